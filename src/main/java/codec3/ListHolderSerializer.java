/*
 * Converts an ItemGroup to and from JSON. write emits two keys in order: first a list of card
 * entries, then a text title. read matches incoming names against fieldNames until selectName
 * gives an index with no case, then builds the ItemGroup. Both directions build the same delegate
 * chain for the list, so element handling and null handling match. WrapperSerializer uses the
 * shared INSTANCE for its nested value.
 */
package codec3;

import java.util.List;

import app.api.Codec;
import app.api.Context2;
import app.api.Defaults;
import app.api.Options2;
import app.coroutine.Lists;
import app.features.ItemGroup;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.KeyDecoder;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource;
import json.JsonReader;
import json.JsonWriter;

// ── Codec for ItemGroup ────────────────────────────────────────────────

public final class ListHolderSerializer implements Codec {

    public static final ListHolderSerializer INSTANCE = new ListHolderSerializer();

    /**
     * Index 0 selects the items branch in read and index 1 the title branch, so this order must
     * match the switch cases.
     */
    public static final List fieldNames = Lists.listOf("", "");

    @Override
    public final void write(JsonWriter writer, Context2 context, Object value) {
        ItemGroup obj = (ItemGroup) value;

        // Field 1: items
        int rk1 = RandomSource.nextInt();
        // The short passed to KeyDecoder is rk1 XOR the constant, because (a | b) & (~a | ~b)
        // equals a ^ b, and ~-20823 is the bitwise inverse of that constant.
        writer.writeKey(KeyDecoder.decode("", (short) ((rk1 | 0xffffaea9) & (~rk1 | ~-20823))));
        CardStateHolder optionsCodec = CardStateHolder.INSTANCE;
        Options2 forCodec = new Options2(optionsCodec, false);
        // The outer nullable covers the whole list and the inner one covers each element; elements
        // are handled through CardStateHolder.
        Codec delegate1 = Defaults.nullable(Defaults.list(Defaults.nullable(forCodec)));
        delegate1.write(writer, context, obj.items());

        // Field 2: title
        {
            int rk2 = MersenneRandom.nextInt();
            // The expression keeps the bits where rk2 and 0x1c21 agree, which is the complement of
            // their XOR, cut to 16 bits; rs3 is built the same way with 0x9d9.
            short rs2 = (short) (~-7202 & rk2 | ~rk2 & ~0x1c21);
            int rk3 = MersenneRandom.nextInt();
            short rs3 = (short) (~-2522 & rk3 | ~rk3 & ~0x9d9);
            // decodes the field name
            int[] codePoints = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int j = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.nextCodePoint();
                CharCodec codec = CharCodec.forCode(codePoint);
                int encoded = rs2 + j + codec.measure(codePoint);
                int carry = rs3;
                // This loop adds rs3 to encoded without using +, taking the sum bits by XOR and
                // the carries by a shifted AND until no carry is left, so the result is rs2 + j +
                // measure + rs3.
                while (carry != 0) {
                    int sum = encoded ^ carry;
                    carry = (encoded & carry) << 1;
                    encoded = sum;
                }
                codePoints[j] = codec.transform(encoded);
                // (j & 1) + (j | 1) equals j + 1; for example j = 2 gives 0 + 3 = 3, so j counts
                // the filled slots.
                j = (j & 1) + (j | 1);
            }
            // Only the first j slots go into the key, so unfilled array entries never appear in
            // it.
            writer.writeKey(new String(codePoints, 0, j));
        }
        Defaults.textCodec.write(writer, context, obj.title());
    }

    @Override
    public final Object read(JsonReader reader, Context2 context) {
        List items = null;
        String title = null;
        while (true) {
            switch (reader.selectName(fieldNames)) {
                case 0: {
                    CardStateHolder optionsCodec = CardStateHolder.INSTANCE;
                    Options2 forCodec = new Options2(optionsCodec, false);
                    Codec delegate1 = Defaults.nullable(Defaults.list(Defaults.nullable(forCodec)));
                    items = (List) delegate1.read(reader, context);
                    break;
                }
                case 1:
                    title = (String) Defaults.textCodec.read(reader, context);
                    break;
                default:
                    // Any index other than 0 or 1 ends parsing. A field that never appeared stays
                    // null, and a repeated one keeps its last value. The constructor takes title
                    // before items, the reverse of the write order.
                    return new ItemGroup(title, items);
            }
        }
    }
}
