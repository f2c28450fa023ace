/*
 * Wraps a Title as a kind of Value, compares and hashes by that title, and prints it between two
 * labels decoded at run time.
 */
package app.model33;

import app.util3.Objects2;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource2;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;

public final class Heading extends Value {
    public final Title heading;

    public Heading(Title heading) {
        this.heading = heading;
    }

    @Override
    public final String toString() {
        // The label is decoded with a rotating mask from the shared table.
        short key = (short) (MersenneRandom.nextInt() ^ 0xffffd4c7);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // The mask cycles through ShortTable.values by position; with a four-entry table,
            // index 5 uses entry 1.
            short mask = ShortTable.values[length % ShortTable.values.length];
            // The code is lowered by mask XOR (key + index), so both the table entry and the
            // position affect each character.
            codes[length] = codec.charOf(codec.codeOf(ch) - (mask ^ (key + length)));
            length++;
        }
        StringBuilder builder = new StringBuilder(new String(codes, 0, length)).append(heading);
        return builder.append(SignatureUtils.decodeWith("", (short) ~(RandomSource2.nextInt() ^ 0x411e),
                (short) (RandomSource2.nextInt() ^ 0xffffdeef))).toString();
    }

    @Override
    public final boolean equals(Object otherObj) {
        if (this == otherObj) {
            return true;
        }
        if (!(otherObj instanceof Heading)) {
            return false;
        }

        Heading other = (Heading) otherObj;
        if (!Objects2.areEqual(heading, other.heading)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the inner string directly; this agrees with equals because Title equality is
        // itself decided by that string, and it throws if heading is null.
        return heading.title.hashCode();
    }
}
