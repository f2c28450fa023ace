/*
 * Serializes a ValueSextet by writing a name/value pair for each of its six slots that holds a
 * ConstantValue, in the fixed order fallback, first, second, third, fourth, fifth. Slots holding
 * anything else are skipped, so the output has between zero and six entries. Each name is built at
 * run time from a short key taken from one of several seed sources. Some names come from an inline
 * loop that remaps each code point through CharCodec, others from a helper decoder. The value is
 * then written by the codec that Defaults.resolve returns for Defaults.KEY. Decoding is not
 * supported: decode always ends by throwing.
 */
package app.codec3;

import app.api.Codec;
import app.api.ConstantValue;
import app.api.Context2;
import app.api.Defaults;
import app.compose.util2.ComposeUtils;
import app.reflect2.ArchiveUtils;
import app.reflect2.ByteOps;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import app.settings.ValueSextet;
import com.launchdarkly.sdk.android.o0_2;
import json.JsonReader;
import json.JsonWriter;

/**
 * Event sextet adapter.
 */
public final class EventAdapter implements Codec {
    /**
     * Shared instance; the adapter has no fields, so one object can serve every call.
     */
    public static final EventAdapter INSTANCE = new EventAdapter();

    @Override
    public void encode(JsonWriter writer, Context2 context, Object value) {
        // The cast throws ClassCastException if this codec is handed anything other than a
        // ValueSextet.
        ValueSextet set = (ValueSextet) value;

        o0_2 a0 = set.fallback;
        if (a0 instanceof ConstantValue) {
            int seed = SlotStore.getIntHashSeed();
            // Since ~-26031 equals 0x65ae, this is (seed & 0x65ae) | (~seed & ~0x65ae), the
            // bitwise complement of seed XOR 0x65ae, truncated to 16 bits; for seed 0 the key is
            // (short) 0xffff9a51.
            short key = (short) (~-26031 & seed | ~seed & ~0x65ae);
            // decode the field name
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int n = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.toCode(ch);
                // The key is added three times, together with the position n, so the same input
                // character maps differently at different positions.
                codes[n] = codec.fromCode(key + key + key + n + code);
                n++;
            }
            // Only the first n slots are used, matching the number of code points the cursor
            // produced.
            writer.name(new String(codes, 0, n));
            // The name is written before its value because the writer pairs each value with the
            // name written just before it.
            Defaults.resolve(Defaults.KEY).write(writer, context, (ConstantValue) a0);
        }

        o0_2 a1 = set.first;
        if (a1 instanceof ConstantValue) {
            short key = (short) (SeedSourceF.nextSeed() ^ 0xffffc243);
            // decode the field name
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int n = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.toCode(ch);
                // The mask cycles through ShortTable.VALUES by index modulo its length, so names
                // longer than the table reuse masks from its start.
                short mask = ShortTable.VALUES[n % ShortTable.VALUES.length];
                codes[n] = codec.fromCode(((key + key + n) ^ mask) + code);
                n++;
            }
            writer.name(new String(codes, 0, n));
            Defaults.resolve(Defaults.KEY).write(writer, context, (ConstantValue) a1);
        }

        o0_2 a2 = set.second;
        if (a2 instanceof ConstantValue) {
            // Each of the two keys comes from its own RandomSource.nextInt call, made in argument
            // order.
            writer.name(ArchiveUtils.decodeString("", (short) (RandomSource.nextInt() ^ 0xffffb461),
                    (short) (RandomSource.nextInt() ^ 0xffffa79b)));
            Defaults.resolve(Defaults.KEY).write(writer, context, (ConstantValue) a2);
        }

        o0_2 a3 = set.third;
        if (a3 instanceof ConstantValue) {
            writer.name(SignatureUtils.decodeString("", (short) (SeedProvider.getSeedInt() ^ 0x72e5)));
            Defaults.resolve(Defaults.KEY).write(writer, context, (ConstantValue) a3);
        }

        o0_2 a4 = set.fourth;
        if (a4 instanceof ConstantValue) {
            short key = (short) (RandomSource.nextInt() ^ 0xffffddf1);
            // decode the field name
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int n = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.toCode(ch);
                short mask = ShortTable.VALUES[n % ShortTable.VALUES.length];
                // Unlike the loop for the first slot, this loop subtracts the masked key from the
                // code instead of adding it.
                codes[n] = codec.fromCode(code - (mask ^ (key + n)));
                n++;
            }
            writer.name(new String(codes, 0, n));
            Defaults.resolve(Defaults.KEY).write(writer, context, (ConstantValue) a4);
        }

        o0_2 a5 = set.fifth;
        if (a5 instanceof ConstantValue) {
            short k15 = (short) (RandomSource.nextInt() ^ 0xffffcc99);
            // The random value is kept in a local so that both halves of the combining expression
            // use the same number.
            int k16 = RandomSource.nextInt();
            writer.name(NetProbe.decodeShifted("", k15,
                    (short) (~-11870 & k16 | ~k16 & ~0x2e5d)));
            Defaults.resolve(Defaults.KEY).write(writer, context, (ConstantValue) a5);
        }
    }

    @Override
    public Object decode(JsonReader reader, Context2 context) {
        // The helper decoder receives two keys, each from its own SlotStore.getIntHashSeed call.
        String first = ByteOps.decode("", (short) (SlotStore.getIntHashSeed() ^ 0xffff83b9),
                (short) (SlotStore.getIntHashSeed() ^ 0xffffa078));
        // The seed is read once because the combining expression below uses it twice; the second
        // key comes from a fresh nextSeed call.
        int seed = SeedSourceF.nextSeed();
        String second = ByteStreams.decodeStringWithKey("",
                (short) (~-24337 & seed | ~seed & ~0x5f10), (short) (SeedSourceF.nextSeed() ^ 0xffffb9f0));
        int seed2 = MersenneRandom.nextInt();
        short key = (short) (~-28157 & seed2 | ~seed2 & ~0x6dfc);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int n = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            // Each code is reduced by the key plus its position before being mapped back through
            // the same CharCodec.
            codes[n] = codec.fromCode(code - (key + n));
            n++;
        }
        // The three built strings, the reader and the context go to
        // ComposeUtils.checkedStateException, and its result is thrown, so this method never
        // returns a value.
        throw ComposeUtils.checkedStateException(reader, first, context, second, new String(codes, 0, n));
    }
}
