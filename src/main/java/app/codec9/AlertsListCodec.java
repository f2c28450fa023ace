/*
 * Serializes and deserializes a ListWrapper as a JSON object with one field holding its items,
 * with each element handled by TransactionAdapter. write null-checks its three inputs, then emits
 * the field name and the list. read null-checks reader and context, then scans for the known key.
 * The check messages and the written field name are computed at run time from seed values and
 * per-character arithmetic rather than stored as plain text. INSTANCE is the shared codec.
 */
package app.codec9;

import app.api.Codec;
import app.api.Context2;
import app.api.Defaults;
import app.api.Options2;
import app.coroutine.Lists;
import app.model22.ListWrapper;
import app.reflect2.BitMixer;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.IntegrityChecker;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.util3.Objects2;
import java.util.List;
import json.JsonReader;
import json.JsonWriter;

public final class AlertsListCodec implements Codec {
    public static final AlertsListCodec INSTANCE = new AlertsListCodec();
    /**
     * read treats a selectName result of 0 against this list as a match on its first entry.
     */
    public static final List keys = Lists.keysOf("");

    @Override
    public final void write(JsonWriter writer, Context2 context, Object value) {
        ListWrapper listWrapper = (ListWrapper) value;
        // Each block decodes an obfuscated string before use.
        {
            int seed = SeedSourceD.getSeedValue();
            // (seed | k) & ~(seed & k) equals seed ^ k. The key is therefore the seed XORed with
            // the constant and truncated to 16 bits.
            short key = (short) (((seed | (-20528)) & (~(seed & (-20528)))));
            // There is one output slot per source character. index ends as the number of
            // characters written, and that count bounds the String built below.
            int[] chars = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int code = cursor.nextChar();
                BitMixer mixer = BitMixer.forCode(code);
                int measured = mixer.measure(code);
                int sum = key;
                int carry = key;
                // Both carry loops add by XOR and shifted AND until no carry remains, so sum
                // becomes key + key + index. For example, 5 + 3 steps as partial 6 carry 2, then 4
                // carry 4, then 0 carry 8, then 8 carry 0, giving 8.
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                carry = index;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // The measured code is added the same way, and transform turns the total into the
                // output character.
                while (measured != 0) {
                    int partial = sum ^ measured;
                    measured = (sum & measured) << 1;
                    sum = partial;
                }
                chars[index] = mixer.transform(sum);
                index++;
            }
            Objects2.checkNotNull(writer, new String(chars, 0, index));
        }
        {
            int seed = SeedProvider.getSeedInt();
            // Both keys are XOR-derived from separate getSeedInt calls: the first with 31662, the
            // second with 0xff.
            Objects2.checkNotNull(context, IntegrityChecker.decodeString("", (short) (((seed | 31662) & (~(seed & 31662)))), (short) (SeedProvider.getSeedInt() ^ 0xff)));
        }
        {
            int seed = SeedSourceF.getSeedValue();
            // offset and factor come from two separate seed reads, each XORed with its own
            // constant.
            short offset = (short) (((seed | (-7390)) & (~(seed & (-7390)))));
            int seed2 = SeedSourceF.getSeedValue();
            short factor = (short) (((seed2 | (-13868)) & (~(seed2 & (-13868)))));
            int[] chars = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int code = cursor.nextChar();
                BitMixer mixer = BitMixer.forCode(code);
                int measured = mixer.measure(code);
                short mask = ShortTable.table[index % ShortTable.table.length];
                int scaled = index * factor;
                // (a & b) + (a | b) equals a + b, so shift is index * factor + offset. mixed is
                // mask XOR shift, where mask cycles through ShortTable by index modulo its length.
                int shift = (scaled & offset) + (scaled | offset);
                int mixed = ((mask & (~shift)) | ((~mask) & shift));
                // The output character is the measured code minus that mix.
                chars[index] = mixer.transform(measured - mixed);
                int step = 1;
                // This adds 1 by carry propagation. With index 3 the steps are partial 2 carry 2,
                // then partial 0 carry 4, then 4 carry 0, so index becomes 4.
                while (step != 0) {
                    int partial = index ^ step;
                    step = (index & step) << 1;
                    index = partial;
                }
            }
            Objects2.checkNotNull(listWrapper, new String(chars, 0, index));
        }
        {
            int seed = PcgRandom.getInt();
            short key = (short) (((seed | (-6702)) & (~(seed & (-6702)))));
            int seed2 = PcgRandom.getInt();
            // The field name comes from two seed-derived keys. It has to match the entry in keys
            // for read to find the field again.
            writer.name(CheckUtils.decodeWithKeys("", (short) key, (short) (seed2 ^ 44145)));
            // items is written through a list codec built over TransactionAdapter, with the same
            // Options2 flag and double wrap that read uses. Both directions therefore use an
            // equivalent codec.
            Defaults.wrap(Defaults.ofType(Defaults.wrap(new Options2(TransactionAdapter.INSTANCE, false)))).write(writer, context, listWrapper.items);
        }
    }

    @Override
    public final Object read(JsonReader reader, Context2 context) {
        {
            int seed = SeedSourceF.getSeedValue();
            // key is seed ^ constant. sum starts as 2 * key because (k & k) + (k | k) = k + k.
            short key = (short) (((seed | (-14340)) & (~(seed & (-14340)))));
            int[] chars = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int code = cursor.nextChar();
                BitMixer mixer = BitMixer.forCode(code);
                int measured = mixer.measure(code);
                int sum = (key & key) + (key | key);
                int carry = key;
                // Adding key again makes sum 3 * key. index and then the measured code are added
                // after that.
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                int total = (sum & index) + (sum | index);
                while (measured != 0) {
                    int partial = total ^ measured;
                    measured = (total & measured) << 1;
                    total = partial;
                }
                chars[index] = mixer.transform(total);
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
            int seed = RandomSource.nextInt2();
            // Here the key is a plain XOR. mixed is mask XOR (2 * key + index), and the output is
            // measured + mixed.
            short key = (short) ((seed ^ (-6993)));
            int[] chars = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int code = cursor.nextChar();
                BitMixer mixer = BitMixer.forCode(code);
                int measured = mixer.measure(code);
                short mask = ShortTable.table[index % ShortTable.table.length];
                int shift = key + key + index;
                int mixed = ((~shift) & mask) | ((~mask) & shift);
                chars[index] = mixer.transform((mixed & measured) + (mixed | measured));
                index++;
            }
            Objects2.checkNotNull(context, new String(chars, 0, index));
        }
        // If the key never appears, list stays null and the wrapper is built with a null list.
        List list = null;
        // Each time selectName returns 0, the value is read and replaces the previous one, so a
        // repeated key keeps its last value. Any other result ends the loop.
        while (reader.selectName(AlertsListCodec.keys) == 0) {
            list = (List) Defaults.wrap(Defaults.ofType(Defaults.wrap(new Options2(TransactionAdapter.INSTANCE, false)))).read(reader, context);
        }
        return new ListWrapper(list);
    }
}
