/*
 * A stateless marker value: equals accepts any AlertsNoneState and hashCode returns a constant, so
 * all instances compare and hash alike. toString builds its text at call time from a literal,
 * using keys drawn from PcgRandom.
 */
package app.flow8;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.state.Header;

public final class AlertsNoneState extends Header {

    public static final AlertsNoneState INSTANCE = new AlertsNoneState();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AlertsNoneState)) {
            return false;
        }
        AlertsNoneState that = (AlertsNoneState) other;
        return true;
    }

    @Override
    public final int hashCode() {
        return 254862629;
    }

    @Override
    public final String toString() {
        // offset and key come from two separate PcgRandom draws on each call, each truncated to 16
        // bits.
        short offset = (short) (PcgRandom.getInt() ^ 0xffff9036);
        int seed = PcgRandom.getInt();
        short key = (short) ((seed | 0xffff9e62) & (~seed | ~-24990));
        // decodes an obfuscated literal
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            // (offset & index) + (offset | index) equals offset + index, so each code point's
            // measured value is shifted by offset + index - key before transform.
            codes[index] = codec.transform((offset & index) + (offset | index) + codec.measure(codePoint) - key);
            index++;
        }
        return new String(codes, 0, index);
    }
}
