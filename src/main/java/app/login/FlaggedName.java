/*
 * Immutable pair of a non-null name and a boolean flag. equals and hashCode use both fields, and
 * toString joins the name and flag between three decoded pieces.
 */
package app.login;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.NetProbe;
import app.reflect2.RandomSource2;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedSourceF;
import app.util3.Objects2;

public final class FlaggedName extends BaseValue2 {
    public final String name;

    public final boolean enabled;

    public FlaggedName(String str, boolean z) {
        // The parameter name for the null check is decoded from an obfuscated literal.
        int seed = RandomSource2.nextInt();
        // The bitwise expression equals seed XOR the constant, since (a | c) & (~a | ~c) is a ^ c.
        short key = (short) ((seed | 0xfffffa96) & (~seed | ~-1386));
        short offset = (short) (RandomSource2.nextInt() ^ 0xffff8e8a);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            // (k & i) + (k | i) equals k + i, so each code point is lowered by key plus position
            // plus offset.
            codes[length] = codec.fromValue(codec.toValue(codePoint) - ((key & length) + (key | length)) - offset);
            // (n & 1) + (n | 1) adds one: for 2 it is 0 + 3 = 3.
            length = (length & 1) + (length | 1);
        }
        // A null name throws here, before either field is set.
        Objects2.requireNonNull(str, new String(codes, 0, length));
        this.name = str;
        this.enabled = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlaggedName)) {
            return false;
        }
        FlaggedName flaggedName = (FlaggedName) obj;
        return Objects2.areEqual(this.name, flaggedName.name) && this.enabled == flaggedName.enabled;
    }

    public final int hashCode() {
        // Gives name hash times 31 plus 1 when enabled, since (a & b) + (a | b) is a + b; a name
        // hash of 10 with enabled true yields 311.
        int iHashCode = this.name.hashCode() * 31;
        int i = this.enabled ? 1 : 0;
        return (i & iHashCode) + (iHashCode | i);
    }

    public final String toString() {
        int headSeed = RandomSource2.nextInt();
        return new StringBuilder(CheckUtils.decodeString("", (short) (~-32395 & headSeed | ~headSeed & ~0x7e8a))).append(this.name)
                .append(ReflectiveUtils.decodeString("", (short) (RandomSource2.nextInt() ^ 0xfffff53d))).append(this.enabled)
                .append(NetProbe.decodeString("", (short) (SeedSourceF.getValue() ^ 0xffffbb7b))).toString();
    }
}
