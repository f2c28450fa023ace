/*
 * Holds one boolean as an Entry that compares by value. equals and hashCode look only at flag, so
 * two instances with the same flag are equal and hash alike. toString builds a prefix and a suffix
 * by shifting each character code by a seed-derived key and the character's position. It then
 * hands the prefix builder, the flag and the suffix to a static helper and returns that helper's
 * result.
 */
package app.savings.details;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;

public final class FlagValue extends Entry
{
    public final boolean flag;

    public FlagValue(final boolean flag)
    {
        this.flag = flag;
    }

    @Override
    public boolean equals(final Object other)
    {
        if (this == other)
        {
            return true;
        }
        else if (!(other instanceof final FlagValue that))
        {
            return false;
        }
        else if (flag != that.flag)
        {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode()
    {
        final int value = flag ? 1 : 0;
        // The value can only be 0 or 1, so this returns 1 for true and 0 for false, which keeps
        // equal instances hashing alike.
        return value != 0 ? 1 : value;
    }

    @Override
    public String toString()
    {
        // The cast keeps the low 16 bits; in the int arithmetic below the short is sign-extended
        // again.
        final short key = (short) (SeedSourceD.seed() ^ 0xffffada3);
        final int[] codes = new int["".length()];
        final CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext())
        {
            final int ch = cursor.next();
            final CharCodec codec = CharCodec.of(ch);
            final int code = codec.toCode(ch);
            // Both key & key and key | key equal key, so base is three times the key; key 2 gives
            // base 6.
            final int base = (key & key) + (key | key) + key;
            final int shift = (base & index) + (base | index);
            codes[index] = codec.fromCode((shift & code) + (shift | code));
            // The same identity makes this index + 1. After the loop, index is the number of codes
            // written, so the String below covers exactly those codes.
            index = (index & 1) + (index | 1);
        }
        final StringBuilder builder = new StringBuilder(new String(codes, 0, index));
        final int seed = SlotStore.seed();
        // Because ~-24475 is 0x5f9a, this keeps the bits where seed and 0x5f9a agree, that is
        // ~(seed ^ 0x5f9a), truncated to 16 bits.
        final short suffixKey = (short) (~-24475 & seed | ~seed & ~0x5f9a);
        final int[] suffixCodes = new int["".length()];
        final CharCursor suffixCursor = new CharCursor("");
        int suffixIndex = 0;
        while (suffixCursor.hasNext())
        {
            final int ch = suffixCursor.next();
            final CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            // The modulo cycles through the shared table by position; an empty table would make it
            // throw ArithmeticException.
            final short tableValue = ShortTable.values[suffixIndex % ShortTable.values.length];
            // bitwise doubling of the key, then adding the index
            int sum = suffixKey;
            int carry = suffixKey;
            while (carry != 0)
            {
                final int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // This carry loop adds the position to the doubled key without using the + operator.
            int offset = suffixIndex;
            while (offset != 0)
            {
                final int partial = sum ^ offset;
                offset = (sum & offset) << 1;
                sum = partial;
            }
            // (a | b) & (~a | ~b) is a ^ b, so mixed is the table value XOR the sum. The loop
            // below then adds the character code; with key 3, index 1 and table value 4, the sum
            // is 7, mixed is 3, and the code goes up by 3.
            int mixed = (tableValue | sum) & (~tableValue | ~sum);
            while (code != 0)
            {
                final int partial = mixed ^ code;
                code = (mixed & code) << 1;
                mixed = partial;
            }
            suffixCodes[suffixIndex] = codec.fromCode(mixed);
            suffixIndex = (suffixIndex & 1) + (suffixIndex | 1);
        }
        // The result is whatever this static helper returns for the prefix builder, the flag and
        // the computed suffix.
        return com.launchdarkly.sdk.android.j_2.o(builder, flag, new String(suffixCodes, 0, suffixIndex));
    }
}
