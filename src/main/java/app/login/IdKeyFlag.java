/*
 * Immutable pair of a descriptor key and an enabled flag, compared and hashed on both fields.
 * toString assembles its text in a fixed order: a decoded prefix, the key, a decoded separator,
 * the flag, then a decoded closing part. Each decoded part gets its key values from its own seed
 * calls. The loops keep separate buffers and lengths so one part cannot spill into the next.
 */
package app.login;

import app.core2.Descriptor;
import app.model.KeyDescriptor;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceD;
import app.util3.Objects2;

public final class IdKeyFlag extends SessionBase {

    public final Descriptor key;
    public final boolean enabled;

    /**
     * The KeyDescriptor argument is stored in a Descriptor field, so it is used only through the
     * Descriptor type afterwards.
     */
    public IdKeyFlag(KeyDescriptor key, boolean b) {
        this.key = key;
        this.enabled = b;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IdKeyFlag)) {
            return false;
        }
        IdKeyFlag other = (IdKeyFlag) o;
        // Keys are compared through Objects2.equal and the flags by value; both must match.
        return Objects2.equal(this.key, other.key) && this.enabled == other.enabled;
    }

    @Override
    public final int hashCode() {
        // A null key counts as hash 0; e.g. key hash 5 with the flag set gives 5*31+1 = 156.
        return ((this.key == null) ? 0 : this.key.hashCode()) * 31 + (this.enabled ? 1 : 0);
    }

    @Override
    public final String toString() {
        int seed0 = RandomSource2.nextInt();
        // The prefix key is seed0 XOR the constant, since (s|C)&(~s|~C) keeps only the bits where
        // s and C differ.
        StringBuilder builder = new StringBuilder(ProbeUtil.decodeString("",
                (short)((seed0 | 0xFFFFCCCA) & (~seed0 | ~-13110)))).append(this.key);
        int seed1 = SeedSourceD.getSeed();
        short scale = (short)((seed1 | 0xFFFFA289) & (~seed1 | ~-23927));
        int seed2 = SeedSourceD.getSeed();
        short fold = (short) ((seed2 | 0xFFFF9C06) & (~seed2 | ~-25594));
        int[] buffer = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int outLen = 0;
        // decodes the separator text
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int clean = codec.measure(code);
            int shift = scale;
            int mul = outLen;
            // Adds outLen into shift by XOR and carry, so shift ends as scale + outLen.
            while (mul != 0) {
                int log = shift;
                shift ^= mul;
                mul = (log & mul) << 1;
            }
            clean = clean - shift;
            int res1 = clean & fold;
            int res2 = clean | fold;
            // res3 equals clean + fold by the identity (a&b)+(a|b) = a+b, so each stored value is
            // measure(code) - (scale + outLen) + fold before transform.
            int res3 = res1 + res2;
            buffer[outLen] = codec.transform(res3);
            int o = 1;
            while (o != 0) {
                int log = outLen;
                outLen ^= o;
                o = (log & o) << 1;
            }
        }
        String keyStr = new String(buffer, 0, outLen);
        builder.append(keyStr);
        builder.append(this.enabled);
        int seed3 = PcgRandom.getInt();
        short v = (short)((seed3 | 0xFFFFC613) & (~seed3 | ~-14829));
        int seed4 = PcgRandom.getInt();
        short w = (short) ((seed4 | 0xFFFFAFF5) & (~seed4 | ~-20491));
        int[] bufferB = new int["".length()];
        CharCursor cursorB = new CharCursor("");
        int outLenB = 0;
        // decodes the closing text
        while (cursorB.hasNext()) {
            int code = cursorB.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int clean = codec.measure(code);
            // v and w are each a seed XOR a constant, derived like scale and fold above but from
            // PcgRandom.
            int n = v;
            int m = outLenB;
            int mul = n + m;
            int a = clean;
            int b = mul;
            int and = a & b;
            a = clean;
            b = mul;
            int or = a | b;
            // sum is clean + v + outLenB, so the stored value is measure(code) + v + outLenB - w.
            int sum = and + or;
            int diff = sum - w;
            bufferB[outLenB] = codec.transform(diff);
            // (x&1)+(x|1) is x+1: for 2 it is 0+3 = 3.
            outLenB = (outLenB & 1) + (outLenB | 1);
        }
        String flagStr = new String(bufferB, 0, outLenB);
        builder.append(flagStr);
        return builder.toString();
    }
}
