/*
 * Holds one int count as an Entry that compares by value. equals and hashCode use only count.
 * toString shifts the characters of a prefix and a suffix by seed-derived keys plus each position,
 * then passes the prefix builder, count and suffix to FormatHelper.appendInt and returns its
 * result.
 */
package app.savings.details;

import app.account5.FormatHelper;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.SeedProvider;

public final class IntValue extends Entry
{
    public final int count;

    public IntValue(final int count)
    {
        this.count = count;
    }

    @Override
    public boolean equals(final Object other)
    {
        if (this == other)
        {
            return true;
        }
        else if (!(other instanceof final IntValue that))
        {
            return false;
        }
        else if (count != that.count)
        {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode()
    {
        // Integer.hashCode returns the int itself, so equal counts hash alike.
        return Integer.hashCode(count);
    }

    @Override
    public String toString()
    {
        final int seed = SeedProvider.seed();
        // 27170 is 0x6a22, and (a | b) & (~a | ~b) is a ^ b, so the key is seed ^ 0x6a22, kept to
        // its low 16 bits.
        final short key = (short) ((seed | 0x6a22) & (~seed | ~27170));
        final int[] codes = new int["".length()];
        final CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext())
        {
            final int ch = cursor.next();
            final CharCodec codec = CharCodec.of(ch);
            // (key & index) + (key | index) equals key + index, so each code is raised by key plus
            // its position; key 5 at index 2 adds 7.
            codes[index] = codec.fromCode((key & index) + (key | index) + codec.toCode(ch));
            // The carry loop adds 1 to index; when the loop ends, index is the number of codes
            // filled.
            int increment = 1;
            while (increment != 0)
            {
                final int partial = index ^ increment;
                increment = (index & increment) << 1;
                index = partial;
            }
        }
        final StringBuilder builder = new StringBuilder(new String(codes, 0, index));
        // Taking a fresh seed from a different source gives the suffix its own key, independent of
        // the prefix key.
        final short suffixKey = (short) (PcgRandom.seed() ^ 0xfffff969);
        final int[] suffixCodes = new int["".length()];
        final CharCursor suffixCursor = new CharCursor("");
        int suffixIndex = 0;
        while (suffixCursor.hasNext())
        {
            final int ch = suffixCursor.next();
            final CharCodec codec = CharCodec.of(ch);
            final int code = codec.toCode(ch);
            // bitwise doubling of the key
            int sum = suffixKey;
            int carry = suffixKey;
            while (carry != 0)
            {
                final int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // sum is twice the key, so each code is raised by 2 * key + index; key 5 at index 2
            // adds 12.
            suffixCodes[suffixIndex] = codec.fromCode((sum & suffixIndex) + (sum | suffixIndex) + code);
            suffixIndex = (suffixIndex & 1) + (suffixIndex | 1);
        }
        // FormatHelper.appendInt receives the prefix builder, the count and the suffix, and its
        // return value is the result.
        return FormatHelper.appendInt(builder, count, new String(suffixCodes, 0, suffixIndex));
    }
}
