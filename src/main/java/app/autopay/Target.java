/*
 * Mode2 value carrying a label and a Session owner. The constructor passes only the label to
 * Objects2.checkNotNull and stores the owner as given. Equality and hashing combine both fields,
 * and toString interleaves the label, the owner and text built at runtime.
 */
package app.autopay;

import app.model11.Session;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.util3.Objects2;

public final class Target extends Mode2 {
    public final String label;
    public final Session owner;

    public Target(Session session, String label) {
        // decode the obfuscated text for the null check
        short key = (short) (RandomSource2.seed() ^ 0xffffe6e7);
        short key2 = (short) (RandomSource2.seed() ^ 0xffffa76f);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Each code point is raised by key + key2 + i, so both RandomSource2 keys and the
            // index add up into one offset.
            codes[i] = codec.fromInt(key + i + codec.toInt(ch) + key2);
            i++;
        }
        Objects2.checkNotNull(label, new String(codes, 0, i));
        this.label = label;
        this.owner = session;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Target)) return false;
        Target that = (Target) obj;
        return Objects2.areEqual(this.label, that.label) && Objects2.areEqual(this.owner, that.owner);
    }

    public final int hashCode() {
        // Both fields are dereferenced here. Hashing therefore needs a non-null owner as well as
        // the checked label.
        return (this.label.hashCode() * 31) + this.owner.hashCode();
    }

    public final String toString() {
        int seed = RandomSource2.seed();
        StringBuilder sb = new StringBuilder(NetProbe.decode("", (short) (~-21100 & seed | ~seed & ~0x526b)));
        sb.append(this.label);
        // decode the obfuscated separator
        int seed2 = MersenneRandom.seed();
        // Since ~-17272 equals 0x4377, this key is the complement of seed2 XOR 0x4377.
        short key = (short) (~-17272 & seed2 | ~seed2 & ~0x4377);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // The table is read cyclically, using i modulo its length as the index.
            short mix = ShortTable.values[i % ShortTable.values.length];
            int offset = key + i;
            // The and/or form equals mix XOR offset, which is subtracted from each code point. For
            // example, mix 5 and offset 3 lower the point by 6.
            codes[i] = codec.fromInt(codec.toInt(ch) - ((mix | offset) & (~mix | ~offset)));
            i++;
        }
        sb.append(new String(codes, 0, i));
        sb.append(this.owner);
        int seed3 = RandomSource.seed();
        int seed4 = RandomSource.seed();
        // The closing text comes from SignatureUtils.decode, keyed by two separate RandomSource
        // seeds.
        sb.append(SignatureUtils.decode(" ", (short) (~-26194 & seed3 | ~seed3 & ~0x6651),
                (short) ((seed4 | 0xffffcdfb) & (~seed4 | ~-12805))));
        return sb.toString();
    }
}
