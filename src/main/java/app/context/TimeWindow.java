/*
 * Holds a time span with start, end and an enabled flag as an immutable value. equals compares the
 * three fields in turn and hashCode folds them in the same order, so equal windows hash alike.
 * toString interleaves the fields with three pieces decoded by separate loops, each with its own
 * keys, then hands the builder, the flag and a decoded suffix to j_2.o.
 */
package app.context;

import app.reflect2.FileUtils2;
import app.reflect2.SeedSourceF;
import app.reflect2.CharCodec;
import app.reflect2.PcgRandom;
import app.reflect2.ShortTable;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource2;
import app.compose.screens.StringTables;

public final class TimeWindow {
    public final long startTime;
    public final long endTime;
    public final boolean enabled;

    public TimeWindow(long startTime, long endTime, boolean enabled) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TimeWindow)) {
            return false;
        }
        if (this.startTime != ((TimeWindow) other).startTime) {
            return false;
        }
        if (this.endTime != ((TimeWindow) other).endTime) {
            return false;
        }
        return this.enabled == ((TimeWindow) other).enabled;
    }

    @Override
    public final int hashCode() {
        // Start is hashed with Long.hashCode and scaled by 31, end is folded in by mixLong, and
        // enabled adds 1 or 0.
        int result = Long.hashCode(this.startTime) * 31;
        int mixed = StringTables.mixLong(this.endTime, result, 31);
        int flag = this.enabled ? 1 : 0;
        // flag is 0 or 1, so the conditional always contributes flag itself.
        return mixed + (flag != 0 ? 1 : flag);
    }

    @Override
    public final String toString() {
        int seed = SeedSourceF.seed();
        short base = (short) (~-27165 & seed | ~seed & ~0x6a1c);
        short step = (short) (SeedSourceF.seed() ^ 0xffffe4f1);
        // Decodes an embedded string.
        int[] intArray = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int index = 0;
        while (charCursor.hasNext()) {
            int codePoint = charCursor.nextChar();
            CharCodec codec = CharCodec.get(codePoint);
            // Each code is transform(value - (index * step ^ base)); index advances by one, since
            // (i & 1) + (i | 1) equals i + 1.
            intArray[index] = codec.transform(codec.measure(codePoint) - (index * step ^ base));
            index = (index & 1) + (index | 1);
        }
        String string = new String(intArray, 0, index);
        StringBuilder builder = new StringBuilder(string).append(this.startTime);
        short offset = (short) (SeedSourceF.seed() ^ 0xffffa80c);
        int seed1 = SeedSourceF.seed();
        short step1 = (short) ((seed1 | 0xfffffa56) & (~seed1 | ~-1450));
        // Decodes an embedded string using the shared short table.
        int[] intArray1 = new int["".length()];
        CharCursor charCursor2 = new CharCursor("");
        int index1 = 0;
        while (charCursor2.hasNext()) {
            int codePoint = charCursor2.nextChar();
            CharCodec codec = CharCodec.get(codePoint);
            int value = codec.measure(codePoint);
            // The mask cycles through ShortTable.VALUES by position, so with a table of length 4
            // position 5 reuses slot 1.
            short mask = ShortTable.VALUES[index1 % ShortTable.VALUES.length];
            int key = index1 * step1 + offset;
            // (~key & mask) | (~mask & key) is key xor mask, with key = index1 * step1 + offset.
            intArray1[index1] = codec.transform(value - (~key & mask | ~mask & key));
            // Adds 1 to index1 by carry propagation, so it grows by one per character and ends as
            // the decoded length.
            int carry = 1;
            while (carry != 0) {
                int sum = index1 ^ carry;
                carry = (index1 & carry) << 1;
                index1 = sum;
            }
        }
        StringBuilder builder1 = builder.append(new String(intArray1, 0, index1)).append(this.endTime);
        int seed2 = PcgRandom.getInt();
        short base2 = (short) (~-5528 & seed2 | ~seed2 & ~0x1597);
        short step2 = (short) (PcgRandom.getInt() ^ 0xffffe5ab);
        // Decodes an embedded string.
        int[] intArray2 = new int["".length()];
        CharCursor charCursor3 = new CharCursor("");
        int index2 = 0;
        while (charCursor3.hasNext()) {
            int codePoint = charCursor3.nextChar();
            CharCodec codec = CharCodec.get(codePoint);
            int value = codec.measure(codePoint);
            int product = index2 * step2;
            // (a | b) & (~a | ~b) is a xor b, and the next line's (key & value) + (key | value) is
            // key + value, so each code is transform(value + (index2 * step2 ^ base2)).
            int key = (product | base2) & (~product | ~base2);
            intArray2[index2] = codec.transform((key & value) + (key | value));
            index2++;
        }
        StringBuilder builder2 = builder1.append(new String(intArray2, 0, index2));
        boolean enabled = this.enabled;
        int seed3 = RandomSource2.nextInt();
        return com.launchdarkly.sdk.android.j_2.o(builder2, enabled,
                FileUtils2.decodeString("", (short) ((seed3 | 0xffffaa4b) & (~seed3 | ~-21941))));
    }

}
