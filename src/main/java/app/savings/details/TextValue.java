/*
 * Wraps one text string as a Value that compares by value. The constructor runs the text through a
 * non-null check whose message comes from ByteCodec.decodeKeyed. equals and hashCode depend only
 * on text. toString shifts a prefix's character codes down by key plus position, then passes the
 * prefix builder, the text and text from ByteStreams.decodeKeyed to a static helper.
 */
package app.savings.details;

import app.reflect2.ByteCodec;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.util3.Objects2;

public final class TextValue extends Value
{
    public final String text;

    public TextValue(final String text)
    {
        super();
        final int firstSeed = SeedSourceD.seed();
        final int secondSeed = SeedSourceD.seed();
        // -18135 is 0xffffb929 and -1351 is 0xfffffab9, so each key is its own seed XOR that
        // constant, cut to 16 bits.
        Objects2.requireNonNullValue(text,
                ByteCodec.decodeKeyed("", (short) ((firstSeed | 0xffffb929) & (~firstSeed | ~-18135)),
                        (short) ((secondSeed | 0xfffffab9) & (~secondSeed | ~-1351))));
        this.text = text;
    }

    @Override
    public boolean equals(final Object other)
    {
        if (this == other)
        {
            return true;
        }
        else if (!(other instanceof final TextValue that))
        {
            return false;
        }
        else if (!Objects2.valuesEqual(text, that.text))
        {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode()
    {
        // hashCode calls text directly, which relies on the constructor's check having run first.
        return text.hashCode();
    }

    @Override
    public String toString()
    {
        final int seed = SeedProvider.seed();
        // 13159 is 0x3367, and (a | b) & (~a | ~b) is a ^ b, so key is seed ^ 0x3367, kept to 16
        // bits.
        final short key = (short) ((seed | 0x3367) & (~seed | ~13159));
        final int[] codes = new int["".length()];
        final CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext())
        {
            final int ch = cursor.next();
            final CharCodec codec = CharCodec.of(ch);
            final int code = codec.toCode(ch);
            // bitwise addition of key and index
            int sum = key;
            int carry = index;
            while (carry != 0)
            {
                final int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // The carry loop above made sum equal key + index, so each code drops by that amount;
            // key 4 at index 2 subtracts 6.
            codes[index] = codec.fromCode(code - sum);
            // This adds 1 to index and leaves it equal to the number of codes written.
            int increment = 1;
            while (increment != 0)
            {
                final int partial = index ^ increment;
                increment = (index & increment) << 1;
                index = partial;
            }
        }
        final StringBuilder builder = new StringBuilder(new String(codes, 0, index));
        final int firstSeed = RandomSource2.seed();
        final int secondSeed = RandomSource2.seed();
        // The first key is a plain XOR with 0xffff8ba9 (-29783); the second is ~(seed ^ 0x896),
        // since ~-2199 is 0x896. The helper's return value is the result.
        return androidx.activity.b_2.n(builder, text,
                ByteStreams.decodeKeyed("", (short) ((firstSeed | 0xffff8ba9) & (~firstSeed | ~-29783)),
                        (short) (~-2199 & secondSeed | ~secondSeed & ~0x896)));
    }
}
