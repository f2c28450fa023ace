/*
 * Record holding one String, compared through Codec.Objects2.areEqual and hashed by text.hashCode,
 * so text must be non-null for hashing. toString decodes a prefix, then hands the builder, the
 * text and a piece from AppBootstrap.decode to the helper n to form the result.
 */
package app.payment2;

import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CodePointCursor;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;
import app.util3.Codec;
import app.core3.AbstractRecord;

public final class TextValue extends AbstractRecord {
    public final String text;

    public TextValue(String text) {
        this.text = text;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TextValue)) return false;

        TextValue that = (TextValue) o;
        return Codec.Objects2.areEqual(text, that.text);
    }

    @Override public int hashCode() {
        return text.hashCode();
    }

    @Override
    public String toString() {
        // decode the prefix
        short key = (short) (SeedSourceD.nextSeed() ^ 0xffff86e3);
        short step = (short) (SeedSourceD.nextSeed() ^ 0xffffb315);
        int[] prefix = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int n = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int decoded = codec.decode(codePoint);
            short mask = ShortTable.VALUES[n % ShortTable.VALUES.length];
            // shift is twice key plus n*step, and shift XORed with the table mask is added to the
            // code point. With key 1, step 3 and n=2, shift is 8, and a mask of 1 makes the offset
            // 9.
            int shift = key + key + n * step;
            prefix[n] = codec.encode((shift ^ mask) + decoded);
            n++;
        }
        // Only the first n slots of prefix are filled, so the String is built from 0..n.
        StringBuilder builder = new StringBuilder(new String(prefix, 0, n));
        return androidx.activity.b_2.n(builder, text, AppBootstrap.decode("", (short) (SeedProvider.getSeedInt() ^ 0x7f89)));
    }
}
