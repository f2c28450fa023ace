/*
 * Emits the elements of a fixed array to a subscriber on demand and also supports queue-style
 * fusion. The inherited AtomicLong value holds the outstanding requested count, readIndex marks
 * the next element, and cancelled stops emission. request adds demand; when that call sees the
 * earlier count at zero, it emits directly, and it rereads the count so that demand arriving
 * meanwhile is served in the same loop. poll, clear and isEmpty give the queue view over the same
 * readIndex. A null element ends the stream with a NullPointerException that names its index.
 */
package app.reactive.operators;

import java.util.concurrent.atomic.AtomicLong;

import app.reactive.SubscriptionHelper;
import app.reactive.queue.QueueSubscription;
import app.reflect.type.Artwork;
import app.functional.FailureEventFactory;
import app.reflect2.AppBootstrap;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceF;
import app.reflect2.SlotStore;

import reactive.Subscriber;

public abstract class ArrayBaseSubscription extends AtomicLong implements QueueSubscription
{
    /**
     * The array is kept by reference and read in place, so changing it after subscription changes
     * what gets emitted.
     */
    public final Object[] items;

    /**
     * readIndex is a plain field, so it must only be touched by the thread currently emitting or
     * polling.
     */
    public int readIndex;
    
    /**
     * It is volatile so that a cancel from another thread is seen by the emission loops, which
     * check it before each element.
     */
    public volatile boolean cancelled;
    
    public ArrayBaseSubscription(Object[] items)
    {
        this.items = items;
    }
    
    @Override
    public final void cancel()
    {
        cancelled = true;
    }
    
    @Override
    public final void clear()
    {
        // Jumping readIndex to the end makes isEmpty true and poll return null without touching
        // the array.
        readIndex = items.length;
    }
    
    @Override
    public final int requestFusion(int mode)
    {
        // By De Morgan this equals mode & 1, so only the lowest mode bit is granted: mode 3
        // returns 1 and mode 2 returns 0.
        return ~(~(mode) | ~(1));
    }
    
    @Override
    public final boolean isEmpty()
    {
        return readIndex == items.length;
    }

    @Override
    public final boolean offer(Object v) {
        throw new java.lang.UnsupportedOperationException(
                ByteStreams.decodeStringWithKey("", (short) (MersenneRandom.nextInt() ^ -29638),
                        (short) (MersenneRandom.nextInt() ^ -11516)));
    }
    
    /**
     * Returns null once readIndex reaches the end. It advances readIndex before reading, and each
     * element is passed to FailureEventFactory.reportFailure along with a label before it is
     * returned.
     */
    @Override
    public final Object poll()
    {
        int idx = readIndex;
        Object[] array = items;
        if (idx == array.length)
        {
            return null;
        }
        readIndex += 1;
        Object v = array[idx];
        FailureEventFactory.reportFailure(v, AppBootstrap.decodeShiftedString("", (short)
                (SeedSourceF.nextHash() ^ -30625)));
        return v;
    }

    @Override
    public final void request(long n)
    {
        // The emission path runs only when Artwork.addRequested returns zero. Any other result
        // just leaves the added demand for the loop that is already running to pick up.
        if (SubscriptionHelper.validate(n))
        {
            if (Artwork.addRequested(this, n) == 0L)
            {
                // Decode the two parts of the message reported for a null element.
                short suffixKey = (short) (RandomSource.nextInt() ^ -2309);
                short suffixOffset = (short) (RandomSource.nextInt() ^ -5120);
                int[] suffixCodes = new int["".length()];
                CharCursor suffixCursor = new CharCursor("");
                int suffixLength = 0;
                while (suffixCursor.hasNext())
                {
                    int ch = suffixCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    suffixCodes[suffixLength] = codec.fromCode(codec.toCode(ch) - (suffixKey + suffixLength) - suffixOffset);
                    suffixLength++;
                }
                String suffix = new String(suffixCodes, 0, suffixLength);

                short prefixKey = (short) (SlotStore.next() ^ -22773);
                int[] prefixCodes = new int["".length()];
                CharCursor prefixCursor = new CharCursor("");
                int prefixLength = 0;
                while (prefixCursor.hasNext())
                {
                    int ch = prefixCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    prefixCodes[prefixLength] = codec.fromCode(codec.toCode(ch) - (prefixKey + prefixKey + prefixKey + prefixLength));
                    prefixLength++;
                }
                String prefix = new String(prefixCodes, 0, prefixLength);

                // Long.MAX_VALUE is treated as unbounded, so this path neither writes readIndex
                // back nor subtracts what it emitted.
                if (n == Long.MAX_VALUE)
                {
                    // Unbounded demand: emit everything without tracking the requested amount.
                    ArraySubscription parent = (ArraySubscription) this;
                    Object[] array = parent.items;
                    int length = array.length;
                    Subscriber downstream = parent.downstream;
                    for (int idx = parent.readIndex; idx != length; idx++)
                    {
                        if (parent.cancelled)
                        {
                            return;
                        }
                        Object v = array[idx];
                        if (v == null)
                        {
                            // The error message takes prefix, the failing index and suffix, and
                            // emission stops right after it.
                            downstream.onError(new NullPointerException(androidx.activity.b_2.j(prefix, idx, suffix)));
                            return;
                        }
                        downstream.onNext(v);
                    }
                    // Checked once more so that a cancel during the last onNext suppresses
                    // onComplete.
                    if (parent.cancelled)
                    {
                        return;
                    }
                    downstream.onComplete();
                    return;
                }

                // Bounded demand: emit up to the requested amount, then pick up any further requests.
                ArraySubscription parent = (ArraySubscription) this;
                Object[] array = parent.items;
                int length = array.length;
                int idx = parent.readIndex;
                Subscriber downstream = parent.downstream;
                while (true)
                {
                    // emitted counts the elements sent in this round, compared against n, the
                    // demand seen when the round started.
                    long emitted = 0L;
                    while (true)
                    {
                        // Keeps emitting while demand remains and elements are left; once either
                        // runs out, the else branch decides whether to complete, continue or stop.
                        if (emitted != n && idx != length)
                        {
                            if (parent.cancelled)
                            {
                                return;
                            }
                            Object v = array[idx];
                            if (v == null)
                            {
                                downstream.onError(new NullPointerException(androidx.activity.b_2.j(prefix, idx, suffix)));
                                return;
                            }
                            downstream.onNext(v);
                            emitted++;
                            idx++;
                        }
                        else
                        {
                            if (idx == length)
                            {
                                if (!parent.cancelled)
                                {
                                    downstream.onComplete();
                                }
                                return;
                            }
                            // Rereads the requested count; if a concurrent request raised it above
                            // emitted, the inner loop simply keeps going.
                            n = parent.get();
                            if (emitted == n)
                            {
                                // readIndex is saved before demand is released, so that a later
                                // request resumes from the right element. With five elements and
                                // request(2), two are sent, readIndex becomes 2 and the count
                                // returns to 0.
                                parent.readIndex = idx;
                                n = parent.addAndGet(-emitted);
                                if (n == 0L)
                                {
                                    return;
                                }
                                // Demand arrived while the count was settled, so the outer loop
                                // restarts with emitted at zero and the new n.
                                break;
                            }
                        }
                    }
                }
            }
        }
    }
}
