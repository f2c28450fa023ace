/*
 * State holding a SessionConfig that must not be null, with equality and hash taken from that
 * value. toString places the value between a prefix and a suffix rebuilt through BitMixer with
 * shorts from PcgRandom.
 */
package app.state5;

import app.reflect2.BitMixer;
import app.reflect2.PcgRandom;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;
import app.reflect2.LabelCodec;
import app.util3.Objects2;

import app.config6.SessionConfig;

public final class Single extends StateBase {
    public final SessionConfig value;

    public Single(SessionConfig value) {
        int seed = SeedProvider.getSeedInt();
        // A null value is rejected at construction, which keeps hashCode and toString from failing
        // later on a missing value.
        Objects2.requireNonNull(value, LabelCodec.decode("", (short) ((seed | 0x1a78) & (~seed | ~6776)), (short) (SeedProvider.getSeedInt() ^ 0x2d10)));
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Single)) {
            return false;
        }
        Single other = (Single) obj;
        // Comparison goes through Objects2.deepEquals, and hashCode below reads the same field.
        if (Objects2.deepEquals(this.value, other.value)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        int seed = PcgRandom.getInt();
        short base = (short) (~-20883 & seed | ~seed & ~0x5192);
        int seed2 = PcgRandom.getInt();
        short step = (short) (~-1465 & seed2 | ~seed2 & ~0x5b8);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            BitMixer mixer = BitMixer.forCode(code);
            int measured = mixer.measure(code);
            // The position times the step is XORed into the base; for example position 0 leaves
            // the base unchanged, and position 2 with step 3 gives base XOR 6, after which the
            // measured value is added.
            codes[index] = mixer.transform((base ^ index * step) + measured);
            index++;
        }
        StringBuilder sb = new StringBuilder(new String(codes, 0, index)).append(this.value);
        short offset = (short) (PcgRandom.getInt() ^ 0xffffaf84);
        int[] suffixCodes = new int["".length()];
        CharCursor suffixCursor = new CharCursor("");
        int suffixIndex = 0;
        while (suffixCursor.hasNext()) {
            int code = suffixCursor.nextChar();
            BitMixer mixer = BitMixer.forCode(code);
            int measured = mixer.measure(code);
            // Each suffix character adds three times the offset, its position and its measured
            // value.
            suffixCodes[suffixIndex] = mixer.transform(offset + offset + offset + suffixIndex + measured);
            suffixIndex++;
        }
        return sb.append(new String(suffixCodes, 0, suffixIndex)).toString();
    }
}
