/*
 * Wraps a single string that is not passed in but built at construction from a source string, by
 * shifting each character through CharCodec. Equality and the hash depend only on that value, and
 * toString places it between two labels built at run time.
 */
package app.model4;

import com.google.android.gms.internal.measurement.k3_2;

import app.reflect2.CharCodec;
import app.reflect2.CheckUtils;
import app.reflect2.KeyTable;
import app.reflect2.RandomSource;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource2;

import app.util3.Objects2;

public final class TextValue extends k3_2 {
    public final String value;


    public TextValue() {
        super();
        // the value is decoded at run time
        short mask = (short) (RandomSource.get() ^ 0xffff9fb5);
        // Each character's shift is its position times step, XORed with mask and subtracted from
        // its code; at position 0 the shift is just mask.
        short step = (short) (RandomSource.get() ^ 0xffffdb95);
        int[] decoded = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            decoded[length] = codec.charOf(codec.codeOf(ch) - (length * step ^ mask));
            length++;
        }
        value = new String(decoded, 0, length);
    }

    public boolean equals(Object obj) {


        if (this == obj) return true;

        if (!(obj instanceof TextValue)) return false;
        TextValue
                other = (TextValue) obj;


        if (!Objects2.equal(this.value, other.value)) {
            return false;
        }

        return true;
    }

    public int hashCode() {


        // The hash is exactly the String hash of value, which keeps it consistent with equals,
        // since equals also compares only value.
        int result = this.value.hashCode();

        return result;
    }

    public String toString() {
        short offset = (short) (RandomSource.get() ^ 0xffffa2f4);
        short step = (short) (RandomSource.get() ^ -32385);
        int[] decoded = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            short key = KeyTable.KEYS[length % KeyTable.KEYS.length];
            // The opening label combines a cycling KeyTable entry with offset plus the position
            // times step.
            decoded[length] = codec.charOf(codec.codeOf(ch) - (key ^ (length * step + offset)));
            length++;
        }
        StringBuilder builder = new StringBuilder(new String(decoded, 0, length));
        // The builder, value and a closing label from CheckUtils.decodePair go to b_2.n, whose
        // String is returned.
        return androidx.activity.b_2.n(builder, this.value,
                CheckUtils.decodePair("", (short) (RandomSource2.get() ^ -19509), (short) (RandomSource2.get() ^ -25673)));
    }
}
