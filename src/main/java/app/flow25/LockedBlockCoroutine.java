/*
 * Runs a suspendable block that takes a MutexImpl, wakes any waiter already published in the
 * ScopedMutex state, publishes a new LockWaiter there, and stays suspended until that waiter is
 * resumed. create copies the captured arguments into a new instance, and invoke starts it through
 * invokeSuspend, a state machine driven by stage. Here the state is written only while the mutex
 * is held and is set back to null before each unlock, so at most one waiter from this code is
 * published at a time.
 */
package app.flow25;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;
import com.google.android.gms.internal.measurement.f3_2;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexImpl;

public final class LockedBlockCoroutine extends ha0.i_2 implements oa0.n_2 {
    /**
     * Spill slots: invokeSuspend copies its working values here before each point where it can
     * return COROUTINE_SUSPENDED, and reads them back when it is resumed.
     */
    public Mutex mutex2;
    public ScopedMutex state2;
    public Subscription owner;
    public oa0.a_2 onLocked;
    public oa0.k_2 onAcquire;
    public boolean shared;
    public boolean reentrant;
    public boolean strict;
    /**
     * Resume point: 0 before locking, 1 once lock has resumed, 2 once the waiter's continuation
     * has resumed. Any other value raises IllegalStateException.
     */
    public int stage;
    /**
     * Arguments captured at construction; create passes them unchanged, so each run starts from
     * the same inputs.
     */
    public final ScopedMutex stateRef;
    public final Subscription ownerRef;
    public final boolean sharedRef;
    public final oa0.a_2 onLockedRef;
    public final boolean reentrantRef;
    public final boolean strictRef;
    public final oa0.k_2 onAcquireRef;

    public LockedBlockCoroutine(ScopedMutex scopedMutex, Subscription subscription, boolean sharedRef, oa0.a_2 onLockedRef, boolean reentrantRef, boolean strictRef, oa0.k_2 onAcquireRef, fa0.e_2 completion) {
        super(2, completion);
        this.stateRef = scopedMutex;
        this.ownerRef = subscription;
        this.sharedRef = sharedRef;
        this.onLockedRef = onLockedRef;
        this.reentrantRef = reentrantRef;
        this.strictRef = strictRef;
        this.onAcquireRef = onAcquireRef;
    }

