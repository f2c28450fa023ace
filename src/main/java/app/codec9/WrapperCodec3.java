/*
 * Converts a Holder2 to and from a JSON object with one named member holding its inner ItemList6.
 * That value is encoded by ListWrapperCodec inside an ObjectCodec built with the false flag. write
 * rebuilds the member name on each call with a per-character loop. read collects the member until
 * selectName returns something other than 0.
 */
package app.codec9;

import java.util.List;

import app.api.Codec;
import app.api.Context2;
import app.api.Defaults;
import app.api.ObjectCodec;
import app.coroutine.Lists;
import json.JsonReader;
import json.JsonWriter;
import app.model22.Holder2;
import app.model22.ItemList6;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;

public final class WrapperCodec3 implements Codec<Holder2> {

    public static final WrapperCodec3 INSTANCE = new WrapperCodec3();

    public final static List<String> fieldNames = Lists.<String>of("");

    @Override
    public void write(JsonWriter writer, Context2 context, Holder2 item) {
        // the field name is decoded character by character
        short nameBase = (short) ~(RandomSource.nextInt2() ^ 0x62bf);
        // nameBase comes from the first nextInt2 call and nameStep from the second, so swapping
        // these lines changes both keys.
        short nameStep = (short) (RandomSource.nextInt2() ^ 0xffffe394);
        int[] nameChars = new int["".length()];
        CharCursor nameCursor = new CharCursor("");
        int nameLength = 0;
        while (nameCursor.hasNext()) {
            int ch = nameCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Multiplication binds tighter than XOR, so the shift is (i * nameStep) ^ nameBase:
            // index 0 subtracts nameBase, and index 2 subtracts (2 * nameStep) ^ nameBase.
            nameChars[nameLength] = codec.fromValue(codec.toValue(ch) - (nameLength * nameStep ^ nameBase));
            nameLength++;
        }
        writer.name(new String(nameChars, 0, nameLength));
        // A new ObjectCodec with the false flag is built on each call, the same setup that read
        // uses, so both directions go through matching codecs.
        Codec<ItemList6> wrapperCodec = Defaults.codecFor(new ObjectCodec(ListWrapperCodec.INSTANCE, false));
        wrapperCodec.write(writer, context, item.inner);
    }

    @Override
    public Holder2 read(JsonReader reader, Context2 context) {
        ItemList6 inner = null;

        while (true) {
            switch (reader.selectName(fieldNames)) {
                case 0:
                    Codec<ItemList6> wrapperCodec = Defaults.codecFor(new ObjectCodec(ListWrapperCodec.INSTANCE, false));
                    inner = wrapperCodec.read(reader, context);
                    continue;
                default:
                    // If the member never appeared, inner is still null when the Holder2 is built.
                    return new Holder2(inner);
            }
        }
    }
}
