/*
 * Value wrapper around a required name string, equal and hashed by that name alone. The
 * constructor decodes a label and checks the argument under that label before storing it. toString
 * decodes a prefix in a loop and a tail through SignatureUtils. It then passes prefix, name and
 * tail to a helper whose result it returns.
 */
package app.login;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class NamedValue extends NamedAlias {
    public final String name;

    public NamedValue(String string) {
        super();
        int seed1 = RandomSource.nextInt2();
        // scale is seed1 XOR the constant, cut to 16 bits, since (s|C)&(~s|~C) keeps the differing
        // bits.
        short scale = (short)((seed1 | 0xFFFFDA76) & (~seed1 | ~-9610));
        int[] buffer = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int outLen = 0;
        // decodes the parameter name used in the null check
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int clean = codec.measure(code);
            // v is outLen + 2*scale, since (s&s)+(s|s) = s+s; e.g. scale 4 at position 1 gives 9.
            int v = outLen + (scale & scale) + (scale | scale);
            clean -= v;
            buffer[outLen] = codec.transform(clean);
            outLen = (outLen & 1) + (outLen | 1);
        }
        String namePlain = new String(buffer, 0, outLen);
        // The name is checked here before it is stored; hashCode calls name.hashCode with no null
        // test of its own.
        Objects2.requireNonNull(string, namePlain);
        this.name = string;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NamedValue)) {
            return false;
        }
        NamedValue namedValue = (NamedValue) o;
        // Only the name takes part in equality, matching hashCode.
        return Objects2.equal(this.name, namedValue.name);
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        int seed2 = PcgRandom.getInt();
        short scaleB = (short)(0xFFFF97E3 ^ seed2);
        int[] buffer2 = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int outLen2 = 0;
        // decodes the prefix text
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int clean = codec.measure(code);
            int shift = ShortTable.table[outLen2 % ShortTable.table.length];
            int v = scaleB & outLen2;
            int r = scaleB | outLen2;
            int res = v + r;
            // Subtracts shift XOR (scaleB + outLen2), with shift read from ShortTable at the
            // position modulo the table length.
            clean -= shift & ~res | ~shift & res;
            buffer2[outLen2] = codec.transform(clean);
            outLen2 = (outLen2 & 1) + (outLen2 | 1);
        }
        String scaleStr = new String(buffer2, 0, outLen2);
        StringBuilder prefix = new StringBuilder(scaleStr);
        int seed3 = SlotStore.getIntHashSeed();
        // The tail key pair comes from two separate SlotStore seeds: the complement of seed3 XOR
        // one constant, and a second seed XOR another constant.
        String tail = SignatureUtils.decodeWith("", (short)(~-13600 & seed3 | ~seed3 & ~0x351F), (short)(0xFFFF8609 ^ SlotStore.getIntHashSeed()));
        // The name goes between the decoded prefix and the tail, and the helper's result is
        // returned.
        return androidx.activity.b_2.n(prefix, this.name, tail);
    }
}
