/*
 * Label is a ComposeUtils variant holding one label string, with equals and hashCode based only on
 * that string. toString builds its prefix in place and then delegates to b_2.n with the builder,
 * the label, and a closing piece from LibraryLocator.decryptString keyed from SlotStore. The
 * constructor does no null check, so a null label only fails later, in hashCode.
 */
package app.model3;

import androidx.activity.b_2;
import app.account3.ComposeUtils;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.LibraryLocator;
import app.reflect2.RandomSource;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class Label extends ComposeUtils {
    public final String label;

    public Label(final String label) {
        this.label = label;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Label)) {
            return false;
        }
        final Label other = (Label) o;
        if (!Objects2.equal(this.label, other.label)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException when label is null, since the constructor accepts null.
        return this.label.hashCode();
    }

    @Override
    public final String toString() {
        final short key = (short) (RandomSource.nextInt() ^ -12427);
        final int[] chars = new int["".length()];
        final CharCursor cursor = new CharCursor("");
        int index = 0;
        // Decode the prefix character by character.
        while (cursor.hasNext()) {
            final int ch = cursor.next();
            final CharCodec codec = CharCodec.forChar(ch);
            // Adds key + index to each code point; with key k, index 0 adds k and index 4 adds k +
            // 4.
            chars[index] = codec.fromCode(key + index + codec.toCode(ch));
            index++;
        }
        StringBuilder sb = new StringBuilder(new String(chars, 0, index));
        // The result is whatever b_2.n returns for the prefix builder, the label and the decrypted
        // closing text.
        return b_2.n(sb, this.label, LibraryLocator.decryptString("\n"
                , (short) (SlotStore.getIntHashSeed() ^ -10350)));
    }
}
