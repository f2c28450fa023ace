/*
 * Pairs two Anchor2 values, and the constructor narrows left to a PrimaryAnchor. equals compares
 * both sides through Codec.Objects2.areEqual, and hashCode folds them with the factor 31. toString
 * emits a decoded prefix, left, a masked separator, right, and a closing piece from
 * SignatureUtils.decodePair. Each key comes from a seed call XORed with a constant and cut to a
 * short.
 */
package app.payment2;

import app.clause.Anchor2;
import app.clause.PrimaryAnchor;
import app.reflect2.CharCodec;
import app.reflect2.CodePointCursor;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.util3.Codec;

public final class TokenPair {
    public final Anchor2 left;
    public final Anchor2 right;

    public TokenPair(PrimaryAnchor left, Anchor2 right) {
        this.left = left;
        this.right = right;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TokenPair)) return false;

        TokenPair that = (TokenPair) o;
        return Codec.Objects2.areEqual(left, that.left) && Codec.Objects2.areEqual(right, that.right);
    }

    @Override public int hashCode() {
        // right may be null and then adds 0, but left is dereferenced and must be non-null. With a
        // left hash of 5 and a null right, the result is 155.
        int result = left.hashCode();
        result = 31 * result + (right != null ? right.hashCode() : 0);
        return result;
    }

    @Override public String toString() {
        // decode the prefix
        short key = (short) (SeedProvider.getSeedInt() ^ 0x7251);
        int[] prefix = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int n = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int decoded = codec.decode(codePoint);
            // Each prefix code point loses twice key plus its index. With key 3 and n=4, it loses
            // 10.
            prefix[n] = codec.encode(decoded - (key + key + n));
            n++;
        }
        StringBuilder builder = new StringBuilder(new String(prefix, 0, n)).append(left);

        // decode the separator
        short separatorKey = (short) (RandomSource2.nextInt() ^ 0xffff80d3);
        int[] separator = new int["".length()];
        CodePointCursor separatorCursor = new CodePointCursor("");
        int m = 0;
        while (separatorCursor.hasNext()) {
            int codePoint = separatorCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int decoded = codec.decode(codePoint);
            short mask = ShortTable.VALUES[m % ShortTable.VALUES.length];
            // The separator subtracts the mask XORed with separatorKey plus the index, and the
            // mask cycles by m modulo the table length. With separatorKey 1, m=1 and mask 6, it
            // subtracts 6^2 = 4.
            separator[m] = codec.encode(decoded - (mask ^ (separatorKey + m)));
            m++;
        }
        return builder.append(new String(separator, 0, m)).append(right)
                .append(SignatureUtils.decodePair(" ", (short) (PcgRandom.getInt() ^ 0xffffd7e0), (short) (PcgRandom.getInt() ^ 0xffffcaa1))).toString();
    }
}
