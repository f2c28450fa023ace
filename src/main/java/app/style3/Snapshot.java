/*
 * Holds an immutable record of a LongKey and nine long values, with value-based equality, hashing
 * and text form. equals checks the key through Objects2.areEqual, then each long through
 * LongUtil.equal. hashCode starts from the key's hash and folds the longs in field order with
 * StringTables.hashMixLong, adding the last one directly. toString formats every long up front,
 * then appends the key and values to one StringBuilder, separated by fragments computed at run
 * time from keys drawn from several random and seed sources.
 */
package app.style3;

import com.launchdarkly.sdk.android.j_2;

import app.codec4.LongUtil;

import app.reflect2.ByteCodec;
import app.reflect2.ByteOps;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource2;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;

import app.util3.Objects2;

import app.compose.screens.StringTables;


public final class Snapshot {
    public final LongKey key;
    public final long start;
    public final long end;
    public final long count;
    public final long total;
    public final long limit;
    public final long timeout;
    public final long retries;
    public final long delay;
    public final long maxAge;

    /**
     * Arguments are stored as given with no checks; hashCode calls key.hashCode() directly, so it
     * needs a non-null key.
     */
    public Snapshot(
            LongKey key,
            long start,
            long end,
            long count,
            long total,
            long limit,
            long timeout,
            long retries,
            long delay,
            long maxAge
    ) {
        this.key = key;
        this.start = start;
        this.end = end;
        this.count = count;
        this.total = total;
        this.limit = limit;
        this.timeout = timeout;
        this.retries = retries;
        this.delay = delay;
        this.maxAge = maxAge;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Snapshot)) {
            return false;
        }
        Snapshot that = (Snapshot) other;
        // The key is compared first, then the longs in declaration order; && stops at the first
        // difference, so later fields are not read once one differs.
        return Objects2.areEqual(this.key, that.key)
                && LongUtil.equal(this.start, that.start)
                && LongUtil.equal(this.end, that.end)
                && LongUtil.equal(this.count, that.count)
                && LongUtil.equal(this.total, that.total)
                && LongUtil.equal(this.limit, that.limit)
                && LongUtil.equal(this.timeout, that.timeout)
                && LongUtil.equal(this.retries, that.retries)
                && LongUtil.equal(this.delay, that.delay)
                && LongUtil.equal(this.maxAge, that.maxAge);
    }

    @Override
    public final int hashCode() {
        // The key's hash is multiplied by 31 before the first long is mixed in, matching the 31
        // factor passed to each hashMixLong call.
        int result = key.hashCode() * 31;
        // read only for its side effect of loading LongUtil
        int marker = LongUtil.marker;
        result = StringTables.hashMixLong(start, result, 31);
        result = StringTables.hashMixLong(end, result, 31);
        result = StringTables.hashMixLong(count, result, 31);
        result = StringTables.hashMixLong(total, result, 31);
        result = StringTables.hashMixLong(limit, result, 31);
        result = StringTables.hashMixLong(timeout, result, 31);
        result = StringTables.hashMixLong(retries, result, 31);
        result = StringTables.hashMixLong(delay, result, 31);
        // The last field is added without a further multiplication by 31, which ends the 31-based
        // chain.
        result = Long.hashCode(maxAge) + result;
        return result;
    }

    @Override
    public final String toString() {
        // All nine values are formatted before the builder is created, so the steps below only
        // join ready-made strings.
        String startText = LongUtil.format(this.start);
        String endText = LongUtil.format(this.end);
        String countText = LongUtil.format(this.count);
        String totalText = LongUtil.format(this.total);
        String limitText = LongUtil.format(this.limit);
        String timeoutText = LongUtil.format(this.timeout);
        String retriesText = LongUtil.format(this.retries);
        String delayText = LongUtil.format(this.delay);
        String maxAgeText = LongUtil.format(this.maxAge);
        // The builder starts with the decoded opening text, and the key is appended next through
        // its own toString.
        StringBuilder sb = new StringBuilder(app.reflect2.ArchiveUtils.decodeString("", (short)(app.reflect2.PcgRandom.getInt() ^ 0xffff9d3c), (short)(app.reflect2.PcgRandom.getInt() ^ 0xffffc51a)));
        sb.append(key);

        // decodes the embedded text character by character
        short afterKeyOffset = (short) (SeedSourceD.getSeed() ^ 0xfffff28a);
        int[] afterKeyCodes = new int["".length()];
        CharCursor afterKeyCursor = new CharCursor("");
        int afterKeyLength = 0;
        while (afterKeyCursor.hasNext()) {
            int ch = afterKeyCursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Each code is shifted down by twice the offset plus the position; for offset 3, the
            // character at index 2 moves down by 3+3+2 = 8.
            afterKeyCodes[afterKeyLength] = codec.fromCode(codec.toCode(ch) - (afterKeyOffset + afterKeyOffset + afterKeyLength));
            afterKeyLength++;
        }
        sb.append(new String(afterKeyCodes, 0, afterKeyLength));
        sb.append(startText);
        sb.append(ProbeUtil.decodeString("", (short) (MersenneRandom.nextInt() ^ 0xffffeaba)));

        // The first key for the text after end is computed before the decoding call, and a second
        // PcgRandom value is drawn as its second key.
        short afterEndKey = (short) (PcgRandom.getInt() ^ 0xffff89bb);
        String afterEnd = SignatureUtils.decodeWith("", afterEndKey, (short) (PcgRandom.getInt() ^ 0xffffa0a0));
        // The builder, the end text, its following fragment, the count text and the next decoded
        // fragment go to appendAll in a single call.
        StringTables.appendAll(sb, endText, afterEnd, countText,
                ByteOps.decodeChars("", (short) (SlotStore.getIntHashSeed() ^ 0xffffe884), (short) (SlotStore.getIntHashSeed() ^ 0xffff9e3a)));

        // This fragment is decoded here but only used later, where it sits between the total and
        // limit texts.
        String afterTotal = ByteStreams.decodeStringWithKey("", (short) (RandomSource2.nextInt() ^ 0xfffff8ca),
                (short) (RandomSource2.nextInt() ^ 0xffffb1c7));

        // decodes the embedded text character by character
        short afterLimitOffset = (short) (SeedSourceF.getSeed() ^ 0xffff8979);
        int[] afterLimitCodes = new int["".length()];
        CharCursor afterLimitCursor = new CharCursor("");
        int afterLimitLength = 0;
        while (afterLimitCursor.hasNext()) {
            int ch = afterLimitCursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Unlike the earlier loop, the offset counts once here: for offset 3, index 2 moves
            // down by 3+2 = 5.
            afterLimitCodes[afterLimitLength] = codec.fromCode(codec.toCode(ch) - (afterLimitOffset + afterLimitLength));
            afterLimitLength++;
        }
        StringTables.appendAll(sb, totalText, afterTotal, limitText, new String(afterLimitCodes, 0, afterLimitLength));

        StringTables.appendAll(sb, timeoutText,
                ByteCodec.decodeString("", (short) (SlotStore.getIntHashSeed() ^ 0xffff93e5), (short) (SlotStore.getIntHashSeed() ^ 0xfffff5b2)),
                retriesText, CheckUtils.decodeString("", (short) (RandomSource2.nextInt() ^ 0xffff830f)));

        String afterDelay = ReflectiveUtils.decodeString("", (short) (SeedProvider.getSeedInt() ^ 0x113a));
        // j_2.l gets the builder plus the delay text, the decoded text after it, the maxAge text
        // and a final fragment, and its result is returned as the whole string.
        return j_2.l(sb, delayText, afterDelay, maxAgeText,
                NetProbe.decodeText("", (short) (MersenneRandom.nextInt() ^ 0xfffffecb)));
    }
}
