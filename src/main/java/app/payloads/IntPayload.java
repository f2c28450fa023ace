/*
 * Wraps a single int as a Payload, with equality and hash based on that number. toString decodes a
 * prefix and a suffix and passes both, with the number, to FormatHelper.appendIntAndString.
 */
package app.payloads;

import app.account5.FormatHelper;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedProvider;

public final class IntPayload extends Payload {
    public final int number;

    public IntPayload(int value) {

        this.number = value;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof IntPayload)) {
            return false;
        } else {
            IntPayload other = (IntPayload)object;
            if (this.number != other.number) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so 42 hashes to 42 and the hash agrees with
        // the == test in equals.
        return Integer.hashCode(this.number);
    }

    @Override
    public final String toString() {
        int seed = SeedProvider.getSeedInt();
        short base = (short) ((seed | 0x2793) & (~seed | ~10131));
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int value = codec.measure(code);
            // shift is 3 * base and is the same for each character; only index adds drift, so base
            // 2 subtracts 7 at index 1 and 8 at index 2.
            int shift = base + base + base;
            chars[index] = codec.transform(value - (shift + index));
            index++;
        }
        String prefix = new String(chars, 0, index);
        StringBuilder builder = new StringBuilder(prefix);
        int value = this.number;
        int seed1 = PcgRandom.getInt();
        // The suffix comes from ReflectiveUtils.decodeString keyed by a PcgRandom value, and
        // FormatHelper.appendIntAndString joins the builder, the number and that suffix.
        return FormatHelper.appendIntAndString(builder, value,
                    ReflectiveUtils.decodeString("",
                            (short) (~-6305 & seed1 | ~seed1 & ~0x18a0)));
    }
}
