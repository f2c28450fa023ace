/*
 * An Event2 holding text, with equals and hashCode based on it alone. The constructor stores text
 * without checking it, so hashCode throws NullPointerException for a null text. toString combines
 * a decoded prefix, the text and a decoded suffix.
 */
package app.text2;

import app.reflect2.SeedSourceF;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;
import app.reflect2.AppBootstrap;

import app.util3.Objects2;

public final class StringSegment extends app.text2.Event2 {
    public final String text;

    public StringSegment(String text) {
        super();
        this.text = text;
    }

    @Override
    public final int hashCode() {
        return text.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StringSegment)) {
            return false;
        }
        StringSegment segment = (StringSegment) other;
        if (!Objects2.areEqual(text, segment.text)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        // Decode the obfuscated prefix
        int seed = SeedSourceF.seed();
        short key = (short) ((seed | 0xffffe18a) & (~seed | ~-7798));
        int seed1 = SeedSourceF.seed();
        short step = (short) ((seed1 | 0xffffb4f2) & (~seed1 | ~-19214));
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int charCode = codec.toCode(ch);
            // offset grows by step at each index, and the next line subtracts key ^ offset from
            // the char code. For example, index 2 with step 3 gives offset 6, so the code drops by
            // key ^ 6.
            int offset = length * step;
            chars[length] = codec.fromCode(charCode - (~key & offset | ~offset & key));
            // This is an increment, since (x & 1) + (x | 1) is x + 1.
            length = (length & 1) + (length | 1);
        }
        String prefix = new String(chars, 0, length);
        StringBuilder builder = new StringBuilder(prefix);
        String text = this.text;
        int seed2 = SeedProvider.seed();
        int seed3 = SeedProvider.seed();
        // The builder, the text and a suffix from AppBootstrap.decode go to
        // androidx.activity.b_2.n, whose result is returned.
        return androidx.activity.b_2.n(builder, text,
                AppBootstrap.decode("", (short) (~30002 & seed2 | ~seed2 & 0x7532), (short) ((seed3 | 0x46b0) & (~seed3 | ~18096))));
    }
}
