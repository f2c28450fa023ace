/*
 * Holds one record of twenty public final fields: strings, a user header, several long and boxed
 * Long values, three flags, a config object and three optional name/value pairs. The constructor
 * first rejects null for five string arguments, then copies every argument into its field. equals,
 * hashCode and toString all walk the same twenty fields in declaration order. A field that is
 * added or reordered therefore has to change in all three and in the constructor together. Much of
 * the arithmetic is written as bitwise loops and identities, and each of these works out to plain
 * int addition or XOR.
 */
package app.credentials;

import com.launchdarkly.sdk.android.o0_2;

import app.dispatch3.BalanceHeader;

import app.reflect2.LibraryLocator;
import app.reflect2.FileUtils2;
import app.reflect2.SeedSourceF;
import app.reflect2.ByteStreams;
import app.reflect2.ByteCodec;
import app.reflect2.CharCodec;
import app.reflect2.CheckUtils;
import app.reflect2.PcgRandom;
import app.reflect2.SlotStore;
import app.reflect2.ShortTable;
import app.reflect2.RandomSource;
import app.reflect2.SignatureUtils;
import app.reflect2.ReflectiveUtils;
import app.reflect2.CharCursor;
import app.reflect2.NetProbe;
import app.reflect2.AppBootstrap;
import app.reflect2.SeedSourceD;
import app.reflect2.ProbeUtil;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource2;

import app.util3.Objects2;

import app.compose.screens.StringTables;

/**
 * Every field is final and assigned once, in the constructor, and equality is by value over all
 * twenty fields rather than by identity.
 */
public final class FlagEvent extends FontEntryBase {
    /**
     * key is one of the five arguments the constructor rejects when null, and hashCode calls
     * key.hashCode() directly.
     */
    public final String key;
    public final String label;
    /**
     * The constructor does not null-check user, yet hashCode calls user.hashCode() directly, so a
     * null user makes hashCode throw NullPointerException.
     */
    public final BalanceHeader user;
    public final String kind;
    public final String reason;
    /**
     * timestamp, duration and sequence are primitive longs: equals compares them with != and
     * hashCode folds them in through StringTables.appendLongHash.
     */
    public final long timestamp;
    public final String source;
    public final long duration;
    /**
     * startTime, endTime and count are boxed Long and may be null; hashCode counts a null one as
     * 0, and toString prints it as the text null.
     */
    public final Long startTime;
    public final Long endTime;
    /**
     * sampled, enabled and active each add exactly 1 or 0 to hashCode, not the values
     * Boolean.hashCode would give.
     */
    public final boolean sampled;
    public final Long count;
    public final String tag;
    public final boolean enabled;
    public final boolean active;
    /**
     * The constructor does not null-check config, but hashCode calls config.hashCode() directly,
     * so config must be non-null for hashing.
     */
    public final o0_2 config;
    public final long sequence;
    /**
     * first, second and third are optional; hashCode counts each null one as 0.
     */
    public final NameValuePair first;
    public final NameValuePair second;
    public final NameValuePair third;

