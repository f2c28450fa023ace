/*
 * Wraps one name string as a Key that compares by value. The constructor runs the name through a
 * non-null check before storing it. equals and hashCode depend only on name. toString starts a
 * builder with text from AppBootstrap.decodeKeyed and shifts another string's codes by position
 * times a step, XOR a key. It then passes the builder, the name and that string to a static
 * helper.
 */
package app.savings.details;

import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.IntegrityChecker;
import app.reflect2.SeedSourceD;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class NameValue extends Key
{
    public final String name;

    public NameValue(final String name)
    {
        super();
        // Both keys come from separate SeedSourceD.seed() calls, each XORed with its own constant
        // and cut to 16 bits.
        Objects2.requireNonNullValue(name, IntegrityChecker.decodeKeyed("",
                (short) (SeedSourceD.seed() ^ 0xffffed97), (short) (SeedSourceD.seed() ^ 0xffffdf08)));
        this.name = name;
    }

    @Override
    public boolean equals(final Object other)
    {
        if (this == other)
        {
            return true;
        }
        else if (!(other instanceof final NameValue that))
        {
            return false;
        }
        else if (!Objects2.valuesEqual(name, that.name))
        {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode()
    {
        return name.hashCode();
    }

    @Override
    public String toString()
    {
        final int prefixSeed = SlotStore.seed();
        final StringBuilder builder = new StringBuilder(AppBootstrap.decodeKeyed("",
                (short) (~-31844 & prefixSeed | ~prefixSeed & ~0x7c63), (short) (SlotStore.seed() ^ 0xffff8275)));
        final int keySeed = SlotStore.seed();
        final short key = (short) ((keySeed | 0xffff88ec) & (~keySeed | ~-30484));
        final int stepSeed = SlotStore.seed();
        final short step = (short) ((stepSeed | 0xffffe34d) & (~stepSeed | ~-7347));
        final int[] codes = new int["".length()];
        final CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext())
        {
            final int ch = cursor.next();
            final CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            // bitwise addition of the character code
            int sum = index * step ^ key;
            while (code != 0)
            {
                final int partial = sum ^ code;
                code = (sum & code) << 1;
                sum = partial;
            }
            codes[index] = codec.fromCode(sum);
            // The carry loop adds 1 to index, which also counts the codes for the String below.
            int increment = 1;
            while (increment != 0)
            {
                final int partial = index ^ increment;
                increment = (index & increment) << 1;
                index = partial;
            }
        }
        // Returns the static helper's result for the prefix builder, the name and the shifted
        // text.
        return androidx.activity.b_2.n(builder, name, new String(codes, 0, index));
    }
}
