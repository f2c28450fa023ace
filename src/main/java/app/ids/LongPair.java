/*
 * Holds two long values as an immutable pair. equals and hashCode both use the two fields.
 * toString formats each field with LongUtil.format and surrounds them with labels that are decoded
 * each time it is called.
 */
package app.ids;

import app.codec4.LongUtil;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.EnvUtils2;
import app.reflect2.PropUtils;
import app.reflect2.RandomSource2;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;

public final class LongPair {
    public final long high;
    public final long low;

    public LongPair(long high, long low) {
        this.high = high;
        this.low = low;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LongPair)) return false;
        LongPair that = (LongPair) other;
        // Fields are compared through LongUtil.isEqual, high first, and the first mismatch returns
        // false.
        if (!LongUtil.isEqual(this.high, that.high)) return false;
        if (!LongUtil.isEqual(this.low, that.low)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int marker = LongUtil.marker;
        // Worked example: high = 1 and low = 2 give 1 * 31 = 31, then 31 + 2 = 33.
        int result = Long.hashCode(high) * 31;
        return result + Long.hashCode(low);
    }

    @Override
    public final String toString() {
        String f0 = LongUtil.format(high);
        String f1 = LongUtil.format(low);

        // Decodes the leading label character by character
        int seed = RandomSource2.nextInt();
        // The and/or form equals seed XOR ~0xc6a, cut to 16 bits, so the decoded prefix depends on
        // what RandomSource2 returns.
        short key = (short) (~-3179 & seed | ~seed & ~0xc6a);
        short step = (short) (RandomSource2.nextInt() ^ 0xffffd1a8);
        int[] prefixChars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Each character is decoded, offset by key XOR (index * step), and re-encoded. For
            // example, key 5, step 3 and index 2 give an offset of 5 ^ 6 = 3.
            prefixChars[index] = codec.encode((key ^ index * step) + codec.decode(ch));
            index++;
        }
        String prefix = new String(prefixChars, 0, index);

        int envSeed = EnvUtils2.environmentFactor();
        String separator = PropUtils.decryptString("", (short) (~1625 & envSeed | ~envSeed & 0x659));

        // Decodes the trailing label using the shared key table
        int slotSeed = SlotStore.getInt();
        // (s | m) & (~s | ~m) with matching masks is s XOR m, so offset is the slot value XOR
        // 0xfffff3f3.
        short offset = (short) ((slotSeed | 0xfffff3f3) & (~slotSeed | ~-3085));
        int[] suffixChars = new int["".length()];
        CharCursor suffixCursor = new CharCursor("");
        int suffixIndex = 0;
        while (suffixCursor.hasNext()) {
            int ch = suffixCursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Table entries repeat once the index passes the table length. With four entries,
            // index 5 reads slot 1.
            short mask = ShortTable.table[suffixIndex % ShortTable.table.length];
            suffixChars[suffixIndex] = codec.encode((mask ^ (offset + offset + suffixIndex)) + codec.decode(ch));
            suffixIndex++;
        }
        // The prefix, formatted high, separator, formatted low and suffix are passed in that
        // order.
        return com.launchdarkly.sdk.android.j_2.k(prefix, f0, separator, f1, new String(suffixChars, 0, suffixIndex));
    }
}
