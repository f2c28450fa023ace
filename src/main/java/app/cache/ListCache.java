/*
 * Holds one List in memory under the instance monitor. setValue rejects null and stores the
 * reference as given, and clear sets it to null. getValue returns the current reference, which is
 * null before any set or after a clear.
 */
package app.cache;

import java.util.List;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import reflect2.KeySource;

import app.util3.Objects2;

import state.MutableState;

public final class ListCache implements MutableState {
    public List items;

    @Override
    public final void setValue(Object value) {
        List list = (List) value;
        int seed = KeySource.nextInt();
        short base = (short) ((seed | 0xffffd8e0) & (~seed | ~-10016));
        // Decodes the obfuscated check message at run time.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;

        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int measured = codec.measure(ch);
            int key = base;
            int carry = index;
            // The carry loop adds index to base, so each code is measured minus (base + index).
            while (carry != 0) {
                int sum = key ^ carry;
                carry = (key & carry) << 1;
                key = sum;
            }

            codes[index] = codec.transform(measured - key);
            ++index;
        }

        // Checked before locking, so a null argument leaves the previous list in place.
        Objects2.requireNonNullParam(list, new String(codes, 0, index));
        synchronized (this) {
            this.items = list;
        }
    }

    @Override
    public final void clear() {
        synchronized (this) {
            this.items = null;
        }
    }

    @Override
    public final Object getValue() {
        synchronized (this) {
            return this.items;
        }
    }
}
