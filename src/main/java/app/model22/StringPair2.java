/*
 * Pairs two strings as a value compared first then second, and it stops at the first mismatch.
 * toString appends a decoded prefix, first and a decoded separator, and then hands the builder,
 * second and a decoded suffix to a helper whose result is returned.
 */
package app.model22;

import app.reflect2.ByteStreams;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.ReflectiveUtils;
import app.util3.Objects2;

public final class StringPair2 {
    public final String first;
    public final String second;
    public StringPair2(String first, String second) { this.first = first; this.second = second; }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StringPair2)) return false;
        StringPair2 other = (StringPair2) o;
        if (!Objects2.areEqual(this.first, other.first)) return false;
        if (!Objects2.areEqual(this.second, other.second)) return false;
        return true;
    }

    @Override public int hashCode() {
        int result = 0;
        // first is hashed directly, so hashCode requires a non-null first. For first "a" and a
        // null second the result is 3007.
        result = 31 * result + this.first.hashCode();
        result = 31 * result + (this.second == null ? 0 : this.second.hashCode());
        return result;
    }

    @Override public String toString() {
        // Each decoder receives one key made from a different seed call. The calls run in argument
        // order, first ReflectiveUtils, then NetProbe, then ByteStreams.
        return androidx.activity.b_2.n(new StringBuilder(ReflectiveUtils.decodeString("", (short) (RandomSource.nextInt2() ^ 0xffffdbf6))).append(this.first).append(NetProbe.decodeText("", (short) (RandomSource2.nextInt() ^ 0xffffa9bf))), this.second, ByteStreams.decodeString("", (short) (PcgRandom.getInt() ^ 0xffff8efa)));
    }
}
