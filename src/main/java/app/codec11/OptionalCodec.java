/*
 * Writes a Label2 and rejects every attempt to read one. write validates the writer, the context
 * and the label with three strings rebuilt at runtime from seed-derived keys. When label2.text is
 * a ConstantValue, it then writes a field name and delegates that value to a codec obtained
 * through Defaults. For any other text value, nothing is written after validation. read builds its
 * message strings and then always throws the exception produced by
 * ComposeUtils.checkedStateException, so no Label2 is ever returned.
 */
package app.codec11;

import app.api.Codec;
import app.api.Context2;
import app.api.ConstantValue;
import app.api.Defaults;
import app.compose.util2.ComposeUtils;
import app.util3.Objects2;
import app.model27.Label2;
import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.PcgRandom;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.reflect2.MersenneRandom;
import json.JsonReader;
import json.JsonWriter;

public final class OptionalCodec implements Codec {
    public static final OptionalCodec INSTANCE = new OptionalCodec();

    @Override
    public void write(JsonWriter jsonwriter, Context2 context2, Object obj) {
        // A non-Label2 argument throws ClassCastException here, before anything is validated.
        Label2 label2 = (Label2) obj;
        // Strings are rebuilt from masked character codes at runtime
        int seed = PcgRandom.seed();
        short key = (short) (~-334 & seed | ~seed & ~0x14d);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.codeOf(ch);
            // The mask repeats every ShortTable.VALUES.length characters because the index is
            // taken modulo the table length.
            short mask = ShortTable.VALUES[length % ShortTable.VALUES.length];
            // The amount subtracted is mask XOR (key + index), so it changes with both the table
            // entry and the position.
            codes[length] = codec.charOf(code - (mask ^ (key + length)));
            length++;
        }
        Objects2.validate(jsonwriter, new String(codes, 0, length));
        seed = SlotStore.seed();
        // The key and offset are recomputed from fresh SlotStore seeds for each string, so no key
        // carries over from the previous loop.
        key = (short) ((seed | 0xffffad14) & (~seed | ~-21228));
        short offset = (short) (SlotStore.seed() ^ 0xffffe371);
        codes = new int["".length()];
        cursor = new CharCursor("");
        length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // The running key is subtracted and the offset is added: with key 4, offset 9 and
            // index 1, the code rises by 4.
            codes[length] = codec.charOf(codec.codeOf(ch) - (key + length) + offset);
            length++;
        }
        Objects2.validate(context2, new String(codes, 0, length));
        seed = SlotStore.seed();
        key = (short) (~-8078 & seed | ~seed & ~0x1f8d);
        seed = SlotStore.seed();
        offset = (short) (~-21500 & seed | ~seed & ~0x53fb);
        codes = new int["".length()];
        cursor = new CharCursor("");
        length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.codeOf(ch);
            codes[length] = codec.charOf(key + length + code - offset);
            length++;
        }
        // The label is validated before label2.text is read on the next line.
        Objects2.validate(label2, new String(codes, 0, length));
        com.launchdarkly.sdk.android.o0_2 type = label2.text;
        // Only ConstantValue text produces output; for any other type the method returns after the
        // validations without writing a field.
        if (type instanceof ConstantValue) {
            seed = SeedSourceD.seed();
            key = (short) (~-823 & seed | ~seed & ~0x336);
            seed = SeedSourceD.seed();
            short step = (short) (~-15868 & seed | ~seed & ~0x3dfb);
            codes = new int["".length()];
            cursor = new CharCursor("");
            length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.codeOf(ch);
                short mask = ShortTable.VALUES[length % ShortTable.VALUES.length];
                // The shift grows by step for each character: with key 2 and step 3, the index-2
                // character gets 4 + 6 = 10 before the XOR with the mask.
                int shift = key + key + length * step;
                codes[length] = codec.charOf((shift ^ mask) + code);
                length++;
            }
            // The field name is written before its value, as a JsonWriter needs a name before each
            // object member.
            jsonwriter.name(new String(codes, 0, length));
            // FailureEventFactory.INSTANCE passes through the wrap, unwrap and wrap chain into
            // Defaults.codecFor, and the codec it returns writes the text cast to ConstantValue.
            Defaults.codecFor(Defaults.wrap(Defaults.unwrap(Defaults.wrap(FailureEventFactory.INSTANCE))))
                    .write(jsonwriter, context2, (ConstantValue) type);
        }
    }

    @Override
    public Object read(JsonReader jsonreader, Context2 context2) {
        // The scope name comes from a decoder helper here, while the next string is built inline
        // from MersenneRandom-derived key and offset.
        String scopeName = AppBootstrap.decode("", (short) (PcgRandom.seed() ^ 0xfffff46b));
        short key = (short) (MersenneRandom.seed() ^ 0xffff97f6);
        short offset = (short) (MersenneRandom.seed() ^ 0xfffffa01);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            codes[length] = codec.charOf(codec.codeOf(ch) - (key + length) - offset);
            length++;
        }
        // The exception is thrown rather than returned, so callers of read always see it
        // propagate.
        throw ComposeUtils.checkedStateException(jsonreader, scopeName, context2, new String(codes, 0, length),
                CheckUtils.decode("", (short) (SeedProvider.seed() ^ 0x4b9e)));
    }
}
