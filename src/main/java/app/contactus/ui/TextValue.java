/*
 * A UiState carrying one non-null string, whose equality and hash come from that string alone. The
 * constructor rejects null through the Kotlin parameter check, decoding the parameter name first.
 * toString passes a decoded prefix builder, the text and a decoded closing label to b_2.n.
 */
package app.contactus.ui;

import androidx.activity.b_2;

import app.reflect2.ArchiveUtils;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.ShortTable;
import kotlin.jvm.internal.Intrinsics;

public final class TextValue extends UiState {
    public final String text;

    public TextValue(String str) {
        // Decodes the parameter name used by the null check.
        short s = (short) (PcgRandom.getInt() ^ -26641);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int n = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // The mask cycles through ShortTable.table by position modulo the table length.
            short mask = ShortTable.table[n % ShortTable.table.length];
            // The key is twice s plus the position. It is XORed with the mask and added to the
            // decoded character.
            int key = s + s + n;
            codes[n] = codec.encode((key ^ mask) + codec.decode(ch));
            n++;
        }
        // This throws on a null str before the field is assigned, so text is non-null in every
        // constructed instance.
        Intrinsics.checkNotNullParameter(str, new String(codes, 0, n));
        this.text = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any other type, null included, gives false.
        if (obj instanceof TextValue) {
            if (Intrinsics.areEqual(this.text, ((TextValue) obj).text)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Because the constructor rejects null, no null branch is needed here, unlike Wrapper.
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        // The prefix is decoded by ArchiveUtils from two seed keys, each from its own getSeedInt
        // call.
        StringBuilder stringBuilder = new StringBuilder(ArchiveUtils.decodeString("", (short) (SeedProvider.getSeedInt() ^ 26103), (short) (SeedProvider.getSeedInt() ^ 9973)));
        String text = this.text;
        // The closing label is stored encoded and decoded character by character.
        short s = (short) (RandomSource2.nextInt() ^ -5268);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int n = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Each character is lowered by twice s plus its position.
            codes[n] = codec.encode(codec.decode(ch) - (s + s + n));
            n++;
        }
        return b_2.n(stringBuilder, text, new String(codes, 0, n));
    }
}
