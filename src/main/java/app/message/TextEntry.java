/*
 * Holds a text entry that is compared and hashed by its string and an extra part; the constructor
 * leaves the extra part null. toString decodes a prefix, then appends the text, a piece from
 * ByteCodec, the extra value and a closing piece from CheckUtils.
 */
package app.message;

import app.clause.TextSpecBase;

import app.entry.EntryBase;

import app.reflect2.ByteCodec;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;

import app.util3.Objects2;

public final class TextEntry extends EntryBase {
    public final String text;
    public final TextSpecBase extra;

    public TextEntry(String str) {
        this.text = str;
        this.extra = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextEntry)) {
            return false;
        }
        TextEntry textEntry = (TextEntry) obj;
        return Objects2.areEqual((Object) this.text, (Object) textEntry.text) && Objects2.areEqual(this.extra, textEntry.extra);
    }

    @Override
    public final int hashCode() {
        // text is dereferenced directly, so hashing needs a non-null text, even though equals
        // accepts a null one.
        int iHashCode = this.text.hashCode() * 31;
        TextSpecBase textSpecBase = this.extra;
        return iHashCode + (textSpecBase == null ? 0 : textSpecBase.hashCode());
    }

    @Override
    public final String toString() {
        // prefix: each code is shifted back by (key + index)
        int seed = SeedSourceF.getSeed();
        // With m = ~-27290, this is the complement of seed XOR m, kept to 16 bits. The code at
        // position 0 is shifted back by this key alone.
        short key = (short) (~-27290 & seed | ~seed & ~0x6a99);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int c = cursor.next();
            CharCodec codec = CharCodec.of(c);
            codes[index] = codec.fromCode(codec.toCode(c) - (key + index));
            index++;
        }
        StringBuilder sbAppend = new StringBuilder(new String(codes, 0, index)).append(this.text);
        int seed1 = SeedSourceD.getSeed();
        int seed2 = SeedSourceD.getSeed();
        sbAppend.append(ByteCodec.decodeString("",
                (short) (~-19875 & seed1 | ~seed1 & ~0x4da2), (short) (~-4032 & seed2 | ~seed2 & ~0xfbf)));
        sbAppend.append(this.extra);
        // The closing piece uses a key from RandomSource, while both keys of the middle piece come
        // from SeedSourceD.
        int seed3 = RandomSource.nextInt2();
        sbAppend.append(CheckUtils.decodeString(" ", (short) ((seed3 | 0xffffb4eb) & (~seed3 | ~-19221))));
        return sbAppend.toString();
    }
}
