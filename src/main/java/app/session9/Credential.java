/*
 * Immutable pair of a non-null name and an enabled flag, with value equality and a hash that
 * matches it. The constructor decodes the parameter name for its null check inline before it
 * assigns any field. toString interleaves decoded text pieces with the two field values, and each
 * piece is keyed from a different seed source.
 */
package app.session9;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.RandomSource2;
import app.reflect2.SlotStore;

import app.util3.Objects2;

import org.jetbrains.annotations.NotNull;

public final class Credential {

    @NotNull public final String name;
    public final boolean enabled;

    public Credential(@NotNull String name, boolean enabled) {
        super();

        int seed = RandomSource2.nextInt();
        // (seed | C) & (~seed | ~C) with C = -22333 (0xffffa8c3) equals seed ^ C, so key is the
        // low 16 bits of seed ^ 0xffffa8c3. key2 is built the same way from seed1 and 0xffffd875.
        short key = (short) ((seed | 0xffffa8c3) & (~seed | ~-22333));
        int seed1 = RandomSource2.nextInt();
        short key2 = (short) ((seed1 | 0xffffd875) & (~seed1 | ~-10123));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;

        // decode the parameter name used by the null check
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int code = codec.measure(ch);
            // Each code is the measured value minus (key + index) minus key2, mapped back through
            // the same codec. The shift therefore changes with the character's position.
            codes[count] = codec.transform(code - (key + count) - key2);
            count++;
        }

        String parameterName = new String(codes, 0, count);
        // A null name fails here, before either field is assigned.
        Objects2.checkNotNullParameter(name, parameterName);
        this.name = name;
        this.enabled = enabled;
    }

    public boolean equals(Object object) {
        if (this != object) {
            if (!(object instanceof Credential)) return false;
            Credential other = (Credential) object;
            if (!Objects2.areEqual(this.name, other.name)) return false;
            if (this.enabled != other.enabled) return false;
        }

        return true;
    }

    public int hashCode() {
        // With name hash h and enabled true the result is h*31 + 1. Overflow wraps silently, and
        // both fields that equals compares take part.
        int result = this.name.hashCode() * 31;
        result = result + (this.enabled ? 1 : 0);
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder(CheckUtils.decodeString("", (short) (SlotStore.getIntHashSeed() ^ 0xffffd18f))).append(this.name);
        int seed = SlotStore.getIntHashSeed();
        short key = (short) ((seed | 0xffff96dd) & (~seed | ~-26915));
        int[] codes = new int[""
                .length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;

        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            // (~count & key | ~key & count) is count ^ key, so each position is shifted by a
            // different amount.
            codes[count] = codec.transform(codec.measure(ch) - (~count & key | ~key & count));
            count++;
        }

        StringBuilder result = builder.append(new String(codes, 0, count)).append(this.enabled);
        int seed1 = MersenneRandom.nextInt();
        return result.append(NetProbe.decodeText("", (short) ((seed1 | 0xfffff63c) & (~seed1 | ~-2500)))).toString();
    }

}
