/*
 * Immutable wrapper around one string, compared and hashed by that string, so two instances with
 * equal text are interchangeable as keys.
 */
package app.compose2;

import androidx.activity.b_2;

import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedSourceD;
import app.util3.Objects2;

public final class TextKey {
    public final String text;

    public TextKey(String str) {
        this.text = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof TextKey) && Objects2.areEqual(this.text, ((TextKey) obj).text);
    }

    public final int hashCode() {
        String str = this.text;
        // A null text hashes to 0, so hashCode never dereferences null.
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    public final String toString() {
        // The prefix text is produced at run time from two seeds, and the wrapped text is appended
        // after it.
        StringBuilder sb = new StringBuilder(ByteStreams.decodeStringWithKey("", (short) (SeedSourceD.nextSeed() ^ 0xffffd174), (short) (SeedSourceD.nextSeed() ^ 0xffffd3af)));
        String str = this.text;
        short s = (short) (SeedSourceD.nextSeed() ^ 0xffff9756);
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CharCodec charCodec = CharCodec.forCode(nextChar);
            // Each code point is mapped back through its CharCodec after subtracting s plus its
            // index, because (s & i) + (s | i) equals s + i.
            iArr[i] = charCodec.transform(charCodec.measure(nextChar) - ((s & i) + (s | i)));
            i++;
        }
        return b_2.n(sb, str, new String(iArr, 0, i));
    }
}
