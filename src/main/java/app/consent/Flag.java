/*
 * Descriptor holding one boolean, isKey. equals and hashCode depend only on it, with hashCode
 * mapping true to 1 and false to 0. toString decodes a label from a literal, then passes the
 * builder, isKey and a second decoded piece to j_2.o and returns its result.
 */
package app.consent;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;

import com.launchdarkly.sdk.android.j_2;

public final class Flag extends Descriptor {
    public Flag(final boolean isKey) {
        this.isKey = isKey;
    }

    public final boolean isKey;

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof Flag)) return false;

        final Flag other = (Flag) o;
        return isKey == other.isKey;
    }

    @Override
    public int hashCode() {
        return isKey ? 1 : 0;
    }

    @Override
    public String toString() {
        int seed = SlotStore.nextInt();
        short key = (short) ((seed | 0xffffec4a) & (~seed | ~-5046));
        short step = (short) (SlotStore.nextInt() ^ 0xffffa502);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CharCodec codec = CharCodec.of(code);
            int decoded = codec.toCode(code);
            // The table index wraps by modulo, so positions past the table's end reuse its entries
            // from the start. The shift index * step + key is XORed with that entry.
            short tableValue = ShortTable.VALUES[index % ShortTable.VALUES.length];
            int shift = index * step + key;
            chars[index] = codec.fromCode(decoded - (shift ^ tableValue));
            index++;
        }
        StringBuilder builder = new StringBuilder(new String(chars, 0, index));
        int seed1 = SeedSourceD.nextValue();
        return j_2.o(builder, isKey,
                CheckUtils.decode("", (short) (~-16129 & seed1 | ~seed1 & ~0x3f00), (short) (SeedSourceD.nextValue() ^ 0xffffa2d3)));
    }
}
