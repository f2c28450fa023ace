/*
 * Holds five final references as an Update with value semantics: a RepeatSchedule, a Duration, two
 * IntTriples and a TextSpecBase that may be null. equals compares all five through
 * Codec.Objects2.equal, and hashCode chains their hashes with multiplier 31, so equal descriptors
 * hash alike. toString places text pieces between the field values, either rebuilding them
 * character by character or getting them from helper decoders, each keyed by shorts derived from
 * seed-source results.
 */
package app.autopay;

import app.account5.FormatHelper;
import app.clause.Section;
import app.clause.TextSpecBase;
import app.key.Duration;
import app.key.SimpleDuration;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.LibraryLocator;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.RandomSource2;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedProvider;
import app.reflect2.SlotStore;
import app.schedule.RepeatSchedule;
import app.ui.geometry.IntTriple;
import app.util3.Codec;

public final class Descriptor extends Update {
    public final RepeatSchedule key;
    public final Duration type;
    public final IntTriple left;
    public final IntTriple right;
    public final TextSpecBase meta;

    /**
     * The constructor takes the narrower SimpleDuration and Section types but stores them in
     * Duration and TextSpecBase fields, and checks no argument for null.
     */
    public Descriptor(RepeatSchedule key, SimpleDuration type, IntTriple left, IntTriple right, Section meta) {
        this.key = key;
        this.type = type;
        this.left = left;
        this.right = right;
        this.meta = meta;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Descriptor)) {
            return false;
        }
        Descriptor descriptor = (Descriptor) obj;
        if (!Codec.Objects2.equal(this.key, descriptor.key) || !Codec.Objects2.equal(this.type, descriptor.type) || !Codec.Objects2.equal(this.left, descriptor.left) || !Codec.Objects2.equal(this.right, descriptor.right) || !Codec.Objects2.equal(this.meta, descriptor.meta)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // key, left and right are dereferenced directly, so hashCode throws NullPointerException
        // if any is null; type goes to FormatHelper.hashMix along with the key hash already
        // multiplied by 31.
        int hashCode = FormatHelper.hashMix(this.type, this.key.hashCode() * 31, 31) + this.left.hashCode();
        int hashCode1 = hashCode * 31 + this.right.hashCode();
        // meta is the only field this method checks for null, contributing 0, so the result is (h
        // * 31 + rightHash) * 31 + metaHash.
        TextSpecBase meta = this.meta;
        return hashCode1 * 31 + (meta == null ? 0 : meta.hashCode());
    }

    public String toString() {
        int seed = RandomSource2.nextInt();
        // The short cast keeps only the low 16 bits of the mixed seed and constant.
        short salt = (short) (~-23875 & seed | ~seed & ~0x5d42);
        short salt1 = (short) (RandomSource2.nextInt() ^ 0xffffb4dc);
        // decodes an encoded string character by character
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            // carry-propagating addition
            int sum = salt;
            int carry = i;
            // XOR plus shifted AND adds carry into sum without using +; for salt 5 and i 3 the
            // rounds give (sum, carry) = (6, 2), (4, 4), (0, 8), (8, 0), ending at 8 = 5 + 3.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // Each output code is the input code minus (salt + i) minus salt1, so the offset grows
            // by one per position.
            codes[i] = codec.fromCode(code - sum - salt1);
            // (i & 1) + (i | 1) equals i + 1, because (a & b) + (a | b) is a + b; for i = 2 it
            // gives 0 + 3 = 3. The final i is the count given to new String.
            i = (i & 1) + (i | 1);
        }
        // Text pieces and field values alternate in the order key, type, left, right, meta on one
        // StringBuilder.
        StringBuilder append = new StringBuilder(new String(codes, 0, i)).append(this.key);
        int seed1 = SeedProvider.getSeedInt();
        // (s | c) & (~s | ~c) is s XOR c, so salt2 is the provider value XOR a constant.
        short salt2 = (short) ((seed1 | 0x1696) & (~seed1 | ~5782));
        int[] codes1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int i1 = 0;
        while (cursor1.hasNext()) {
            int ch = cursor1.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            int sum = salt2;
            int carry = salt2;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // Starting carry at salt2 makes sum 2 * salt2, so shift is 3 * salt2, and shift + i1
            // is subtracted from each code.
            int shift = (sum & salt2) + (sum | salt2);
            codes1[i1] = codec.fromCode(code - ((shift & i1) + (shift | i1)));
            i1++;
        }
        StringBuilder append2 = append.append(new String(codes1, 0, i1)).append(this.type);
        int seed2 = RandomSource2.nextInt();
        StringBuilder append3 = append2.append(ReflectiveUtils.decodeString("",
                (short) ((seed2 | 0xffffe6ce) & (~seed2 | ~-6450)))).append(this.left)
                .append(NetProbe.decodeText("", (short) (SlotStore.getIntHashSeed() ^ 0xffff82b8))).append(this.right);
        short salt3 = (short) (RandomSource2.nextInt() ^ 0xffffa442);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int i2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            int sum = salt3;
            int carry = i2;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // Unlike the first loop, this one adds salt3 + i2 to the code instead of subtracting.
            codes2[i2] = codec.fromCode(sum + code);
            i2 = (i2 & 1) + (i2 | 1);
        }
        StringBuilder append4 = append3.append(new String(codes2, 0, i2)).append(this.meta);
        int seed3 = MersenneRandom.nextInt();
        return append4.append(LibraryLocator.decryptString("", (short) (~-5557 & seed3 | ~seed3 & ~0x15b4))).toString();
    }
}
