/*
 * Lockable adapter that forwards lock and unlock to a wrapped java.util.concurrent Lock, passing
 * the lock through a null check at construction. lock stays overridable while unlock is final.
 */
package app.lock;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.util3.Objects2;

import java.util.concurrent.locks.Lock;

public class LockHolder implements Lockable {
    public final Lock lock;

    public LockHolder(Lock lock) {
        // Decode the message for the null check.
        int seed = PcgRandom.seed();
        short key = (short) (~-18229 & seed | ~seed & ~0x4734);
        int[] codes = new int["IMBK".length()];
        CharCursor cursor = new CharCursor("IMBK");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int value = codec.toValue(ch);
            // Each character of the encoded message is turned into a value, shifted down by twice
            // the seeded key plus its index, and turned back into a code point.
            codes[i] = codec.fromValue(value - (key + key + i));
            i++;
        }
        Objects2.checkNotNull(lock, new String(codes, 0, i));
        this.lock = lock;
    }

    @Override
    public void lock() {
        this.lock.lock();
    }

    @Override
    public final void unlock() {
        this.lock.unlock();
    }
}
