/*
 * Immutable ComposableFactory wrapper for a String, with equality and hash taken from the text
 * alone. Three fixed pieces are decoded character by character at run time, each with its own seed
 * source and key: the constructor's null-check message, and the prefix and suffix used by
 * toString. The prefix builder, the text and the suffix are then handed to
 * androidx.activity.b_2.n, whose result is returned.
 */
package app.autopay5;

import app.clause.ComposableFactory;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource;
import app.reflect2.SeedGenerator;
import app.reflect2.ShortTable;
import app.util3.Objects2;

/**
 * A {@link String} value.
 */
public final class TextValue extends ComposableFactory {

    public final String text;

    public TextValue(String text) {
        // This key decodes the null-check message. Each code point is raised by 3 * key plus its
        // index, so with key 1, index 0 rises by 3 and index 2 by 5.
        short key = (short) (RandomSource.nextInt() ^ 0xffffc489);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            codes[length] = codec.fromCode(key + key + key + length + codec.toCode(ch));
            length++;
        }
        Objects2.checkNotNull(text, new String(codes, 0, length));
        this.text = text;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TextValue)) return false;
        TextValue other = (TextValue) o;
        if (!Objects2.equalsValue(text, other.text)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Relies on the constructor's null check, because a null text would throw here.
        return text.hashCode();
    }

    @Override
    public final String toString() {
        int prefixSeed = SeedGenerator.nextInt();
        short prefixKey = (short) (prefixSeed ^ 0xffffae2c);
        int[] prefixCodes = new int["".length()];
        CharCursor prefixCursor = new CharCursor("");
        int prefixLength = 0;
        while (prefixCursor.hasNext()) {
            int ch = prefixCursor.next();
            CharCodec codec = CharCodec.of(ch);
            // The prefix mask XORs a wrapping table entry with (2 * prefixKey + index), and the
            // result is then added to the code point.
            int mask = ShortTable.values[prefixLength % ShortTable.values.length] ^ (prefixKey + prefixKey + prefixLength);
            prefixCodes[prefixLength] = codec.fromCode(mask + codec.toCode(ch));
            prefixLength++;
        }
        StringBuilder builder = new StringBuilder(new String(prefixCodes, 0, prefixLength));
        String text = this.text;
        int suffixSeed = MersenneRandom.nextInt();
        short suffixKey = (short) (suffixSeed ^ 0xffffbe06);
        // The suffix takes two successive MersenneRandom draws, a key and an offset. Both are
        // added to each code point together with its index.
        short suffixOffset = (short) (MersenneRandom.nextInt() ^ 0xffffe972);
        int[] suffixCodes = new int["".length()];
        CharCursor suffixCursor = new CharCursor("");
        int suffixLength = 0;
        while (suffixCursor.hasNext()) {
            int ch = suffixCursor.next();
            CharCodec codec = CharCodec.of(ch);
            suffixCodes[suffixLength] = codec.fromCode(suffixKey + suffixLength + codec.toCode(ch) + suffixOffset);
            suffixLength++;
        }
        // The result is whatever b_2.n returns for the prefix builder, the text and the decoded
        // suffix.
        return androidx.activity.b_2.n(builder, text, new String(suffixCodes, 0, suffixLength));
    }
}
