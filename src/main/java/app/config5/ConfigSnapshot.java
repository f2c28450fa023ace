/*
 * Holds one set of configuration values (text fields, times, counts, two doubles, a flag and two
 * lists) in public final fields and gives it value semantics. The constructor passes five of the
 * text parameters, each with a name it rebuilds from a per-character shift, to Objects2.store. It
 * then assigns every field. equals and hashCode both cover all fourteen fields, so snapshots with
 * equal values compare equal and hash alike. toString rebuilds each field label the same way on
 * every call and appends the field value after it.
 */
package app.config5;

import java.util.ArrayList;
import java.util.List;

import app.core2.Descriptor;
import app.reflect2.AuxSeed;
import app.reflect2.ByteCodec;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MaskDecoder;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShiftDecoder;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.reflect2.SuffixDecoder;
import app.reflect2.TextDecoder;
import app.util3.Objects2;
import app.compose.screens.StringTables;

/**
 * A Descriptor subtype whose getLabel answer is the label field; every field is set exactly once,
 * in the constructor.
 */
public final class ConfigSnapshot extends Descriptor {
    public final String title;
    public final String host;
    public final long timeoutMs;
    public final String label;

    public final double ratio;

    public final long startTime;

    public final long endTime;

    public final String region;
    public final String token;

    public final boolean enabled;

    /**
     * Raw List types holding the caller's ArrayList references as passed in, so edits to those
     * lists after construction change what equals, hashCode and toString see.
     */
    public final List tags;

    public final long retryCount;

    public final double weight;
    public final List entries;

    /**
     * The parameter order (doubles, then longs, then strings, then the lists and the flag) differs
     * from the field order; several parameters share a type, so a positional swap would still
     * compile.
     */
    public ConfigSnapshot(double ratio, double weight, long timeoutMs, long startTime, long endTime, long retryCount,
            String title, String host, String label, String region, String token, ArrayList tags, ArrayList entries,
            boolean enabled) {
        // Null checks on the parameters; the names are decoded at run time.
        int titleSeed = SeedProvider.getSeedInt();
        // (~c & s | ~s & c) is s XOR c, and the short cast keeps only the low 16 bits, which are
        // sign-extended again when the key is used in int arithmetic.
        short titleKey = (short) (~5688 & titleSeed | ~titleSeed & 0x1638);
        // One output code per encoded character; titleLength counts the filled slots and bounds
        // the String built after the loop.
        int[] titleCodes = new int["".length()];
        CharCursor titleCursor = new CharCursor("");
        int titleLength = 0;
        while (titleCursor.hasNext()) {
            int next = titleCursor.nextChar();
            CharCodec codec = CharCodec.forCode(next);
            int measured = codec.measure(next);
            int sum = titleKey;
            int carry = titleKey;
            // This XOR-and-carry loop adds carry into sum without using +: each pass keeps the
            // carry-free bits and shifts the carries left until none remain. Starting both at
            // titleKey gives 2 * titleKey, so a key of 5 gives 10.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // offset becomes 3 * titleKey, and the next loop adds the index, so character i is
            // shifted down by 3 * key + i; with key 5 and i 2 that is 17.
            int offset = sum + titleKey;
            int addend = titleLength;
            while (addend != 0) {
                int partial = offset ^ addend;
                addend = (offset & addend) << 1;
                offset = partial;
            }
            titleCodes[titleLength] = codec.transform(measured - offset);
            titleLength++;
        }
        Objects2.store(title, new String(titleCodes, 0, titleLength));

        int hostSeed = AuxSeed.nextInt();
        // (s | c) & (~s | ~c) is another form of s XOR c; here each character is shifted down by
        // key XOR index.
        short hostKey = (short) ((hostSeed | 0xffffb2da) & (~hostSeed | ~-19750));
        int[] hostCodes = new int["".length()];
        CharCursor hostCursor = new CharCursor("");
        int hostLength = 0;
        while (hostCursor.hasNext()) {
            int next = hostCursor.nextChar();
            CharCodec codec = CharCodec.forCode(next);
            hostCodes[hostLength] = codec.transform(codec.measure(next) - (hostKey ^ hostLength));
            hostLength++;
        }
        Objects2.store(host, new String(hostCodes, 0, hostLength));

        short labelKey = (short) (PcgRandom.getInt() ^ 0xffffef14);
        int[] labelCodes = new int["".length()];
        CharCursor labelCursor = new CharCursor("");
        int labelLength = 0;
        while (labelCursor.hasNext()) {
            int next = labelCursor.nextChar();
            CharCodec codec = CharCodec.forCode(next);
            // ~a & b | ~b & a is a XOR b, so label characters are shifted up, not down, by key XOR
            // index.
            labelCodes[labelLength] = codec.transform((~labelLength & labelKey | ~labelKey & labelLength) + codec.measure(next));
            // (n & 1) + (n | 1) always equals n + 1: for an even n it is 0 + (n + 1), and for an
            // odd n it is 1 + n.
            labelLength = (labelLength & 1) + (labelLength | 1);
        }
        Objects2.store(label, new String(labelCodes, 0, labelLength));

        int regionSeed = SlotStore.getIntHashSeed();
        // The region name comes from TextDecoder, called with the XOR-mixed key, instead of from
        // an inline loop.
        Objects2.store(region, TextDecoder.decode("", (short) ((regionSeed | 0xffffd5e0) & (~regionSeed | ~-10784))));

        int tokenSeed = MersenneRandom.nextInt();
        short tokenKey = (short) (~-26786 & tokenSeed | ~tokenSeed & ~0x68a1);
        int[] tokenCodes = new int["".length()];
        CharCursor tokenCursor = new CharCursor("");
        int tokenLength = 0;
        while (tokenCursor.hasNext()) {
            int next = tokenCursor.nextChar();
            CharCodec codec = CharCodec.forCode(next);
            int measured = codec.measure(next);
            // (k & k) + (k | k) is k + k, and the next line adds the index by the same (a & b) +
            // (a | b) = a + b rule, giving an upward shift of 2 * key + i.
            int doubled = (tokenKey & tokenKey) + (tokenKey | tokenKey);
            tokenCodes[tokenLength] = codec.transform((doubled & tokenLength) + (doubled | tokenLength) + measured);
            tokenLength = (tokenLength & 1) + (tokenLength | 1);
        }
        Objects2.store(token, new String(tokenCodes, 0, tokenLength));
        // Assignment happens only after all five store calls, in declaration order.
        this.title = title;
        this.host = host;
        this.timeoutMs = timeoutMs;
        this.label = label;
        this.ratio = ratio;
        this.startTime = startTime;
        this.endTime = endTime;
        this.region = region;
        this.token = token;
        this.enabled = enabled;
        this.tags = tags;
        this.retryCount = retryCount;
        this.weight = weight;
        this.entries = entries;
    }

