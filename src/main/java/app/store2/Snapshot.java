/*
 * Immutable record of a start time, an end time, an origin Range and a Mode. equals compares the
 * two times by value and origin and mode by reference. hashCode folds the four fields in a fixed
 * order through a 31 multiplier and StringTables.hashMixLong. toString interleaves runtime-decoded
 * labels with the field values.
 */
package app.store2;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MaskSeed;
import app.reflect2.PadSeed;
import app.reflect2.ShiftSeed;
import app.reflect2.TableSeed;
import app.reflect2.TextCodec;
import app.reflect2.TextMask;
import app.reflect2.TextOffset;
import app.compose.screens.StringTables;

public final class Snapshot
{
    public final Range origin;

    public final Mode mode;

    public final long endTime;

    public final long startTime;

    public Snapshot(long startTime, Range origin, long endTime, Mode mode)
    {
        this.startTime = startTime;
        this.origin = origin;
        this.endTime = endTime;
        this.mode = mode;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (!(obj instanceof Snapshot))
        {
            return false;
        }
        Snapshot other = (Snapshot)obj;
        if (startTime != other.startTime)
        {
            return false;
        }
        // origin is compared with ==, so two snapshots holding distinct but equal Range objects do
        // not compare equal.
        if (origin != other.origin)
        {
            return false;
        }
        if (endTime != other.endTime)
        {
            return false;
        }
        return mode == other.mode;
    }

    @Override
    public final int hashCode()
    {
        // Starts from startTime's hash, takes 31 times that plus origin's hash, and multiplies by
        // 31 again. That result goes with endTime into hashMixLong, and mode's hash is added last.
        // Reordering these steps changes every hash.
        int i = Long.hashCode(startTime);
        int j = 31 * i;
        int k = j + origin.hashCode();
        k *= 31;
        // j is reused here to hold the mixed result, replacing its earlier value.
        j = StringTables.hashMixLong(endTime, k, 31);
        k = mode.hashCode();
        k += j;
        return k;
    }

    @Override
    public final String toString()
    {
        StringBuilder builder = new StringBuilder(TextMask.decode("",
                (short) (ShiftSeed.value() ^ 0xffffbe67),
                (short) ~(ShiftSeed.value() ^ 0xa4c)))
                .append(startTime);

        // decode the label before the origin
        short firstKey = (short) (MaskSeed.value() ^ 0xffffde2c);
        int[] firstCodes = new int["".length()];
        CharCursor firstCursor = new CharCursor("");
        int i = 0;
        while (firstCursor.hasNext()) {
            int ch = firstCursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Lowers each value by three times firstKey plus its position. With firstKey 4, the
            // character at i = 1 drops by 13.
            firstCodes[i] = codec.encode(codec.decode(ch) - (firstKey + firstKey + firstKey + i));
            i++;
        }
        builder.append(new String(firstCodes, 0, i))
                .append(origin)
                .append(TextOffset.decode("", (short) ~(PadSeed.value() ^ 0x75d1)))
                .append(endTime);

        // decode the label before the mode
        short secondKey = (short) ~(ShiftSeed.value() ^ 0x482d);
        int[] secondCodes = new int["".length()];
        CharCursor secondCursor = new CharCursor("");
        int j = 0;
        while (secondCursor.hasNext()) {
            int ch = secondCursor.next();
            CharCodec codec = CharCodec.of(ch);
            // The offset is secondKey XOR the position and is added to the value, so it does not
            // grow steadily per character as in the first loop.
            secondCodes[j] = codec.encode((secondKey ^ j) + codec.decode(ch));
            j++;
        }
        // Final order is label, startTime, label, origin, label, endTime, label, mode, then
        // closing text.
        return builder.append(new String(secondCodes, 0, j))
                .append(mode)
                .append(TextCodec.decode("", (short) (TableSeed.value() ^ 0xffffdb49)))
                .toString();
    }
}
