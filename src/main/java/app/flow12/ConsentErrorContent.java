/*
 * Sheet content that holds an icon entry and a message filter, with equals, hashCode and toString
 * built over those two fields. toString makes its text from three decoded segments placed around
 * the fields: a prefix, a separator between icon and message, and a closing piece. Each segment
 * comes from shifting character codes by a key taken from a runtime seed.
 */
package app.flow12;

import app.message.IndexedEntry;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSource;
import app.reflect2.SeedTable;
import app.noop.Filter2;

public final class ConsentErrorContent extends SheetContent {
    public final IndexedEntry icon;
    public final Filter2 message;

    public ConsentErrorContent(IndexedEntry icon, Filter2 message) {
        this.icon = icon;
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConsentErrorContent)) {
            return false;
        }
        ConsentErrorContent consentErrorContent = (ConsentErrorContent) obj;
        // Both fields must pass t70.k_2.m0 for the objects to count as equal, and the
        // short-circuit skips the message once the icons fail.
        return t70.k_2.m0(this.icon, consentErrorContent.icon) && t70.k_2.m0(this.message, consentErrorContent.message);
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced directly, so a null icon or message throws
        // NullPointerException here. Example: icon hash 2 and message hash 5 give 2*31+5 = 67.
        return (this.icon.hashCode() * 31) + this.message.hashCode();
    }

    @Override
    public final String toString() {
        // Decode the prefix text.
        short key = (short) (SeedSource.current() ^ 0xffffbccc);
        // The buffer gets one slot per source char, and index counts the slots filled, so new
        // String(codes, 0, index) reads only the written part.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Each character's code is shifted down by key plus its position, so successive
            // characters use key, key+1, key+2 and so on.
            codes[index] = codec.charOf(codec.codeOf(ch) - (key + index));
            index++;
        }
        StringBuilder builder = new StringBuilder(new String(codes, 0, index)).append(this.icon);
        // Decode the separator text.
        short key2 = (short) (SeedProvider.getSeedInt() ^ 0x1307);
        short offset2 = (short) (SeedProvider.getSeedInt() ^ 0x6de);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.of(ch);
            // This uses the same positional shift as the prefix, with a second seed-derived offset
            // subtracted on top.
            codes2[index2] = codec.charOf(codec.codeOf(ch) - (key2 + index2) - offset2);
            index2++;
        }
        builder.append(new String(codes2, 0, index2)).append(this.message);
        // Decode the closing text.
        short key3 = (short) (SeedTable.current() ^ 0xffff92de);
        int[] codes3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int index3 = 0;
        while (cursor3.hasNext()) {
            int ch = cursor3.next();
            CharCodec codec = CharCodec.of(ch);
            // The key is tripled here: with key 2, position 0 subtracts 6 and position 1 subtracts
            // 7.
            codes3[index3] = codec.charOf(codec.codeOf(ch) - (key3 + key3 + key3 + index3));
            index3++;
        }
        return builder.append(new String(codes3, 0, index3)).toString();
    }
}
