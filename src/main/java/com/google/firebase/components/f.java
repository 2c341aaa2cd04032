package com.google.firebase.components;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.Preconditions;

/** Represents a dependency on the component that provides {@code anInterface}. */
@KeepForSdk
public final class f {
  private final Class<?> a;
  private final int b;
  private final int c;

  /**
   * required is 1 for a required dependency and 0 for an optional one; direct is 0 for a direct
   * dependency.
   */
  private f(Class<?> anInterface, int required, int direct) {
    this.a = Preconditions.checkNotNull(anInterface, "Null dependency anInterface.");
    this.b = required;
    this.c = direct;
  }

  /** Get an optional dependency on {@code anInterface}. */
  @KeepForSdk
  public static f a(Class<?> anInterface) {
    return new f(anInterface, 0, 0);
  }

  /** Get a required dependency on {@code anInterface}. */
  @KeepForSdk
  public static f b(Class<?> anInterface) {
    return new f(anInterface, 1, 0);
  }

  /** Return the {@link Class} object associated with this dependency. */
  public final Class<?> a() {
    return a;
  }

  /**
   * Returns whether this dependency must be present in the container.
   *
   * @return {@code true} if this dependency is required.
   */
  public final boolean b() {
    // Only the exact value 1 counts as required.
    return b == 1;
  }

  /**
   *  @return {@code true} if this dependency is a "direct" dependency
   */
  public final boolean c() {
    // Direct means c is 0. Both factories pass 0, so every dependency they build reports direct.
    return c == 0;
  }

  @Override
  public final boolean equals(Object o) {
    if (o instanceof f) {
      f other = (f) o;
      return this.a == other.a
          && this.b == other.b
          && this.c == other.c;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Mixes all three fields that equals compares, so equal dependencies always hash alike.
    return ((a.hashCode() ^ 1000003) * 1000003 ^ b) * 1000003 ^ c;
  }

  @Override
  public final String toString() {
    return "Dependency{"
        + "anInterface="
        + a
        + ", required="
        + (b == 1)
        + ", direct="
        + (c == 0)
        + "}";
  }
}
