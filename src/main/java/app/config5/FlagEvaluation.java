/*
 * Holds one immutable flag evaluation record of fifteen public final fields and gives it value
 * semantics. The constructor first rejects a null key, variation, reason, source or target, each
 * check using a message text built at runtime by a decoding routine keyed from a random or seed
 * source, and then assigns the fields. equals compares all fifteen fields in declaration order and
 * stops at the first mismatch. hashCode folds them in that same order with a multiplier of 31, and
 * toString joins labels and field values in that order through one StringBuilder chain. No method
 * changes a field after construction.
 */
package app.config5;

import java.util.ArrayList;
import java.util.List;

import app.core2.Descriptor;
import app.hash.HashMix;
import app.reflect2.ByteCodec;
import app.reflect2.ByteOps;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.FileUtils2;
import app.reflect2.IntegrityChecker;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.reflect2.TextUnmasker;
import app.reflect2.TextUnscrambler;
import app.util3.Codec;

/**
 * Extends Descriptor; getReason, overridden below, returns the reason field.
 */
public final class FlagEvaluation extends Descriptor {
    public final String key;

    public final String variation;

    public final long version;

    public final String reason;

    public final double score;

    public final long startTime;

    public final long endTime;

    public final String source;

    public final String target;

    public final boolean tracked;

    /**
     * Holds the very list passed to the constructor, so changes made through the caller's
     * reference show up here and in equals, hashCode and toString.
     */
    public final List values;

    /**
     * Boxed and never null-checked, so null is a legal value; hashCode maps a null count to 0.
     */
    public final Long count;

    /**
     * Compared by reference in equals, and hashCode calls status.hashCode() directly, so hashing
     * needs a non-null status.
     */
    public final CardSession status;

    public final int priority;

    public final boolean enabled;

    /**
     * Precondition: key, variation, reason, source and target must be non-null. They are checked
     * in that order, so the first null among them decides which check fails, and the other
     * arguments are stored unchecked. Each check draws fresh seeds, so the random and seed sources
     * advance on every construction.
     */
    public FlagEvaluation(String key, String variation, long version, String reason, double score, long startTime, long endTime, String source, String target, boolean tracked, ArrayList values, Long count, CardSession status, int priority, boolean enabled) {
        super();

        // Two independent draws become the two 16-bit keys for the key check's message; each key
        // is the seed XOR a constant, cut to a short, because (a | c) & (~a | ~c) equals a ^ c.
        int seed = RandomSource2.nextInt();
        int seed1 = RandomSource2.nextInt();
        Codec.Objects2.requireNonNull(key, ByteStreams.decodeStringWithKey("",
                (short) ((seed | 0xffff986e) & (~seed | ~-26514)),
                (short) ((seed1 | 0xffff80a6) & (~seed1 | ~-32602))));

        // decodes the parameter name used in the null check of variation
        int seed2 = RandomSource.nextInt2();
        // Because ~-3722 equals 0xe89, (0xe89 & s) | (~s & ~0xe89) is the complement of s ^ 0xe89,
        // truncated to 16 bits.
        short shift = (short) (~-3722 & seed2 | ~seed2 & ~0xe89);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toInt(ch);
            int sum = shift;
            int carry = length;
            // Adds length to shift without the + operator: XOR gives the sum without carries and
            // AND shifted left gives the carries, repeated until no carry remains; for shift 5 and
            // length 3 it goes 6 carry 2, then 4 carry 4, then 0 carry 8, then 8.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // Each output char is its input code minus (shift + position), so the key grows by one
            // for each following character.
            chars[length] = codec.fromInt(code - sum);
            // The same carry loop with 1 adds one to length, which is both the next position and
            // the final string length.
            int increment = 1;
            while (increment != 0) {
                int next = length ^ increment;
                increment = (length & increment) << 1;
                length = next;
            }
        }
        Codec.Objects2.requireNonNull(variation, new String(chars, 0, length));

