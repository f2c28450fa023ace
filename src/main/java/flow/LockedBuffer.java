/*
 * Holds at most one buffered element, guarded by a ReentrantLock, so a new send replaces any value
 * that has not yet been received. When the buffer is empty, a send first tries to hand the element
 * directly to a waiting receiver. Otherwise it overwrites the stored value and passes the
 * displaced one to the onUndelivered callback. Polling takes the value and clears the slot, and
 * cancelling clears it the same way. After construction, every read or write of state happens
 * while the lock is held.
 */
package flow;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import codec.KeySeed;
import core.UndeliveredElementException;
import app.function.Function1;
import kotlinx.coroutines.internal.w_2;
import app.account3.ComposeUtils;

public final class LockedBuffer extends BaseChannel {
    public final ReentrantLock lock = new ReentrantLock();
    /**
     * The buffered element, or the EMPTY marker when nothing is buffered.
     */
    public Object state;

    public LockedBuffer(Function1 onUndelivered) {
        super(onUndelivered);
        this.state = MenuItemHolder.EMPTY;
    }

    @Override
    public final boolean isBufferAlwaysFull() {
        // The slot never counts as full, because sendInternal overwrites it instead of waiting.
        return false;
    }

    @Override
    public final boolean isBufferFull() {
        return false;
    }

    @Override
    public final boolean isBufferAlwaysEmpty() {
        return false;
    }

    @Override
    public final boolean isBufferEmpty() {
        Lock lock = this.lock;
        lock.lock();

        try {
            return this.state == MenuItemHolder.EMPTY;
        } finally {
            lock.unlock();
        }
    }

    @Override
    public final boolean isEmpty() {
        ReentrantLock lock = this.lock;
        lock.lock();

        boolean empty;
        try {
            empty = this.isEmptyLocked();
        } finally {
            lock.unlock();
        }

        return empty;
    }

    @Override
    public final Object sendInternal(Object element) {
        ReentrantLock lock = this.lock;
        ReceiveWaiter receiver = null;
        lock.lock();

        try {
            // A closed channel returns its close token without touching the slot.
            ClosedToken closed = this.closedToken();
            if (closed != null) {
                return closed;
            }

            w_2 empty = MenuItemHolder.EMPTY;
            if (this.state == empty) {
                // Hand the element straight to a waiting receiver when there is one.
                while (true) {
                    ReceiveWaiter waiter = this.pollWaiter();
                    if (waiter == null) {
                        break;
                    }

                    // A close token found among the waiters ends the send with that token.
                    if (waiter instanceof ClosedToken) {
                        return waiter;
                    }

                    // A non-null tryOffer result claims this waiter. A null result means the
                    // waiter did not take the element, and the loop moves on to the next one.
                    if (waiter.tryOffer(element) != null) {
                        receiver = waiter;
                        break;
                    }
                }
            }

            if (receiver == null) {
                Object previous = this.state;
                UndeliveredElementException undelivered = null;
                // Overwriting a buffered value loses it, so the callback is told. Any exception it
                // builds is thrown only after the new element is stored at the next step, so the
                // send still takes effect.
                if (previous != empty) {
                    Function1 onUndelivered = this.onUndelivered;
                    if (onUndelivered != null) {
                        undelivered = ComposeUtils.callUndelivered(onUndelivered, previous, null);
                    }
                }

                this.state = element;
                if (undelivered != null) {
                    throw undelivered;
                }
                return MenuItemHolder.SUCCESS;
            }
        } finally {
            lock.unlock();
        }

        // The handoff finishes outside the lock, so the receiver's completion does not run while
        // the lock is held.
        receiver.completeOffer(element);
        return receiver.getResult();
    }

    @Override
    public final Object pollInternal() {
        Lock lock = this.lock;
        lock.lock();

        Object value;
        try {
            value = this.state;
            w_2 empty = MenuItemHolder.EMPTY;
            if (value == empty) {
                // With nothing buffered, a closed channel yields its token and an open one yields
                // NULL_VALUE.
                Object closed = this.closedToken();
                return closed == null ? MenuItemHolder.NULL_VALUE : closed;
            }

            // Taking the value empties the slot, so each element is received at most once.
            this.state = empty;
        } finally {
            lock.unlock();
        }

        return value;
    }

    @Override
    public final void cancelInternal(boolean wasClosed) {
        ReentrantLock lock = this.lock;
        lock.lock();

        UndeliveredElementException undelivered;
        try {
            w_2 empty = MenuItemHolder.EMPTY;
            Object previous = this.state;
            // A discarded element is reported to onUndelivered, but the failure is thrown only
            // after the base cancellation has run outside the lock.
            undelivered = null;
            if (previous != empty) {
                Function1 onUndelivered = this.onUndelivered;
                if (onUndelivered != null) {
                    undelivered = ComposeUtils.callUndelivered(onUndelivered, previous, null);
                }
            }

            this.state = empty;
        } finally {
            lock.unlock();
        }

        super.cancelInternal(wasClosed);
        if (undelivered != null) {
            throw undelivered;
        }
    }

    @Override
    public final boolean removeFromQueue(RemoveRequest request) {
        ReentrantLock lock = this.lock;
        lock.lock();

        boolean removed;
        try {
            // The base queue removal runs under the same lock as send and poll, so it cannot
            // interleave with a handoff or an overwrite.
            removed = super.removeFromQueue(request);
        } finally {
            lock.unlock();
        }

        return removed;
    }

    @Override
    public final String describe() {
        // A fixed prefix is built one code point at a time from a key and the position; the
        // buffered element and a closing parenthesis are appended to it below.
        int seed = KeySeed.seed();
        short key = (short) ((seed | 0xffffe923) & (~seed | ~-5853));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.decode(ch);
            int shift = (key & key) + (key | key);
            int add = key;
            while (add != 0) {
                int sum = shift ^ add;
                add = (shift & add) << 1;
                shift = sum;
            }
            int offset = index;
            while (offset != 0) {
                int sum = shift ^ offset;
                offset = (shift & offset) << 1;
                shift = sum;
            }
            codes[index] = codec.encode(code - shift);
            index = (index & 1) + (index | 1);
        }
        String prefix = new String(codes, 0, index);

        Lock lock = this.lock;
        lock.lock();

        try {
            // state is read under the lock, so the description reflects one consistent value of
            // the slot.
            return new StringBuilder(prefix).append(this.state).append(')').toString();
        } finally {
            lock.unlock();
        }
    }
}
