/*
 * Holds a start Section, an end Section and a count as one value. equals needs all three to match,
 * hashCode folds both ends and the count together, and toString lists start, end and count with
 * text between them.
 */
package app.lockout;

import app.account5.FormatHelper;
import app.clause.Section;
import app.clause.TextSpecBase;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.NetProbe;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceD;
import app.reflect2.SlotStore;
import app.reflect2.TextVault;
import app.util3.Objects2;

public final class RangePair {
    public final TextSpecBase start;
    public final TextSpecBase end;
    public final int count;

    /**
     * Both ends arrive as Section and are kept as TextSpecBase. The count is stored as given, with
     * no range check.
     */
    public RangePair(Section start, Section end, int count) {
        this.start = start;
        this.end = end;
        this.count = count;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RangePair)) {
            return false;
        }
        RangePair rawValue = (RangePair) obj;

        if (!Objects2.areEqual(start, rawValue.start)) {
            return false;
        }
        if (!Objects2.areEqual(end, rawValue.end)) {
            return false;
        }
        if (count != rawValue.count) {
            return false;
        }
        return true;
    }

    /**
     * FormatHelper.combineHash receives end, start's hash times 31 and the factor 31. The count's
     * hash, which equals the count itself, is then added, so two ranges that differ only in count
     * get different hashes.
     */
    @Override
    public int hashCode() {
        return FormatHelper.combineHash(end, start.hashCode()
                * 31, 31) + Integer.hashCode(count);
    }

    public String toString() {
        // The prefix subtracts index XOR key from each code point, and the key comes from
        // SlotStore.
        short prefixKey = (short) (SlotStore.getIntHashSeed() ^ 0xffffc092);
        int[] prefixCodes = new int["".length()];
        CharCursor prefixCursor = new CharCursor("");
        int prefixIndex = 0;
        while (prefixCursor.hasNext()) {
            int codePoint = prefixCursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            prefixCodes[prefixIndex] = codec.fromValue(codec.toValue(codePoint) - (prefixIndex ^ prefixKey));
            prefixIndex++;
        }
        StringBuilder builder = new StringBuilder(new String(prefixCodes, 0, prefixIndex)).append(start)
                .append(NetProbe.decodeText("", (short) (SlotStore.getIntHashSeed() ^ 0xffffbe00))).append(end);
        // FormatHelper.appendIntAndBuild receives the builder with the ByteStreams text appended,
        // the count and a closing text from TextVault. Its return value is the result.
        return FormatHelper.appendIntAndBuild(builder.append(ByteStreams.decodeString("", (short) (SeedSourceD.getSeed() ^ 0xffff977e))), count, TextVault.decryptString("", (short) (RandomSource2.nextInt() ^ 0xffff9631)));
    }
}
