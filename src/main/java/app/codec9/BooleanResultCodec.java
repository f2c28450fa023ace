/*
 * Converts a FlagHolder to and from a JSON object with one boolean field, read and written through
 * Defaults.booleanCodec. Both methods first null-check their arguments using messages computed at
 * run time from seed values, then handle the single field. write also emits a field name computed
 * the same way. read requires the field to be present: if it is absent, the Boolean stays null and
 * is passed to checkNotNull before any FlagHolder is made.
 */
package app.codec9;

import app.api.Codec;
import app.api.Context2;
import app.api.Defaults;
import app.coroutine.Lists;
import app.model22.FlagHolder;
import app.reflect2.BitMixer;
import app.reflect2.CharCursor;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import app.util3.Objects2;
import java.util.List;
import json.JsonReader;
import json.JsonWriter;

public final class BooleanResultCodec implements Codec {
    public static final BooleanResultCodec INSTANCE = new BooleanResultCodec();
    public static final List keys = Lists.keysOf("");

    @Override
    public final void write(JsonWriter writer, Context2 context, Object value) {
        FlagHolder flagHolder = (FlagHolder) value;
        // Each block decodes an obfuscated string before use.
        {
            int seed = PcgRandom.getInt();
            // Both keys are the seed XORed with a constant, taken from two separate getInt calls.
            short key = (short) (((seed | (-3625)) & (~(seed & (-3625)))));
            int seed2 = PcgRandom.getInt();
            short offset = (short) (((seed2 | (-2784)) & (~(seed2 & (-2784)))));
            int[] chars = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int code = cursor.nextChar();
                BitMixer mixer = BitMixer.forCode(code);
                int measured = mixer.measure(code);
                int sum = key;
                int carry = index;
                // Carry addition gives sum = key + index. shifted then adds measured and offset;
                // for example, key 10, index 2, measured 100 and offset 5 give 117.
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                int shifted = sum + measured + offset;
                chars[index] = mixer.transform(shifted);
                // (index & 1) + (index | 1) equals index + 1. For index 4 it is 0 + 5 = 5.
                index = (index & 1) + (index | 1);
            }
            Objects2.checkNotNull(writer, new String(chars, 0, index));
        }
        {
            int seed = SeedProvider.getSeedInt();
            // The message for context comes from NetProbe.decodeShifted with one XOR-derived key.
            Objects2.checkNotNull(context, NetProbe.decodeShifted("", (short) ((seed | 23238) & (~(seed & 23238)))));
        }
        {
            int seed = SeedProvider.getSeedInt();
            short key = (short) (((seed | 8520) & (~(seed & 8520))));
            int[] chars = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int code = cursor.nextChar();
                BitMixer mixer = BitMixer.forCode(code);
                int measured = mixer.measure(code);
                short mask = ShortTable.table[index % ShortTable.table.length];
                // mixed is mask XOR (key + index), with mask cycling through ShortTable by index
                // modulo its length. The output is measured minus mixed.
                int shift = key + index;
                int mixed = ((shift & (~mask)) | ((~shift) & mask));
                chars[index] = mixer.transform(measured - mixed);
                index = index + 1;
            }
            Objects2.checkNotNull(flagHolder, new String(chars, 0, index));
        }
        {
            int seed = SlotStore.getIntHashSeed();
            // Two getIntHashSeed reads give the two keys: the first is XORed with -22776 through
            // the OR/AND form, the second directly with 52530.
            writer.name(SignatureUtils.decodeWith("", (short) (((seed | (-22776)) & (~(seed & (-22776))))), (short) (SlotStore.getIntHashSeed() ^ 52530)));
            // enabled is written through the same boolean codec that read uses.
            Defaults.booleanCodec.write(writer, context, flagHolder.enabled);
        }
    }

    @Override
    public final Object read(JsonReader reader, Context2 context) {
        {
            int seed = RandomSource2.nextInt();
            short key = (short) (((seed | (-21256)) & (~(seed & (-21256)))));
            int seed2 = RandomSource2.nextInt();
            short offset = (short) (((seed2 | (-26608)) & (~(seed2 & (-26608)))));
            int[] chars = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int code = cursor.nextChar();
                BitMixer mixer = BitMixer.forCode(code);
                int measured = mixer.measure(code);
                int sum = key;
                int carry = index;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // After this loop, sum is key + index + measured. offset is subtracted before
                // transform.
                while (measured != 0) {
                    int partial = sum ^ measured;
                    measured = (sum & measured) << 1;
                    sum = partial;
                }
                chars[index] = mixer.transform(sum - offset);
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
            int seed = SlotStore.getIntHashSeed();
            short key = (short) (((seed | (-18236)) & (~(seed & (-18236)))));
            int seed2 = SlotStore.getIntHashSeed();
            short factor = (short) (((seed2 | (-30883)) & (~(seed2 & (-30883)))));
            int[] chars = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int code = cursor.nextChar();
                BitMixer mixer = BitMixer.forCode(code);
                int measured = mixer.measure(code);
                short mask = ShortTable.table[index % ShortTable.table.length];
                // doubled is 2 * key, and shift is 2 * key + index * factor. For example, key 3,
                // factor 4 and index 2 give 6 + 8 = 14, which is XORed with the table entry and
                // then added to measured.
                int doubled = (key & key) + (key | key);
                int scaled = index * factor;
                int shift = (doubled & scaled) + (doubled | scaled);
                int mixed = ((shift & (~mask)) | ((~shift) & mask));
                chars[index] = mixer.transform((mixed & measured) + (mixed | measured));
                index = (index & 1) + (index | 1);
            }
            Objects2.checkNotNull(context, new String(chars, 0, index));
        }
        Boolean bool = null;
        // A repeated key overwrites bool with the last value read. The loop stops on the first
        // selectName result other than 0.
        while (reader.selectName(BooleanResultCodec.keys) == 0) {
            bool = (Boolean) Defaults.booleanCodec.read(reader, context);
        }
        // A missing field leaves bool null, so this check is reached with null instead of a
        // FlagHolder being built around it.
        Objects2.checkNotNull(bool);
        return new FlagHolder(bool);
    }
}
