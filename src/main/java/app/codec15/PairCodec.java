/*
 * Converts a NamePair to and from JSON as two named string fields, first then second, both written
 * and read with Defaults.stringCodec. write checks writer, context and pair through
 * Objects2.checkNotNull, then emits each name followed by its value. read matches names against
 * keys, with index 0 filling first and index 1 filling second. It builds the pair once a name
 * matches neither, and a field that never appears stays null.
 */
package app.codec15;

import java.util.List;

import app.api.Codec;
import app.api.Context2;
import app.api.Defaults;
import app.api.DoubleCodec;
import app.coroutine.Lists;
import app.model38.NamePair;
import app.reflect2.AppBootstrap;
import app.reflect2.ByteCodec;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.util3.Objects2;
import json.JsonReader;
import json.JsonWriter;

/**
 * Reads and writes {@link NamePair} objects as two string fields.
 */
public final class PairCodec implements Codec {

    public static final PairCodec instance = new PairCodec();
    /**
     * Position matters: read sends index 0 to first and index 1 to second, so the entries must
     * equal, in that order, the names write emits for first and second.
     */
    public static final List keys = Lists.listOfArray(new String[]{"", ""});



    @Override
    public final void write(JsonWriter writer, Context2 context, Object value) {
        NamePair pair = (NamePair)value;

        short key = (short) (SeedSourceF.nextSeed() ^ 0xffffb077);
        int seed = SeedSourceF.nextSeed();
        short shiftK = (short) (~-30603 & seed | ~seed & ~30602);
        int[] decoded = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec charCodec = CharCodec.forCode(ch);
            int measured = charCodec.measure(ch);
            short tableValue = ShortTable.table[index % ShortTable.table.length];
            // sum is 2 * key + index * shiftK, and mixed below is tableValue ^ sum; for key 3,
            // shiftK 2 and index 1, sum is 8.
            int sum = key + key + (index * shiftK);
            int mixed = (tableValue | sum) & (~tableValue | ~sum);
            // (mixed & measured) + (mixed | measured) is mixed + measured.
            decoded[index] = charCodec.transform((mixed & measured) + (mixed | measured));
            index = (index & 1) + (index | 1);
        }
        Objects2.checkNotNull(writer, new String(decoded, 0, index));
        int seed2 = RandomSource.nextInt2();
        Objects2.checkNotNull(context, AppBootstrap.decodeShiftedString("", (short) (~-27756 & seed2 | ~seed2 & ~27755)));
        // Each key takes its own SlotStore.getIntHashSeed call and its own constant.
        Objects2.checkNotNull(pair, ByteCodec.decodeString("", (short) (SlotStore.getIntHashSeed() ^ 0xffffd441), (short) (SlotStore.getIntHashSeed() ^ 0xfffff10b)));
        short key2 = (short) (SeedSourceF.nextSeed() ^ 0xffff8375);
        int[] decoded1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int index1 = 0;
        while (cursor1.hasNext()) {
            int ch = cursor1.nextChar();
            CharCodec charCodec = CharCodec.forCode(ch);
            int measured = charCodec.measure(ch);
            // sum is 3 * key2 and the loop adds index1, giving transform(measured - (3 * key2 +
            // index1)).
            int sum = key2 + key2 + key2;
            int carry = index1;
            while (carry != 0) {
                int tmp = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = tmp;
            }
            decoded1[index1] = charCodec.transform(measured - sum);
            index1++;
        }
        writer.name(new String(decoded1, 0, index1));
        // One string codec serves both fields.
        DoubleCodec codec = Defaults.stringCodec;
        // pair.first must follow the first name; swapping these name and value pairs would
        // mislabel the fields on read.
        codec.write(writer, context, pair.first);
        int seed2b = SeedSourceF.nextSeed();
        short key3 = (short) ((seed2b | 0xffff8603) & (~seed2b | ~-31229));
        int[] decoded2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.nextChar();
            CharCodec charCodec = CharCodec.forCode(ch);
            int measured = charCodec.measure(ch);
            // key3 ^ index2 differs from key3 + index2 whenever the two share set bits: key3 1 and
            // index2 1 give 0, not 2.
            decoded2[index2] = charCodec.transform(measured - (key3 ^ index2));
            index2 = (index2 & 1) + (index2 | 1);
        }
        writer.name(new String(decoded2, 0, index2));
        // The second value follows its name, closing the pair of fields.
        codec.write(writer, context, pair.second);
    }

    @Override
    public final Object read(JsonReader reader, Context2 context) {
        // Both start null, so a field absent from the input leaves null in the NamePair.
        String second = null;
        String first = null;
        int seedA = SeedProvider.getSeedInt();
        // This AND/OR mix equals seedA ^ 13598.
        short mask = (short) (~13598 & seedA | ~seedA & 13598);
        int[] decoded = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec charCodec = CharCodec.forCode(ch);
            int measured = charCodec.measure(ch);
            // sum is index ^ mask; the loop then adds measured into it, consuming measured, so
            // each code point is transform((index ^ mask) + measured).
            int sum = (~index & mask) | (~mask & index);
            while (measured != 0) {
                int tmp = sum ^ measured;
                measured = (sum & measured) << 1;
                sum = tmp;
            }
            decoded[index] = charCodec.transform(sum);
            index++;
        }
        Objects2.checkNotNull(reader, new String(decoded, 0, index));
        int seed2 = SlotStore.getIntHashSeed();
        short key = (short) ((seed2 | 0xffffa7e5) & (~seed2 | ~-22555));
        int[] decoded1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int index1 = 0;
        while (cursor1.hasNext()) {
            int ch = cursor1.nextChar();
            CharCodec charCodec = CharCodec.forCode(ch);
            // Each code point is transform(key + index1 + measured); the carry loop after it steps
            // index1 by one.
            decoded1[index1] = charCodec.transform(key + index1 + charCodec.measure(ch));
            int one = 1;
            while (one != 0) {
                int tmp = index1 ^ one;
                one = (index1 & one) << 1;
                index1 = tmp;
            }
        }
        Objects2.checkNotNull(context, new String(decoded1, 0, index1));
        // Reads fields until no known key matches.
        while (true) {
            // Selection is by position in keys, not by the name text.
            int selected = reader.selectName(keys);
            if (selected == 0) {
                // A repeated first field overwrites the earlier value, and the same holds for
                // second below.
                first = (String) Defaults.stringCodec.read(reader, context);
                continue;
            }
            if (selected == 1) {
                second = (String) Defaults.stringCodec.read(reader, context);
                continue;
            }
            // Any result other than 0 or 1 ends the loop and returns, leaving any field not yet
            // seen as null.
            return new NamePair(first, second);
        }
    }
}
