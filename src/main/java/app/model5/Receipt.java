/*
 * Holds an immutable record of a name, a timestamp and an optional KeyValuePair. equals compares
 * all three fields, and hashCode folds them in the same order so equal receipts hash alike.
 * toString interleaves the fields with four labels. Each label is decoded per character using keys
 * built from fresh seeds of ReflectiveUtils, SeedSourceF and SlotStore.
 */
package app.model5;

import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.util3.Objects2;
import app.compose.screens.StringTables;

public final class Receipt
{
    public final String name;
    public final long timestamp;

    /**
     * May be null: hashCode counts a null meta as 0.
     */
    public final KeyValuePair meta;

    public Receipt(String name, long timestamp, KeyValuePair meta)
    {
        int seed = SeedSourceF.next();
        // Only name is checked; the key is seed ^ -18811, the XNOR form of its constant.
        Objects2.checkNotNull(name, ByteStreams.decodeString("", (short)(~-18811 & seed | ~seed & ~18810)));
        this.name = name;
        this.timestamp = timestamp;
        this.meta = meta;
    }

    @Override
    public final boolean equals(Object o)
    {
        if (this == o)
            return true;
        if (!(o instanceof Receipt))
            return false;
        Receipt receipt = (Receipt) o;
        String otherName = receipt.name;
        if (!Objects2.safeEquals(this.name, otherName))
            return false;
        if (this.timestamp != receipt.timestamp)
            return false;
        if (!Objects2.safeEquals(this.meta, receipt.meta))
            return false;
        return true;
    }

    @Override
    public final int hashCode()
    {
        // Uses the 31-multiplier combination: name first, then the timestamp through
        // StringTables.hashMixLong, then meta's hash added last.
        int h = this.name.hashCode() * 31;
        int mixed = StringTables.hashMixLong(this.timestamp, h, 31);
        KeyValuePair meta = this.meta;
        return mixed + (meta == null ? 0 : meta.hashCode());
    }

    @Override
    public final String toString()
    {
        int seed = ReflectiveUtils.nextInt();
        // key is seed ^ -27451, the same XNOR pattern as in the constructor.
        short key = (short)(~-27451 & seed | ~seed & ~27450);
        // Each block decodes one label; the inner loops add through carry propagation.
        int[] codePoints = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext())
        {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int code = codec.measure(ch);
            // Each code unit gets 2 * key + index added; key 3 at index 1 adds 7.
            int doubled = key + key;
            int offset = (doubled & index) + (doubled | index);
            codePoints[index] = codec.transform((offset & code) + (offset | code));
            int step = 1;
            while (step != 0)
            {
                int sum = index ^ step;
                step = (index & step) << 1;
                index = sum;
            }
        }
        String prefix = new String(codePoints, 0, index);
        StringBuilder stringBuilder = new StringBuilder(prefix).append(this.name);

        int seed2 = SeedSourceF.next();
        short key2 = (short)(~-29904 & seed2 | ~seed2 & ~29903);
        int seed3 = SeedSourceF.next();
        short key3 = (short)(~-11749 & seed3 | ~seed3 & ~11748);
        int[] codePoints2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext())
        {
            int ch = cursor2.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            // Subtracts (index2 * key3) ^ key2, since * binds before ^; index 2, key3 3 and key2 5
            // give 6 ^ 5 = 3.
            codePoints2[index2] = codec.transform(codec.measure(ch) - (index2 * key3 ^ key2));
            index2++;
        }
        // Appends the second label and then the raw timestamp value.
        StringBuilder stringBuilder2 = stringBuilder.append(new String(codePoints2, 0, index2)).append(this.timestamp);

        int seed4 = SlotStore.getIntHashSeed();
        short key4 = (short)((seed4 | -26715) & (~seed4 | 26714));
        short key5 = (short)(SlotStore.getIntHashSeed() ^ -14787);
        int[] codePoints3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int index3 = 0;
        while (cursor3.hasNext())
        {
            int ch = cursor3.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int code = codec.measure(ch);
            // The mask cycles through ShortTable.values, wrapping by index modulo the table
            // length.
            short mask = ShortTable.values[index3 % ShortTable.values.length];
            int scaled = index3 * key5;
            // Because + binds before ^, the amount subtracted is mask ^ (index3 * key5 + key4).
            codePoints3[index3] = codec.transform(code - (mask ^ (scaled & key4) + (scaled | key4)));
            int step = 1;
            while (step != 0)
            {
                int sum = index3 ^ step;
                step = (index3 & step) << 1;
                index3 = sum;
            }
        }
        // meta is appended as an Object, so a null meta appears as the text null.
        StringBuilder stringBuilder3 = stringBuilder2.append(new String(codePoints3, 0, index3)).append((Object)this.meta);

        short key6 = (short)(SlotStore.getIntHashSeed() ^ -9218);
        short key7 = (short)(SlotStore.getIntHashSeed() ^ -6995);
        int[] codePoints4 = new int["".length()];
        CharCursor cursor4 = new CharCursor("");
        int index4 = 0;
        while (cursor4.hasNext())
        {
            int ch = cursor4.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int code = codec.measure(ch);
            int scaled = index4 * key7;
            // This is key6 ^ scaled written with AND, OR and NOT.
            int offset = ~key6 & scaled | ~scaled & key6;
            // Adds (index4 * key7) ^ key6 to the code; index 1, key7 4 and key6 1 give 4 ^ 1 = 5
            // added.
            codePoints4[index4] = codec.transform((offset & code) + (offset | code));
            // Equivalent to index4 + 1.
            index4 = (index4 & 1) + (index4 | 1);
        }
        return stringBuilder3.append(new String(codePoints4, 0, index4)).toString();
    }
}
