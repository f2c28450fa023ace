/*
 * Performs the atomic field operations a future uses on its waiter list, listener list and value,
 * through five AtomicReferenceFieldUpdaters supplied by the caller. The a1 and Z0 methods write a
 * waiter's thread and next link with lazySet, while V, T and U compare-and-swap the future's
 * waiters, listeners and value.
 */
package app.future;

import com.google.android.gms.internal.measurement.f3_2;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicHelper extends f3_2 {
  public final AtomicReferenceFieldUpdater<Waiter, Thread> threadUpdater;
  public final AtomicReferenceFieldUpdater<Waiter, Waiter> waiterNextUpdater;
  public final AtomicReferenceFieldUpdater<AbstractFuture, Waiter> waitersUpdater;
  public final AtomicReferenceFieldUpdater<AbstractFuture, Listener> listenersUpdater;
  public final AtomicReferenceFieldUpdater<AbstractFuture, Object> valueUpdater;

  public AtomicHelper(
      AtomicReferenceFieldUpdater<Waiter, Thread> waiterThreadUpdater,
      AtomicReferenceFieldUpdater<Waiter, Waiter> waiterNextUpdater,
      AtomicReferenceFieldUpdater<AbstractFuture, Waiter> waitersUpdater,
      AtomicReferenceFieldUpdater<AbstractFuture, Listener> listenersUpdater,
      AtomicReferenceFieldUpdater<AbstractFuture, Object> valueUpdater) {
    this.threadUpdater = waiterThreadUpdater;
    this.waiterNextUpdater = waiterNextUpdater;
    this.waitersUpdater = waitersUpdater;
    this.listenersUpdater = listenersUpdater;
    this.valueUpdater = valueUpdater;
  }

  @Override
  public final void a1(Waiter waiter, Thread newValue) {
    // lazySet is an ordered store that may not become visible to other threads at once.
    threadUpdater.lazySet(waiter, newValue);
  }

  @Override
  public final void Z0(Waiter waiter, Waiter newValue) {
    waiterNextUpdater.lazySet(waiter, newValue);
  }

  @Override
  public final boolean V(AbstractFuture future, Waiter expect, Waiter update) {
    // The loop retries only while the field still holds expect; once it holds anything else, the
    // swap fails and false is returned.
    while (!waitersUpdater.compareAndSet(future, expect, update)) {
      if (waitersUpdater.get(future) != expect) {
        return false;
      }
    }
    return true;
  }

  // replaces the expected listener with the tombstone listener
  @Override
  public final boolean T(AbstractFuture future, Listener expect) {
    Listener tombstone = Listener.TOMBSTONE;
    // Retries under the same rule as V: only while the field still equals expect.
    while (!listenersUpdater.compareAndSet(future, expect, tombstone)) {
      if (listenersUpdater.get(future) != expect) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final boolean U(AbstractFuture future, Object expect, Object update) {
    // The identity comparison with != decides whether a failed compareAndSet is retried.
    while (!valueUpdater.compareAndSet(future, expect, update)) {
      if (valueUpdater.get(future) != expect) {
        return false;
      }
    }
    return true;
  }
}
