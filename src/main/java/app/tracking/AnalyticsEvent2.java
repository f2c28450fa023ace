/*
 * Records one tracking event: timestamp, category, session id, duration, an optional user id, a
 * label and an enabled flag. The only constructor always sets label to null and enabled to false.
 * equals and hashCode compare all seven fields. toString lists them in declaration order with text
 * between the values. That text comes from helper calls or from per-character loops whose keys are
 * seed calls XORed with constants.
 */
package app.tracking;

import com.launchdarkly.sdk.android.j_2;

import app.hash.HashMixer;

import app.reflect2.BinaryAnalysisUtils;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CompatUtils;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.reflect2.TextNoiseUtil;

import app.util3.Objects2;

public final class AnalyticsEvent2 {
    public final long timestamp;
    public final Category category;
    public final long sessionId;
    public final long durationMs;
    /**
     * userId and label are boxed, so either may be null; equals and hashCode handle null for both.
     */
    public final Long userId;
    public final Boolean label;
    public final boolean enabled;

    /**
     * category is not null-checked here, so a null category passes equals but makes hashCode throw
     * NullPointerException.
     */
    public AnalyticsEvent2(long timestamp, Category category, long sessionId, long durationMs, Long userId) {
        this.timestamp = timestamp;
        this.category = category;
        this.sessionId = sessionId;
        this.durationMs = durationMs;
        this.userId = userId;
        this.label = null;
        this.enabled = false;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AnalyticsEvent2)) return false;
        AnalyticsEvent2 that = (AnalyticsEvent2) other;
        if (this.timestamp != that.timestamp) return false;
        // category is compared with !=, so two distinct objects count as different even if their
        // own equals would match.
        if (this.category != that.category) return false;
        if (this.sessionId != that.sessionId) return false;
        if (this.durationMs != that.durationMs) return false;
        if (!Objects2.equalsNullSafe(this.userId, that.userId)) return false;
        if (!Objects2.equalsNullSafe(this.label, that.label)) return false;
        if (this.enabled != that.enabled) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the high 32 bits into the low ones; a timestamp of 5 gives 5.
        int result = Long.hashCode(timestamp);
        result = 31 * result + category.hashCode();
        result = HashMixer.mixLong(sessionId, result * 31, 31);
        result = HashMixer.mixLong(durationMs, result, 31);
        // Here 31 multiplies the sum after userId's hash is added, so label's hash on the next
        // line is added with no extra factor; a null userId adds 0.
        result = 31 * (result + (userId == null ? 0 : userId.hashCode()));
        result = result + (label == null ? 0 : label.hashCode());
        // enabled adds 1 or 0 after a final multiply by 31, so it changes only the lowest step of
        // the hash.
        result = 31 * result + (enabled ? 1 : 0);
        return result;
    }

    @Override
    public final String toString() {
        // The values are appended in field order, each after its own label.
        StringBuilder builder = new StringBuilder(TextNoiseUtil.scrambleString("", (short) (SeedProvider.getSeedInt() ^ 0x715c))).append(timestamp)
                .append(CompatUtils.wrapString("", (short) (SeedSourceF.getSeed() ^ 0xffffd4e0))).append(category);

        // Decodes the label before the session id.
        short key = (short) (PcgRandom.getInt() ^ 0xffffbdd6);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int n = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(ch);
            // This loop adds key XOR n instead of subtracting; with key 4 and n 1, the value rises
            // by 4 ^ 1 = 5.
            codes[n] = codec.fromValue((key ^ n) + codec.toValue(ch));
            n++;
        }
        StringBuilder builder1 = builder.append(new String(codes, 0, n)).append(sessionId);

        // Decodes the label before the duration.
        short base = (short) (SeedSourceD.getSeed() ^ 0xffffed6a);
        int[] codes1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int n1 = 0;
        while (cursor1.hasNext()) {
            int ch = cursor1.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(ch);
            // Adds base + n1 to each value; with base 3 and n1 2, the value rises by 5.
            codes1[n1] = codec.fromValue(base + n1 + codec.toValue(ch));
            n1++;
        }
        StringBuilder builder2 = builder1.append(new String(codes1, 0, n1)).append(durationMs)
                .append(BinaryAnalysisUtils.codeString("", (short) (MersenneRandom.nextInt() ^ 0xffffb16d))).append(userId);

        // Decodes the label before the flag value.
        short mask = (short) (SlotStore.getIntHashSeed() ^ 0xffffde1c);
        short step = (short) (SlotStore.getIntHashSeed() ^ 0xffff8d8e);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int n2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(ch);
            int value = codec.toValue(ch);
            // The subtracted amount is mask XOR (n2 * step); with mask 6, step 3 and n2 1, that is
            // 6 ^ 3 = 5.
            codes2[n2] = codec.fromValue(value - (mask ^ (n2 * step)));
            n2++;
        }
        StringBuilder builder3 = builder2.append(new String(codes2, 0, n2)).append(label);

        // Decodes the label before the enabled state using the shared key table.
        short start = (short) (SeedSourceF.getSeed() ^ 0xffff8c36);
        short stride = (short) (SeedSourceF.getSeed() ^ 0xffff9fcd);
        int[] codes3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int n3 = 0;
        while (cursor3.hasNext()) {
            int ch = cursor3.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(ch);
            int value = codec.toValue(ch);
            short tableMask = ShortTable.TABLE[n3 % ShortTable.TABLE.length];
            // With start 2, stride 1 and n3 1, shift is 3; with a table entry of 4, the value
            // drops by 3 ^ 4 = 7.
            int shift = n3 * stride + start;
            codes3[n3] = codec.fromValue(value - (shift ^ tableMask));
            n3++;
        }
        StringBuilder builder4 = builder3.append(new String(codes3, 0, n3));
        // Both seeds are read before the call, so the first one feeds the first key.
        int seed = SeedSourceF.getSeed();
        int seed1 = SeedSourceF.getSeed();
        // j_2.o receives the builder, enabled and the closing text, and its result is returned.
        return j_2.o(builder4, enabled, TextNoiseUtil.wrapString("", (short) (seed ^ 0xffffaff9), (short) (seed1 ^ 0xffffcad6)));
    }
}
