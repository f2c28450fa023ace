/*
 * Creates threads in one of two modes chosen by the constructor. Mode 0, built from an
 * AppExecutor, names each thread with a prefix plus an AtomicInteger counter, so successive
 * threads get 0, 1, 2 and so on. Mode 1 lets the default factory create the thread, wraps the task
 * in Context2, and gives every thread the same name.
 */
package app.executor;

import java.io.Serializable;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;

import tasks.Context2;

public final class NamedThreadFactory implements ThreadFactory {

    public final Object delegate;
    /**
     * Holds an AtomicInteger in mode 0 and a String in mode 1. newThread casts this field by mode,
     * so mode and content must stay paired.
     */
    public final Serializable nameOrCounter;
    public final int mode;

    public NamedThreadFactory(String name) {
        this.mode = 1;
        this.delegate = Executors.defaultThreadFactory();
        this.nameOrCounter = name;
    }
    public NamedThreadFactory(AppExecutor executor) {
        this.mode = 0;
        this.delegate = executor;
        this.nameOrCounter = new AtomicInteger(0);
    }

    @Override
    public Thread newThread(Runnable target) {
        final int mode = this.mode;
        final Serializable nameOrCounter = this.nameOrCounter;
        switch (mode) {
            case 0: {
                Thread thread = new Thread(target);
                short key = (short) (RandomSource.nextInt2() ^ 0xffffded5);
                int seed = RandomSource.nextInt2();
                short key1 = (short) ((seed | 0xffffda26) & (~seed | ~-9690));
                int[] chars = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int i = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    // Each character drops by key+i and then by key1, so position i loses
                    // key+key1+i in total.
                    chars[i] = codec.encode(codec.decode(ch) - (key + i) - key1);
                    i++;
                }
                String prefix = new String(chars, 0, i);
                thread.setName(new StringBuilder(prefix)
                        .append(((AtomicInteger) nameOrCounter).getAndIncrement())
                        .toString());
                return thread;
            }
            default: {
                // Any mode other than 0 takes this branch.
                Thread thread = (((ThreadFactory) delegate).newThread(new Context2(target, 0)));
                thread.setName((String) nameOrCounter);
                return thread;
            }
        }
    }

}
