/*
 * Serializes a ValueTriple to JSON but never reads one back. write passes the writer, the context
 * and the value to Objects2.writeValue with strings built at run time. It then writes up to three
 * named members in a fixed order: first and fallback through the constant wrapper over
 * VALUE_CODEC, and second through the wrapper over OTHER_VALUE_CODEC. Each member is written only
 * when it is a ConstantValue. read computes a key and a message and throws what
 * ComposeUtils.checkedStateException returns.
 */
package app.codec3;

import app.api.Codec;
import app.api.ConstantValue;
import app.api.Context2;
import app.api.Defaults;
import app.compose.util2.ComposeUtils;
import app.reflect2.AppBootstrap;
import app.reflect2.ByteCodec;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.KeySource;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource2;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.settings.ValueTriple;
import app.util3.Objects2;
import com.launchdarkly.sdk.android.o0_2;
import json.JsonReader;
import json.JsonWriter;

public final class EventCodec implements Codec {
    /**
     * Single shared instance; the class keeps no per-call state.
     */
    public static final EventCodec INSTANCE = new EventCodec();

    @Override
    public final void write(JsonWriter jsonWriter, Context2 ctx, Object value) {
        int x = SeedProvider.getSeedInt();
        // ~24894 & x | ~x & 0x613e is x ^ 0x613e, since 24894 is 0x613e.
        short z = (short) (~24894 & x | ~x & 0x613e);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int cur14 = cursor.next();
            CharCodec codec = CharCodec.forCode(cur14);
            int value2 = codec.measure(cur14);
            // shift starts at z and the carry loop adds i, so each code point is lowered by z + i;
            // z 10 and i 3 lower it by 13.
            int shift = z;
            int carry = i;
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            chars[i] = codec.transform(value2 - shift);
            int one = 1;
            while (one != 0) {
                int sum = i ^ one;
                one = (i & one) << 1;
                i = sum;
            }
        }

        Objects2.writeValue(jsonWriter, new String(chars, 0, i));
        int l1 = PcgRandom.getInt();
        Objects2.writeValue(ctx,
                ByteCodec.decodeString("", (short) ((l1 | 0xffff8e8e) & (~l1 | ~-29042)),
                (short) (PcgRandom.getInt() ^ 0xffffb521)));
        int rand = RandomSource2.nextInt();
        short seed = (short) ((rand | 0xffffb94e) & (~rand | ~-18098));
        int[] chars2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int j = 0;
        while (cursor2.hasNext()) {
            int cur12 = cursor2.next();
            CharCodec codec2 = CharCodec.forCode(cur12);
            int measured = codec2.measure(cur12);
            // (seed & seed) + (seed | seed) is 2 * seed, and the loop adds seed again to give 3 *
            // seed; the code point is then lowered by 3 * seed + j.
            int doubled = (seed & seed) + (seed | seed);
            int carry = seed;
            while (carry != 0) {
                int sum = doubled ^ carry;
                carry = (doubled & carry) << 1;
                doubled = sum;
            }
            chars2[j] = codec2.transform(measured - ((doubled & j) + (doubled | j)));
            j++;
        }

        // The cast to ValueTriple happens here, before any member is inspected, so a wrong value
        // type fails early with ClassCastException.
        Objects2.writeValue((ValueTriple) value, new String(chars2, 0, j));
        o0_2 first = ((ValueTriple) value).first;
        // A null first fails instanceof and is skipped, so the output then has no name for it at
        // all.
        if (first instanceof ConstantValue) {
            int bits = SeedProvider.getSeedInt();
            jsonWriter.name(ReflectiveUtils.decodeString("", (short) (~29082 & bits | ~bits & 0x719a)));
            Defaults.constant(Defaults.VALUE_CODEC).write(jsonWriter, ctx, (ConstantValue) first);
        }

        o0_2 fallback = ((ValueTriple) value).fallback;
        if (fallback instanceof ConstantValue) {
            short y = (short) (KeySource.nextInt() ^ 0xffffec9d);
            int[] chars3 = new int["".length()];
            CharCursor cursor3 = new CharCursor("");
            int k = 0;
            while (cursor3.hasNext()) {
                int cur5 = cursor3.next();
                CharCodec codec3 = CharCodec.forCode(cur5);
                int measured = codec3.measure(cur5);
                // (xor & m) + (xor | m) equals xor + m, so each code point is raised by y ^ k.
                int xor = y ^ k;
                chars3[k] = codec3.transform((xor & measured) + (xor | measured));
                int one = 1;
                while (one != 0) {
                    int sum = k ^ one;
                    one = (k & one) << 1;
                    k = sum;
                }
            }

            jsonWriter.name(new String(chars3, 0, k));
            Defaults.constant(Defaults.VALUE_CODEC).write(jsonWriter, ctx, (ConstantValue) fallback);
        }

        o0_2 second = ((ValueTriple) value).second;
        // second uses OTHER_VALUE_CODEC rather than VALUE_CODEC, so its value format can differ
        // from that of first and fallback.
        if (second instanceof ConstantValue) {
            int rand3 = SeedSourceD.getIntD();
            jsonWriter.name(ByteStreams.decodeString("", (short) ((rand3 | 0xffffc4b6) & (~rand3 | ~-15178))));
            Defaults.constant(Defaults.OTHER_VALUE_CODEC).write(jsonWriter, ctx, (ConstantValue) second);
        }
    }

    @Override
    public final Object read(JsonReader jsonReader, Context2 ctx) {
        int x = SeedSourceF.getIntF();
        short s1 = (short) (~-29416 & x | ~x & ~0x72e7);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int cur14 = cursor.next();
            CharCodec codec = CharCodec.forCode(cur14);
            int value2 = codec.measure(cur14);
            // shift is 2 * s1, and the carry loop adds i to it; s1 4 and i 1 give 9.
            int shift = s1 + s1;
            int carry = i;
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            chars[i] = codec.transform(shift + value2);
            // (i & 1) + (i | 1) equals i + 1.
            i = (i & 1) + (i | 1);
        }

        String key = new String(chars, 0, i);
        int l1_2 = SeedSourceF.getIntF();
        short mask = (short) (~-3387 & l1_2 | ~l1_2 & ~0xd3a);
        short step = (short) (SeedSourceF.getIntF() ^ 0xffff8aba);
        int[] chars2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int j = 0;
        while (cursor2.hasNext()) {
            int cur11 = cursor2.next();
            CharCodec codec2 = CharCodec.forCode(cur11);
            int measured = codec2.measure(cur11);
            int product = j * step;
            // ~mask & p | ~p & mask is p ^ mask, so each code point is lowered by (j * step) ^
            // mask; at j 0 that is just mask.
            chars2[j] = codec2.transform(measured - (~mask & product | ~product & mask));
            j = (j & 1) + (j | 1);
        }

        String message = new String(chars2, 0, j);
        short t1 = (short) (SeedSourceF.getIntF() ^ 0xffffe407);
        int t2 = SeedSourceF.getIntF();
        // Always throws: the message and a decodeStringTable result go to checkedStateException
        // along with the reader, key and context.
        throw ComposeUtils.checkedStateException(jsonReader, key, ctx, message,
                AppBootstrap.decodeStringTable("", t1,
                (short) (~-7975 & t2 | ~t2 & ~0x1f26)));
    }
}
