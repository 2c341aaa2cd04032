/*
 * Builds a component container. The constructor gathers three groups of components into one
 * unmodifiable list: an event-bus component built around a k instance, every registrar's
 * components, and the explicitly passed ones. It runs CycleDetector.detect over that list, then
 * registers one Lazy per component under each interface the component provides. It finishes by
 * throwing MissingDependencyException if any required dependency names an interface nobody
 * provides. getProvider looks interfaces up in that map, and a(boolean) requests the eager
 * components before releasing the events the bus has held back.
 */
package com.google.firebase.components;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.events.Publisher;
import com.google.firebase.events.Subscriber;
import com.google.firebase.inject.Provider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

/** Manages the initialization and lifecycle of components and their dependencies. */
public final class i extends AbstractComponentContainer {
  /**
   * Maps each provided interface to the Lazy that builds its component; all interfaces of one
   * component share the same Lazy object.
   */
  private final Map<Class<?>, Lazy<?>> b = new HashMap<>();
  /**
   * Event bus registered under k, Subscriber and Publisher; it keeps queuing published events
   * until a(boolean) calls its a().
   */
  private final k c_3;
  /**
   * Registration order: the bus component first, then registrar components in iteration order,
   * then the varargs components.
   */
  private final List<Component<?>> a;

  @SuppressWarnings("unchecked")
  public i(
      Executor executor, Iterable<ComponentRegistrar> registrars, Component<?>... components) {
    c_3 = new k(executor);
    List<Component<?>> unprocessedComponents = new ArrayList<>();
    // Registering the bus first lets any later component declare a required dependency on
    // Subscriber or Publisher and still pass the check in a().
    unprocessedComponents.add(
        Component.of(c_3, k.class, Subscriber.class, Publisher.class));
    for (ComponentRegistrar registrar : registrars) {
      unprocessedComponents.addAll(registrar.getComponents());
    }
    Collections.addAll(unprocessedComponents, components);

    // Runs over the combined list before a single provider is put into b.
    CycleDetector.detect(unprocessedComponents);
    a = Collections.unmodifiableList(unprocessedComponents);

    // If two components provide the same interface, the later one in the list wins, because
    // a(Component) overwrites the map entry with put.
    for (Component<?> component : a) {
      a(component);
    }

    // validate against missing dependencies.
    a();
  }

  @Override
  public final <T> Provider<T> getProvider(Class<T> anInterface) {
    // An interface that no component provides yields null here rather than a provider, since
    // HashMap.get returns null for a missing key.
    Preconditions.checkNotNull(anInterface, "Null interface requested.");
    return (Provider<T>) b.get(anInterface);
  }

  /** Instantiate all components that have been marked as eagerly instantiated. */
  public final void a(boolean eagerAllowed) {
    // Always-eager components are requested on every call; components eager only in the default
    // app are requested only when eagerAllowed is true. Requesting just the first interface is
    // enough, because every interface of a component maps to the same Lazy.
    for (Component<?> component : a) {
      if (component.isAlwaysEager() || (component.isEagerInDefaultApp() && eagerAllowed)) {
        get((Class) component.getProvidedInterfaces().iterator().next());
      }
    }

    // Draining the queue only after eager creation means events published by those components
    // during construction are delivered now, and later events go straight to subscribers.
    c_3.a();
  }

  private <T> void a(Component<T> component) {
    // Each factory receives a RestrictedComponentContainer that wraps this container, and resolves
    // its own dependencies through it.
    Lazy<T> provider =
        new Lazy<>(() -> component.getFactory().create(
            new RestrictedComponentContainer(component, this)));
    for (Class<? super T> anInterface : component.getProvidedInterfaces()) {
      b.put(anInterface, provider);
    }
  }

  /**
   * Loops through all registered components and ensures that their required dependencies are
   * registered.
   */
  private void a() {
    // Optional dependencies are skipped. The first required dependency whose interface is missing
    // from b aborts construction, naming both the component and the interface.
    for (Component<?> component : a) {
      for (Dependency dependency : component.getDependencies()) {
        if (dependency.isRequired() && !b.containsKey(dependency.getInterface())) {
          throw new MissingDependencyException(
              String.format(
                  "Unsatisfied dependency for component %s: %s",
                  component, dependency.getInterface()));
        }
      }
    }
  }

  @Override
  public final Object get(Class anInterface) {
    return super.get(anInterface);
  }

  /** No component here is kept as a set, so every set is empty. */
  @Override
  public final <T> Provider<Set<T>> setOfProvider(Class<T> anInterface) {
    // Ignores anInterface; the returned provider yields an empty set each time it is called.
    return Collections::emptySet;
  }
}
