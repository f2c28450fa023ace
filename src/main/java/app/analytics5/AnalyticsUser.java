/*
 * Wraps one value as a user entry whose equality and hash come only from that value. Its text form
 * has three parts: a prefix built code by code with two keys from SlotStore, then the value's
 * string, then a suffix from ByteOps.decodeChars keyed by two PcgRandom draws.
 */
package app.analytics5;

import app.api.ConstantValue;

import app.reflect2.ByteOps;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.SlotStore;

import com.launchdarkly.sdk.android.o0_2;

import app.util3.Objects2;

public final class AnalyticsUser {
    public final o0_2 value;

    public AnalyticsUser(ConstantValue constantValue) {
        this.value = constantValue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnalyticsUser)) {
            return false;
        }
        AnalyticsUser analyticsUser = (AnalyticsUser) obj;
        return Objects2.areEqual(this.value, analyticsUser.value);
    }

    @Override
    public final int hashCode() {
        // Delegating to the value keeps the hash consistent with equals.
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        short shift = (short) (SlotStore.getIntHashSeed() ^ 0xffffe62c);
        short offset = (short) (SlotStore.getIntHashSeed() ^ 0xfffff6fe);
        // Decodes an obfuscated string one character at a time.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CharCodec codec = CharCodec.forCode(code);
            int transformed = codec.transform(code);
            // Bitwise addition of the index to the shift.
            int sum = shift;
            int carry = i;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int difference = transformed - sum;
            // (a & b) + (a | b) equals a + b, so each code is transformed − (shift + i) + offset
            // before masking.
            codes[i] = codec.mask((difference & offset) + (difference | offset));
            // (i & 1) + (i | 1) equals i + 1, so this moves the write index forward by one.
            i = (i & 1) + (i | 1);
        }
        String prefix = new String(codes, 0, i);
        StringBuilder sb = new StringBuilder(prefix).append(this.value);
        int seed = PcgRandom.getInt();
        int seed2 = PcgRandom.getInt();
        return sb.append(ByteOps.decodeChars("", (short) (~-19054 & seed | ~seed & ~0x4a6d),
                (short) ((seed2 | 0xffffe66a) & (~seed2 | ~-6550)))).toString();
    }
}
