/*
 * Wraps a required text value as an event whose equality and hash depend only on that text. The
 * constructor rejects null text with a message rebuilt at run time. toString rebuilds a prefix and
 * a suffix with two different shift rules and places the text between them. The result is passed
 * to a helper together with the string builder.
 */
package app.codec14;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;
import app.util3.Objects2;

public final class Title extends Event2 {

    public final String text;

    public Title(String text) {

        // decode the embedded check message
        short key = (short) (SeedSourceD.getSeed() ^ 0xffff8a0e);
        // The key is added twice, so position i shifts back by 2*key + i; with key 3, position 1
        // shifts by 7.
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;

        while (cursor.hasNext()) {

            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            chars[i] = codec.fromValue(codec.toValue(codePoint) - (key + key + i));
            i++;

        }

        // Null text fails here, before assignment, so text.hashCode in hashCode always has a value
        // to work on.
        Objects2.checkNotNull(text, new String(chars, 0, i));

        this.text = text;

    }

    @Override
    public final boolean equals(Object o) {

        if (this == o) {

            return true;

        }

        if (!(o instanceof Title)) {

            return false;

        }

        Title other = (Title) o;

        // Only text is compared, so two Titles with equal text are equal whatever their identity.
        if (!Objects2.areEqual(text, other.text)) {

            return false;

        }

        return true;

    }

    @Override
    public final int hashCode() {

        return (text).hashCode();

    }

    @Override
    public final String toString() {

        short key = (short) (MersenneRandom.nextInt() ^ 0xffff9d15);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;

        while (cursor.hasNext()) {

            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Each shift is a ShortTable entry XORed with key plus index; the table index wraps
            // with modulo, so messages longer than the table reuse its entries from the start.
            chars[i] = codec.fromValue(codec.toValue(codePoint)
                    - (ShortTable.values[i % ShortTable.values.length] ^ (key + i)));
            i++;

        }

        StringBuilder sb = new StringBuilder(

                new String(chars, 0, i)

        );

        // The suffix adds shift back after subtracting offset plus index, the reverse sign of the
        // Name suffix rule.
        short offset = (short) (PcgRandom.getInt() ^ 0xffff9e91);
        short shift = (short) (PcgRandom.getInt() ^ 0xffffe946);
        int[] suffixChars = new int["".length()];
        CharCursor suffixCursor = new CharCursor("");
        int j = 0;

        while (suffixCursor.hasNext()) {

            int codePoint = suffixCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            suffixChars[j] = codec.fromValue(codec.toValue(codePoint) - (offset + j) + shift);
            j++;

        }

        return androidx.activity.b_2.n(sb, text, new String(suffixChars, 0, j));

    }

}
