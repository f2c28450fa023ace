/*
 * A payload-free AddressDto with a shared INSTANCE, where all instances are equal and share one
 * constant hash. toString rebuilds its text each call by shifting code points with two keys read
 * from SlotStore.seed().
 */
package app.model5;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SlotStore;

public final class EmptyMessage extends AddressDto {

    public static final EmptyMessage INSTANCE = new EmptyMessage();

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EmptyMessage)) return false;
        EmptyMessage other = (EmptyMessage) o;
        return true;
    }

    @Override
    public final int hashCode() {
        return -125759120;
    }

    @Override
    public final String toString() {
        // Both keys come from the same SlotStore.seed() call pattern, XORed with different
        // constants and truncated to 16 bits.
        short mask = (short) (SlotStore.seed() ^ 0xffff8ec4);
        short step = (short) (SlotStore.seed() ^ 0xffffdad0);
        // unmask the text character by character
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Java gives * higher precedence than ^, so the offset is mask ^ (index * step). With
            // mask 6, step 3 and index 1, that is 6 ^ 3 = 5.
            codes[index] = codec.fromIndex(codec.toIndex(ch) - (mask ^ index * step));
            index++;
        }
        return new String(codes, 0, index);
    }
}
