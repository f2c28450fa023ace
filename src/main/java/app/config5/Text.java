/*
 * Wraps a String as a Detail value, equal to another Text when Objects2.areEqual accepts both
 * strings and hashed by the string's own hash. toString decodes a prefix and a suffix from
 * literals with keys from PcgRandom and SlotStore, then joins them around the text through b_2.n.
 */
package app.config5;

import androidx.activity.b_2;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class Text extends Detail {
    public final String text;

    public Text(String str) {
        this.text = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Text)) {
            return false;
        }
        return Objects2.areEqual(this.text, ((Text) obj).text);
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        short s = (short) (PcgRandom.getInt() ^ 0xffff99d7);
        short s1 = (short) (PcgRandom.getInt() ^ 0xffff91c2);
        // decode the prefix character by character
        int[] is = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Each prefix code is raised by s + s1 plus its index; for example s = 2 and s1 = 5
            // give +7 at index 0 and +8 at index 1.
            is[i] = codec.fromCode(s + i + codec.toCode(ch) + s1);
            i++;
        }
        StringBuilder sb = new StringBuilder(new String(is, 0, i));
        String text = this.text;
        short s3 = (short) (SlotStore.getIntHashSeed() ^ 0xffffa83d);
        // decode the suffix character by character
        int[] is1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int i1 = 0;
        while (cursor1.hasNext()) {
            int ch = cursor1.next();
            CharCodec codec = CharCodec.forChar(ch);
            // The suffix shift is subtracted rather than added: twice s3 plus the index.
            is1[i1] = codec.fromCode(codec.toCode(ch) - (s3 + s3 + i1));
            i1++;
        }
        return b_2.n(sb, text, new String(is1, 0, i1));
    }
}
