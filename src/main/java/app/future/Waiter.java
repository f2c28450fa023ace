/*
 * Wait-list node that holds a thread and the next node, both volatile.
 */
package app.future;

public final class Waiter {
  /**
   * Built through the int constructor, so no thread is recorded.
   */
  public static final Waiter TOMBSTONE = new Waiter(0 /* ignored param */);

  public volatile Thread thread;
  public volatile Waiter next;

  public Waiter(int unused) {}

  public Waiter() {
    // Records the creating thread through the shared atomic helper.
    AbstractFuture.ATOMIC_HELPER.a1(this, Thread.currentThread());
  }
}
