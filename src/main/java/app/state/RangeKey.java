/*
 * Key for a long start and a long end with an enabled flag, under ParamKey. equals checks enabled,
 * then start, then end, and hashCode folds the same three in that order. toString appends enabled,
 * start and end, each after text from a keyed helper. It then adds a suffix built by shifting each
 * character of a source string up by a mix of key and index.
 */
package app.state;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.KeyedDecoder;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.reflect2.ShiftDecoder;
import app.reflect2.SlotStore;
import app.compose.screens.StringTables;

public final class RangeKey extends ParamKey {
    public final boolean enabled;
    public final long start;
    public final long end;

    /**
     * Parameters arrive as start, end, enabled, while the fields are declared with enabled first.
     * No check relates start to end.
     */
    public RangeKey(long start, long end, boolean enabled) {
        this.enabled = enabled;
        this.start = start;
        this.end = end;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RangeKey)) {
            return false;
        }
        RangeKey that = (RangeKey) other;
        if (this.enabled != that.enabled) {
            return false;
        }
        if (this.start != that.start) {
            return false;
        }
        return this.end == that.end;
    }

    @Override
    public final int hashCode() {
        int result = this.enabled ? 1 : 0;
        // The enabled term (1 or 0) times 31, together with start, goes to
        // StringTables.addLongHash with multiplier 31. Long.hashCode(end), which is (int)(end ^
        // (end >>> 32)), is then added.
        int hash = StringTables.addLongHash(this.start, result * 31, 31);
        return Long.hashCode(this.end) + hash;
    }

    @Override
    public final String toString() {
        int seed = SlotStore.getIntHashSeed();
        int seed2 = SlotStore.getIntHashSeed();
        // The first short is seed ^ 0xffffc8fa and the second is ~(seed2 ^ 0xbb), by the XOR and
        // XNOR identities.
        StringBuilder builder = new StringBuilder(KeyedDecoder.decode("",
                (short) ((seed | 0xffffc8fa) & (~seed | ~-14086)),
                (short) (~-188 & seed2 | ~seed2 & ~0xbb))).append(this.enabled)
                .append(CheckUtils.decodeWithKey("", (short) (SeedSourceF.nextIntSeed() ^ 0xffffc995))).append(this.start);
        int seed3 = SeedProvider.getSeedInt();
        // ~C & s | ~s & C is s ^ 0x7a35, since 31285 is 0x7a35.
        StringBuilder builder2 = builder.append(ShiftDecoder.decode("",
                (short) (~31285 & seed3 | ~seed3 & 0x7a35))).append(this.end);
        int seed4 = RandomSource2.nextInt();
        short key = (short) (~-6479 & seed4 | ~seed4 & ~0x194e);
        int[] decoded = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            // ((key|index)&(~key|~index)) is key ^ index, and it is added to each measure. For
            // example, key 6 at index 3 adds 5.
            decoded[index] = codec.transform(((key | index) & (~key | ~index)) + codec.measure(code));
            index++;
        }
        return builder2.append(new String(decoded, 0, index)).toString();
    }
}
