/*
 * Boolean flag state whose equals and hashCode depend only on enabled, with hash 1 for true and 0
 * for false. toString builds a leading label from values derived from SeedSourceF and a trailing
 * piece from values derived from SeedSourceD. It then passes the builder, the flag and the
 * trailing text to j_2.o and returns the result.
 */
package app.payments4;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;

public final class FlagState extends StyleHolder {
    public final boolean enabled;

    public FlagState(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FlagState)) return false;
        FlagState another = (FlagState) o;
        if (this.enabled != another.enabled) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = enabled ? 1 : 0;
        return result;
    }

    @Override
    public String toString() {
        // labels are decoded at runtime
        int seed = SeedSourceF.nextValue();
        // base and extra come from two successive SeedSourceF draws, so the order of the nextValue
        // calls fixes which value each one gets.
        short base = (short) ((seed | 0xffffdb50) & (~seed | ~-9392));
        short extra = (short) (SeedSourceF.nextValue() ^ 0xffffd9e3);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Each character's value loses base plus its index and then gains extra. For example,
            // value 100, base 5, i 2 and extra 4 give 97.
            int value = codec.toValue(ch) - (base + i);
            chars[i] = codec.fromValue(value + extra);
            i++;
        }
        StringBuilder builder = new StringBuilder(new String(chars, 0, i));
        boolean enabled = this.enabled;

        short base1 = (short) (SeedSourceD.nextValue() ^ 0xffffbdc9);
        int seed1 = SeedSourceD.nextValue();
        short extra1 = (short) ((seed1 | 0xfffff3db) & (~seed1 | ~-3109));
        int[] chars1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int j = 0;
        while (cursor1.hasNext()) {
            int ch = cursor1.next();
            CharCodec codec = CharCodec.forChar(ch);
            int value = codec.toValue(ch);
            // The second piece adds base1 and the index to each value and subtracts extra1, with
            // both keys drawn from SeedSourceD.
            chars1[j] = codec.fromValue(base1 + j + value - extra1);
            j++;
        }
        return com.launchdarkly.sdk.android.j_2.o(builder, enabled, new String(chars1, 0, j));
    }
}
