/*
 * Holds the settings for one request: two strings, four Anchor2 values and an optional Descriptor.
 * Equality covers all seven fields, and the hash is built from them in declaration order. The
 * constructor takes a default-argument mask that can clear the fourth value, passes key, name and
 * third to Objects2.requireNonNull with generated message texts, and only then assigns the fields,
 * always leaving extra null. toString prints the fields in order between generated text pieces.
 */
package app.cards.compose2;

import app.clause.Anchor2;
import app.clause.Section;
import app.clause.TextSpecBase;
import app.core2.Descriptor;
import app.hash.HashSteps;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CharDecoder;
import app.reflect2.KeyDecoder;
import app.reflect2.MersenneRandom;
import app.reflect2.NoiseSource;
import app.reflect2.OffsetDecoder;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.RotDecoder;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.TableDecoder;
import app.reflect2.TextDecoder;
import app.util3.Objects2;

public final class RequestConfig {

    public final String key;
    public final String name;
    /**
     * The constructor fills first and second from TextSpecBase arguments and fourth from a
     * Section, so both types must be assignable to Anchor2.
     */
    public final Anchor2 first;
    public final Anchor2 second;
    public final Anchor2 third;
    /**
     * May be null, either when the mask clears it or when null is passed, since it is never
     * checked; hashCode counts a null here as 0.
     */
    public final Anchor2 fourth;
    /**
     * The only constructor sets this to null, so equals compares nulls here and hashCode adds 0
     * for it.
     */
    public final Descriptor extra;

    public RequestConfig(String key, String name, TextSpecBase first,
            TextSpecBase second, Anchor2 third, Section fourth, int defaultsOrMarker) {
        // default-argument mask: bit 0x20 leaves the fourth value unset
        if ((defaultsOrMarker & 32) != 0) {
            // For example, a marker of 0x21 has bit 0x20 set, so fourth becomes null whatever was
            // passed, while 0x1F leaves it as given.
            fourth = null;
        }

        // Only key, name and third go through requireNonNull; first, second and fourth are stored
        // unchecked.
        Objects2.requireNonNull(key, TextDecoder.decode("", (short) (SeedSourceF.seed() ^ 0xffff96d1)));

        int seed = MersenneRandom.nextInt();
        int seed2 = MersenneRandom.nextInt();
        Objects2.requireNonNull(name, CharDecoder.decode("", (short) (~-9577 & seed | ~seed & ~0x2568),
                (short) (~-25904 & seed2 | ~seed2 & ~0x652f)));

        int seed3 = RandomSource.nextInt2();
        short mask = (short) (~-3568 & seed3 | ~seed3 & ~0xdef);
        short step = (short) (RandomSource.nextInt2() ^ 0xffffdd9a);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        // Each measured code has the table entry for its position, wrapped by modulo, XORed with
        // index * step + mask subtracted from it before being transformed back.
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int measured = codec.measure(code);
            short tableValue = ShortTable.table[index % ShortTable.table.length];
            int product = index * step;
            // The and/or identity adds mask to the product. For example, product 6 and mask 9 give
            // (6 & 9) + (6 | 9) = 0 + 15 = 15.
            int offset = (product & mask) + (product | mask);
            codes[index] = codec.transform(measured - ((tableValue | offset) & (~tableValue | ~offset)));
            index++;
        }
        Objects2.requireNonNull(third, new String(codes, 0, index));

