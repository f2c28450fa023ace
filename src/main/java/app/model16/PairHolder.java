/*
 * Detail subtype pairing an AccountRef with a Subscription, compared and hashed field by field.
 * toString appends decoded labels around left and right. The first label uses two keys from
 * separate seed reads. The last label is rebuilt per code point using a ShortTable lookup that
 * wraps around.
 */
package app.model16;

import annotation.values.AccountRef;
import annotation.values.LinkedAccountRef;
import app.flow25.Subscription;
import app.reflect2.ArchiveUtils;
import app.reflect2.CharCodec;
import app.reflect2.CodePointCursor;
import app.reflect2.NetProbe;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class PairHolder extends Detail {

    public final AccountRef left;
    public final Subscription right;

    /**
     * Takes a LinkedAccountRef but stores it as AccountRef; neither argument is checked for null.
     */
    public PairHolder(LinkedAccountRef left, Subscription right) {
        super();
        this.left = left;
        this.right = right;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PairHolder)) return false;
        PairHolder that = (PairHolder) o;

        if (!Objects2.equal(this.left, that.left)) return false;
        if (!Objects2.equal(this.right, that.right)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines as 31 * left + right, matching the field order equals compares in.
        return left.hashCode() * 0x1f + right.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder(ArchiveUtils.decode("",
                (short) (SlotStore.getIntHashSeed() ^ ~0x3900),
                (short) (SlotStore.getIntHashSeed() ^ 0xffff985b))).append(left);
        int seed = SeedSourceD.getValue();
        StringBuilder builder1 = builder.append(NetProbe.unmask("",
                (short) (seed ^ ~0x4ac4))).append(right);

        short mask = (short) (RandomSource.nextInt2() ^ 0xffffc6bb);
        int[] codes = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int idx = 0;
        while (cursor.hasNext()) {
            int cp = cursor.nextChar();
            CharCodec vCharCodecs = CharCodec.forCode(cp);
            int adjusted = vCharCodecs.measure(cp)
                    - (ShortTable.values[idx % ShortTable.values.length] ^ (mask + idx));
            codes[idx] = vCharCodecs.transform(adjusted);
            idx++;
        }
        return builder1.append(new String(codes, 0, idx)).toString();
    }
}