    /**
     * Checks key, label, kind, reason and source in that order, so the first null among them is
     * the one reported; user, config, the boxed Longs, tag and the three pairs pass unchecked.
     * Every assignment comes after the checks, so no field is set if one throws.
     */
    public FlagEvent(String key, String label, BalanceHeader user, String kind, String reason, long timestamp, String source, long duration, Long startTime, Long endTime, boolean sampled, Long count, String tag, boolean enabled, boolean active, o0_2 config, long sequence, NameValuePair first, NameValuePair second, NameValuePair third) {
        // Null checks on the required parameters; the parameter names are decoded at runtime
        int seed = SlotStore.getIntHashSeed();
        // (s | c) & (~s | ~c) is s XOR c, so shift is a fresh SlotStore.getIntHashSeed() value XOR
        // 0xffffc0b2, with the short cast keeping its low 16 bits.
        short shift = (short) ((seed | 0xffffc0b2) & (~seed | ~-16206));
        int seed2 = SlotStore.getIntHashSeed();
        short shift2 = (short) ((seed2 | 0xffffc876) & (~seed2 | ~-14218));
        // codes is sized to the input's length, and length advances once per character read, so
        // the array cannot overflow and new String(codes, 0, length) takes exactly the characters
        // written.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        // Each character code is measured through the CharCodec chosen for it, lowered by shift +
        // its index + shift2, and transformed back.
        while (cursor.hasNext()) {
            int code = cursor.nextCode();
            CharCodec codec = CharCodec.forCode(code);
            codes[length] = codec.transform((codec.measure(code) - (shift + length)) - shift2);
            int carry = 1;
            // Adds 1 to length without +, with sum as the carry-free bit sum and carry as the bits
            // moved left. For example, length 3 gives sum 2, carry 2, then sum 0, carry 4, then
            // sum 4, carry 0, so length becomes 4.
            while (carry != 0) {
                int sum = length ^ carry;
                carry = (length & carry) << 1;
                length = sum;
            }
        }
        // The text built above is the message that goes with key into the null check.
        Objects2.checkNotNullParameter(key, new String(codes, 0, length));
        int seed3 = SeedSourceD.nextSeed();
        // -28504 and 28503 are each other's bitwise complements, so this is again seed3 XOR
        // -28504, cut to a short.
        short shift3 = (short) ((seed3 | (-28504)) & ((~seed3) | 28503));
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int length2 = 0;
        while (cursor2.hasNext()) {
            int code = cursor2.nextCode();
            CharCodec codec = CharCodec.forCode(code);
            int measured = codec.measure(code);
            // This loop adds shift3 to itself, so doubled ends as 2 * shift3 and offset as 3 *
            // shift3; for example, shift3 5 gives doubled 10 and offset 15.
            int doubled = shift3;
            int carry = shift3;
            while (carry != 0) {
                int sum = doubled ^ carry;
                carry = (doubled & carry) << 1;
                doubled = sum;
            }
            int offset = doubled + shift3;
            // (a & b) + (a | b) equals a + b, so each character is lowered by 3 * shift3 plus its
            // index.
            codes2[length2] = codec.transform(measured - ((offset & length2) + (offset | length2)));
            int step = 1;
            while (step != 0) {
                int sum = length2 ^ step;
                step = (length2 & step) << 1;
                length2 = sum;
            }
        }
        Objects2.checkNotNullParameter(label, new String(codes2, 0, length2));
        int seed4 = PcgRandom.getInt();
        // kind's message comes from ReflectiveUtils.decodeString, keyed by a PcgRandom.getInt()
        // value XOR 0xffffcab4.
        Objects2.checkNotNullParameter(kind, ReflectiveUtils.decodeString("", (short) ((seed4 | 0xffffcab4) & (~seed4 | ~-13644))));
        int seed5 = SlotStore.getIntHashSeed();
        short shift4 = (short) ((seed5 | 0xfffff128) & (~seed5 | ~-3800));
        int[] codes3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int length3 = 0;
        while (cursor3.hasNext()) {
            int code = cursor3.nextCode();
            CharCodec codec = CharCodec.forCode(code);
            int measured = codec.measure(code);
            // mask is shift4 XOR the index, and the next line adds it to the measured code, so the
            // offset changes at each position.
            int mask = (shift4 | length3) & ((~shift4) | (~length3));
            codes3[length3] = codec.transform((mask & measured) + (mask | measured));
            int step = 1;
            while (step != 0) {
                int sum = length3 ^ step;
                step = (length3 & step) << 1;
                length3 = sum;
            }
        }
        Objects2.checkNotNullParameter(reason, new String(codes3, 0, length3));
        // source is the last checked argument; its message comes from ByteStreams.decodeString,
        // keyed by a SlotStore value XOR 0xffffcf88.
        Objects2.checkNotNullParameter(source, ByteStreams.decodeString("", (short) (SlotStore.getIntHashSeed() ^ 0xffffcf88)));

        // All five checks have passed by this point, so a rejected call never yields an object.
        this.key = key;
        this.label = label;
        this.user = user;
        this.kind = kind;
        this.reason = reason;
        this.timestamp = timestamp;
        this.source = source;
        this.duration = duration;
        this.startTime = startTime;
        this.endTime = endTime;
        this.sampled = sampled;
        this.count = count;
        this.tag = tag;
        this.enabled = enabled;
        this.active = active;
        this.config = config;
        this.sequence = sequence;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity skips all twenty comparisons.
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null and every other type, and because the class is final, no
        // subclass can make the comparison one-sided.
        if (!(obj instanceof FlagEvent)) {
            return false;
        }
        FlagEvent flagEvent = (FlagEvent) obj;
        String otherKey = flagEvent.key;
        // Fields are compared in declaration order, and the first mismatch returns false;
        // reference fields go through Objects2.areEqual, primitives through !=.
        if (!Objects2.areEqual(this.key, otherKey)) {
            return false;
        }
        if (!Objects2.areEqual(this.label, flagEvent.label)) {
            return false;
        }
        if (!Objects2.areEqual(this.user, flagEvent.user)) {
            return false;
        }
        if (!Objects2.areEqual(this.kind, flagEvent.kind)) {
            return false;
        }
        if (!Objects2.areEqual(this.reason, flagEvent.reason)) {
            return false;
        }
        if (this.timestamp != flagEvent.timestamp) {
            return false;
        }
        if (!Objects2.areEqual(this.source, flagEvent.source)) {
            return false;
        }
        if (this.duration != flagEvent.duration) {
            return false;
        }
        if (!Objects2.areEqual(this.startTime, flagEvent.startTime)) {
            return false;
        }
        if (!Objects2.areEqual(this.endTime, flagEvent.endTime)) {
            return false;
        }
        if (this.sampled != flagEvent.sampled) {
            return false;
        }
        if (!Objects2.areEqual(this.count, flagEvent.count)) {
            return false;
        }
        if (!Objects2.areEqual(this.tag, flagEvent.tag)) {
            return false;
        }
        if (this.enabled != flagEvent.enabled) {
            return false;
        }
        if (this.active != flagEvent.active) {
            return false;
        }
        if (!Objects2.areEqual(this.config, flagEvent.config)) {
            return false;
        }
        if (this.sequence != flagEvent.sequence) {
            return false;
        }
        if (!Objects2.areEqual(this.first, flagEvent.first)) {
            return false;
        }
        if (!Objects2.areEqual(this.second, flagEvent.second)) {
            return false;
        }
        // The last comparison decides the result, so true needs all twenty fields to match.
        return Objects2.areEqual(this.third, flagEvent.third);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order: each step multiplies the running value by 31 and
        // adds the next field's hash. With just two values 2 and 3, for example, that gives 2 * 31
        // + 3 = 65. key is hashed directly, which relies on the constructor's null check.
        int keyHash = this.key.hashCode() * 31;
        // The StringTables helpers receive the running value already multiplied by 31, as keyHash
        // is here, then the next field and the factor.
        int e = StringTables.appendStringHash(this.label, keyHash, 31);
        int hashCode = this.user.hashCode();
        // Bitwise add loop: hashCode ends as user.hashCode() + e, with int overflow wrapping just
        // as + would.
        while (e != 0) {
            int sum = hashCode ^ e;
            e = (hashCode & e) << 1;
            hashCode = sum;
        }
        // The running total is multiplied by 31 before each helper call, the same form that was
        // passed for label.
        int kindHash = StringTables.appendStringHash(this.kind, hashCode * 31, 31);
        int reasonHash = StringTables.appendStringHash(this.reason, kindHash, 31);
        int timestampHash = StringTables.appendLongHash(this.timestamp, reasonHash, 31);
        int sourceHash = StringTables.appendStringHash(this.source, timestampHash, 31);
        int durationHash = StringTables.appendLongHash(this.duration, sourceHash, 31);
        // zero is used only as the null fallback for third at the end.
        int zero = 0;
        Long startTime = this.startTime;
        int startTimeHash;
        // A null startTime counts as 0, the same value a Long of 0 hashes to.
        if (startTime == null) {
            startTimeHash = 0;
        } else {
            startTimeHash = startTime.hashCode();
        }
        // Adds startTimeHash into durationHash; the loop ends at once when that hash is 0.
        while (startTimeHash != 0) {
            int sum = durationHash ^ startTimeHash;
            startTimeHash = (durationHash & startTimeHash) << 1;
            durationHash = sum;
        }
        int hash = durationHash * 31;
        Long endTime = this.endTime;
        int endTimeHash;
        if (endTime == null) {
            endTimeHash = 0;
        } else {
            endTimeHash = endTime.hashCode();
        }
        while (endTimeHash != 0) {
            int sum = hash ^ endTimeHash;
            endTimeHash = (hash & endTimeHash) << 1;
            hash = sum;
        }
        int hash2 = hash * 31;
        // activeBit starts at 1 and is cleared below only when active is false, so active adds
        // exactly 0 or 1.
        int activeBit = 1;
        int sampledBit = this.sampled ? 1 : 0;
        // sampledBit is already 0 or 1, so the loop adds 1 for true and nothing for false.
        if (sampledBit != 0) {
            sampledBit = 1;
        }
        while (sampledBit != 0) {
            int sum = hash2 ^ sampledBit;
            sampledBit = (hash2 & sampledBit) << 1;
            hash2 = sum;
        }
        Long count = this.count;
        // Adds count's hash, or 0 when count is null, then multiplies by 31 again before tag.
        int hash3 = (hash2 * 31 + (count == null ? 0 : count.hashCode())) * 31;
        String tag = this.tag;
        int tagHash;
        if (tag == null) {
            tagHash = 0;
        } else {
            tagHash = tag.hashCode();
        }
        // (a & b) + (a | b) is a + b, so this is hash3 + tagHash, times 31.
        int hash4 = ((hash3 & tagHash) + (hash3 | tagHash)) * 31;
        int enabledBit = this.enabled ? 1 : 0;
        // enabled adds 1 or 0 directly.
        int hash5 = (hash4 + (enabledBit != 0 ? 1 : enabledBit)) * 31;
        int activeValue = this.active ? 1 : 0;
        if (activeValue == 0) {
            activeBit = activeValue;
        }
        // Adds activeBit, which is 0 or 1, into hash5.
        while (activeBit != 0) {
            int sum = hash5 ^ activeBit;
            activeBit = (hash5 & activeBit) << 1;
            hash5 = sum;
        }
        int hash6 = hash5 * 31;
        // config.hashCode() is called without a null check, and the constructor does not validate
        // config either.
        int configHash = this.config.hashCode();
        // Adds hash6 into configHash; addition order does not change the sum.
        while (hash6 != 0) {
            int sum = configHash ^ hash6;
            hash6 = (configHash & hash6) << 1;
            configHash = sum;
        }
        // sequence is folded in by the long helper, the same way as timestamp and duration.
        int sequenceHash = StringTables.appendLongHash(this.sequence, configHash * 31, 31);
        NameValuePair first = this.first;
        // first, second and third each add 0 when null, and third is added without a final
        // multiply by 31.
        int hash7 = (sequenceHash + (first == null ? 0 : first.hashCode())) * 31;
        NameValuePair second = this.second;
        int secondHash;
        if (second == null) {
            secondHash = 0;
        } else {
            secondHash = second.hashCode();
        }
        int hash8 = ((hash7 & secondHash) + (hash7 | secondHash)) * 31;
        NameValuePair third = this.third;
        return hash8 + (third != null ? third.hashCode() : zero);
    }

