/*
 * Wraps one string as a value object, so equality and hash code depend only on text. toString
 * places that text between a prefix and a suffix that are built on each call. The constructor runs
 * a null-parameter check on text before storing it.
 */
package app.navigation2;

import app.remote.Base;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.SeedProvider;
import app.util3.Objects2;

public final class Label extends Base {
    public final String text;

    public Label(String text) {
        // A key derived from a SeedProvider value shifts each code point by key xor position. The
        // string that results is the parameter name reported if text is null.
        int seed = SeedProvider.getSeedInt();
        short key = (short) ((seed | 0x442) & (~seed | ~1090));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            codes[index] = codec.charOf((key ^ index) + codec.codeOf(ch));
            index++;
        }
        String contextName = new String(codes, 0, index);
        Objects2.checkNotNullParameter(text, contextName);

        this.text = text;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) return true;
        if(!(other instanceof Label)) return false;
        Label that = (Label) other;

        return Objects2.areEqual(this.text, that.text);
    }

    @Override
    public final int hashCode() {
        // Agrees with equals because both use only text, and text has passed the null check, so
        // this call does not throw.
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        int seed;
        // The prefix comes from ByteStreams with a PcgRandom-derived key. The suffix comes from
        // the loop below, keyed by a SeedProvider value added twice plus the position. Both are
        // rebuilt on every call.
        String prefix =  ByteStreams.decodeString("",(short) (~-9237 & (seed = PcgRandom.getInt()) | ~seed & ~0x2414));
        int suffixSeed = SeedProvider.getSeedInt();
        short key = (short) ((suffixSeed | 0x4db3) & (~suffixSeed | ~19891));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            codes[index] = codec.charOf(key + key + index + codec.codeOf(ch));
            index++;
        }
        String suffix =  new String(codes, 0, index);
        return androidx.activity.b_2.n(new StringBuilder(prefix),this.text, suffix);
    }
}
