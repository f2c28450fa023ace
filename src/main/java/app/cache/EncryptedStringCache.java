/*
 * Keeps one String in a KeyValueStore under a key derived on each call. setValue rejects null and
 * then puts the string, clear removes an entry, and getValue reads the entry back as a String. All
 * three run their store access inside synchronized(this), so calls through this instance do not
 * interleave. setValue and clear get their keys from single decoder calls, while getValue rebuilds
 * its key inline.
 */
package app.cache;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.FileUtils2;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import reflect2.SingleKeyDecoder;

import app.util3.Objects2;

import state.MutableState;
import store.KeyValueStore;

public final class EncryptedStringCache implements MutableState {
    public final KeyValueStore store;

    public EncryptedStringCache(KeyValueStore store) {
        this.store = store;
    }

    @Override
    public final void setValue(Object value) {
        String text = (String) value;
        // The null check and its message are computed outside the lock, so a null value never
        // takes the monitor.
        Objects2.requireNonNullParam(text, CheckUtils.decodeWithKeys("", (short) (SeedSourceD.nextInt() ^ 0xffff889e),
                (short) (SeedSourceD.nextInt() ^ 0xffff8052)));
        synchronized (this) {
            KeyValueStore store = this.store;
            int seed = SeedProvider.getSeedInt();
            // The key is derived inside the lock on every call rather than cached in a field.
            String key = FileUtils2.decodeString("", (short) (~17851 & seed | ~seed & 0x45bb));
            store.put(key, text);
        }
    }

    @Override
    public final void clear() {
        synchronized (this) {
            KeyValueStore store = this.store;
            int seed = RandomSource2.nextInt();
            String key = SingleKeyDecoder.decode("", (short) (~-13725 & seed | ~seed & ~0x359c));
            store.remove(key);
        }
    }

    @Override
    public final Object getValue() {
        synchronized (this) {
            KeyValueStore store = this.store;
            int seed = SeedSourceD.nextInt();
            // Seed XOR constant cut to a short; shift is built the same way from a second seed.
            short base = (short) ((seed | 0xffff98af) & (~seed | ~-26449));
            int shiftSeed = SeedSourceD.nextInt();
            short shift = (short) ((shiftSeed | 0xffffd74f) & (~shiftSeed | ~-10417));
            // Decodes the obfuscated store key at run time.
            int[] codes = new int["_\\MY+RELN".length()];
            CharCursor cursor = new CharCursor("_\\MY+RELN");
            int index = 0;

            while (cursor.hasNext()) {
                int ch = cursor.nextChar();
                CharCodec codec = CharCodec.forCode(ch);
                int measured = codec.measure(ch);
                int key = base;
                int carry = index;
                // The XOR and carry loop adds index to base without the + operator.
                while (carry != 0) {
                    int sum = key ^ carry;
                    carry = (key & carry) << 1;
                    key = sum;
                }
                int combined = (key & measured) + (key | measured);
                // Two applications of (a & b) + (a | b) = a + b make each code base + index +
                // measured + shift.
                codes[index] = codec.transform((combined & shift) + (combined | shift));
                index++;
            }

            String key = new String(codes, 0, index);
            // The cast throws ClassCastException if something other than a String sits under this
            // key.
            return (String) store.get(key);
        }
    }
}
