/*
 * Converts an InnerHolder holding one Record to and from a JSON object with a single entry. Each
 * direction first passes its arguments through Objects2.expectField, with strings built from seeds
 * and per-index shifts. The Record goes through ProfileAdapter2 wrapped in Options2 with false and
 * then Defaults.option, the same chain on both sides.
 */
package app.codec9;

import java.util.List;

import app.api.Context2;
import app.api.Defaults;
import app.api.Codec;
import app.api.Options2;
import app.coroutine.Lists;
import app.model22.InnerHolder;
import app.model22.Record;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.ByteStreams;
import app.util3.Objects2;
import json.JsonReader;
import json.JsonWriter;

public final class WrapperAdapter2 implements Codec {
    public static final WrapperAdapter2 INSTANCE = new WrapperAdapter2();
    /**
     * Single entry, matched by selectName as index 0 in read.
     */
    public static final List fieldNames = Lists.singletonList("");

    @Override
    public void write(JsonWriter writer, Context2 context, Object value) {
        InnerHolder v = (InnerHolder) value;

        // decode obfuscated string
        int seedA = MersenneRandom.nextInt();
        short shortSeedA = (short) (~-23513 & seedA | ~seedA & ~0x5bd8);
        int[] codePoints0 = new int["".length()];
        CharCursor reader0 = new CharCursor("");
        int k0 = 0;
        while (reader0.hasNext()) {
            int codePoint = reader0.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            // (s | k) & (~s | ~k) equals s ^ k, so each code point drops by shortSeedA XOR its
            // index: seed 6 at k0 = 3 subtracts 5.
            codePoints0[k0] = codec.transform(codec.measure(codePoint) - ((shortSeedA | k0) & (~shortSeedA | ~k0)));
            k0++;
        }
        Objects2.expectField(writer, new String(codePoints0, 0, k0));

        Objects2.expectField(context, NetProbe.decodeText("", (short) (RandomSource2.nextInt() ^ 0xffffe420)));

        int seedC = SeedSourceD.getSeed();
        Objects2.expectField(v, ByteStreams.decodeString("", (short) ((seedC | 0xffff8225) & (~seedC | ~-32219))));

        // decode obfuscated string
        int seedD = SeedSourceF.getSeed();
        short shortSeedD = (short) ((seedD | 0xffff9dc0) & (~seedD | ~-25152));
        int[] codePoints1 = new int["".length()];
        CharCursor reader1 = new CharCursor("");
        int k1 = 0;
        while (reader1.hasNext()) {
            int codePoint = reader1.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            int codePoint1 = codec.measure(codePoint);
            // The carry loop doubles shortSeedD, adding k1 gives diff, and (diff & c) + (diff | c)
            // adds diff to the code point.
            int key = shortSeedD;
            int b = shortSeedD;
            while (b != 0) {
                int sum = key ^ b;
                b = (key & b) << 1;
                key = sum;
            }
            int diff = key + k1;
            codePoints1[k1] = codec.transform((diff & codePoint1) + (diff | codePoint1));
            // Equivalent to k1 + 1.
            k1 = (k1 & 1) + (k1 | 1);
        }
        writer.name(new String(codePoints1, 0, k1));

        ProfileAdapter2 optionKey = ProfileAdapter2.INSTANCE;
        // Written with the same option chain that read uses, so a record written here reads back
        // through ProfileAdapter2.
        Defaults.option(new Options2(optionKey, false)).write(writer, context, v.inner);
    }

    @Override
    public Object read(JsonReader reader, Context2 context) {
        // decode obfuscated string
        int seedA = SeedSourceF.getSeed();
        short shortSeedA = (short) ((seedA | 0xffffb224) & (~seedA | ~-19932));
        int seedB = SeedSourceF.getSeed();
        short shortSeedB = (short) (~-19959 & seedB | ~seedB & ~0x4df6);
        int[] codePoints0 = new int["".length()];
        CharCursor reader0 = new CharCursor("");
        int k0 = 0;
        while (reader0.hasNext()) {
            int codePoint = reader0.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            int codePoint1 = codec.measure(codePoint);
            // shortK = k0 × shortSeedB. The masked expression is shortSeedA XOR shortK, and it is
            // subtracted from the code point.
            int shortK = k0 * shortSeedB;
            codePoints0[k0] = codec.transform(codePoint1 - (~shortSeedA & shortK | ~shortK & shortSeedA));
            k0++;
        }
        Objects2.expectField(reader, new String(codePoints0, 0, k0));

        // decode obfuscated string
        int seedC = RandomSource.nextInt2();
        short shortSeedC = (short) (~-8641 & seedC | ~seedC & ~0x21c0);
        int seedD = RandomSource.nextInt2();
        short shortSeedD = (short) ((seedD | 0xffffda50) & (~seedD | ~-9648));
        int[] codePoints1 = new int["".length()];
        CharCursor reader1 = new CharCursor("");
        int k1 = 0;
        while (reader1.hasNext()) {
            int codePoint = reader1.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            int echo1 = codec.measure(codePoint);
            // The table index wraps by modulo. echo0 starts as k1 × shortSeedD, and the carry loop
            // adds shortSeedC.
            short shortK1 = ShortTable.table[k1 % ShortTable.table.length];
            int echo0 = k1 * shortSeedD;
            int echoKey1 = shortSeedC;
            while (echoKey1 != 0) {
                int echoKey2 = echo0 ^ echoKey1;
                echoKey1 = (echo0 & echoKey1) << 1;
                echo0 = echoKey2;
            }
            // Subtracts the table entry XOR echo0; with entry 1 and echo0 4, the drop is 5.
            codePoints1[k1] = codec.transform(echo1 - (shortK1 ^ echo0));
            k1 = (k1 & 1) + (k1 | 1);
        }
        Objects2.expectField(context, new String(codePoints1, 0, k1));

        Record value0 = null;
        while (true) {
            // Index 0 reads the record and continues the loop. Any other result skips the switch
            // and returns, leaving value0 null if the field never appeared.
            switch (reader.selectName(fieldNames)) {
                case 0: {
                    ProfileAdapter2 optionKey = ProfileAdapter2.INSTANCE;
                    value0 = (Record) Defaults.option(new Options2(optionKey, false)).read(reader, context);
                    continue;
                }
            }
            return new InnerHolder(value0);
        }
    }
}
