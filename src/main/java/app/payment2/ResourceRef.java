/*
 * Record wrapping a PaymentAccount, compared and hashed by it. The constructor passes ref,
 * together with a decoded label, to Codec.Objects2.checkNotNullParameter before storing it.
 * toString puts ref between a decoded prefix and a decoded suffix, and each piece uses its own
 * seed source.
 */
package app.payment2;

import app.account6.PaymentAccount;
import app.core3.AbstractRecord;
import app.reflect2.ByteCodec;
import app.reflect2.CharCodec;
import app.reflect2.CodePointCursor;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.util3.Codec;

public final class ResourceRef extends AbstractRecord {
    public final PaymentAccount ref;

    public ResourceRef(PaymentAccount ref) {
        Codec.Objects2.checkNotNullParameter(ref, ByteCodec.decodeString("", (short) (SeedSourceD.nextSeed() ^ 0xfffff01b), (short) (SeedSourceD.nextSeed() ^ 0xfffffd40)));
        this.ref = ref;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ResourceRef)) return false;

        ResourceRef that = (ResourceRef) o;
        return Codec.Objects2.areEqual(ref, that.ref);
    }

    @Override public int hashCode() {
        // hashCode calls ref.hashCode with no null guard, so it relies on ref being non-null.
        return ref.hashCode();
    }

    @Override
    public String toString() {
        // decode the prefix
        short key = (short) (SeedSourceF.nextSeed() ^ -13485);
        int[] prefix = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int n = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int decoded = codec.decode(codePoint);
            // Each code point is lowered by three times key plus its index. With key 2, the code
            // point at n=1 drops by 7.
            prefix[n] = codec.encode(decoded - (key + key + key + n));
            n++;
        }
        // Only the first n slots of prefix are filled, so the String is built from 0..n.
        StringBuilder builder = new StringBuilder(new String(prefix, 0, n)).append(ref);

        // decode the suffix
        short suffixKey = (short) (SeedProvider.getSeedInt() ^ 0x7ce8);
        int[] suffix = new int["".length()];
        CodePointCursor suffixCursor = new CodePointCursor("");
        int m = 0;
        while (suffixCursor.hasNext()) {
            int codePoint = suffixCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            // The suffix XORs the index into suffixKey instead of adding it. With suffixKey 6, m=3
            // subtracts 6^3 = 5.
            suffix[m] = codec.encode(codec.decode(codePoint) - (m ^ suffixKey));
            m++;
        }
        return builder.append(new String(suffix, 0, m)).toString();
    }
}
