/*
 * Wraps a Resource, with equality and hashing based on it. toString passes a decoded prefix, the
 * resource and a position-keyed suffix to j_2.n.
 */
package app.address;

import app.util3.Objects2;
import com.launchdarkly.sdk.android.j_2;
import resources.Resource;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import strings.KeyTable;
import app.reflect2.SeedProvider;
import strings.SeedSource;
import strings.StringDecoder;

public final class ResourceHolder extends BaseWrapper{

    public final Resource resource;

    public ResourceHolder(Resource resource) {
        this.resource = resource;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ResourceHolder)) return false;
        if (!Objects2.equal(resource, ((ResourceHolder) other).resource)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return resource.hashCode();
    }

    @Override
    public String toString() {
        // The prefix decoder gets the seed XORed with a constant, cut to a short.
        StringBuilder sb = new StringBuilder(StringDecoder.decodeString("", (short) (SeedSource.nextSeed() ^ -32180)));
        Resource resource = this.resource;
        int i = SeedProvider.nextSeed();
        short s2 = (short) ((i | -8263) & (~(i & -8263)));
        // rebuilds an encoded string one character at a time
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i2 = 0;
        while (cursor.hasNext()) {
            int i3 = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(i3);
            int i4 = codec.measure(i3);
            // The modulo wraps the table index, so positions past the table length reuse entries
            // from the start.
            short s4 = KeyTable.table[i2 % KeyTable.table.length];
            int i5 = s2 + s2 + i2;
            // (a | b) & (~a | ~b) is a XOR b, here mixing the table entry with 2*s2 + i2. The
            // result is added to the measured value rather than subtracted.
            codes[i2] = codec.transform(((s4 | i5) & ((~s4) | (~i5))) + i4);
            i2 = (i2 & 1) + (i2 | 1);
        }
        return j_2.n(sb, resource, new String(codes, 0, i2));
    }

}
