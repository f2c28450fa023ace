/*
 * A stateless Base whose instances all equal one another, so hashCode returns a fixed 1 to match.
 * toString decodes its text in place: each code point becomes codePoint - (i XOR key), since (~i &
 * key | ~key & i) is the XOR of i and key.
 */
package app.account7;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;

public final class Marker extends Base {
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else {
            if (!(other instanceof Marker)) {
                return false;
            } else {
                Marker that = (Marker) other;
                return true;
            }
        }
    }

    public int hashCode() {
        return 1;
    }

    public String toString() {
        int seed = PcgRandom.getInt();
        short key = (short) (~-19714 & seed | ~seed & ~0x4d01);
        int[] buf = new int["".length()];
        CharCursor scan = new CharCursor("");
        int i = 0;

        while (scan.hasNext()) {
            int code = scan.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            buf[i] = codec.transform(codec.measure(code) - (~i & key | ~key & i));
            i++;
        }

        return new String(buf, 0, i);
    }
}
