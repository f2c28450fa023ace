/*
 * Immutable value pairing an int count with a Session target. Equality and hashing use both
 * fields, and toString places the count and the target between pieces of text that are built at
 * runtime.
 */
package app.autopay;

import app.image.Checks;
import app.model11.Session;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.RandomSource;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedSourceF;
import app.util3.Objects2;

public final class Counted extends Checks {
    public final int count;
    public final Session target;

    public Counted(int count, Session session) {
        this.count = count;
        this.target = session;
    }

    /**
     * Two instances are equal only when the counts match and Objects2.areEqual accepts the two
     * targets. Identity is checked first as a shortcut.
     */
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Counted)) return false;
        Counted that = (Counted) obj;
        return this.count == that.count && Objects2.areEqual(this.target, that.target);
    }

    /**
     * The hash uses the usual 31 multiplier, and a null target adds 0. For example, count 2 with a
     * null target gives 2 * 31 + 0 = 62.
     */
    public final int hashCode() {
        int result = Integer.hashCode(this.count);
        return (result * 31) + (this.target == null ? 0 : this.target.hashCode());
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder(CheckUtils.decode("", (short) (SeedSourceF.seed() ^ 0xffffb0c1)));
        sb.append(this.count);
        int seed = RandomSource.seed();
        sb.append(ReflectiveUtils.decode("", (short) (~-12519 & seed | ~seed & ~0x30e6)));
        sb.append(this.target);
        // decode the obfuscated suffix
        int seed2 = RandomSource.seed();
        // The key mixes a runtime seed with a constant. Each code point is then shifted up by key
        // XOR its position, so equal characters at different positions get different offsets.
        short key = (short) ((seed2 | 0xffffc856) & (~seed2 | ~-14250));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            codes[i] = codec.fromInt((key ^ i) + codec.toInt(ch));
            i++;
        }
        sb.append(new String(codes, 0, i));
        return sb.toString();
    }
}