    @Override
    public final String toString() {
        int seed;
        // Builds the output as a chain of appends: a piece of text produced at run time, then a
        // field value, from key through third, then one closing piece. The first piece comes from
        // LibraryLocator.decryptString, keyed by the complement of a MersenneRandom.nextInt()
        // value XOR 0x6bd8.
        StringBuilder builder = new StringBuilder(LibraryLocator.decryptString("",
                (short) (~-27609 & (seed = MersenneRandom.nextInt()) | ~seed & ~0x6bd8))).append(this.key);
        // Each piece between fields comes either from a helper call or from an inline
        // per-character loop like this one, keyed by fresh calls to the seed sources.
        short shift = (short) (PcgRandom.getInt() ^ 0xffffd5ce);
        int seed2 = PcgRandom.getInt();
        short factor = (short) ((seed2 | 0xffffd413) & (~seed2 | ~-11245));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextCode();
            CharCodec codec = CharCodec.forCode(code);
            int measured = codec.measure(code);
            // (~a & b) | (~b & a) is a XOR b, so each position's offset is shift XOR (index *
            // factor).
            int scaled = length * factor;
            codes[length] = codec.transform(measured - (~shift & scaled | ~scaled & shift));
            length++;
        }
        // append(String) writes null as the text null, so a null String field never throws here.
        StringBuilder builder1 = builder.append(new String(codes, 0, length)).append(this.label);
        int seed3 = SlotStore.getIntHashSeed();
        int seed4 = SlotStore.getIntHashSeed();
        // user goes through append(Object), which uses String.valueOf and so prints null for a
        // null user.
        StringBuilder builder2 = builder1.append(AppBootstrap.decodeStringTable("", (short) (~-20040 & seed3 | ~seed3 & ~0x4e47),
                (short) ((seed4 | 0xfffff706) & (~seed4 | ~-2298)))).append(this.user);
        int seed5 = PcgRandom.getInt();
        int seed6 = PcgRandom.getInt();
        StringBuilder builder3 = builder2.append(CheckUtils.decodeString("",
                (short) ((seed5 | 0xffff9048) & (~seed5 | ~-28600)), (short) ((seed6 | 0xffff8440) & (~seed6 | ~-31680))))
                .append(this.kind).append(FileUtils2.decodeString("", (short) (MersenneRandom.nextInt() ^ 0xfffffe68))).append(this.reason);
        int seed7 = PcgRandom.getInt();
        short shift2 = (short) (~-29662 & seed7 | ~seed7 & ~0x73dd);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int length2 = 0;
        while (cursor2.hasNext()) {
            int code = cursor2.nextCode();
            CharCodec codec = CharCodec.forCode(code);
            int measured = codec.measure(code);
            // ShortTable.values is indexed modulo its length, so positions past its end wrap
            // around; with a 4-entry table, for example, position 5 uses entry 1.
            short tableValue = ShortTable.values[length2 % ShortTable.values.length];
            int doubled = shift2;
            int carry = shift2;
            while (carry != 0) {
                int sum = doubled ^ carry;
                carry = (doubled & carry) << 1;
                doubled = sum;
            }
            // + binds tighter than ^, so this is tableValue XOR (2 * shift2 + index), plus the
            // measured code.
            codes2[length2] = codec.transform((tableValue ^ (doubled & length2) + (doubled | length2)) + measured);
            // (i & 1) + (i | 1) is i + 1; for example, 4 gives 0 + 5 = 5, and 5 gives 1 + 5 = 6.
            length2 = (length2 & 1) + (length2 | 1);
        }
        // timestamp is a primitive long and appends as its decimal digits.
        StringBuilder builder4 = builder3.append(new String(codes2, 0, length2)).append(this.timestamp);
        int seed8 = PcgRandom.getInt();
        short shift3 = (short) ((seed8 | 0xffffdddb) & (~seed8 | ~-8741));
        short shift4 = (short) (PcgRandom.getInt() ^ 0xffffd868);
        int[] codes3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int length3 = 0;
        while (cursor3.hasNext()) {
            int code = cursor3.nextCode();
            CharCodec codec = CharCodec.forCode(code);
            int measured = codec.measure(code);
            // offset is shift3 + index, and the next line adds the measured code and shift4 to it.
            int offset = (shift3 & length3) + (shift3 | length3);
            codes3[length3] = codec.transform((offset & measured) + (offset | measured) + shift4);
            length3++;
        }
        // source is followed by a NetProbe piece and then duration.
        StringBuilder builder5 = builder4.append(new String(codes3, 0, length3)).append(this.source)
                .append(NetProbe.decodeShifted("", (short) (RandomSource.nextInt() ^ 0xfffff87f))).append(this.duration);
        int seed9 = MersenneRandom.nextInt();
        StringBuilder builder6 = builder5.append(ProbeUtil.decodeString("",
                (short) ((seed9 | 0xffff911c) & (~seed9 | ~-28388)))).append(this.startTime);
        int seed10 = RandomSource.nextInt();
        int seed11 = RandomSource.nextInt();
        // endTime, like startTime, appends as the text null when absent.
        StringBuilder builder7 = builder6.append(SignatureUtils.decodeWith("",
                (short) (~-26575 & seed10 | ~seed10 & ~0x67ce), (short) ((seed11 | 0xffffef40) & (~seed11 | ~-4288)))).append(this.endTime);
        int seed12 = PcgRandom.getInt();
        short shift5 = (short) ((seed12 | 0xffffbaaf) & (~seed12 | ~-17745));
        short shift6 = (short) (PcgRandom.getInt() ^ 0xffffa4fa);
        int[] codes4 = new int["".length()];
        CharCursor cursor4 = new CharCursor("");
        int length4 = 0;
        while (cursor4.hasNext()) {
            int code = cursor4.nextCode();
            CharCodec codec = CharCodec.forCode(code);
            int measured = codec.measure(code);
            // total starts at shift5, gains the index, and then gains the measured code in the
            // second loop; shift6 is subtracted afterwards.
            int total = shift5;
            int carry = length4;
            while (carry != 0) {
                int sum = total ^ carry;
                carry = (total & carry) << 1;
                total = sum;
            }
            while (measured != 0) {
                int sum = total ^ measured;
                measured = (total & measured) << 1;
                total = sum;
            }
            codes4[length4] = codec.transform(total - shift6);
            length4 = (length4 & 1) + (length4 | 1);
        }
        // sampled, enabled and active append as true or false.
        StringBuilder builder8 = builder7.append(new String(codes4, 0, length4)).append(this.sampled);
        int seed13 = RandomSource.nextInt();
        StringBuilder builder9 = builder8.append(ByteStreams.decodeStringPair("",
                (short) (~-19926 & seed13 | ~seed13 & ~0x4dd5), (short) (RandomSource.nextInt() ^ 0xffff87c6))).append(this.count);
        short shift7 = (short) (SeedSourceD.nextSeed() ^ 0xfffff137);
        int[] codes5 = new int["".length()];
        CharCursor cursor5 = new CharCursor("");
        int length5 = 0;
        while (cursor5.hasNext()) {
            int code = cursor5.nextCode();
            CharCodec codec = CharCodec.forCode(code);
            // Each character is lowered by shift7 plus its index.
            codes5[length5] = codec.transform(codec.measure(code) - (shift7 + length5));
            length5++;
        }
        StringBuilder builder10 = builder9.append(new String(codes5, 0, length5)).append(this.tag)
                .append(ByteCodec.decodeString("", (short) (SeedSourceD.nextSeed() ^ 0xffff99f6), (short) (SeedSourceD.nextSeed() ^ 0xffff9a00)))
                .append(this.enabled);
        int seed14 = SeedSourceD.nextSeed();
        short shift8 = (short) (~-29931 & seed14 | ~seed14 & ~0x74ea);
        int[] codes6 = new int["".length()];
        CharCursor cursor6 = new CharCursor("");
        int length6 = 0;
        while (cursor6.hasNext()) {
            int code = cursor6.nextCode();
            CharCodec codec = CharCodec.forCode(code);
            int measured = codec.measure(code);
            int doubled = shift8;
            int carry = shift8;
            while (carry != 0) {
                int sum = doubled ^ carry;
                carry = (doubled & carry) << 1;
                doubled = sum;
            }
            // doubled is 2 * shift8, so the amount subtracted is 3 * shift8 plus the index.
            codes6[length6] = codec.transform(measured - ((doubled & shift8) + (doubled | shift8) + length6));
            length6 = (length6 & 1) + (length6 | 1);
        }
        StringBuilder builder11 = builder10.append(new String(codes6, 0, length6)).append(this.active);
        int seed15 = RandomSource2.nextInt();
        short shift9 = (short) (~-23178 & seed15 | ~seed15 & ~0x5a89);
        int[] codes7 = new int["".length()];
        CharCursor cursor7 = new CharCursor("");
        int length7 = 0;
        while (cursor7.hasNext()) {
            int code = cursor7.nextCode();
            CharCodec codec = CharCodec.forCode(code);
            // Here the offset is shift9 XOR the index rather than a sum.
            codes7[length7] = codec.transform(codec.measure(code) - (shift9 ^ length7));
            length7 = (length7 & 1) + (length7 | 1);
        }
        // config goes through append(Object), so its own toString decides its text.
        StringBuilder builder12 = builder11.append(new String(codes7, 0, length7)).append(this.config);
        int seed16 = SeedSourceF.nextSeed();
        StringBuilder builder13 = builder12.append(NetProbe.decodeOffset("",
                (short) ((seed16 | 0xffff96b2) & (~seed16 | ~-26958)))).append(this.sequence);
        int seed17 = MersenneRandom.nextInt();
        short shift10 = (short) ((seed17 | 0xffffecb1) & (~seed17 | ~-4943));
        int[] codes8 = new int["".length()];
        CharCursor cursor8 = new CharCursor("");
        int length8 = 0;
        while (cursor8.hasNext()) {
            int code = cursor8.nextCode();
            CharCodec codec = CharCodec.forCode(code);
            int measured = codec.measure(code);
            int offset = shift10;
            int carry = length8;
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            // offset is shift10 plus the index, and (a & b) + (a | b) adds it to the measured
            // code.
            codes8[length8] = codec.transform((offset & measured) + (offset | measured));
            length8++;
        }
        // first, second and third print through their own toString, or as null when absent.
        StringBuilder builder14 = builder13.append(new String(codes8, 0, length8)).append(this.first);
        int seed18 = RandomSource2.nextInt();
        StringBuilder builder15 = builder14.append(LibraryLocator.decryptString("",
                (short) (~-24903 & seed18 | ~seed18 & ~0x6146))).append(this.second);
        int seed19 = PcgRandom.getInt();
        short shift11 = (short) ((seed19 | 0xffffc669) & (~seed19 | ~-14743));
        int seed20 = PcgRandom.getInt();
        short factor2 = (short) (~-19181 & seed20 | ~seed20 & ~0x4aec);
        int[] codes9 = new int["".length()];
        CharCursor cursor9 = new CharCursor("");
        int length9 = 0;
        while (cursor9.hasNext()) {
            int code = cursor9.nextCode();
            CharCodec codec = CharCodec.forCode(code);
            int measured = codec.measure(code);
            int scaled = length9 * factor2;
            // Uses the same per-position rule as the loop after key: shift11 XOR (index *
            // factor2).
            codes9[length9] = codec.transform(measured - (~shift11 & scaled | ~scaled & shift11));
            length9 = (length9 & 1) + (length9 | 1);
        }
        StringBuilder builder16 = builder15.append(new String(codes9, 0, length9)).append(this.third);
        int seed21 = SeedSourceD.nextSeed();
        int seed22 = SeedSourceD.nextSeed();
        // The closing piece is appended last, with no field value after it, and the builder's text
        // is returned.
        return builder16.append(AppBootstrap.decodeStringTable("", (short) (~-15754 & seed21 | ~seed21 & ~0x3d89),
                (short) ((seed22 | 0xffffef7a) & (~seed22 | ~-4230)))).toString();
    }
}
