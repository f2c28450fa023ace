/*
 * Lockable whose lock and unlock do nothing, shared through the one static instance.
 */
package app.lock;

public final class NoOpLock implements Lockable {
    public static final NoOpLock instance = new NoOpLock();

    @Override
    public final void lock() {
    }

    @Override
    public final void unlock() {
    }
}
