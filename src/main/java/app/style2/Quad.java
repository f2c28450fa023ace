/*
 * Quad is a Payload holding four ConfirmTransferDataHolder values, b through e, and defines
 * equality, hash and text form over them in that order. The constructor passes all four to Payload
 * first, as Java requires, and only afterwards checks each for null with a helper-built message.
 * toString places separators between the values, two of them produced by inline per-code-point
 * loops, and ends with ')'.
 */
package app.style2;

import app.reflect2.ArchiveUtils;
import app.reflect2.ByteOps;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource;
import app.reflect2.SeedSource;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class Quad extends Payload {
    public Quad(ConfirmTransferDataHolder first, ConfirmTransferDataHolder second, ConfirmTransferDataHolder third, ConfirmTransferDataHolder fourth) {
        super(first, second, third, fourth);
        // These checks run after super has already received the values, so Payload's constructor
        // sees them before any null is rejected here.
        Objects2.requireNonNull(first, SignatureUtils.decodeString("", (short) (SeedSource.getSeedInt() ^ 0x6a7e)));
        Objects2.requireNonNull(second, ArchiveUtils.decodeString("", (short) (SeedSourceD.nextValue() ^ -18519), (short) (SeedSourceD.nextValue() ^ -17860)));
        int mask = SeedSourceF.getValue();
        Objects2.requireNonNull(third, NetProbe.decodeShifted("", (short) ((mask | -26042) & (~mask | ~-26042))));
        int mask1 = SlotStore.getIntHashSeed();
        Objects2.requireNonNull(fourth, ProbeUtil.decodeString("", (short) (~-25306 & mask1 | ~mask1 & ~0x62d9)));
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Quad)) {
            return false;
        }
        // The cast targets Payload because b, c, d and e are read through that type.
        Payload other = (Payload) o;
        ConfirmTransferDataHolder b1 = other.b;
        if (!Objects2.equal(this.b, b1)) {
            return false;
        }
        ConfirmTransferDataHolder c = other.c;
        if (!Objects2.equal(this.c, c)) {
            return false;
        }
        ConfirmTransferDataHolder d = other.d;
        if (!Objects2.equal(this.d, d)) {
            return false;
        }
        ConfirmTransferDataHolder e = other.e;
        if (!Objects2.equal(this.e, e)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The result is 31^3*b + 31^2*c + 31*d + e. With hashes 1, 2, 3 and 4 it runs 31, 33,
        // 1023, 1026, 31806, 31810.
        int i = this.b.hashCode() * 31;
        int hashCode = this.c.hashCode();
        // Bitwise addition of the two hashes.
        while (i != 0) {
            int i1 = hashCode ^ i;
            i = (hashCode & i) << 1;
            hashCode = i1;
        }
        int i1 = hashCode * 31;
        int hashCode1 = this.d.hashCode();
        // (x & y) + (x | y) equals x + y, so this adds d to 31 times the running value, multiplies
        // that sum by 31 and adds e.
        return this.e.hashCode() + ((hashCode1 & i1) + (hashCode1 | i1)) * 31;
    }

    @Override
    public final String toString() {
        int hM;
        int hM1;
        // ~-3516 is 0xdbb, so the first key is ~(hM ^ 0xdbb) as a short. The second key is hM1 ^
        // -15481, since 0xffffc387 is -15481.
        StringBuilder builder = new StringBuilder(
                SignatureUtils.decodeWith("", (short) (~-3516 & (hM = RandomSource.nextInt2()) | ~hM & ~0xdbb), (short) (((hM1 = RandomSource.nextInt2()) | 0xffffc387) & (~hM1 | ~-15481))))
                .append(this.b);
        short s = (short) (MersenneRandom.nextInt() ^ 0xffff903d);
        int hM2 = MersenneRandom.nextInt();
        builder.append(ByteOps.decodeChars("", s, (short) ((hM2 | 0xffffaf57) & (~hM2 | ~-20649))))
                .append(this.c);

        // Decodes the obfuscated separator character by character.
        short s1 = (short) (SeedSource.getSeedInt() ^ 0x4fa8);
        short s2 = (short) (SeedSource.getSeedInt() ^ 0x356a);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int code = codec.measure(ch);
            // Because + binds tighter than ^, the key is (2*s1 + i*s2) XORed with the table entry
            // for this position, and the measured value is added afterwards.
            int key = (s1 + s1 + i * s2) ^ ShortTable.TABLE[i % ShortTable.TABLE.length];
            codes[i] = codec.transform(key + code);
            i++;
        }
        builder.append(new String(codes, 0, i)).append(this.d);

        int hM3 = SeedSourceD.nextValue();
        // ~-17182 is 0x431d, so s3 is ~(hM3 ^ 0x431d) as a short.
        short s3 = (short) (~-17182 & hM3 | ~hM3 & ~0x431d);
        int[] codes1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int j = 0;
        while (cursor1.hasNext()) {
            int ch = cursor1.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            // Each code point's measured value is lowered by s3 plus its position before
            // transform.
            codes1[j] = codec.transform(codec.measure(ch) - (s3 + j));
            j++;
        }
        // The last value is closed with a literal ')' rather than a helper-built label.
        return builder.append(new String(codes1, 0, j))
                .append(this.e)
                .append(')')
                .toString();
    }

}
