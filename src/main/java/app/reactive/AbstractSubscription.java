/*
 * A base for queue subscriptions that keep their state in the inherited AtomicInteger value and do
 * not accept offered items.
 */
package app.reactive;

import java.util.concurrent.atomic.AtomicInteger;

import app.reflect2.IntegrityChecker;
import app.reflect2.MersenneRandom;

import fusion.QueueSubscription;

public abstract class AbstractSubscription extends AtomicInteger implements QueueSubscription {
    @Override
    public final boolean offer(Object obj) {
        // Every call throws UnsupportedOperationException, whatever the argument.
        int nextInt = MersenneRandom.nextInt();
        throw new UnsupportedOperationException(IntegrityChecker.decodeString("", (short) ((nextInt | (-30787)) & (~(nextInt & (-30787)))), (short) (MersenneRandom.nextInt() ^ (-21208))));
    }
}
