/*
 * Wraps a title string as an o0_2 value. The constructor checks the string with
 * Objects2.checkNotNull before storing it. Equality and hashCode follow the string, and toString
 * places it between a generated opening text and a closing text from ReflectiveUtils.decode.
 */
package app.data2;

import com.launchdarkly.sdk.android.o0_2;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedProvider;
import app.util3.Objects2;

public final class TitleValue extends o0_2 {
    public final String text;

    public TitleValue(String label) {
        // Decode the obfuscated check message.
        int keySeed = SeedProvider.getSeedInt();
        // key and shift come from two separate SeedProvider draws, each mixed with its own
        // constant.
        short key = (short) (~22983 & keySeed | ~keySeed & 0x59c7);
        int shiftSeed = SeedProvider.getSeedInt();
        short shift = (short) (~10243 & shiftSeed | ~shiftSeed & 0x2803);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // The key plus the index is subtracted from each message code, and then the shift.
            codes[length] = codec.charOf(codec.codeOf(ch) - (key + length) - shift);
            length++;
        }
        Objects2.checkNotNull(label, new String(codes, 0, length));
        this.text = label;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TitleValue)) {
            return false;
        }
        TitleValue model = (TitleValue) obj;
        if (!Objects2.areEqual(this.text, model.text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on text directly and so relies on text being non-null.
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        // Decode the obfuscated opening text.
        short key = (short) (SeedProvider.getSeedInt() ^ 0x588);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.codeOf(ch);
            // Three times the key plus the index is subtracted from each code; with key 2 the
            // amounts are 6, 7, 8 for indexes 0, 1, 2.
            codes[length] = codec.charOf(code - (key + key + key + length));
            length++;
        }
        StringBuilder sb = new StringBuilder(new String(codes, 0, length));
        String text = this.text;
        int suffixSeed = PcgRandom.getInt();
        return androidx.activity.b_2.n(sb, text, ReflectiveUtils.decode("", (short) (~-20364 & suffixSeed | ~suffixSeed & ~0x4f8b)));
    }
}