        this.key = key;
        this.name = name;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.extra = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof RequestConfig)) {
            return false;
        }

        RequestConfig otherConfig = (RequestConfig) obj;

        if (!Objects2.equal(this.key, otherConfig.key)) {
            return false;
        }

        if (!Objects2.equal(this.name, otherConfig.name)) {
            return false;
        }

        if (!Objects2.equal(this.first, otherConfig.first)) {
            return false;
        }

        if (!Objects2.equal(this.second, otherConfig.second)) {
            return false;
        }

        if (!Objects2.equal(this.third, otherConfig.third)) {
            return false;
        }

        if (!Objects2.equal(this.fourth, otherConfig.fourth)) {
            return false;
        }

        if (!Objects2.equal(this.extra, otherConfig.extra)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // key.hashCode() is called directly, so hashing needs a non-null key; name goes through
        // hashStepString.
        int hash = this.key.hashCode() * 31;
        int hash1 = HashSteps.hashStepString(this.name, hash, 31);
        int hash2 = HashSteps.hashStep(this.first, hash1, 31);
        int hash3 = HashSteps.hashStep(this.second, hash2, 31);
        int hash4 = HashSteps.hashStep(this.third, hash3, 31);
        int extraHash = 0;
        Anchor2 fourth = this.fourth;
        int fourthHash;
        // A null fourth counts as 0, so the carry loop below leaves hash4 unchanged.
        if (fourth == null) {
            fourthHash = 0;
        } else {
            fourthHash = fourth.hashCode();
        }
        // bitwise addition of the optional hashes
        while (fourthHash != 0) {
            int partial = hash4 ^ fourthHash;
            fourthHash = (hash4 & fourthHash) << 1;
            hash4 = partial;
        }
        // For example, hash4 10 plus a fourth hash of 5 gives 15, and times 31 gives 465. extra is
        // null from the constructor, so extraHash stays 0 and 465 is returned.
        int result = hash4 * 31;
        Descriptor extra = this.extra;
        if (extra != null) {
            extraHash = extra.hashCode();
        }
        while (extraHash != 0) {
            int partial = result ^ extraHash;
            extraHash = (result & extraHash) << 1;
            result = partial;
        }
        return result;
    }

    @Override
    public final String toString() {
        // Field order is key, name, first, second, third, fourth, extra, each preceded by a
        // generated piece and followed at the end by a closing piece. A null fourth or extra
        // appears as "null" through StringBuilder.append(Object).
        int seed = SeedSourceF.seed();
        short mask = (short) (~-8278 & seed | ~seed & ~0x2055);
        short step = (short) (SeedSourceF.seed() ^ 0xffffc303);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            // Adds (index * step) XOR mask to the measured code, so index 0 uses mask alone.
            codes[index] = codec.transform((index * step ^ mask) + codec.measure(code));
            index++;
        }
        String text = new String(codes, 0, index);
        StringBuilder builder = new StringBuilder(text).append(this.key);

        int seed2 = PcgRandom.getInt();
        short mask2 = (short) (~-3100 & seed2 | ~seed2 & ~0xc1b);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int code = cursor2.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int measured = codec.measure(code);
            // sum and total build 3 * mask2 + index2. For example, mask2 5 and index2 1 give 10,
            // then 15, then 16, before the measured code is added; the last loop advances index2
            // by one.
            int sum = mask2;
            int carry = mask2;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int total = sum + mask2;
            int carry2 = index2;
            while (carry2 != 0) {
                int partial = total ^ carry2;
                carry2 = (total & carry2) << 1;
                total = partial;
            }
            codes2[index2] = codec.transform(total + measured);
            int increment = 1;
            while (increment != 0) {
                int partial = index2 ^ increment;
                increment = (index2 & increment) << 1;
                index2 = partial;
            }
        }
        StringBuilder builder1 = builder.append(new String(codes2, 0, index2)).append(this.name);

        int seed3 = SeedSourceF.seed();
        StringBuilder builder2 = builder1.append(OffsetDecoder.decode("", (short) ((seed3 | 0xffffd955) & (~seed3 | ~-9899))))
                .append(this.first);

        int seed4 = RandomSource.nextInt2();
        short mask3 = (short) (~-27247 & seed4 | ~seed4 & ~0x6a6e);
        int seed5 = RandomSource.nextInt2();
        short mask4 = (short) ((seed5 | 0xffff8c41) & (~seed5 | ~-29631));
        int[] codes3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int index3 = 0;
        while (cursor3.hasNext()) {
            int code = cursor3.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int carry = codec.measure(code);
            // Starts from mask3 + index3, the carry loop adds the measured code, then mask4 is
            // added. For example, mask3 3, index3 2, measured 40 and mask4 1 give 46.
            int sum = mask3 + index3;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codes3[index3] = codec.transform(sum + mask4);
            int increment = 1;
            while (increment != 0) {
                int partial = index3 ^ increment;
                increment = (index3 & increment) << 1;
                index3 = partial;
            }
        }
        StringBuilder builder3 = builder2.append(new String(codes3, 0, index3)).append(this.second);

        int seed6 = SeedProvider.getSeedInt();
        // Generated pieces come before third and before fourth.
        StringBuilder builder4 = builder3.append(TableDecoder.decode("", (short) (~1172 & seed6 | ~seed6 & 0x494)))
                .append(this.third)
                .append(KeyDecoder.decode("", (short) (NoiseSource.seed() ^ 0xffff9585))).append(this.fourth);

        int seed7 = RandomSource.nextInt2();
        int seed8 = RandomSource.nextInt2();
        StringBuilder builder5 = builder4.append(OffsetDecoder.decodePair("", (short) (~-21441 & seed7 | ~seed7 & ~0x53c0),
                (short) ((seed8 | 0xffff9013) & (~seed8 | ~-28653)))).append(this.extra);

        int seed9 = SeedProvider.getSeedInt();
        int seed10 = SeedProvider.getSeedInt();
        // The closing piece follows extra, and the finished builder becomes the result.
        return builder5.append(RotDecoder.decode("", (short) (~6717 & seed9 | ~seed9 & 0x1a3d),
                (short) (~11625 & seed10 | ~seed10 & 0x2d69))).toString();
    }
}
