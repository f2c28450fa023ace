/*
 * Holds one Snapshot as a TextBase value, with equality through Objects2.areEqual and the
 * Snapshot's own hash. toString opens a builder with text from CheckUtils.decodeString and
 * rebuilds a suffix by subtracting a key mixed with each position. It then passes the builder, the
 * item and the suffix to j_2.m.
 */
package app.pin2;

import app.noop.Snapshot;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.PcgRandom;
import app.reflect2.SeedSourceD;
import app.util3.Objects2;

public final class ItemRef extends TextBase {
    public final Snapshot item;

    public ItemRef(Snapshot item) {
        super();
        this.item = item;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemRef)) {
            return false;
        }
        ItemRef other = (ItemRef) obj;
        return !Objects2.areEqual(item, other.item) ? false : true;
    }

    @Override
    public final int hashCode() {
        // The item is dereferenced directly, so a null item makes hashCode throw
        // NullPointerException.
        return item.hashCode();
    }

    @Override
    public final String toString() {
        int seed;
        StringBuilder builder = new StringBuilder(CheckUtils.decodeString("",
                (short) (~-13620 & (seed = PcgRandom.getInt()) | ~seed & ~0x3533)));
        Snapshot item = this.item;
        // Here the key is simply the seed XOR the constant, truncated to 16 bits.
        short key = (short) (SeedSourceD.nextValue() ^ 0xffffbc18);
        int[] decoded = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CharCodec codec = CharCodec.of(code);
            // (~i & key | ~key & i) is i XOR key; for i 1 and key 3 that is 2, which is subtracted
            // from the code point.
            decoded[i] = codec.encode(codec.decode(code) - (~i & key | ~key & i));
            int carry = 1;
            while (carry != 0) {
                int sum = i ^ carry;
                carry = (i & carry) << 1;
                i = sum;
            }
        }
        // j_2.m receives the builder, the item and the suffix, and its result is returned.
        return com.launchdarkly.sdk.android.j_2.m(builder, item, new String(decoded, 0, i));
    }
}
