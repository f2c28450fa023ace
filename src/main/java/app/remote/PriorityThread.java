/*
 * Thread with two modes fixed at construction. Wrapping a Runnable sets mode 1, which runs that
 * target at background priority. The ThreadGroup constructor sets mode 0 and names the thread from
 * a string built at runtime; that thread then idles at the lowest priority until it is
 * interrupted.
 */
package app.remote;

import android.os.Process;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;

public final class PriorityThread extends Thread {

    public final int mode;

    public PriorityThread(Runnable target) {
        super(target);
        this.mode = 1;
    }

    public PriorityThread(ThreadGroup group) {
        super(group, decodeName());
        this.mode = 0;
    }

    private static String decodeName() {
        // key is 0xFFFFEEFF XOR the next random int, cut to a short, so the built name depends on
        // the random state.
        short key = (short) (0xFFFFEEFF ^ MersenneRandom.nextInt());
        int[] accum = new int["".length()];
        int len = 0;
        CharCursor cursor = new CharCursor("");
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int pos = codec.measure(code);
            // (key | len) & (~key | ~len) equals key XOR len, so each code point is shifted by a
            // position-dependent key.
            accum[len] = codec.transform(pos - ((key | len) & (~key | ~len)));
            int i = 1;
            while (i != 0) {
                int t = len ^ i;
                i = (len & i) << 1;
                len = t;
            }
        }
        return new String(accum, 0, len);
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                // 19 is Android's lowest thread priority; wait needs this object's monitor, which
                // is why the synchronized block is required.
                Process.setThreadPriority(19);
                synchronized (this) {
                    // Parks the thread until it is interrupted
                    try {
                        while (true) {
                            wait();
                        }
                    } catch (InterruptedException ignored) {}
                }
                return;
            default:
                // 10 is Android's background priority; super.run then runs the target given to the
                // constructor.
                Process.setThreadPriority(10);
                super.run();
                return;
        }
    }
}