        // decodes the parameter name used in the null check of reason
        short offset = (short) (SlotStore.getIntHashSeed() ^ 0xffffd8ea);
        int seed3 = SlotStore.getIntHashSeed();
        short offset1 = (short) (~-7782 & seed3 | ~seed3 & ~0x1e65);
        int[] chars1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int length1 = 0;
        while (cursor1.hasNext()) {
            int ch = cursor1.next();
            CharCodec codec = CharCodec.of(ch);
            // Subtracts offset plus the position, then offset1, from each code in int arithmetic
            // before fromInt converts it back.
            chars1[length1] = codec.fromInt(codec.toInt(ch) - (offset + length1) - offset1);
            length1++;
        }
        Codec.Objects2.requireNonNull(reason, new String(chars1, 0, length1));
        // source and target use single-key decoding helpers, each keyed by one fresh SeedSourceF
        // value; the target key is the complement of seed4 XOR 0x3966, since ~-14695 equals
        // 0x3966.
        Codec.Objects2.requireNonNull(source, CheckUtils.decodeString("", (short) (SeedSourceF.nextValue() ^ 0xffffbab6)));
        int seed4 = SeedSourceF.nextValue();
        Codec.Objects2.requireNonNull(target, ReflectiveUtils.decodeString("", (short) (~-14695 & seed4 | ~seed4 & ~0x3966)));

