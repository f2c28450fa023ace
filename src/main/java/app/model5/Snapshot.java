/*
 * Holds an immutable span from start to end together with a set of ids. equals requires equal
 * bounds and ids under Objects2.safeEquals. hashCode combines the same three values in the same
 * order. toString lays out start, end and ids between four labels, each decoded per character with
 * keys from SeedSourceD and SeedSourceF.
 */
package app.model5;

import java.util.Set;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.NetProbe;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.util3.Objects2;
import app.compose.screens.StringTables;

public final class Snapshot
{
    public final long start;
    public final long end;
    /**
     * Raw Set; hashCode calls ids.hashCode(), so it must be non-null when hashed.
     */
    public final Set ids;

    public Snapshot(long start, long end, Set ids)
    {
        this.start = start;
        this.end = end;
        this.ids = ids;
    }

    @Override
    public final boolean equals(Object o)
    {
        if (this == o)
            return true;
        if (!(o instanceof Snapshot))
            return false;
        Snapshot snapshot = (Snapshot) o;
        if (this.start != snapshot.start)
            return false;
        if (this.end != snapshot.end)
            return false;
        if (!Objects2.safeEquals(ids, snapshot.ids))
            return false;
        return true;
    }

    @Override
    public final int hashCode()
    {
        int h = Long.hashCode(this.start) * 31;
        // Folds end into 31 * hash(start) through StringTables.hashMixLong.
        int mixed = StringTables.hashMixLong(this.end, h, 31);
        int hash = ids.hashCode();
        // Adds the mixed value through carry propagation.
        while (mixed != 0)
        {
            int sum = hash ^ mixed;
            mixed = (hash & mixed) << 1;
            hash = sum;
        }
        // The result is mixed + ids.hashCode(), with int overflow wrapping as in ordinary
        // addition.
        return hash;
    }

    @Override
    public final String toString()
    {
        short key = (short)(SeedSourceD.next() ^ -615);
        // Each block decodes one label; the inner loops add through carry propagation.
        int[] codePoints = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext())
        {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int code = codec.measure(ch);
            // Evaluates to 3 * key, since (x & y) + (x | y) equals x + y.
            int offset = (key & key) + (key | key) + key;
            // Adds 3 * key + index to the code; key 2 at index 1 adds 7.
            codePoints[index] = codec.transform((offset & index) + (offset | index) + code);
            // Same identity, giving index + 1.
            index = (index & 1) + (index | 1);
        }
        String prefix = new String(codePoints, 0, index);
        // The first label precedes the raw start value.
        StringBuilder stringBuilder = new StringBuilder(prefix).append(this.start);

        short key2 = (short)(SeedSourceF.next() ^ -3229);
        int[] codePoints2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext())
        {
            int ch = cursor2.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int code = codec.measure(ch);
            short mask = ShortTable.values[index2 % ShortTable.values.length];
            int doubled = key2;
            int carry = key2;
            while (carry != 0)
            {
                int sum = doubled ^ carry;
                carry = (doubled & carry) << 1;
                doubled = sum;
            }
            // doubled is 2 * key2 here, so offset is 2 * key2 + index2.
            int offset = (doubled & index2) + (doubled | index2);
            // XOR with the table mask, written as (~a & b) | (~b & a).
            int decoded = ~offset & mask | ~mask & offset;
            while (code != 0)
            {
                int sum = decoded ^ code;
                code = (decoded & code) << 1;
                decoded = sum;
            }
            // decoded now holds code + ((2 * key2 + index2) ^ mask); key2 1, index2 1 and mask 2
            // give code + (3 ^ 2) = code + 1.
            codePoints2[index2] = codec.transform(decoded);
            index2 = (index2 & 1) + (index2 | 1);
        }
        StringBuilder stringBuilder2 = stringBuilder.append(new String(codePoints2, 0, index2)).append(this.end);

        int seed = SeedSourceD.next();
        // This is seed ^ -18052 in XNOR form.
        short key3 = (short)(~-18052 & seed | ~seed & ~18051);
        short key4 = (short)(SeedSourceD.next() ^ -27125);
        int[] codePoints3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int index3 = 0;
        while (cursor3.hasNext())
        {
            int ch = cursor3.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int code = codec.measure(ch);
            int offset = key3;
            int carry = index3;
            while (carry != 0)
            {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            while (code != 0)
            {
                int sum = offset ^ code;
                code = (offset & code) << 1;
                offset = sum;
            }
            // The total added is key3 + index3 + key4; key3 2 and key4 3 at index 1 add 6.
            codePoints3[index3] = codec.transform((offset & key4) + (offset | key4));
            index3 = (index3 & 1) + (index3 | 1);
        }
        // The set is appended through its own toString.
        StringBuilder stringBuilder3 = stringBuilder2.append(new String(codePoints3, 0, index3)).append(this.ids);

        int seed2 = SeedSourceF.next();
        // The closing label uses NetProbe.decodeShifted with key seed2 ^ -15567.
        return stringBuilder3.append(NetProbe.decodeShifted("", (short)(~-15567 & seed2 | ~seed2 & ~15566))).toString();
    }
}
