/*
 * Descriptor subclass that pairs a wrapped PairEntry with a boolean, which the only constructor
 * sets to true. Equality and hashing cover both fields, and the text form shows each of them.
 * Because flag is always true when built here, two such instances differ only in their inner
 * entry.
 */
package app.paging;

import app.core2.Descriptor;
import app.message.PairEntry;
import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.FileUtils2;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.util3.Objects2;

public final class Owner2 extends Descriptor {

    public final Descriptor inner;

    public final boolean flag;

    public Owner2(PairEntry pairEntry) {
        this.inner = pairEntry;
        this.flag = true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Owner2)) {
            return false;
        }
        Owner2 owner2 = (Owner2) obj;
        return Objects2.areEqual(this.inner, owner2.inner) && this.flag == owner2.flag;
    }

    @Override
    public final int hashCode() {
        // inner is dereferenced directly, so a null entry throws here. The result is
        // inner.hashCode() * 31 + 1, for example 63 when the entry hashes to 2.
        int hashCode = this.inner.hashCode() * 31;
        int i = this.flag ? 1 : 0;
        if (i != 0) {
            i = 1;
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        int seed = SeedProvider.getSeedInt();
        int seed1 = SeedProvider.getSeedInt();
        StringBuilder append = new StringBuilder(AppBootstrap.decodeKeyed("", (short) ((seed | 31619) & ((~seed) | -31620)), (short) ((seed1 | 13654) & ((~seed1) | -13655)))).append(this.inner);
        int seed2 = SeedSourceF.getSeed();
        short s = (short) ((seed2 | -21432) & ((~seed2) | 21431));
        short s2 = (short) (SeedSourceF.getSeed() ^ -11373);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int nextChar = cursor.nextChar();
            CharCodec forCode = CharCodec.forCode(nextChar);
            int measure = forCode.measure(nextChar);
            int product = i * s2;
            // (p | s) & (~p | ~s) is p ^ s, so each code is the measure plus the position times
            // the second key, xored with the first key.
            codes[i] = forCode.transform(((product | s) & ((~product) | (~s))) + measure);
            // Equal to i + 1 for every i.
            i = (i & 1) + (i | 1);
        }
        StringBuilder append2 = append.append(new String(codes, 0, i)).append(this.flag);
        int nextInt = RandomSource2.nextInt();
        return append2.append(FileUtils2.decodeString("", (short) ((nextInt | -4087) & ((~nextInt) | 4086)))).toString();
    }
}
