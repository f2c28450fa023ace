/*
 * A one-shot subscription that hands a single value to a subscriber. The AtomicInteger value is
 * the state: 0 before emission, 1 once the value was taken or cleared, 2 after cancel. request
 * emits through the subscriber, and poll serves the same value in fused mode.
 */
package app.reactive;

import java.util.concurrent.atomic.AtomicInteger;

import app.reflect2.FileUtils2;
import app.reflect2.RandomSource2;

import fusion.QueueSubscription;

import reactive.Subscriber;

public final class ScalarSubscription extends AtomicInteger implements QueueSubscription {
    public final Subscriber subscriber;
    public final Object value;

    public ScalarSubscription(Object obj, Subscriber subscriber) {
        this.subscriber = subscriber;
        this.value = obj;
    }

    @Override
    public final void cancel() {
        // lazySet has no ordering guarantee, so a concurrent request may still see 1 or 0 for a
        // moment.
        lazySet(2);
    }

    @Override
    public final void clear() {
        lazySet(1);
    }

    @Override
    public final int requestFusion(int i) {
        // Returns i & 1, by the identity a + b - (a | b) = a & b; for example 3 gives 1 and 2
        // gives 0.
        return (i + 1) - (i | 1);
    }

    @Override
    public final boolean isEmpty() {
        // Any nonzero state, whether taken, cleared or cancelled, counts as empty.
        return get() != 0;
    }

    @Override
    public final boolean offer(Object item) {
        int nextInt = RandomSource2.nextInt();
        throw new UnsupportedOperationException(FileUtils2.decodeString("", (short) ((nextInt | (-11243)) & (~(nextInt & (-11243))))));
    }

    @Override
    public final Object poll() {
        // Check and set are two separate steps, not a compare-and-set, so only one consumer thread
        // may poll.
        if (get() != 0) {
            return null;
        }
        lazySet(1);
        return this.value;
    }

    @Override
    public final void request(long j) {
        // The compare-and-set from 0 to 1 lets at most one request deliver the value, even under
        // concurrent calls; later or non-positive requests do nothing.
        if (SubscriptionHelper.validate(j) && compareAndSet(0, 1)) {
            Object obj = this.value;
            Subscriber subscriber = this.subscriber;
            subscriber.onNext(obj);
            // If cancel ran during onNext the state is now 2 and onComplete is skipped.
            if (get() != 2) {
                subscriber.onComplete();
            }
        }
    }
}