    @Override
    public final fa0.e_2 create(Object value, fa0.e_2 completion) {
        return new LockedBlockCoroutine(this.stateRef, this.ownerRef, this.sharedRef, this.onLockedRef, this.reentrantRef, this.strictRef, this.onAcquireRef, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // A new instance per call keeps this object's stage and spill fields out of the run.
        LockedBlockCoroutine lockedBlockCoroutine = (LockedBlockCoroutine) create(scope, (fa0.e_2) continuation);
        return lockedBlockCoroutine.invokeSuspend(ba0.u_2.a);
    }

    // Takes the mutex, publishes a waiter in the state and suspends until that waiter is resumed;
    // the state is cleared and the mutex released afterwards, also on failure.
    @Override
    public final Object invokeSuspend(Object result) {
        ScopedMutex scopedMutex;
        Mutex mutex;
        Subscription subscription;
        oa0.a_2 onLockedBlock;
        oa0.k_2 onAcquireBlock;
        boolean isShared;
        boolean isReentrant;
        boolean isStrict;
        ga0.a_2 coroutineSingletons = ga0.a_2.COROUTINE_SUSPENDED;
        int i = this.stage;
        if (i == 0) {
            f3_2.q1(result);
            scopedMutex = this.stateRef;
            // Waking the current waiter first lets its own run reach stage 2, clear the state and
            // unlock, which is what lets the lock below go through. Example: run A holds the mutex
            // with waiter WA published; run B resumes WA, suspends in lock, and acquires only
            // after A unlocks.
            LockWaiter lockWaiter = (LockWaiter) scopedMutex.state.getValue();
            if (lockWaiter != null) {
                lockWaiter.resume();
            }
            MutexImpl mutexImpl = scopedMutex.mutex;
            subscription = this.ownerRef;
            isShared = this.sharedRef;
            onLockedBlock = this.onLockedRef;
            isReentrant = this.reentrantRef;
            isStrict = this.strictRef;
            onAcquireBlock = this.onAcquireRef;
            // Saved before locking because lock may suspend, and the locals are lost once this
            // method returns COROUTINE_SUSPENDED.
            this.state2 = scopedMutex;
            this.mutex2 = mutexImpl;
            this.owner = subscription;
            this.onLocked = onLockedBlock;
            this.onAcquire = onAcquireBlock;
            this.shared = isShared;
            this.reentrant = isReentrant;
            this.strict = isStrict;
            this.stage = 1;
            // A null owner is passed to both lock and unlock, so the mutex does no owner matching.
            if (mutexImpl.lock(null, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
            // lock finished without suspending, so control falls through to the waiter stage with
            // the locals already set.
            mutex = mutexImpl;
        } else if (i != 2) {
            if (i != 1) {
                short key = (short) (SeedProvider.getSeedInt() ^ 0x7468);
                short offset = (short) (SeedProvider.getSeedInt() ^ 0x65aa);
                int[] chars = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int code = cursor.next();
                    CharCodec codec = CharCodec.of(code);
                    chars[length] = codec.encode(key + length + codec.decode(code) - offset);
                    length++;
                }
                throw new IllegalStateException(new String(chars, 0, length));
            }
            isStrict = this.strict;
            isReentrant = this.reentrant;
            isShared = this.shared;
            onAcquireBlock = this.onAcquire;
            onLockedBlock = this.onLocked;
            subscription = this.owner;
            scopedMutex = this.state2;
            mutex = this.mutex2;
            f3_2.q1(result);
        } else {
            // Resumed after the waiter's continuation; the mutex is still held and has to be
            // released whatever the result.
            scopedMutex = this.state2;
            mutex = this.mutex2;
            try {
                f3_2.q1(result);
            } catch (Throwable error) {
                // The inner catch also catches the rethrow from the line below, so the mutex is
                // unlocked on this path before the failure propagates.
                try {
                    scopedMutex.state.setValue(null);
                    throw error;
                } catch (Throwable failure) {
                    ((MutexImpl) mutex).unlock(null);
                    throw failure;
                }
            }
            // On normal completion the waiter is cleared before the unlock, so the next run to
            // acquire finds none from this run.
            try {
                scopedMutex.state.setValue(null);
            } finally {
                ((MutexImpl) mutex).unlock(null);
            }
            return ba0.u_2.a;
        }
        try {
            this.state2 = scopedMutex;
            this.mutex2 = mutex;
            this.owner = subscription;
            this.onLocked = onLockedBlock;
            this.onAcquire = onAcquireBlock;
            this.shared = isShared;
            this.reentrant = isReentrant;
            this.strict = isStrict;
            // Set before suspending so that resumption lands in the stage 2 branch.
            this.stage = 2;
            dd0.i_2 cancellableContinuation = new dd0.i_2(1, ix.d_2.D0(this));
            cancellableContinuation.n();
            LockWaiter waiter = new LockWaiter(subscription, isShared, cancellableContinuation, onLockedBlock, isReentrant, isStrict);
            // Published before onAcquire runs, so the state already holds the waiter the callback
            // receives; the next run's stage 0 can also resume it.
            scopedMutex.state.setValue(waiter);
            onAcquireBlock.invoke(waiter);
            // Suspends while the waiter is still unresumed; otherwise the run continues below and
            // releases at once.
            if (cancellableContinuation.m() == coroutineSingletons) {
                return coroutineSingletons;
            }
        } catch (Throwable error) {
            // Any failure after locking, including one thrown by onAcquire, clears the state and
            // unlocks before it is rethrown.
            try {
                scopedMutex.state.setValue(null);
                throw error;
            } catch (Throwable failure) {
                ((MutexImpl) mutex).unlock(null);
                throw failure;
            }
        }
        try {
            scopedMutex.state.setValue(null);
        } finally {
            ((MutexImpl) mutex).unlock(null);
        }
        return ba0.u_2.a;
    }
}
