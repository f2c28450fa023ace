/*
 * Holds three Anchor2 values, with equality over all three and a matching hash. The constructor
 * passes each argument to Objects2.requireNonNull together with a message text built just before
 * that call, and assigns the fields only after all three calls. toString places generated text
 * pieces between first, second and third, and hands the last piece to StringTables.appendAndBuild.
 */
package app.cards.compose2;

import app.clause.Anchor2;
import app.hash.HashSteps;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.SaltSource;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.ShiftDecoder;
import app.reflect2.ShortTable;
import app.reflect2.TableDecoder;
import app.compose.screens.StringTables;
import app.util3.Objects2;

public final class CredentialSet {

    public final Anchor2 first;
    public final Anchor2 second;
    public final Anchor2 third;

    public CredentialSet(Anchor2 first, Anchor2 second, Anchor2 third) {
        int seed = SeedSourceD.seed();
        short mask = (short) (~-20287 & seed | ~seed & ~0x4f3e);
        int seed2 = SeedSourceD.seed();
        short step = (short) (~-21279 & seed2 | ~seed2 & ~0x531e);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        // For each character, the measured code gets the table entry for its position, wrapped by
        // index modulo the table length, XORed with mask + mask + index * step, and the sum is
        // transformed back.
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int measured = codec.measure(code);
            short tableValue = ShortTable.table[index % ShortTable.table.length];
            int offset = mask + mask + index * step;
            // (a | b) & (~a | ~b) is a XOR b. For example, tableValue 5 and offset 3 give 7 & ~1 =
            // 6, which is 5 ^ 3.
            codes[index] = codec.transform(((tableValue | offset) & (~tableValue | ~offset)) + measured);
            index = (index & 1) + (index | 1);
        }
        String chars = new String(codes, 0, index);
        Objects2.requireNonNull(first, chars);

        Objects2.requireNonNull(second, ShiftDecoder.decode("", (short) (MersenneRandom.nextInt() ^ 0xffffb47c)));

        int seed3 = SeedSourceD.seed();
        short mask2 = (short) ((seed3 | 0xfffffcaa) & (~seed3 | ~-854));
        short step2 = (short) (SeedSourceD.seed() ^ 0xffffe9bc);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int code = cursor2.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            // Subtracts mask2 + index2 and then step2. For example, measured 50, mask2 10, index2
            // 2 and step2 3 give 50 - 12 - 3 = 35.
            codes2[index2] = codec.transform(codec.measure(code) - ((mask2 & index2) + (mask2 | index2)) - step2);
            index2 = (index2 & 1) + (index2 | 1);
        }
        Objects2.requireNonNull(third, new String(codes2, 0, index2));

        // Fields are assigned only after all three requireNonNull calls have run.
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CredentialSet)) {
            return false;
        }
        CredentialSet credentialSet = (CredentialSet) obj;

        if (!Objects2.equal(this.first, credentialSet.first)) {
            return false;
        }

        if (!Objects2.equal(this.second, credentialSet.second)) {
            return false;
        }

        if (!Objects2.equal(this.third, credentialSet.third)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // first and third are dereferenced directly, so hashing needs both to be non-null. third
        // is added last without a factor of 31: hash1 20 and third 7 give (7 & 20) + (7 | 20) = 4
        // + 23 = 27.
        int hash = this.first.hashCode() * 31;
        int hash1 = HashSteps.hashStep(this.second, hash, 31);
        int thirdHash = this.third.hashCode();
        return (thirdHash & hash1) + (thirdHash | hash1);
    }

    @Override
    public final String toString() {
        short mask = (short) (SeedProvider.getSeedInt() ^ 0x509a);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int measured = codec.measure(code);
            // doubled is mask + mask and sum adds mask again, so sum is 3 * mask before the
            // position is added. For example, mask 2 and index 1 give 4, then 6, then 7, which is
            // subtracted from the measured code.
            int doubled = (mask & mask) + (mask | mask);
            int sum = (doubled & mask) + (doubled | mask);
            // bitwise addition of the position
            int carry = index;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codes[index] = codec.transform(measured - sum);
            index++;
        }
        String text = new String(codes, 0, index);
        StringBuilder sb = new StringBuilder(text).append(this.first);

        int seed = PcgRandom.getInt();
        short mask2 = (short) (~-30235 & seed | ~seed & ~0x761a);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int code = cursor2.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            // Subtracts mask2 XOR index2; the loop below adds one to index2 by carry propagation.
            // For example, 3 gives 2 with carry 2, then 0 with carry 4, then 4.
            codes2[index2] = codec.transform(codec.measure(code) - (mask2 ^ index2));
            int increment = 1;
            while (increment != 0) {
                int partial = index2 ^ increment;
                increment = (index2 & increment) << 1;
                index2 = partial;
            }
        }
        StringBuilder sb2 = sb.append(new String(codes2, 0, index2)).append(this.second)
                .append(TableDecoder.decodeAlternate("", (short) (SaltSource.seed() ^ 0xffffedfe)));

        Anchor2 third = this.third;
        int seed2 = SeedProvider.getSeedInt();
        short mask3 = (short) ((seed2 | 0x2827) & (~seed2 | ~10279));
        int[] codes3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int index3 = 0;
        while (cursor3.hasNext()) {
            int code = cursor3.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int measured = codec.measure(code);
            // Computes mask3 + index3 with the carry loop, then adds the measured code through the
            // and/or identity.
            int sum = mask3;
            int carry = index3;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codes3[index3] = codec.transform((sum & measured) + (sum | measured));
            index3++;
        }
        // The result is whatever appendAndBuild returns for the builder, the third value and the
        // last text piece.
        return StringTables.appendAndBuild(sb2, third, new String(codes3, 0, index3));
    }
}
