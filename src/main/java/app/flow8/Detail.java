/*
 * Immutable toast model pairing a FlaggedEntry with an enabled flag and a strict flag. equals
 * compares entry, enabled and strict in that order, and hashCode combines them as ((entry hash *
 * 31) + enabled) * 31 + strict. toString writes a decoded prefix, the entry, a decoded separator,
 * enabled, another separator and then strict.
 */
package app.flow8;

import app.key.FlaggedEntry;
import app.reflect2.ArchiveUtils;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SignatureUtils;
import app.util3.Objects2;

public final class Detail extends ToastModel {
    public final FlaggedEntry value;

    public final boolean enabled;

    public final boolean strict;

    public Detail(FlaggedEntry value, boolean enabled) {
        this.value = value;
        this.enabled = enabled;
        // This is the only constructor, so strict is false on every instance, yet equals and
        // hashCode still include it.
        this.strict = false;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Detail)) {
            return false;
        }
        Detail t = (Detail) other;
        if (!Objects2.equal(this.value, t.value)) {
            return false;
        }
        if (this.enabled ^ t.enabled) {
            return false;
        }
        return this.strict ^ t.strict ? false : true;
    }

    @Override
    public final int hashCode() {
        // A null value throws NullPointerException here because hashCode is called on it directly.
        // equals, by contrast, goes through Objects2.equal.
        int hash = this.value.hashCode() * 31;
        int strictBit = 1;
        int enabled = this.enabled ? 1 : 0;
        int hash2 = (hash + (enabled != 0 ? 1 : enabled)) * 31;
        int strict = this.strict ? 1 : 0;
        if (strict == 0) {
            strictBit = strict;
        }
        // The result is hash2 + strictBit. With an entry hash of 7, enabled true and strict false
        // it is (7 * 31 + 1) * 31 + 0 = 6758.
        return (hash2 & strictBit) + (hash2 | strictBit);
    }

    @Override
    public final String toString() {
        int seed = RandomSource2.nextInt();
        short key = (short) (~-500 & seed | ~seed & ~0x1f3);
        short step = (short) (RandomSource2.nextInt() ^ 0xffff8f48);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int addend = codec.measure(ch);
            int offset = count * step;
            // (a | b) & (~a | ~b) is a ^ b, so sum starts as (count * step) XOR key.
            int sum = (offset | key) & (~offset | ~key);
            // Adds the decoded value bit by bit.
            while (addend != 0) {
                int partial = sum ^ addend;
                // Carry bits shift left until none remain, so the loop yields sum + addend with
                // normal int wraparound.
                addend = (sum & addend) << 1;
                sum = partial;
            }
            codes[count] = codec.encode(sum);
            // (count & 1) + (count | 1) equals count + 1.
            count = (count & 1) + (count | 1);
        }
        String prefix = new String(codes, 0, count);
        StringBuilder builder = new StringBuilder(prefix).append(this.value);
        int seed2 = MersenneRandom.nextInt();
        short key2 = (short) (~-9068 & seed2 | ~seed2 & ~0x236b);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int count2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int decoded = codec.measure(ch);
            // After the loop below, sum becomes 3 * key2, and the stored code adds the position
            // and the measured value to it.
            int sum = key2 + key2;
            int addend = key2;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            codes2[count2] = codec.encode(sum + count2 + decoded);
            int carry = 1;
            // Ripple-carry increment of count2 by one. For example, 3 (011) becomes 4 (100) after
            // three rounds.
            while (carry != 0) {
                int partial = count2 ^ carry;
                carry = (count2 & carry) << 1;
                count2 = partial;
            }
        }
        StringBuilder builder2 = builder.append(new String(codes2, 0, count2)).append(this.enabled);
        int seed3 = PcgRandom.getInt();
        StringBuilder builder3 = builder2.append(SignatureUtils.decodeString("",
                (short) (~-5743 & seed3 | ~seed3 & ~0x166e)));
        boolean strict = this.strict;
        short key3 = (short) (SeedProvider.getSeedInt() ^ 0x6a18);
        int seed4 = SeedProvider.getSeedInt();
        // The shared helper receives the builder, strict and the decoded trailing piece, and
        // returns the final string.
        return com.launchdarkly.sdk.android.j_2.o(builder3, strict,
                ArchiveUtils.decodeString("", key3, (short) ((seed4 | 0x360e) & (~seed4 | ~13838))));
    }
}
