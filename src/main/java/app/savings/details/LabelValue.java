/*
 * Wraps one label string as a Value that compares by value. The constructor runs the label through
 * a non-null check before storing it. equals and hashCode depend only on label. toString starts a
 * builder with text from ReflectiveUtils.decode, shifts a second string's character codes by key
 * XOR position, and hands both pieces with the label to a static helper.
 */
package app.savings.details;

import app.reflect2.CharCodec;
import app.reflect2.CheckUtils;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedSourceF;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class LabelValue extends Value
{
    public final String label;

    public LabelValue(final String label)
    {
        super();
        // The check's message comes from CheckUtils.decode with a key derived from SlotStore's
        // seed.
        Objects2.requireNonNullValue(label, CheckUtils.decode("", (short) (SlotStore.seed() ^ 0xffffa09e)));
        this.label = label;
    }

    @Override
    public boolean equals(final Object other)
    {
        if (this == other)
        {
            return true;
        }
        else if (!(other instanceof final LabelValue that))
        {
            return false;
        }
        else if (!Objects2.valuesEqual(label, that.label))
        {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode()
    {
        // hashCode calls label directly, which relies on the constructor's non-null check having
        // run.
        return label.hashCode();
    }

    @Override
    public String toString()
    {
        final StringBuilder builder = new StringBuilder(ReflectiveUtils.decode("",
                (short) (SeedSourceF.seed() ^ 0xffff95e6)));
        final short key = (short) (RandomSource.seed() ^ 0xffff9987);
        final int[] codes = new int["".length()];
        final CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext())
        {
            final int ch = cursor.next();
            final CharCodec codec = CharCodec.of(ch);
            final int code = codec.toCode(ch);
            final int shift = (key | index) & (~key | ~index);
            codes[index] = codec.fromCode((shift & code) + (shift | code));
            index++;
        }
        // Returns the static helper's result for the builder, the label and the shifted suffix.
        return androidx.activity.b_2.n(builder, label, new String(codes, 0, index));
    }
}
