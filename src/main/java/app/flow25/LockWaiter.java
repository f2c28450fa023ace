/*
 * Holds what one lock request carries: its owner, three flags, the callback to run once locked,
 * and the continuation to wake. resume() wakes that continuation with ba0.u_2.a.
 */
package app.flow25;

public final class LockWaiter {
    public final Subscription owner;
    public final boolean shared;
    public final dd0.h_2 resumer;
    public final oa0.a_2 onLocked;
    public final boolean reentrant;
    public final boolean strict;

    public LockWaiter(Subscription subscription, boolean shared, dd0.i_2 cancellableContinuation, oa0.a_2 onLocked, boolean reentrant, boolean strict) {
        this.owner = subscription;
        this.shared = shared;
        this.resumer = cancellableContinuation;
        this.onLocked = onLocked;
        this.reentrant = reentrant;
        this.strict = strict;
    }

    public final void resume() {
        fa0.e_2 continuation = this.resumer;
        // The constructor stores a dd0.i_2 here, so this cast holds. resumeWith runs only when q()
        // returns true.
        if (((dd0.i_2) continuation).q()) {
            continuation.resumeWith(ba0.u_2.a);
        }
    }
}
