/*
 * Holds one Event2 payload as a section entry, compared and hashed by that payload alone, and
 * renders it in toString between a prefix decoded character by character and a suffix decoded with
 * a seed-derived key.
 */
package app.profile5;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedSourceD;
import app.reflect2.SlotStore;
import app.text2.Event2;
import app.util3.Objects2;

public final class ActionItem extends SectionItem {
    public final Event2 payload;

    public ActionItem(Event2 payload) {
        this.payload = payload;
    }

    @Override
    public final boolean equals(final Object o) {
        // Reference equality short-circuits; otherwise only another ActionItem whose payload
        // matches under Objects2.areEqual is equal.
        return (Object)this == o || (o instanceof ActionItem && Objects2.areEqual((Object)payload, (Object)((ActionItem)o).payload));
    }

    @Override
    public final int hashCode() {
        // Looks only at payload, as equals does; a null payload makes this call throw.
        return payload.hashCode();
    }

    @Override
    public final String toString() {
        final short n = (short)(SlotStore.getIntHashSeed() ^ 0xFFFFBC66);
        // decodes the prefix one character at a time
        final int[] codes = new int["".length()];
        final CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            final int ch = cursor.next();
            final CharCodec codec = CharCodec.of(ch);
            final int value = codec.toValue(ch);
            // The two carry loops below add n and then i to n + n, so each code point is lowered
            // by 3n + i; with n = 2 and i = 1 the offset is 7.
            int offset = n + n;
            // additions done with xor and carry
            int carry = n;
            while (carry != 0) {
                final int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            int index = i;
            while (index != 0) {
                final int sum = offset ^ index;
                index = (offset & index) << 1;
                offset = sum;
            }
            codes[i] = codec.fromValue(value - offset);
            // (i & 1) + (i | 1) equals i + 1, since a & b plus a | b is always a + b.
            i = (i & 1) + (i | 1);
        }
        final String prefix = new String(codes, 0, i);
        final StringBuilder builder = new StringBuilder(prefix).append((Object)payload);
        final int seed = SeedSourceD.nextInt();
        // ~-1499 is 0x5DA, so the key is the complement of seed XOR 0x5DA, cut to 16 bits.
        return builder.append(ReflectiveUtils.decode("", (short)(~-1499 & seed | ~seed & ~0x5da))).toString();
    }
}
