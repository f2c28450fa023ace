/*
 * Stores a title String as an immutable text value, with equality through t70.k_2.m0 and the
 * string's own hash. toString builds a leading segment in which each char value drops by twice a
 * seed-derived key plus its position. It then passes that builder, the title and a segment from
 * ProbeUtil.decode to androidx.activity.b_2.n.
 */
package app.profile;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.SeedSourceD;

public final class TitleText extends TextBase {
    public final String title;

    public TitleText(String str) {
        this.title = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TitleText)) {
            return false;
        }
        return t70.k_2.m0(this.title, ((TitleText) obj).title);
    }

    @Override
    public final int hashCode() {
        // A null title throws NullPointerException here.
        return this.title.hashCode();
    }

    @Override
    public final String toString() {
        int seed = SeedSourceD.nextSeed();
        short keyA = (short) ((seed | 0xffffa954) & (~seed | ~-22188));
        
        int[] output = new int["".length()];
        
        CharCursor cursor = new CharCursor("");
        
        int position = 0;
        
        while (cursor.hasNext()) {
            int nextChar = cursor.nextChar();

            CharCodec codec = CharCodec.forCode(nextChar);
            int decodedChar = codec.measure(nextChar);

            // (k & k) + (k | k) is 2k, so with keyA = 6 at position 2 a value of 100 becomes 86.
            int adjusted = (keyA & keyA) + (keyA | keyA) + position;
            int modified = decodedChar - adjusted;

            output[position] = codec.transform(modified);

            position = (position & 1) + (position | 1);
        }

        String decoded = new String(output, 0, position);
        
        return androidx.activity.b_2.n(new StringBuilder(decoded), 
                this.title, 
                ProbeUtil.decode("", (short) (PcgRandom.getInt() ^ 0xffffe22f)));
    }
}
