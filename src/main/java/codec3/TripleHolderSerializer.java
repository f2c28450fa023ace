/*
 * Converts a KeyedValue, made of a required string key, a text value and an OrderStatus mode, to
 * and from JSON. write emits the three keys in that order, each followed by its value codec. The
 * first two keys are built inline from code points and seeded shorts, and the third through
 * FieldNameDecoder. read loops over names matched against fieldNames. At the first index with no
 * case, it checks that a key was seen before building the result.
 */
package codec3;

import java.util.List;

import app.api.Codec;
import app.api.Context2;
import app.api.Defaults;
import app.coroutine.Lists;
import app.codec7.OrderStatusCodec;
import app.features.KeyedValue;
import app.model.OrderStatus;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.FieldNameDecoder;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.util3.Objects2;
import json.JsonReader;
import json.JsonWriter;

// ── Codec for KeyedValue ───────────────────────────────────────────────

public final class TripleHolderSerializer implements Codec {

    public static final TripleHolderSerializer INSTANCE = new TripleHolderSerializer();

    /**
     * Indices 0, 1 and 2 map to key, value and mode in read, so this order must not change.
     */
    public static final List fieldNames = Lists.listOf("", "", "");

    @Override
    public final void write(JsonWriter writer, Context2 context, Object value) {
        KeyedValue obj = (KeyedValue) value;

        // Field 1: key (String)
        {
            int rk1 = SlotStore.getIntHashSeed();
            // rs1 is the seed XOR the constant, because (a | b) & (~a | ~b) equals a ^ b.
            short rs1 = (short) ((rk1 | 0xffffca94) & (~rk1 | ~-13676));
            short step1 = (short) (SlotStore.getIntHashSeed() ^ 0xffff81c8);
            // decodes the field name
            int[] codePoints = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int j = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.nextCodePoint();
                CharCodec codec = CharCodec.forCode(codePoint);
                // Each slot subtracts (j * step1) ^ rs1 from the measured value; for j = 2, step1
                // = 3 and rs1 = 5, the subtracted amount is 6 ^ 5 = 3.
                codePoints[j] = codec.transform(codec.measure(codePoint) - (j * step1 ^ rs1));
                j++;
            }
            writer.writeKey(new String(codePoints, 0, j));
            // The key goes through stringCodec with no nullable wrapper, which fits the non-null
            // check on it in read.
            Defaults.stringCodec.write(writer, context, obj.key());
        }

        // Field 2: value (String)
        {
            int rk2 = SlotStore.getIntHashSeed();
            short rs2 = (short) ((rk2 | 0xfffff4e0) & (~rk2 | ~-2848));
            int rk3 = SlotStore.getIntHashSeed();
            short step2 = (short) ((rk3 | 0xffffe358) & (~rk3 | ~-7336));
            // decodes the field name
            int[] codePoints = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int j = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.nextCodePoint();
                CharCodec codec = CharCodec.forCode(codePoint);
                int encoded = codec.measure(codePoint);
                // The index wraps with j % length, so any number of code points reuses the table
                // entries in order.
                short tableKey = ShortTable.table[j % ShortTable.table.length];
                int product = j * step2;
                // (a & b) + (a | b) equals a + b, so mask is j * step2 + rs2.
                int mask = (product & rs2) + (product | rs2);
                // The subtracted amount is tableKey XOR mask, by the same OR/AND identity used for
                // the seeded shorts.
                codePoints[j] = codec.transform(encoded - ((tableKey | mask) & (~tableKey | ~mask)));
                // This is j + 1 written as (j & 1) + (j | 1); for j = 3 it gives 1 + 3 = 4.
                j = (j & 1) + (j | 1);
            }
            writer.writeKey(new String(codePoints, 0, j));
        }
        // value uses textCodec rather than stringCodec and may be absent on read.
        Defaults.textCodec.write(writer, context, obj.value());

        // Field 3: mode
        int rk4 = SlotStore.getIntHashSeed();
        int rk5 = SlotStore.getIntHashSeed();
        // Both shorts come from fresh seeds: the first is rk4 XOR the constant, and the second
        // keeps the bits where rk5 and 0x2cc7 agree.
        writer.writeKey(FieldNameDecoder.decode("", (short) ((rk4 | 0xffff87f2) & (~rk4 | ~-30734)),
                (short) (~-11464 & rk5 | ~rk5 & ~0x2cc7)));
        OrderStatusCodec optionsCodec = OrderStatusCodec.INSTANCE;
        // OrderStatusCodec is wrapped directly in nullable, with no Options2 holder, unlike the
        // object codecs in this package.
        Defaults.nullable(optionsCodec).write(writer, context, obj.mode());
    }

    @Override
    public final Object read(JsonReader reader, Context2 context) {
        String key = null;
        String value = null;
        OrderStatus mode = null;
        while (true) {
            switch (reader.selectName(fieldNames)) {
                case 0:
                    key = (String) Defaults.stringCodec.read(reader, context);
                    break;
                case 1:
                    value = (String) Defaults.textCodec.read(reader, context);
                    break;
                case 2:
                    mode = (OrderStatus) Defaults.nullable(OrderStatusCodec.INSTANCE).read(reader, context);
                    break;
                default:
                    // Only key is required; value and mode stay null when their names never
                    // appear.
                    Objects2.requireNonNull(key);
                    return new KeyedValue(key, value, mode);
            }
        }
    }
}
