/*
 * Holds a pair of long timestamps, start and end, as an immutable value with field-wise equality
 * and hashing. toString writes decoded label text around startTime and endTime, using two other
 * decoders and a local position-keyed loop.
 */
package interval;

import app.reflect2.ByteOps;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;

import app.compose.screens.StringTables;

public final class Interval {
    public final long startTime;
    public final long endTime;

    public Interval(long startTime, long endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        else if (!(other instanceof Interval)) {
            return false;
        }
        else {
            Interval that = (Interval)other;
            // Start times are compared first and end times only when the starts match; no ordering
            // between the two is enforced, so an end before the start is stored as given.
            if (this.startTime != that.startTime) {
                return false;
            } else {
                return this.endTime == that.endTime;
            }
        }
    }

    @Override
    public final int hashCode() {
        // This follows the usual 31-multiplier pattern over Long.hashCode; for start 1 and end 2
        // it yields 1 * 31 + 2 = 33.
        return Long.valueOf(this.startTime).hashCode() * 31 + Long.valueOf(this.endTime).hashCode();
    }

    @Override
    public final String toString() {
        short prefixKey = (short)(SeedSourceD.nextSeed() ^ 0xffff884e);
        // The opening label is decoded by SignatureUtils.decodeWith from two successive
        // SeedSourceD values before startTime is appended.
        StringBuilder builder = new StringBuilder(SignatureUtils.decodeWith("", prefixKey, (short)(SeedSourceD.nextSeed() ^ 0xffffde24))).append(this.startTime);
        short separatorKey = (short)(MersenneRandom.nextInt() ^ 0xffffe36a);
        builder.append(ByteOps.decodeChars("", separatorKey, (short)(MersenneRandom.nextInt() ^ 0xffff9f52)));
        // endTime is copied into a local and passed, with the builder and the decoded suffix, to
        // StringTables.appendLast, which produces the returned string.
        long endTime = this.endTime;
        // The closing label is stored encoded and decoded character by character here.
        short suffixKey = (short)(MersenneRandom.nextInt() ^ 0xffffae1f);
        // The step key is multiplied by the position, so each character gets a different shift.
        short stepKey = (short)(MersenneRandom.nextInt() ^ 0xffffded8);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            short mask = ShortTable.values[index % ShortTable.values.length];
            // The mask cycles through ShortTable.values by position and is XORed with 2 *
            // suffixKey + index * stepKey before being added to the code.
            codes[index] = codec.fromCode((mask ^ (suffixKey + suffixKey + index * stepKey)) + code);
            index++;
        }
        return StringTables.appendLast(builder, endTime, new String(codes, 0, index));
    }
}
