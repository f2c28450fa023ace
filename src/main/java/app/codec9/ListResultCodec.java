/*
 * Reads and writes an ItemList5 as a JSON object whose single field holds its items. Each element
 * goes through Defaults.elementCodec, wrapped as a list codec. write null-checks writer, context
 * and the value, then emits the field name and the list. read null-checks reader and context, then
 * collects the field's value. Check messages and the field name are computed at run time from seed
 * values. Unlike BooleanResultCodec, read accepts a missing field and builds the ItemList5 with a
 * null list.
 */
package app.codec9;

import app.api.Codec;
import app.api.Context2;
import app.api.Defaults;
import app.coroutine.Lists;
import app.model22.ItemList5;
import app.reflect2.AppBootstrap;
import app.reflect2.BitMixer;
import app.reflect2.ByteStreams;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.util3.Objects2;
import java.util.List;
import json.JsonReader;
import json.JsonWriter;

public final class ListResultCodec implements Codec {
    public static final ListResultCodec INSTANCE = new ListResultCodec();
    public static final List keys = Lists.keysOf("");

    @Override
    public final void write(JsonWriter writer, Context2 context, Object value) {
        ItemList5 itemList5 = (ItemList5) value;
        // Each block decodes an obfuscated string before use.
        {
            int seed = SeedSourceF.getSeedValue();
            // writer's check message comes from one helper call keyed by seed ^ -24562.
            Objects2.checkNotNull(writer, AppBootstrap.decodeShiftedString("", (short) ((seed ^ (-24562)))));
        }
        {
            int seed = MersenneRandom.nextInt();
            short key = (short) ((seed ^ (-5154)));
            int seed2 = MersenneRandom.nextInt();
            short offset = (short) (((seed2 | (-19616)) & (~(seed2 & (-19616)))));
            int[] chars = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int code = cursor.nextChar();
                BitMixer mixer = BitMixer.forCode(code);
                int measured = mixer.measure(code);
                // shift is key + index, so the output is measured - (key + index) - offset.
                int shift = (key & index) + (key | index);
                int reduced = measured - shift;
                chars[index] = mixer.transform(reduced - offset);
                int step = 1;
                while (step != 0) {
                    int partial = index ^ step;
                    step = (index & step) << 1;
                    index = partial;
                }
            }
            Objects2.checkNotNull(context, new String(chars, 0, index));
        }
        {
            int seed = SeedProvider.getSeedInt();
            // key is seed XOR 24963, written in the OR/AND form.
            short key = (short) (((seed | 24963) & (~(seed & 24963))));
            int[] chars = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int code = cursor.nextChar();
                BitMixer mixer = BitMixer.forCode(code);
                int measured = mixer.measure(code);
                // tripled is 3 * key, and shift adds index to it. For example, key 2 and index 1
                // give 7, and the output is measured - 7.
                int tripled = key + key + key;
                int shift = (tripled & index) + (tripled | index);
                chars[index] = mixer.transform(measured - shift);
                index++;
            }
            Objects2.checkNotNull(itemList5, new String(chars, 0, index));
        }
        {
            int seed = PcgRandom.getInt();
            // The field name is keyed by one PcgRandom read XORed with -14918. It has to agree
            // with keys for read to find the field.
            writer.name(ReflectiveUtils.decodeString("", (short) ((seed ^ (-14918)))));
            // items is written with the same wrapped element codec that read uses.
            Defaults.wrap(Defaults.ofType(Defaults.elementCodec)).write(writer, context, itemList5.items);
        }
    }

    @Override
    public final Object read(JsonReader reader, Context2 context) {
        {
            int seed = RandomSource.nextInt2();
            short key = (short) ((seed ^ (-10241)));
            int[] chars = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int code = cursor.nextChar();
                BitMixer mixer = BitMixer.forCode(code);
                int measured = mixer.measure(code);
                // ((~index) & key) | ((~key) & index) equals key XOR index. The measured code is
                // then added to it by carry propagation.
                int sum = ((~index) & key) | ((~key) & index);
                while (measured != 0) {
                    int partial = sum ^ measured;
                    measured = (sum & measured) << 1;
                    sum = partial;
                }
                chars[index] = mixer.transform(sum);
                int step = 1;
                while (step != 0) {
                    int partial = index ^ step;
                    step = (index & step) << 1;
                    index = partial;
                }
            }
            Objects2.checkNotNull(reader, new String(chars, 0, index));
        }
        {
            int seed = RandomSource2.nextInt();
            // context's message comes from ByteStreams.decodeString with the key seed XOR -7210.
            Objects2.checkNotNull(context, ByteStreams.decodeString("", (short) (((seed | (-7210)) & (~(seed & (-7210)))))));
        }
        List list = null;
        // A repeated key keeps the last list read, and any selectName result other than 0 ends the
        // loop. A missing field leaves list null in the returned ItemList5.
        while (reader.selectName(ListResultCodec.keys) == 0) {
            list = (List) Defaults.wrap(Defaults.ofType(Defaults.elementCodec)).read(reader, context);
        }
        return new ItemList5(list);
    }
}
