/*
 * Wraps a single boolean as a Payload, which is compared, hashed and printed by that value alone.
 */
package app.payloads;

import com.launchdarkly.sdk.android.j_2;

import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;

public final class BooleanPayload extends Payload {
    public final boolean flag;

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof BooleanPayload)) {
            return false;
        } else {
            BooleanPayload other = (BooleanPayload)object;
            if (this.flag != other.flag) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // The hash is 1 for true and 0 for false, which matches equals since equals looks only at
        // flag.
        int value = this.flag ? 1 : 0;
        return value;
    }

    @Override
    public final String toString() {
        int seed;
        // The text starts with a label from AppBootstrap.decodeShiftedString; j_2.o then gets the
        // builder, flag and the suffix decoded below.
        StringBuilder builder = new StringBuilder(AppBootstrap.decodeShiftedString("",
                (short) (~15424 & (seed = SeedProvider.getSeedInt()) | ~seed & 0x3c40)));
        boolean value = this.flag;
        short base = (short) (RandomSource2.nextInt() ^ 0xffffbab3);
        int seed1 = RandomSource2.nextInt();
        short offset = (short) (~-25052 & seed1 | ~seed1 & ~0x61db);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            // Each measured value is lowered by base + index + offset, so the shift grows by one
            // per character: with base 10 and offset 4, index 0 subtracts 14 and index 3 subtracts
            // 17.
            chars[index] = codec.transform(codec.measure(code) - (base + index) - offset);
            index++;
        }
        return j_2.o(builder, value, new String(chars, 0, index));
    }

    public BooleanPayload(boolean value) {

        this.flag = value;
    }
}
