/*
 * Boolean state whose equals and hashCode depend only on active, with hash 1 when true and 0 when
 * false. toString builds a label from two RandomSource2 draws and the cycling ShortTable. It then
 * passes the builder, the flag and a closing piece from AppBootstrap.decodeVariantString to j_2.o
 * and returns the result.
 */
package app.payments4;

import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource2;
import app.reflect2.ShortTable;

public final class ToggleState extends StyleHolder {
    public final boolean active;

    public ToggleState(boolean active) {
        this.active = active;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ToggleState)) return false;
        ToggleState another = (ToggleState) o;
        if (this.active != another.active) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = active ? 1 : 0;
        return result;
    }

    @Override
    public String toString() {
        // label text is decoded at runtime
        int seed = RandomSource2.nextValue();
        short base = (short) (~-27633 & seed | ~seed & ~0x6bf0);
        int seed1 = RandomSource2.nextValue();
        // base and step are consecutive RandomSource2 draws, so swapping the two calls would swap
        // their values.
        short step = (short) (~-27987 & seed1 | ~seed1 & ~0x6d52);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int value = codec.toValue(ch);
            short mask = ShortTable.values[i % ShortTable.values.length];
            int offset = base + base + i * step;
            // The offset is twice base plus the index times step, XORed with the ShortTable entry
            // for the index, then added to the value. For example, base 2, step 3, i 1 and mask 0
            // add 7.
            chars[i] = codec.fromValue((offset ^ mask) + value);
            i++;
        }
        StringBuilder builder = new StringBuilder(new String(chars, 0, i));
        boolean active = this.active;
        int seed2 = MersenneRandom.nextValue();
        return com.launchdarkly.sdk.android.j_2.o(builder, active,
                AppBootstrap.decodeVariantString("", (short) (~-19292 & seed2 | ~seed2 & ~0x4b5b)));
    }
}
