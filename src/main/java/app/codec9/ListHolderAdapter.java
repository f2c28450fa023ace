/*
 * Converts an ItemList7 to and from a JSON object with one entry holding its items list. Both
 * sides pass their arguments to Objects2.expectField with run-time-built strings before using the
 * stream. Both wrap CardDataCodec in the same chain (Options2 with false, then Defaults.option,
 * Defaults.list and Defaults.option again), so the written and read shapes match.
 */
package app.codec9;

import java.util.List;

import app.api.Context2;
import app.api.Defaults;
import app.api.Codec;
import app.api.Options2;
import app.coroutine.Lists;
import app.model22.ItemList7;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.IntegrityChecker;
import app.reflect2.ReflectiveUtils;
import app.util3.Objects2;
import json.JsonReader;
import json.JsonWriter;

public final class ListHolderAdapter implements Codec {
    /**
     * Shared instance: the class keeps no instance state, so one object serves every call.
     */
    public static final ListHolderAdapter INSTANCE = new ListHolderAdapter();
    /**
     * One entry, so selectName index 0 is the items field.
     */
    public static final List fieldNames = Lists.singletonList("");

    @Override
    public void write(JsonWriter writer, Context2 context, Object value) {
        ItemList7 v = (ItemList7) value;

        // decode obfuscated string
        short shortSeedA = (short) (SeedProvider.getSeedInt() ^ 0x180);
        int[] codePoints1 = new int["".length()];
        CharCursor reader1 = new CharCursor("");
        int k = 0;
        while (reader1.hasNext()) {
            int codePoint = reader1.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            int echo1 = codec.measure(codePoint);
            // key is twice shortSeedA, and the carry loop adds shortSeedA again, giving three
            // times the seed. Each code point then drops by that plus its index.
            int key = (shortSeedA & shortSeedA) + (shortSeedA | shortSeedA);
            int key1 = shortSeedA;
            while (key1 != 0) {
                int key2 = key ^ key1;
                key1 = (key & key1) << 1;
                key = key2;
            }
            codePoints1[k] = codec.transform(echo1 - ((key & k) + (key | k)));
            k = (k & 1) + (k | 1);
        }
        Objects2.expectField(writer, new String(codePoints1, 0, k));

        int seedB = SeedSourceD.getSeed();
        Objects2.expectField(context, ReflectiveUtils.decodeString("", (short) (~-17836 & seedB | ~seedB & ~0x45ab)));

        int seedC = MersenneRandom.nextInt();
        Objects2.expectField(v, NetProbe.decodeText("", (short) ((seedC | 0xffff9db4) & (~seedC | ~-25164))));

        writer.name(ByteStreams.decodeString("", (short) (MersenneRandom.nextInt() ^ 0xffffb0b2)));

        CardDataCodec naturalCodec = CardDataCodec.INSTANCE;

        // Items go through the composed codec, so any change to this chain needs the same change
        // in read.
        Defaults.option(Defaults.list(Defaults.option(new Options2(naturalCodec, false)))).write(writer, context, v.items);
    }

    @Override
    public Object read(JsonReader reader, Context2 context) {
        // decode obfuscated string
        final short shortSeedD = (short) (SeedSourceF.getSeed() ^ 0xfffff0af);
        int[] codePoints1 = new int["".length()];
        CharCursor reader1 = new CharCursor("");
        int k = 0;
        while (reader1.hasNext()) {
            int codePoint = reader1.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            int step1 = codec.measure(codePoint);
            // step2 is twice shortSeedD plus the index, and that sum is added to the code point:
            // seed 3 at k = 1 adds 7.
            int step2 = shortSeedD + shortSeedD;
            step2 = (step2 & k) + (step2 | k);
            codePoints1[k] = codec.transform((step2 & step1) + (step2 | step1));
            k++;
        }
        Objects2.expectField(reader, new String(codePoints1, 0, k));

        int seedA = SeedProvider.getSeedInt();
        int seedB = SeedProvider.getSeedInt();
        Objects2.expectField(context,
                IntegrityChecker.decodeString("", (short) ((seedA | 0x4f98) & (~seedA | ~20376)),
                (short) ((seedB | 0x56dc) & (~seedB | ~22236))));

        List list0 = null;

        LBL_OUTER:
        while (true) {
            // Index 0 reads the list and loops again. Any other result falls out of the switch to
            // the break, so a repeated field keeps the last list and a missing one leaves null.
            switch (reader.selectName(fieldNames)) {
                case 0: {
                    CardDataCodec naturalCodec = CardDataCodec.INSTANCE;

                    list0 = (List) Defaults.option(Defaults.list(Defaults.option(new Options2(naturalCodec, false)))).read(reader, context);
                    continue LBL_OUTER;
                }
            }
            break;
        }
        return new ItemList7(list0);
    }
}
