/*
 * Holds one immutable record of fifteen public final fields and gives it value semantics. The
 * constructor rejects null for five of the String fields, tag, label, source, message and path,
 * before the base constructor runs, then copies every argument into its field. equals compares all
 * fields in declaration order and stops at the first mismatch. hashCode folds the same fields, in
 * the same order, into one accumulator with multiplier 31. toString appends, before each field
 * value, a label text built either by a decoding helper or by an inline loop that shifts each
 * character by a key and its index.
 */
package app.data;

import java.util.List;

import app.reflect2.ByteOps;
import app.reflect2.ByteStreams;
import app.reflect2.AppBootstrap;
import app.reflect2.ArchiveUtils;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.FileUtils2;
import app.reflect2.LibraryLocator;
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
import app.compose.screens.StringTables;
import app.util3.Objects2;

public final class SyncRecord extends BaseRecord {

    public final String tag;

    public final String label;

    public final long timestamp;

    public final String source;

    public final double ratio;

    public final long offset;

    public final long limit;

    public final String message;

    public final String path;

    /**
     * A raw List; equals compares it through Objects2.areEqual and hashCode passes it to
     * hashMixList, so its element contents take part in both only as far as those helpers use
     * them.
     */
    public final List entries;

    public final boolean enabled;

    /**
     * Boxed and not null-checked: equals handles null through Objects2.areEqual, hashCode counts
     * null as 0, and toString appends null as the text "null".
     */
    public final Long deadline;

    /**
     * equals compares this field by reference with != rather than through equals.
     */
    public final EventContext mode;

    public final int priority;

    public final boolean active;