    @Override
    public final String getLabel() {
        return this.label;
    }


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfigSnapshot)) {
            return false;
        }
        ConfigSnapshot configSnapshot = (ConfigSnapshot) obj;
        if (!Objects2.same(this.title, configSnapshot.title)) {
            return false;
        }
        if (!Objects2.same(this.host, configSnapshot.host)) {
            return false;
        }
        if (this.timeoutMs != configSnapshot.timeoutMs) {
            return false;
        }
        if (!Objects2.same(this.label, configSnapshot.label)) {
            return false;
        }
        // Double.compare is used instead of != so that NaN equals NaN and 0.0 differs from -0.0.
        if (Double.compare(this.ratio, configSnapshot.ratio) != 0) {
            return false;
        }
        if (this.startTime != configSnapshot.startTime) {
            return false;
        }
        if (this.endTime != configSnapshot.endTime) {
            return false;
        }
        if (!Objects2.same(this.region, configSnapshot.region)) {
            return false;
        }
        if (!Objects2.same(this.token, configSnapshot.token)) {
            return false;
        }
        if (this.enabled != configSnapshot.enabled) {
            return false;
        }
        if (!Objects2.same(this.tags, configSnapshot.tags)) {
            return false;
        }
        if (this.retryCount != configSnapshot.retryCount) {
            return false;
        }
        if (Double.compare(this.weight, configSnapshot.weight) != 0) {
            return false;
        }
        return Objects2.same(this.entries, configSnapshot.entries);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31 through the StringTables
        // helpers, and passes ratio and weight to a separate helper. enabled adds 1 or 0 before
        // its multiply. title and entries are dereferenced directly, so neither may be null here.
        int combined = com.launchdarkly.sdk.android.j_2.e(this.weight, StringTables.hashMixLong(this.retryCount, StringTables.hashMixList(this.tags, (StringTables.hashMixString(this.token, StringTables.hashMixString(this.region, StringTables.hashMixLong(this.endTime, StringTables.hashMixLong(this.startTime, com.launchdarkly.sdk.android.j_2.e(this.ratio, StringTables.hashMixString(this.label, StringTables.hashMixLong(this.timeoutMs, StringTables.hashMixString(this.host, this.title.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31), 31) + (this.enabled ? 1 : 0)) * 31, 31), 31), 31);
        int entriesHash = this.entries.hashCode();
        // (a & b) + (a | b) equals a + b, so the result is the combined hash plus the entries
        // hash, wrapping on int overflow.
        return (entriesHash & combined) + (entriesHash | combined);
    }

    @Override
    public final String toString() {
        int openSeed;
        // The opening takes two keys from successive RandomSource values, each mixed with its own
        // constant.
        StringBuilder sb = new StringBuilder(ShiftDecoder.decodeShifted("",
                (short) (((openSeed = RandomSource.nextInt2()) | 0xffffa827) & (~openSeed | ~-22489)),
                (short) (RandomSource.nextInt2() ^ 0xffffaead)));
        sb.append(this.title);

        int hostSeed = SeedProvider.getSeedInt();
        short hostKey = (short) ((hostSeed | 0x33af) & (~hostSeed | ~13231));
        int hostStepSeed = SeedProvider.getSeedInt();
        short hostStep = (short) ((hostStepSeed | 0x20e2) & (~hostStepSeed | ~8418));
        int[] hostCodes = new int["".length()];
        CharCursor hostCursor = new CharCursor("");
        int hostLength = 0;
        while (hostCursor.hasNext()) {
            int next = hostCursor.nextChar();
            CharCodec codec = CharCodec.forCode(next);
            int measured = codec.measure(next);
            // The table entry is picked cyclically, index modulo table length, so text longer than
            // the table starts reusing it.
            short mask = ShortTable.table[hostLength % ShortTable.table.length];
            int scaled = hostLength * hostStep;
            // + binds tighter than ^, so the subtracted shift is mask XOR (index * step + key).
            hostCodes[hostLength] = codec.transform(measured - (mask ^ (scaled & hostKey) + (scaled | hostKey)));
            hostLength = (hostLength & 1) + (hostLength | 1);
        }
        sb.append(new String(hostCodes, 0, hostLength));
        sb.append(this.host);

        short timeoutKey = (short) (PcgRandom.getInt() ^ 0xffff9419);
        int timeoutStepSeed = PcgRandom.getInt();
        short timeoutStep = (short) ((timeoutStepSeed | 0xffffd36b) & (~timeoutStepSeed | ~-11413));
        int[] timeoutCodes = new int["".length()];
        CharCursor timeoutCursor = new CharCursor("");
        int timeoutLength = 0;
        while (timeoutCursor.hasNext()) {
            int next = timeoutCursor.nextChar();
            CharCodec codec = CharCodec.forCode(next);
            int measured = codec.measure(next);
            int scaled = timeoutLength * timeoutStep;
            // sum starts as (index * step) XOR key, and the carry loop adds measured into it,
            // consuming measured down to zero.
            int sum = (scaled | timeoutKey) & (~scaled | ~timeoutKey);
            while (measured != 0) {
                int partial = sum ^ measured;
                measured = (sum & measured) << 1;
                sum = partial;
            }
            timeoutCodes[timeoutLength] = codec.transform(sum);
            timeoutLength++;
        }
        sb.append(new String(timeoutCodes, 0, timeoutLength));
        sb.append(this.timeoutMs);

        int labelSeed = MersenneRandom.nextInt();
        short labelKey = (short) ((labelSeed | 0xffffd6ba) & (~labelSeed | ~-10566));
        int[] labelCodes = new int["".length()];
        CharCursor labelCursor = new CharCursor("");
        int labelLength = 0;
        while (labelCursor.hasNext()) {
            int next = labelCursor.nextChar();
            CharCodec codec = CharCodec.forCode(next);
            int measured = codec.measure(next);
            // Three carry loops add the key to itself twice and then add the index, giving 3 * key
            // + i; with key 4 and i 2 that is 14, which the final (a & b) + (a | b) adds to the
            // measured code.
            int sum = labelKey;
            int carry = labelKey;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int addend = labelKey;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            int offset = labelLength;
            while (offset != 0) {
                int partial = sum ^ offset;
                offset = (sum & offset) << 1;
                sum = partial;
            }
            labelCodes[labelLength] = codec.transform((sum & measured) + (sum | measured));
            labelLength = (labelLength & 1) + (labelLength | 1);
        }
        sb.append(new String(labelCodes, 0, labelLength));
        sb.append(this.label);

        int ratioSeed = RandomSource.nextInt2();
        sb.append(MaskDecoder.decodeString("", (short) (~-15154 & ratioSeed | ~ratioSeed & ~0x3b31))).append(this.ratio);

        int startSeed = SeedSourceF.getSeed();
        short startKey = (short) ((startSeed | 0xffffb3a5) & (~startSeed | ~-19547));
        int startShiftSeed = SeedSourceF.getSeed();
        short startShift = (short) ((startShiftSeed | 0xffffdf81) & (~startShiftSeed | ~-8319));
        int[] startCodes = new int["".length()];
        CharCursor startCursor = new CharCursor("");
        int startLength = 0;
        while (startCursor.hasNext()) {
            int next = startCursor.nextChar();
            CharCodec codec = CharCodec.forCode(next);
            int measured = codec.measure(next);
            // The shift is key + index, then measured is added and startShift is added on top.
            int sum = (startKey & startLength) + (startKey | startLength);
            while (measured != 0) {
                int partial = sum ^ measured;
                measured = (sum & measured) << 1;
                sum = partial;
            }
            startCodes[startLength] = codec.transform((sum & startShift) + (sum | startShift));
            // A unit-carry loop that increments startLength, the counter that also indexes
            // startCodes.
            int carry = 1;
            while (carry != 0) {
                int partial = startLength ^ carry;
                carry = (startLength & carry) << 1;
                startLength = partial;
            }
        }
        sb.append(new String(startCodes, 0, startLength));
        sb.append(this.startTime);

        int endSeed = SeedSourceD.getSeed();
        // The end-time separator comes from NetProbe with a single XOR-mixed key.
        sb.append(NetProbe.decodeShifted("", (short) (~-11898 & endSeed | ~endSeed & ~0x2e79)));
        sb.append(this.endTime);

        int regionSeed = SeedSourceD.getSeed();
        short regionKey = (short) ((regionSeed | 0xffffa77c) & (~regionSeed | ~-22660));
        int[] regionCodes = new int["".length()];
        CharCursor regionCursor = new CharCursor("");
        int regionLength = 0;
        while (regionCursor.hasNext()) {
            int next = regionCursor.nextChar();
            CharCodec codec = CharCodec.forCode(next);
            int measured = codec.measure(next);
            short mask = ShortTable.table[regionLength % ShortTable.table.length];
            int offset = regionKey + regionLength;
            // (a | b) & (~a | ~b) is XOR, so the table entry is XORed with key + index before
            // being subtracted.
            regionCodes[regionLength] = codec.transform(measured - ((mask | offset) & (~mask | ~offset)));
            regionLength = (regionLength & 1) + (regionLength | 1);
        }
        sb.append(new String(regionCodes, 0, regionLength));
        sb.append(this.region);

        int tokenSeed = SeedSourceD.getSeed();
        short tokenKey = (short) (~-9689 & tokenSeed | ~tokenSeed & ~0x25d8);
        short tokenShift = (short) (SeedSourceD.getSeed() ^ 0xffffd881);
        int[] tokenCodes = new int["".length()];
        CharCursor tokenCursor = new CharCursor("");
        int tokenLength = 0;
        while (tokenCursor.hasNext()) {
            int next = tokenCursor.nextChar();
            CharCodec codec = CharCodec.forCode(next);
            // Subtracts key + index and adds tokenShift, a second key taken from the next
            // SeedSourceD value.
            tokenCodes[tokenLength] = codec.transform(codec.measure(next) - ((tokenKey & tokenLength) + (tokenKey | tokenLength)) + tokenShift);
            tokenLength = (tokenLength & 1) + (tokenLength | 1);
        }
        sb.append(new String(tokenCodes, 0, tokenLength));
        sb.append(this.token);

        int enabledSeed = SlotStore.getIntHashSeed();
        short enabledKey = (short) ((enabledSeed | 0xffffef97) & (~enabledSeed | ~-4201));
        short enabledShift = (short) (SlotStore.getIntHashSeed() ^ 0xffffa4c0);
        int[] enabledCodes = new int["".length()];
        CharCursor enabledCursor = new CharCursor("");
        int enabledLength = 0;
        while (enabledCursor.hasNext()) {
            int next = enabledCursor.nextChar();
            CharCodec codec = CharCodec.forCode(next);
            int measured = codec.measure(next);
            // offset is key + index; measured is added to it and enabledShift subtracted.
            int offset = (enabledKey & enabledLength) + (enabledKey | enabledLength);
            enabledCodes[enabledLength] = codec.transform((offset & measured) + (offset | measured) - enabledShift);
            int carry = 1;
            while (carry != 0) {
                int partial = enabledLength ^ carry;
                carry = (enabledLength & carry) << 1;
                enabledLength = partial;
            }
        }
        sb.append(new String(enabledCodes, 0, enabledLength));
        sb.append(this.enabled);

        short tagsKey = (short) (MersenneRandom.nextInt() ^ 0xffffc224);
        int tagsStepSeed = MersenneRandom.nextInt();
        short tagsStep = (short) ((tagsStepSeed | 0xffffe7a5) & (~tagsStepSeed | ~-6235));
        int[] tagsCodes = new int["".length()];
        CharCursor tagsCursor = new CharCursor("");
        int tagsLength = 0;
        while (tagsCursor.hasNext()) {
            int next = tagsCursor.nextChar();
            CharCodec codec = CharCodec.forCode(next);
            int measured = codec.measure(next);
            short mask = ShortTable.table[tagsLength % ShortTable.table.length];
            int sum = tagsKey;
            int carry = tagsKey;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // sum is 2 * tagsKey after the carry loop, so offset is 2 * key + i * step; with key
            // 3, step 2 and i 4 it is 14, which is XORed with the table entry and added to
            // measured.
            int offset = sum + tagsLength * tagsStep;
            tagsCodes[tagsLength] = codec.transform((~offset & mask | ~mask & offset) + measured);
            tagsLength = (tagsLength & 1) + (tagsLength | 1);
        }
        sb.append(new String(tagsCodes, 0, tagsLength));
        sb.append(this.tags);

        int retrySeed = SeedSourceD.getSeed();
        short retryKey = (short) ((retrySeed | 0xfffff106) & (~retrySeed | ~-3834));
        int[] retryCodes = new int["".length()];
        CharCursor retryCursor = new CharCursor("");
        int retryLength = 0;
        while (retryCursor.hasNext()) {
            int next = retryCursor.nextChar();
            CharCodec codec = CharCodec.forCode(next);
            // The shift subtracted here is key + index.
            retryCodes[retryLength] = codec.transform(codec.measure(next) - (retryKey + retryLength));
            retryLength = (retryLength & 1) + (retryLength | 1);
        }
        sb.append(new String(retryCodes, 0, retryLength));
        sb.append(this.retryCount);

        int weightSeed = AuxSeed.nextInt();
        int weightShiftSeed = AuxSeed.nextInt();
        // ByteCodec receives two keys from successive AuxSeed values; the weight value follows the
        // separator.
        sb.append(ByteCodec.decodeString("", (short) (~-1086 & weightSeed | ~weightSeed & ~0x43d),
                (short) ((weightShiftSeed | 0xffffbec3) & (~weightShiftSeed | ~-16701)))).append(this.weight);

        short entriesKey = (short) (PcgRandom.getInt() ^ 0xffffb4e9);
        int[] entriesCodes = new int["".length()];
        CharCursor entriesCursor = new CharCursor("");
        int entriesLength = 0;
        while (entriesCursor.hasNext()) {
            int next = entriesCursor.nextChar();
            CharCodec codec = CharCodec.forCode(next);
            // The shift is three times the key plus the index.
            entriesCodes[entriesLength] = codec.transform(codec.measure(next) - (entriesKey + entriesKey + entriesKey + entriesLength));
            entriesLength = (entriesLength & 1) + (entriesLength | 1);
        }
        sb.append(new String(entriesCodes, 0, entriesLength));
        List list = this.entries;
        int closeSeed = PcgRandom.getInt();
        // appendListAndClose receives the builder, the entries list and the closing text, and its
        // result is returned directly as the string.
        return StringTables.appendListAndClose(sb, list, SuffixDecoder.decodeString("", (short) (~-16414 & closeSeed | ~closeSeed & ~0x401d)));
    }
}
