/*
 * Immutable wrapper around one string, whose equality and hash come from that string alone. The
 * constructor and toString each rebuild a message from masked text. The constructor's message
 * serves only the null check on text.
 */
package app.account5;

import app.reflect2.ArchiveUtils;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MaskSource;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.ShortTable;
import app.util3.Objects2;

public final class TextValue extends BaseItem {

    public final String text;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof app.account5.TextValue))
            return false;
        app.account5.TextValue that = (app.account5.TextValue) other;
        if (!Objects2.areEqual(this.text, that.text))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Agrees with equals: two instances with equal text give the same hash.
        return this.text.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(ArchiveUtils.decodeString("", (short) (PcgRandom.getInt() ^ 0xffffe50c), (short) (PcgRandom.getInt() ^ 0xffff9144)));
        String text = this.text;
        short key = (short) (MaskSource.getMask() ^ 0xfffffdf0);
        // Unmask the encoded suffix
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Subtracts twice the key plus the position, so with key 3 a code at index 2 drops by
            // 8.
            codes[index] = codec.fromCode(codec.toCode(ch) - (key + key + index));
            index++;
        }
        return androidx.activity.b_2.n(sb, text, new String(codes, 0, index));
    }

    public TextValue(String text) {
        super();
        short key = (short) (RandomSource.nextInt2() ^ 0xffffa762);
        // Unmask the encoded message for the null check
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int value = codec.toCode(ch);
            // The table entry cycles by position: with a table of length 4, index 5 reuses entry
            // 1. The key term still grows with index, so repeated entries still mix differently.
            int mixed = ShortTable.table[index % ShortTable.table.length] ^ (key + key + index);
            codes[index] = codec.fromCode(mixed + value);
            index++;
        }
        // The message is finished before this call, so it is ready when the check on text runs.
        Objects2.checkNotNull(text, new String(codes, 0, index));
        this.text = text;
    }
}
