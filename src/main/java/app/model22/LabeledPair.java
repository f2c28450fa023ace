/*
 * Pairs two strings, head and tail, with equality over both and a 31-based hash. toString writes a
 * decoded prefix, the head and a decoded middle separator, then hands the builder, the tail and a
 * suffix built by an inline loop to a helper that produces the final text.
 */
package app.model22;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.RandomSource;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SlotStore;

public final class LabeledPair {
    public final String head;
    public final String tail;

    public LabeledPair(String head, String tail) {
        this.head = head;
        this.tail = tail;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LabeledPair)) {
            return false;
        }
        LabeledPair other = (LabeledPair) o;
        String lhs = this.head;
        String rhs = other.head;
        if (!app.util3.Objects2.areEqual(lhs, rhs)) {
            return false;
        }
        rhs = other.tail;
        if (!app.util3.Objects2.areEqual(this.tail, rhs)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String hd = this.head;
        int h;
        // A null part hashes as 0, so a pair of two nulls hashes to 0; otherwise the result is
        // head.hashCode() * 31 + tail.hashCode().
        h = hd == null ? 0 : hd.hashCode();
        h *= 31;
        String tl = this.tail;
        return h + (tl != null ? tl.hashCode() : 0);
    }

    @Override
    public final String toString() {
        int x;
        StringBuilder primary = new StringBuilder(
                CheckUtils.decode("",
                        (short) (((x = RandomSource.nextInt2()) | 0xffffefe1) & (~x | ~-4127)))
        ).append(head);
        int y = SlotStore.getIntHashSeed();
        StringBuilder secondary = primary.append(ReflectiveUtils.decode("",
                (short) ((y | 0xffffbe5a) & (~y | ~-16806))));
        String s = this.tail;
        int z = RandomSource.nextInt2();
        short arg = (short) (~-16868 & z | ~z & ~0x41e3);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int key = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            int val = codec.measure(codePoint);
            // (a | k) & (~a | ~k) is a ^ k, and the carry loop then adds val, so each code is
            // transform((arg ^ index) + val); here key is the position, not a lookup key.
            int encoded = (arg | key) & (~arg | ~key);
            while (val != 0) {
                int flipped = encoded ^ val;
                val = (encoded & val) << 1;
                encoded = flipped;
            }
            codes[key] = codec.transform(encoded);
            // (key & 1) + (key | 1) advances the position by one.
            key = (key & 1) + (key | 1);
        }
        return androidx.activity.b_2.n(secondary, s, new String(codes, 0, key));
    }
}