        // Stores every argument as given, with no copying or range checks; values keeps the
        // caller's ArrayList instance.
        this.key = key;
        this.variation = variation;
        this.version = version;
        this.reason = reason;
        this.score = score;
        this.startTime = startTime;
        this.endTime = endTime;
        this.source = source;
        this.target = target;
        this.tracked = tracked;
        this.values = values;
        this.count = count;
        this.status = status;
        this.priority = priority;
        this.enabled = enabled;
    }

    @Override
    public final String getReason() {
        return reason;
    }

    /**
     * Two evaluations are equal only when all fifteen fields match; checks run in declaration
     * order and return false at the first difference.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlagEvaluation)) {
            return false;
        }
        FlagEvaluation flagevaluation = (FlagEvaluation) obj;

        if (!Codec.Objects2.equals(key, flagevaluation.key)) {
            return false;
        }
        if (!Codec.Objects2.equals(variation, flagevaluation.variation)) {
            return false;
        }
        if (version != flagevaluation.version) {
            return false;
        }
        if (!Codec.Objects2.equals(reason, flagevaluation.reason)) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        if (Double.compare(score, flagevaluation.score) != 0) {
            return false;
        }
        if (startTime != flagevaluation.startTime) {
            return false;
        }
        if (endTime != flagevaluation.endTime) {
            return false;
        }
        if (!Codec.Objects2.equals(source, flagevaluation.source)) {
            return false;
        }
        if (!Codec.Objects2.equals(target, flagevaluation.target)) {
            return false;
        }
        if (tracked != flagevaluation.tracked) {
            return false;
        }
        if (!Codec.Objects2.equals(values, flagevaluation.values)) {
            return false;
        }
        if (!Codec.Objects2.equals(count, flagevaluation.count)) {
            return false;
        }
        // The != comparison means two distinct status instances that are equal by equals still
        // count as different.
        if (status != flagevaluation.status) {
            return false;
        }
        if (priority != flagevaluation.priority) {
            return false;
        }
        if (enabled != flagevaluation.enabled) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Starts from key's hash times 31 and then, field by field in declaration order, feeds the
     * running value to a HashMix helper with 31 as the multiplier; tracked, count, status and
     * enabled are folded inline instead.
     */
    @Override
    public final int hashCode() {
        // key is hashed directly, relying on the constructor's non-null precondition for key.
        int hash = key.hashCode() * 31;
        hash = HashMix.mixString(variation, hash, 31);
        hash = HashMix.mixLong(version, hash, 31);
        hash = HashMix.mixString(reason, hash, 31);
        hash = com.launchdarkly.sdk.android.j_2.e(score, hash, 31);
        hash = HashMix.mixLong(startTime, hash, 31);
        hash = HashMix.mixLong(endTime, hash, 31);
        hash = HashMix.mixString(source, hash, 31);
        hash = HashMix.mixString(target, hash, 31);

        // enabledBit starts at 1 and is cleared below only when enabled is false, so it ends as
        // the 0 or 1 value of enabled.
        int enabledBit = 1;
        int trackedBit = tracked ? 1 : 0;
        if (trackedBit != 0) {
            trackedBit = 1;
        }
        // hash += trackedBit, added without '+'
        while (trackedBit != 0) {
            int partial = hash ^ trackedBit;
            trackedBit = (hash & trackedBit) << 1;
            hash = partial;
        }
        // The hash is multiplied by 31 only here, after tracked was added; for a running hash of 6
        // the list mix receives 186.
        hash = HashMix.mixList(values, hash * 31, 31);

        Long count = this.count;
        int countHash;
        // A null count contributes 0; otherwise Long.hashCode, (int)(value ^ (value >>> 32)), is
        // added with the carry loop, so count 7 adds 7.
        if (count == null) {
            countHash = 0;
        } else {
            countHash = count.hashCode();
        }
        while (countHash != 0) {
            int partial = hash ^ countHash;
            countHash = (hash & countHash) << 1;
            hash = partial;
        }
        // Inline form of the same pattern: status hash plus hash times 31, then times 31 again
        // ready for priority.
        hash = (status.hashCode() + hash * 31) * 31;
        hash = HashMix.mixInt(priority, hash, 31);

        // A true enabled keeps enabledBit at 1 and adds 1; false sets it to 0, so the add loop is
        // skipped and the hash is returned unchanged.
        int enabledValue = enabled ? 1 : 0;
        if (enabledValue == 0) {
            enabledBit = enabledValue;
        }
        while (enabledBit != 0) {
            int partial = hash ^ enabledBit;
            enabledBit = (hash & enabledBit) << 1;
            hash = partial;
        }
        return hash;
    }

    /**
     * Builds an alternating chain of a runtime-decoded label then a field value for each field
     * from key through priority, then one more label. The builder, enabled and a final decoded
     * label go to a last call whose result is returned.
     */
    @Override
    public final String toString() {
        // The opening label is keyed with one SeedSourceD value XOR a constant, and key follows
        // it.
        StringBuilder builder = new StringBuilder(NetProbe.decodeText("", (short) (SeedSourceD.nextValue() ^ 0xffffa102))).append(key);

        // each of the loops below decodes one label of the string form
        int seed = RandomSource2.nextInt();
        short shift = (short) ((seed | 0xfffffac9) & (~seed | ~-1335));
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // (shift & length) + (shift | length) equals shift + length, so each code rises by the
            // key plus its position; shift 10 at position 2 adds 12.
            chars[length] = codec.fromInt((shift & length) + (shift | length) + codec.toInt(ch));
            // (length & 1) + (length | 1) is length + 1: for 4 it gives 0 + 5 = 5, for 5 it gives
            // 1 + 5 = 6.
            length = (length & 1) + (length | 1);
        }
        StringBuilder builder1 = builder.append(new String(chars, 0, length)).append(variation);

        short shift1 = (short) (MersenneRandom.nextInt() ^ 0xfffff763);
        int[] chars1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int length1 = 0;
        while (cursor1.hasNext()) {
            int ch = cursor1.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toInt(ch);
            // sum starts at shift1 and the carry loop adds shift1 again, so each code gains 2 *
            // shift1 plus its position.
            int sum = shift1;
            int carry = shift1;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            chars1[length1] = codec.fromInt(sum + length1 + code);
            int increment = 1;
            while (increment != 0) {
                int next = length1 ^ increment;
                increment = (length1 & increment) << 1;
                length1 = next;
            }
        }
        StringBuilder builder2 = builder1.append(new String(chars1, 0, length1)).append(version);

        short key1 = (short) (SeedSourceF.nextValue() ^ 0xffffc24b);
        int seed1 = SeedSourceF.nextValue();
        StringBuilder builder3 = builder2.append(IntegrityChecker.decodeString("", key1,
                (short) (~-22929 & seed1 | ~seed1 & ~0x5990))).append(reason);

        short offset = (short) (RandomSource.nextInt2() ^ 0xffff8741);
        int seed2 = RandomSource.nextInt2();
        // step is seed2 XOR a constant in the (a | c) & (~a | ~c) form; offset and step come from
        // two separate draws.
        short step = (short) ((seed2 | 0xffff90d8) & (~seed2 | ~-28456));
        int[] chars2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int length2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.of(ch);
            // Position i subtracts ShortTable.values[i mod table length] XOR (i * step + offset),
            // since + binds tighter than ^; the modulo wraps the table for texts longer than it.
            chars2[length2] = codec.fromInt(codec.toInt(ch) - (ShortTable.values[length2 % ShortTable.values.length] ^ length2 * step + offset));
            length2 = (length2 & 1) + (length2 | 1);
        }
        StringBuilder builder4 = builder3.append(new String(chars2, 0, length2)).append(score);

        short offset1 = (short) (SlotStore.getIntHashSeed() ^ 0xffffe762);
        int seed3 = SlotStore.getIntHashSeed();
        short step1 = (short) ((seed3 | 0xffffd7d1) & (~seed3 | ~-10287));
        int[] chars3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int length3 = 0;
        while (cursor3.hasNext()) {
            int ch = cursor3.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toInt(ch);
            int scaled = length3 * step1;
            // mask is scaled XOR offset1, by the (a | b) & (~a | ~b) identity.
            int mask = (scaled | offset1) & (~scaled | ~offset1);
            // (mask & code) + (mask | code) equals mask + code, so position i adds (i * step1) ^
            // offset1; at position 0 that is just offset1.
            chars3[length3] = codec.fromInt((mask & code) + (mask | code));
            length3++;
        }
        StringBuilder builder5 = builder4.append(new String(chars3, 0, length3)).append(startTime)
                .append(FileUtils2.decodeString("", (short) (SeedSourceF.nextValue() ^ 0xffffd001))).append(endTime);

        int seed4 = RandomSource2.nextInt();
        StringBuilder builder6 = builder5.append(ByteCodec.decode("",
                (short) (~-1169 & seed4 | ~seed4 & ~0x490))).append(source);

        int seed5 = SlotStore.getIntHashSeed();
        int seed6 = SlotStore.getIntHashSeed();
        StringBuilder builder7 = builder6.append(ByteOps.decode("",
                (short) (~-11545 & seed5 | ~seed5 & ~0x2d18), (short) (~-26579 & seed6 | ~seed6 & ~0x67d2))).append(target)
                .append(NetProbe.decodeShifted("", (short) (RandomSource.nextInt2() ^ 0xffffbdce))).append(tracked);

        int seed7 = SeedSourceF.nextValue();
        // Same XOR form; here the table entry is XORed with offset2 plus the position, with no
        // step factor.
        short offset2 = (short) ((seed7 | 0xfffffb78) & (~seed7 | ~-1160));
        int[] chars4 = new int["".length()];
        CharCursor cursor4 = new CharCursor("");
        int length4 = 0;
        while (cursor4.hasNext()) {
            int ch = cursor4.next();
            CharCodec codec = CharCodec.of(ch);
            chars4[length4] = codec.fromInt(codec.toInt(ch) - (ShortTable.values[length4 % ShortTable.values.length] ^ offset2 + length4));
            length4 = (length4 & 1) + (length4 | 1);
        }
        StringBuilder builder8 = builder7.append(new String(chars4, 0, length4)).append(values);

        int seed8 = SlotStore.getIntHashSeed();
        short offset3 = (short) ((seed8 | 0xffffddcc) & (~seed8 | ~-8756));
        short offset4 = (short) (SlotStore.getIntHashSeed() ^ 0xffffde67);
        int[] chars5 = new int["".length()];
        CharCursor cursor5 = new CharCursor("");
        int length5 = 0;
        while (cursor5.hasNext()) {
            int ch = cursor5.next();
            CharCodec codec = CharCodec.of(ch);
            // Position i subtracts offset3 + i and then adds offset4.
            chars5[length5] = codec.fromInt(codec.toInt(ch) - (offset3 + length5) + offset4);
            length5 = (length5 & 1) + (length5 | 1);
        }
        StringBuilder builder9 = builder8.append(new String(chars5, 0, length5)).append(count);

        int seed9 = SeedSourceF.nextValue();
        int seed10 = SeedSourceF.nextValue();
        StringBuilder builder10 = builder9.append(TextUnmasker.decode("",
                (short) ((seed9 | 0xfffff2b1) & (~seed9 | ~-3407)), (short) ((seed10 | 0xffff8178) & (~seed10 | ~-32392))))
                .append(status);

        int seed11 = SeedSourceD.nextValue();
        short offset5 = (short) ((seed11 | 0xfffffe26) & (~seed11 | ~-474));
        int seed12 = SeedSourceD.nextValue();
        short step2 = (short) (~-13812 & seed12 | ~seed12 & ~0x35f3);
        int[] chars6 = new int["".length()];
        CharCursor cursor6 = new CharCursor("");
        int length6 = 0;
        while (cursor6.hasNext()) {
            int ch = cursor6.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toInt(ch);
            short tableValue = ShortTable.values[length6 % ShortTable.values.length];
            // (a & a) + (a | a) is a + a, so sum starts at twice offset5 and the carry loop then
            // adds position times step2; offset5 3, step2 4 and position 2 give 6 + 8 = 14.
            int sum = (offset5 & offset5) + (offset5 | offset5);
            int carry = length6 * step2;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // mixed is the table entry XOR sum; the loop below then adds the input code to it by
            // the carry method, using up code.
            int mixed = (tableValue | sum) & (~tableValue | ~sum);
            while (code != 0) {
                int partial = mixed ^ code;
                code = (mixed & code) << 1;
                mixed = partial;
            }
            chars6[length6] = codec.fromInt(mixed);
            int increment = 1;
            while (increment != 0) {
                int next = length6 ^ increment;
                increment = (length6 & increment) << 1;
                length6 = next;
            }
        }
        StringBuilder builder11 = builder10.append(new String(chars6, 0, length6)).append(priority);

        int seed13 = PcgRandom.getInt();
        // shift2 is the complement of seed13 XOR 0x7d55, since ~-32086 equals 0x7d55.
        short shift2 = (short) (~-32086 & seed13 | ~seed13 & ~0x7d55);
        int[] chars7 = new int["".length()];
        CharCursor cursor7 = new CharCursor("");
        int length7 = 0;
        while (cursor7.hasNext()) {
            int ch = cursor7.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toInt(ch);
            int sum = shift2;
            int carry = length7;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // Each code drops by shift2 plus its position, the same scheme as the variation
            // check's message in the constructor.
            chars7[length7] = codec.fromInt(code - sum);
            length7++;
        }
        StringBuilder builder12 = builder11.append(new String(chars7, 0, length7));

        boolean flag = this.enabled;
        // key2 is one SeedProvider value XOR 0x3e6f; the second key, (~15788 & s) | (~s & 0x3dac),
        // is s XOR 0x3dac because 0x3dac is 15788.
        short key2 = (short) (SeedProvider.getSeedInt() ^ 0x3e6f);
        int seed14 = SeedProvider.getSeedInt();
        // Passes the builder, the enabled flag and the last decoded label to o in j_2, and returns
        // whatever that call returns.
        return com.launchdarkly.sdk.android.j_2.o(builder12, flag,
                TextUnscrambler.decode("", key2, (short) (~15788 & seed14 | ~seed14 & 0x3dac)));
    }
}
