/*
 * Box is a value object that wraps one Route and takes its identity from it. Two Boxes compare
 * equal when Objects2.equal accepts their inner routes, and the hash is the route's own hash.
 * toString puts the route's text between a prefix decoded by FileUtils2 and a suffix that is
 * rebuilt one character at a time.
 */
package app.model3;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.FileUtils2;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.reflect2.ShortTable;
import app.util3.Objects2;

public final class Box extends CardStateHolder {
    public final Route inner;

    public Box(final Route inner) {
        this.inner = inner;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Box)) {
            return false;
        }
        final Box other = (Box) o;
        if (!Objects2.equal(this.inner, other.inner)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls inner.hashCode directly, so a Box built with a null route throws
        // NullPointerException here, while equals goes through Objects2.equal instead.
        return this.inner.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(FileUtils2.decodeString(""
                , (short) (SeedProvider.getSeedInt() ^ 2836)));
        sb.append(this.inner);
        final short key = (short) (RandomSource.nextInt() ^ -1605);
        // The buffer has one slot per UTF-16 unit of the source text. The final new String(chars,
        // 0, index) keeps only the first index slots, which are the ones the loop wrote.
        final int[] chars = new int["".length()];
        final CharCursor cursor = new CharCursor("");
        int index = 0;
        // Decode the suffix using the shared mask table.
        while (cursor.hasNext()) {
            final int ch = cursor.next();
            final CharCodec codec = CharCodec.forChar(ch);
            final int code = codec.toCode(ch);
            // The mask cycles through ShortTable.values by index modulo the table length, so a
            // suffix longer than the table reuses masks from the start. An empty table would make
            // the modulo throw ArithmeticException.
            final short mask = ShortTable.values[index % ShortTable.values.length];
            // Adds mask XOR (key + key + index) to each code point, so at index 1 the term added
            // is mask ^ (2*key + 1). fromCode then maps the sum back to a character.
            chars[index] = codec.fromCode((mask ^ (key + key + index)) + code);
            index++;
        }
        return sb.append(new String(chars, 0, index)).toString();
    }
}
