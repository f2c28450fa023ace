/*
 * A MenuItemHolder variant that wraps one LoadStage. Equality compares the stage with ==, and the
 * hash falls back to 0 for a null stage, so two wrappers of null are equal and hash alike.
 * toString writes a locally built prefix, then the stage, and closes with a ProbeUtil piece.
 */
package app.session7;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource;

public final class SingleValue extends MenuItemHolder {
    public final LoadStage value;

    public SingleValue(LoadStage loadStage) {
        value = loadStage;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SingleValue)) {
            return false;
        }
        // Because this is a reference comparison, two distinct LoadStage objects never count as
        // equal here, whatever their own equals says.
        return value == ((SingleValue) obj).value;
    }

    @Override
    public final int hashCode() {
        LoadStage loadStage = value;
        return loadStage == null ? 0 : loadStage.hashCode();
    }

    @Override
    public final String toString() {
        short key = (short) (PcgRandom.seed() ^ 0xffffdc59);
        // Decodes the obfuscated prefix text.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int point = cursor.next();
            CharCodec codec = CharCodec.of(point);
            int code = codec.toCode(point);
            int doubled = key;
            int carry = key;
            // The carry loop adds key to doubled bitwise, leaving doubled at twice key.
            while (carry != 0) {
                int sum = doubled ^ carry;
                carry = (doubled & carry) << 1;
                doubled = sum;
            }
            // (doubled & i) + (doubled | i) equals doubled + i, so each code drops by 2*key plus
            // its position; for example, key 3 at index 1 subtracts 7.
            codes[i] = codec.fromCode(code - ((doubled & i) + (doubled | i)));
            i++;
        }
        String prefix = new String(codes, 0, i);
        StringBuilder T = new StringBuilder(prefix).append(value);
        int seed = RandomSource.seed();
        return T.append(ProbeUtil.decode("", (short) ((seed | 0xffffba01) & (~seed | ~-17919)))).toString();
    }
}