    /**
     * The other ten parameters are stored without checks, so entries, deadline and mode may arrive
     * as null.
     */
    public SyncRecord(String tag, String label, long timestamp, String source, double ratio, long offset, long limit, String message, String path, List entries, boolean enabled, Long deadline, EventContext mode, int priority, boolean active) {
        // Null checks on the non-null parameters
        Objects2.checkNotNull(tag, NetProbe.decodeText("", (short) (RandomSource2.nextInt() ^ 0xffff9abf)));
        int labelSeed = MersenneRandom.nextInt();
        // ~-1672 has the bit pattern 0x687, so this mask is the bitwise complement of labelSeed
        // XOR 0x687.
        Objects2.checkNotNull(label, ByteStreams.decodeString("", (short) (~-1672 & labelSeed | ~labelSeed & ~0x687)));
        Objects2.checkNotNull(source, LibraryLocator.decryptString("", (short) (PcgRandom.getInt() ^ 0xffff86b9)));
        int keySeed = RandomSource2.nextInt();
        short key = (short) ((keySeed | 0xffffb6ff) & (~keySeed | ~-18689));
        int stepSeed = RandomSource2.nextInt();
        short step = (short) ((stepSeed | 0xffffd8f8) & (~stepSeed | ~-9992));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.toValue(ch);
            int shift = length * step;
            // The inner expression equals key XOR (index * step). For example, at index 3 with
            // step 2 the shift is 6, and key XOR 6 is subtracted before the codec turns the value
            // back into a character.
            codes[length] = codec.fromValue(value - (~key & shift | ~shift & key));
            length++;
        }
        Objects2.checkNotNull(message, new String(codes, 0, length));
        short pathKey = (short) (SeedSourceD.nextInt() ^ 0xffffec62);
        int pathSeed = SeedSourceD.nextInt();
        Objects2.checkNotNull(path, AppBootstrap.decodeStringTable("", pathKey, (short) ((pathSeed | 0xffffb4fb) & (~pathSeed | ~-19205))));
        // All null checks come before this call, so a null argument throws before the base class
        // runs its constructor.
        super();
        this.tag = tag;
        this.label = label;
        this.timestamp = timestamp;
        this.source = source;
        this.ratio = ratio;
        this.offset = offset;
        this.limit = limit;
        this.message = message;
        this.path = path;
        this.entries = entries;
        this.enabled = enabled;
        this.deadline = deadline;
        this.mode = mode;
        this.priority = priority;
        this.active = active;
    }

    @Override
    public boolean equals(Object other) {
        // An identity match returns early, so a record always equals itself even if a field holds
        // NaN or a list that is not equal to itself.
        if (this == other) {
            return true;
        }
        // instanceof also rejects null, and because the class is final no subclass can match here.
        if (!(other instanceof SyncRecord)) {
            return false;
        }
        SyncRecord compare = (SyncRecord) other;
        String otherTag = compare.tag;
        if (!Objects2.areEqual(this.tag, otherTag)) {
            return false;
        }
        if (!Objects2.areEqual(this.label, compare.label)) {
            return false;
        }
        if (this.timestamp != compare.timestamp) {
            return false;
        }
        if (!Objects2.areEqual(this.source, compare.source)) {
            return false;
        }
        // Double.compare treats two NaN values as equal and 0.0 and -0.0 as different, which keeps
        // equals consistent with a hash built from the double's bits.
        if (Double.compare(this.ratio, compare.ratio) != 0) {
            return false;
        }
        if (this.offset != compare.offset) {
            return false;
        }
        if (this.limit != compare.limit) {
            return false;
        }
        if (!Objects2.areEqual(this.message, compare.message)) {
            return false;
        }
        if (!Objects2.areEqual(this.path, compare.path)) {
            return false;
        }
        if (!Objects2.areEqual(this.entries, compare.entries)) {
            return false;
        }
        if (this.enabled != compare.enabled) {
            return false;
        }
        if (!Objects2.areEqual(this.deadline, compare.deadline)) {
            return false;
        }
        // Two records whose modes are equal but distinct instances compare as unequal.
        if (this.mode != compare.mode) {
            return false;
        }
        if (this.priority != compare.priority) {
            return false;
        }
        return this.active == compare.active;
    }

    @Override
    public int hashCode() {
        // Called without a null guard; the constructor's check on tag keeps this line from
        // throwing.
        int result = this.tag.hashCode();
        // The running hash is threaded through each helper together with the multiplier 31, in the
        // same field order equals uses.
        int accumulator = StringTables.hashMixString(this.label, result * 31, 31);
        accumulator = StringTables.hashMixLong(this.timestamp, accumulator, 31);
        accumulator = StringTables.hashMixString(this.source, accumulator, 31);
        accumulator = com.launchdarkly.sdk.android.j_2.e(this.ratio, accumulator, 31);
        accumulator = StringTables.hashMixLong(this.offset, accumulator, 31);
        accumulator = StringTables.hashMixLong(this.limit, accumulator, 31);
        accumulator = StringTables.hashMixString(this.message, accumulator, 31);
        accumulator = StringTables.hashMixString(this.path, accumulator, 31);
        accumulator = StringTables.hashMixList(this.entries, accumulator, 31);
        int enabledHash = this.enabled ? 1 : 0;
        // A boolean counts as 1 or 0 and is added before multiplying. For example, an accumulator
        // of 10 with enabled true becomes (10 + 1) * 31 = 341.
        accumulator = (accumulator + enabledHash) * 31;
        Long item = this.deadline;
        // A null deadline adds 0, matching equals, which treats two null deadlines as equal.
        int hashCode = item == null ? 0 : item.hashCode();
        accumulator = (accumulator + hashCode) * 31;
        accumulator = accumulator + this.mode.hashCode();
        accumulator = StringTables.hashMixInt(this.priority, accumulator * 31, 31);
        // The last field is added without a trailing multiply.
        return accumulator + (this.active ? 1 : 0);
    }

    @Override
    public String toString() {
        int headerSeed = SeedSourceF.nextInt();
        // ~-126 is 0x7d, so the first key is the complement of headerSeed XOR 0x7d; the builder
        // starts with the decoded header followed by the tag.
        StringBuilder builder = new StringBuilder(CheckUtils.decodeWithKeys("", (short) (~-126 & headerSeed | ~headerSeed & ~0x7d), (short) (SeedSourceF.nextInt() ^ 0xffffb45b))).append(this.tag);
        int labelSeed = MersenneRandom.nextInt();
        StringBuilder builder1 = builder.append(FileUtils2.decodeString("", (short) (~-30842 & labelSeed | ~labelSeed & ~0x7879))).append(this.label);

        short timestampKey = (short) (RandomSource.nextInt2() ^ 0xffffaffc);
        int[] timestampCodes = new int["".length()];
        CharCursor timestampCursor = new CharCursor("");
        int timestampLength = 0;
        while (timestampCursor.hasNext()) {
            int ch = timestampCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.toValue(ch);
            // The mask cycles through ShortTable.KEYS by index; with four keys, index 5 uses
            // KEYS[1].
            short mask = ShortTable.KEYS[timestampLength % ShortTable.KEYS.length];
            // The shift is twice the key plus the index, and (mask XOR shift) is added to the code
            // value rather than subtracted.
            int shift = timestampKey + timestampKey + timestampLength;
            timestampCodes[timestampLength] = codec.fromValue((mask ^ shift) + value);
            timestampLength++;
        }
        StringBuilder builder2 = builder1.append(new String(timestampCodes, 0, timestampLength)).append(this.timestamp).append(ArchiveUtils.decodeString("", (short) (RandomSource2.nextInt() ^ 0xffffe133), (short) (RandomSource2.nextInt() ^ 0xffffb59d))).append(this.source);
        int ratioSeed = RandomSource.nextInt2();
        StringBuilder builder3 = builder2.append(NetProbe.decodeShifted("", (short) ((ratioSeed | 0xffff808c) & (~ratioSeed | ~-32628)))).append(this.ratio);

        int offsetSeed = MersenneRandom.nextInt();
        // As in the constructor, this pattern reduces to offsetSeed XOR 0xffff9835.
        short offsetKey = (short) ((offsetSeed | 0xffff9835) & (~offsetSeed | ~-26571));
        int[] offsetCodes = new int["".length()];
        CharCursor offsetCursor = new CharCursor("");
        int offsetLength = 0;
        while (offsetCursor.hasNext()) {
            int ch = offsetCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.toValue(ch);
            short mask = ShortTable.KEYS[offsetLength % ShortTable.KEYS.length];
            int shift = offsetKey + offsetLength;
            // Same cycling mask as the timestamp loop, but XORed with key plus index, without
            // doubling the key, and subtracted.
            offsetCodes[offsetLength] = codec.fromValue(value - (mask ^ shift));
            offsetLength++;
        }
        StringBuilder builder4 = builder3.append(new String(offsetCodes, 0, offsetLength)).append(this.offset);

        int limitSeed = SeedProvider.getSeedInt();
        short limitKey = (short) (~20899 & limitSeed | ~limitSeed & 0x51a3);
        int limitShiftSeed = SeedProvider.getSeedInt();
        short limitShift = (short) (~15176 & limitShiftSeed | ~limitShiftSeed & 0x3b48);
        int[] limitCodes = new int["".length()];
        CharCursor limitCursor = new CharCursor("");
        int limitLength = 0;
        while (limitCursor.hasNext()) {
            int ch = limitCursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Subtracting key plus index and then adding a separate fixed shift gives a net offset
            // of limitShift - limitKey - index.
            int value = codec.toValue(ch) - (limitKey + limitLength);
            limitCodes[limitLength] = codec.fromValue(value + limitShift);
            limitLength++;
        }
        StringBuilder builder5 = builder4.append(new String(limitCodes, 0, limitLength)).append(this.limit);
        int messageSeed = RandomSource.nextInt2();
        int messageSeed2 = RandomSource.nextInt2();
        StringBuilder builder6 = builder5.append(ByteOps.decodeChars("", (short) ((messageSeed | 0xffffbd29) & (~messageSeed | ~-17111)), (short) ((messageSeed2 | 0xfffff1c9) & (~messageSeed2 | ~-3639)))).append(this.message);
        int pathSeed = RandomSource.nextInt2();
        int pathSeed2 = RandomSource.nextInt2();
        StringBuilder builder7 = builder6.append(ByteStreams.decodeStringWithKey("", (short) ((pathSeed | 0xffffe00d) & (~pathSeed | ~-8179)), (short) ((pathSeed2 | 0xffffda40) & (~pathSeed2 | ~-9664)))).append(this.path);
        int entriesSeed = SlotStore.getIntHashSeed();
        StringBuilder builder8 = builder7.append(AppBootstrap.decodeShiftedString("", (short) ((entriesSeed | 0xffff9ebc) & (~entriesSeed | ~-24900)))).append(this.entries);

        short enabledKey = (short) (SlotStore.getIntHashSeed() ^ 0xffff8d6b);
        int enabledSeed = SlotStore.getIntHashSeed();
        short enabledShift = (short) ((enabledSeed | 0xffffd452) & (~enabledSeed | ~-11182));
        int[] enabledCodes = new int["".length()];
        CharCursor enabledCursor = new CharCursor("");
        int enabledLength = 0;
        while (enabledCursor.hasNext()) {
            int ch = enabledCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.toValue(ch);
            // Both the per-index key and the fixed shift are subtracted here, the reverse of the
            // sign of limitShift in the limit loop.
            enabledCodes[enabledLength] = codec.fromValue(value - (enabledKey + enabledLength) - enabledShift);
            enabledLength++;
        }
        StringBuilder builder9 = builder8.append(new String(enabledCodes, 0, enabledLength)).append(this.enabled);

        int deadlineSeed = SeedSourceF.nextInt();
        short deadlineKey = (short) ((deadlineSeed | 0xfffff7dd) & (~deadlineSeed | ~-2083));
        int[] deadlineCodes = new int["".length()];
        CharCursor deadlineCursor = new CharCursor("");
        int deadlineLength = 0;
        while (deadlineCursor.hasNext()) {
            int ch = deadlineCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.toValue(ch);
            // The key is added three times before the index; at index 2 the offset is 3 *
            // deadlineKey + 2.
            deadlineCodes[deadlineLength] = codec.fromValue(value - (deadlineKey + deadlineKey + deadlineKey + deadlineLength));
            deadlineLength++;
        }
        // append(Object) writes "null" for an absent deadline, and mode is appended through its
        // own toString.
        StringBuilder builder10 = builder9.append(new String(deadlineCodes, 0, deadlineLength)).append(this.deadline).append(ReflectiveUtils.decodeString("", (short) (MersenneRandom.nextInt() ^ 0xffffed92))).append(this.mode);
        int prioritySeed = SlotStore.getIntHashSeed();
        StringBuilder builder11 = builder10.append(NetProbe.decodeText("", (short) (~-13956 & prioritySeed | ~prioritySeed & ~0x3683))).append(this.priority);

        short activeKey = (short) (MersenneRandom.nextInt() ^ 0xffffe8d1);
        int[] activeCodes = new int["".length()];
        CharCursor activeCursor = new CharCursor("");
        int activeLength = 0;
        while (activeCursor.hasNext()) {
            int ch = activeCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.toValue(ch);
            activeCodes[activeLength] = codec.fromValue(activeKey + activeLength + value);
            activeLength++;
        }
        StringBuilder builder12 = builder11.append(new String(activeCodes, 0, activeLength));
        // active is not appended directly; it is handed, together with the builder and the closing
        // text, to the call that produces the result.
        boolean bool = this.active;

        int closingSeed = SeedSourceD.nextInt();
        // ~-8504 is 0x2137, so closingKey is the complement of closingSeed XOR 0x2137; the loop
        // below adds twice that key plus the index to each value.
        short closingKey = (short) (~-8504 & closingSeed | ~closingSeed & ~0x2137);
        int[] closingCodes = new int["".length()];
        CharCursor closingCursor = new CharCursor("");
        int closingLength = 0;
        while (closingCursor.hasNext()) {
            int ch = closingCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.toValue(ch);
            closingCodes[closingLength] = codec.fromValue(closingKey + closingKey + closingLength + value);
            closingLength++;
        }
        return com.launchdarkly.sdk.android.j_2.o(builder12, bool, new String(closingCodes, 0, closingLength));
    }
}
