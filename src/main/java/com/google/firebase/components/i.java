package com.google.firebase.components;

import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

/** Manages the initialization and lifecycle of components and their dependencies. */
public final class i implements b {
  private final Map<Class<?>, m<?>> b = new HashMap<>();
  private final k c_3;
  private final List<a_2<?>> a;

  @SuppressWarnings("unchecked")
  public i(
      Executor executor, Iterable<e> registrars, a_2<?>... components) {
    c_3 = new k(executor);
    List<a_2<?>> unprocessedComponents = new ArrayList<>();
    // The event bus is registered first as an ordinary component, under its own class and both
    // interfaces it implements, so other components can depend on it.
    unprocessedComponents.add(
        a_2.a(c_3, k.class, com.google.firebase.d.d.class, com.google.firebase.d.c.class));
    for (e registrar : registrars) {
      unprocessedComponents.addAll(registrar.getComponents());
    }
    Collections.addAll(unprocessedComponents, components);

    a = Collections.unmodifiableList(j.a(unprocessedComponents));

    // Every component is registered before any validation, so a dependency may come from a
    // component listed later.
    for (a_2<?> component : a) {
      a(component);
    }

    // validate against missing dependencies.
    a();
  }

  @Override
  public final <T> com.google.firebase.e.a_2<T> b(Class<T> anInterface) {
    Preconditions.checkNotNull(anInterface, "Null interface requested.");
    // Returns null when no component provides the interface.
    return (com.google.firebase.e.a_2<T>) b.get(anInterface);
  }

  /** Instantiate all components that have been marked as eagerly instantiated. */
  public final void a(boolean eagerAllowed) {
    for (a_2<?> component : a) {
      if (component.e() || (component.f() && eagerAllowed)) {
        // Each component's first interface is used as the lookup key. All of a component's
        // interfaces map to one shared provider.
        a((Class) component.a().iterator().next());
      }
    }

    // Events queued during startup are released only after eager instantiation has run.
    c_3.a();
  }

  private <T> void a(a_2<T> component) {
    m<T> provider =
        new m<>(component.c(), new o(component, this));
    for (Class<? super T> anInterface : component.a()) {
      // A later component that provides the same interface replaces the earlier provider in the
      // map.
      b.put(anInterface, provider);
    }
  }

  /**
   * Loops through all registered components and ensures that their required dependencies are
   * registered.
   */
  private void a() {
    for (a_2<?> component : a) {
      for (f dependency : component.b()) {
        // Optional dependencies are never checked. The first unmet required one throws
        // MissingDependencyException.
        if (dependency.b() && !b.containsKey(dependency.a())) {
          throw new MissingDependencyException(
              String.format(
                  "Unsatisfied dependency for component %s: %s",
                  component, dependency.a()));
        }
      }
    }
  }

  @Override
  public final Object a(Class anInterface) {
    return c.a(this, anInterface);
  }
}
