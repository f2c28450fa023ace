/*
 * Confirm-type event that pairs a destination FilterMode with a source ListingFilter. The
 * constructor passes both arguments to Objects2.checkParameter before assigning either field, each
 * with a message decoded from seed-keyed characters. equals compares the mode by reference and the
 * filter through Objects2.areEqual, and hashCode combines the two. toString concatenates a decoded
 * prefix, the destination, a decoded separator, the source and a decoded suffix, and each decoded
 * piece uses its own seed reads.
 */
package app.codec8;

import app.reflect2.AppBootstrap;
import app.reflect2.ByteOps;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.session12.FilterMode;
import app.session12.ListingFilter;
import app.util3.Objects2;

public final class AccountTransfer extends ConfirmEvent {
    public final FilterMode destination;
    public final ListingFilter source;

    public AccountTransfer(FilterMode filterMode, ListingFilter listingFilter) {
        int firstSeed = RandomSource.seed();
        int secondSeed = RandomSource.seed();
        // Both seeds are read before the call, so the two keys handed to decodeWithKeys come from
        // successive reads in that order.
        Objects2.checkParameter(filterMode, ByteOps.decodeWithKeys("", (short) (~-22118 & firstSeed | ~firstSeed & ~0x5665), (short) (~-26843 & secondSeed | ~secondSeed & ~0x68da)));
        int thirdSeed = MersenneRandom.seed();
        short key = (short) (~-10969 & thirdSeed | ~thirdSeed & ~0x2ad8);
        short step = (short) (MersenneRandom.seed() ^ 0xffffe89d);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int decoded = codec.decode(ch);
            // A per-position value from ShortTable, cycling with modulo its length, is XORed into
            // the offset so characters at different positions get different keys.
            short tableKey = ShortTable.values[count % ShortTable.values.length];
            int sum = key;
            // With sum and carry both starting at key, the loop computes key + key; e.g. key 3
            // gives 0 with carry 6, then 6 with carry 0.
            int carry = key;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            // The offset loop adds count·step to 2·key by carry propagation, so the shift grows
            // linearly with position.
            int offset = count * step;
            while (offset != 0) {
                int next = sum ^ offset;
                offset = (sum & offset) << 1;
                sum = next;
            }
            codes[count] = codec.encode((tableKey ^ sum) + decoded);
            count++;
        }
        Objects2.checkParameter(listingFilter, new String(codes, 0, count));
        this.destination = filterMode;
        this.source = listingFilter;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AccountTransfer)) return false;
        AccountTransfer accountTransfer = (AccountTransfer) other;
        return this.destination == accountTransfer.destination && Objects2.areEqual(this.source, accountTransfer.source);
    }

    @Override
    public int hashCode() {
        // Weights the destination hash by 31 and adds the source hash, covering the same two
        // fields that equals compares.
        return (this.destination.hashCode() * 31) + this.source.hashCode();
    }

    @Override
    public String toString() {
        int firstSeed;
        StringBuilder builder = new StringBuilder(AppBootstrap.decode("",
                (short) (~-16991 & (firstSeed = SeedSourceF.seed()) | ~firstSeed & ~0x425e))).append(this.destination);
        short key = (short) (SeedSourceF.seed() ^ 0xffffc76d);
        int secondSeed = SeedSourceF.seed();
        short mask = (short) ((secondSeed | 0xffffb8f5) & (~secondSeed | ~-18187));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Character i is shifted down by key + i + mask, and count advances only after its
            // slot has been written.
            codes[count] = codec.encode(codec.decode(ch) - (key + count) - mask);
            int carry = 1;
            while (carry != 0) {
                int next = count ^ carry;
                carry = (count & carry) << 1;
                count = next;
            }
        }
        // append returns the same builder, so the suffix built below lands after the source.
        StringBuilder sourceBuilder = builder.append(new String(codes, 0, count)).append(this.source);
        int thirdSeed = SeedProvider.seed();
        // (s | C) & (~s | ~C) reduces to the seed XOR 0x606f, narrowed to a short.
        short suffixKey = (short) ((thirdSeed | 0x606f) & (~thirdSeed | ~24687));
        int[] suffixCodes = new int["".length()];
        CharCursor suffixCursor = new CharCursor("");
        int suffixCount = 0;
        while (suffixCursor.hasNext()) {
            int ch = suffixCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int decoded = codec.decode(ch);
            int sum = suffixKey;
            int carry = suffixKey;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            // sum is 2·suffixKey, and (sum & k) + (sum | k) is sum + k, so character i is shifted
            // down by 3·suffixKey + i; e.g. suffixKey 2 at index 1 gives 7.
            suffixCodes[suffixCount] = codec.encode(decoded - ((sum & suffixKey) + (sum | suffixKey) + suffixCount));
            suffixCount++;
        }
        return sourceBuilder.append(new String(suffixCodes, 0, suffixCount)).toString();
    }
}
