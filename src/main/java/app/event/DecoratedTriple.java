/*
 * Holds three required strings as an immutable value with field-by-field equality and hashing, and
 * overrides the ComposeUtils accessors. The constructor passes each argument to
 * Objects2.checkValue along with a message decoded at run time, and only then stores the fields.
 * toString builds its text from decoded labels placed between the fields. Each decoding loop or
 * call gets a 16-bit key made by XORing a seed or random value with a constant and keeping the low
 * 16 bits.
 */
package app.event;

import app.account3.ComposeUtils;
import app.compose.screens.StringTables;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.LibraryLocator;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.SlotStore;
import app.reflect2.StringTransformCore;
import app.util3.Objects2;

public final class DecoratedTriple extends ComposeUtils {
    public final String prefix;
    public final String middle;
    public final String suffix;

    public DecoratedTriple(String prefix, String middle, String suffix) {
        // Decodes the check message for prefix
        short key = (short) (RandomSource2.nextInt() ^ 0xfffff13d);
        // The buffer is sized by the encoded text's length, and new String later reads only the
        // first count entries, the ones the loop filled.
        int[] codePoints = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Each code point is shifted down by key XOR its index, so the shift changes with
            // position; with a key of 10, positions 0 to 3 lose 10, 11, 8 and 9.
            codePoints[count] = codec.encode(codec.decode(ch) - (key ^ count));
            count++;
        }
        Objects2.checkValue(prefix, new String(codePoints, 0, count));
        Objects2.checkValue(middle, NetProbe.decodeText("", (short) (SlotStore.getIntHashSeed() ^ 0xffff9e77)));
        Objects2.checkValue(suffix, ByteStreams.decodeString("", (short) (SeedSourceD.getSeed() ^ 0xffff88a4)));
        // All three checks run before any field is assigned.
        this.prefix = prefix;
        this.middle = middle;
        this.suffix = suffix;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof DecoratedTriple)) {
            return false;
        } else {
            DecoratedTriple other = (DecoratedTriple) obj;
            // Fields are compared in the order prefix, middle, suffix, and the first mismatch
            // returns false without looking at the rest.
            if (!Objects2.valuesEqual(prefix, other.prefix)) {
                return false;
            } else if (!Objects2.valuesEqual(middle, other.middle)) {
                return false;
            } else {
                return Objects2.valuesEqual(suffix, other.suffix);
            }
        }
    }

    @Override
    public int hashCode() {
        // hashCode is called on prefix and suffix directly, so both must be non-null; prefix's
        // hash is scaled by 31 before StringTables.combine folds in middle, and suffix's hash is
        // then added.
        int result = prefix.hashCode() * 31;
        int combined = StringTables.combine(middle, result, 31);
        return suffix.hashCode() + combined;
    }

    @Override
    public String getPrefix() {
        return prefix;
    }

    @Override
    public String getMiddle() {
        return middle;
    }

    @Override
    public String getSuffix() {
        return suffix;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(LibraryLocator.decryptString("", (short) (SlotStore.getIntHashSeed() ^ 0xffffb540)))
                .append(prefix);

        // Decodes the label placed before middle
        short middleKey = (short) (MersenneRandom.nextInt() ^ 0xffffb63a);
        short middleStep = (short) (MersenneRandom.nextInt() ^ 0xffff870b);
        int[] middleLabel = new int["".length()];
        CharCursor middleCursor = new CharCursor("");
        int middleCount = 0;
        while (middleCursor.hasNext()) {
            int ch = middleCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // The step multiplies the index, so position i drops by middleKey XOR (i *
            // middleStep); with a key of 5 and a step of 2, positions 0, 1 and 2 lose 5, 7 and 1.
            middleLabel[middleCount] = codec.encode(codec.decode(ch) - (middleKey ^ (middleCount * middleStep)));
            middleCount++;
        }
        // The output so far is the opening label, prefix, the middle label, middle, and then text
        // decoded with two keys.
        builder.append(new String(middleLabel, 0, middleCount))
                .append(middle)
                .append(StringTransformCore.decodeStringTable("", (short) (RandomSource2.nextInt() ^ 0xffffdeae), (short) (RandomSource2.nextInt() ^ 0xffff9630)));

        // Decodes the text placed after suffix
        short suffixKey = (short) (SeedSourceF.getSeed() ^ 0xffff9262);
        short suffixStep = (short) (SeedSourceF.getSeed() ^ 0xffff8786);
        int[] closing = new int["".length()];
        CharCursor closingCursor = new CharCursor("");
        int closingCount = 0;
        while (closingCursor.hasNext()) {
            int ch = closingCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // This loop adds its position shift, suffixKey XOR (index * suffixStep), while the
            // loops above subtract theirs.
            closing[closingCount] = codec.encode(codec.decode(ch) + (suffixKey ^ (closingCount * suffixStep)));
            closingCount++;
        }
        // The builder, suffix and the decoded closing text are passed together, and that call's
        // result is the string returned.
        return androidx.activity.b_2.n(builder, suffix, new String(closing, 0, closingCount));
    }
}
