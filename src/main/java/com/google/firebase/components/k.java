package com.google.firebase.components;

import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

/**
 * A simplistic pubsub implementation that dispatches events to their subscribers.
 */
class k implements com.google.firebase.d.c, com.google.firebase.d.d {
  /**
   * The outer map is guarded by this object's monitor. Inner ConcurrentHashMaps let publishing
   * iterate handlers outside the lock while new subscriptions are added.
   */
  private final Map<Class<?>, ConcurrentHashMap<com.google.firebase.d.b<Object>, Executor>> a =
      new HashMap<>();
  /**
   * While non-null, published events are queued instead of dispatched. a() sets it to null, and
   * nothing here sets it back.
   */
  private Queue<com.google.firebase.d.a_2<?>> b = new ArrayDeque<>();
  private final Executor c;

  k(Executor executor) {
    this.c = executor;
  }

  /**
   * Publishes an event to its subscribers asynchronously on their executors.
   *
   * <p>Events published before the pending queue is drained are queued.
   */
  public void a(final com.google.firebase.d.a_2<?> event) {
    Preconditions.checkNotNull(event);
    synchronized (this) {
      if (b != null) {
        // Postpone events until the queued ones have been published.
        b.add(event);
        return;
      }
    }
    // Dispatch happens outside the lock. Each handler runs on the executor it was registered with.
    for (final Map.Entry<com.google.firebase.d.b<Object>, Executor> entry : b(event)) {
      entry.getValue().execute(() -> ((com.google.firebase.d.b) entry.getKey()).a(event));
    }
  }

  private synchronized Set<Map.Entry<com.google.firebase.d.b<Object>, Executor>> b(
      com.google.firebase.d.a_2<?> event) {
    // Only handlers registered under exactly event.a() are called.
    Map<com.google.firebase.d.b<Object>, Executor> handlers = a.get(event.a());
    if (handlers == null) {
      return Collections.emptySet();
    }
    return handlers.entrySet();
  }

  @Override
  public synchronized <T> void a(
      Class<T> type, Executor executor, com.google.firebase.d.b<? super T> handler) {
    Preconditions.checkNotNull(type);
    Preconditions.checkNotNull(handler);
    Preconditions.checkNotNull(executor);
    if (!a.containsKey(type)) {
      a.put(type, new ConcurrentHashMap<com.google.firebase.d.b<Object>, Executor>());
    }
    // Registering the same handler again replaces its executor rather than adding a second entry.
    a.get(type).put((com.google.firebase.d.b<Object>) handler, executor);
  }

  @Override
  public <T> void a(Class<T> type, com.google.firebase.d.b<? super T> handler) {
    // Without an explicit executor, handlers run on the executor passed to the constructor.
    this.a(type, c, handler);
  }

  /** Publishes all pending events to their respective subscribers. */
  final void a() {
    Queue<com.google.firebase.d.a_2<?>> events = null;
    synchronized (this) {
      if (b != null) {
        // The queue is swapped out under the lock, so publishes from this point dispatch directly.
        // A second call finds null and does nothing.
        events = b;
        b = null;
      }
    }
    if (events != null) {
      for (com.google.firebase.d.a_2<?> event : events) {
        // The queue is now null, so each replayed event dispatches at once, in FIFO order.
        this.a(event);
      }
    }
  }
}
