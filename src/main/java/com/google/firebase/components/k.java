/*
 * Event bus that holds published events in a queue until a() is called, then delivers those events
 * and every later one straight to subscribers. Handlers are kept per exact event type, each
 * together with the executor it was registered with, and publish runs each handler's handle call
 * on that executor. The queue field b doubles as the mode flag: non-null means queue and null
 * means deliver. a() swaps it to null under the lock, so the held events and new ones both go
 * through the direct path.
 */
package com.google.firebase.components;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;
import com.google.firebase.events.Publisher;
import com.google.firebase.events.Subscriber;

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
class k implements Subscriber, Publisher {
  /**
   * Per event type, each handler maps to its executor; subscribing the same handler again for a
   * type replaces its executor instead of adding a second entry.
   */
  private final Map<Class<?>, ConcurrentHashMap<EventHandler<Object>, Executor>> a =
      new HashMap<>();
  /**
   * Non-null from construction until a() runs, and never restored afterwards, so queuing happens
   * only once per instance.
   */
  private Queue<Event<?>> b = new ArrayDeque<>();
  /**
   * Default executor for the two-argument subscribe.
   */
  private final Executor c;

  k(Executor executor) {
    this.c = executor;
  }

  /**
   * Publishes an event to its subscribers asynchronously on their executors.
   *
   * <p>Events published before the pending queue is drained are queued.
   */
  public void publish(final Event<?> event) {
    Preconditions.checkNotNull(event);
    // The lock makes the check-and-add atomic with respect to a() clearing b, so no event is added
    // to a queue that has already been taken.
    synchronized (this) {
      if (b != null) {
        // Postpone events until the queued ones have been published.
        b.add(event);
        return;
      }
    }
    // Delivery runs outside the lock. The entry set is a live view of a ConcurrentHashMap, so
    // handlers subscribed or removed meanwhile may or may not be seen, without a
    // ConcurrentModificationException.
    for (final Map.Entry<EventHandler<Object>, Executor> entry : b(event)) {
      // One task per handler is handed to that handler's own executor.
      entry.getValue().execute(() -> ((EventHandler) entry.getKey()).handle(event));
    }
  }

  private synchronized Set<Map.Entry<EventHandler<Object>, Executor>> b(
      Event<?> event) {
    // Only handlers registered under exactly event.getType() are called.
    Map<EventHandler<Object>, Executor> handlers = a.get(event.getType());
    // With no subscriber for the type, the event is dropped.
    if (handlers == null) {
      return Collections.emptySet();
    }
    return handlers.entrySet();
  }

  @Override
  public synchronized <T> void subscribe(
      Class<T> type, Executor executor, EventHandler<? super T> handler) {
    Preconditions.checkNotNull(type);
    Preconditions.checkNotNull(handler);
    Preconditions.checkNotNull(executor);
    if (!a.containsKey(type)) {
      a.put(type, new ConcurrentHashMap<EventHandler<Object>, Executor>());
    }
    // The handler is stored under an unchecked cast; publish later calls it with events whose
    // getType() equals this type.
    a.get(type).put((EventHandler<Object>) handler, executor);
  }

  @Override
  public <T> void subscribe(Class<T> type, EventHandler<? super T> handler) {
    // Same as the three-argument form, using the executor given to the constructor.
    this.subscribe(type, c, handler);
  }

  @Override
  public synchronized <T> void unsubscribe(Class<T> type, EventHandler<? super T> handler) {
    Preconditions.checkNotNull(type);
    Preconditions.checkNotNull(handler);
    // Unsubscribing from a type that has no handlers does nothing.
    if (!a.containsKey(type)) {
      return;
    }
    ConcurrentHashMap<EventHandler<Object>, Executor> handlers = a.get(type);
    handlers.remove(handler);
    // Dropping the empty inner map keeps a free of handler-less types; b(event) then returns the
    // empty set for them.
    if (handlers.isEmpty()) {
      a.remove(type);
    }
  }

  /** Publishes all pending events to their respective subscribers. */
  final void a() {
    // The queue is taken and b cleared inside the lock, but the events are republished outside it.
    // Because b is already null, each publish delivers directly. A second call finds b null and
    // does nothing.
    Queue<Event<?>> events = null;
    synchronized (this) {
      if (b != null) {
        events = b;
        b = null;
      }
    }
    if (events != null) {
      for (Event<?> event : events) {
        this.publish(event);
      }
    }
  }
}
