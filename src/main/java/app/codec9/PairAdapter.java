/*
 * Converts a TypedValue2 (a required name string and an optional Detail) to and from JSON. write
 * checks its three arguments through Objects2.expectField, using strings rebuilt from seeds,
 * ShortTable entries and index shifts. It then emits name through Defaults.STRING and type through
 * Defaults.option around TokenCodec. read matches keys by position in fieldNames, collects both
 * fields, and passes name to Objects2.requireValue before building the result.
 */
package app.codec9;

import java.util.List;

import app.api.Codec;
import app.api.Context2;
import app.api.Defaults;
import app.codec11.TokenCodec;
import app.coroutine.Lists;
import app.model22.TypedValue2;
import app.model27.Detail;
import app.reflect2.ByteCodec;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;
import app.util3.Objects2;
import json.JsonReader;
import json.JsonWriter;

public final class PairAdapter implements Codec {
    public static final PairAdapter INSTANCE = new PairAdapter();
    /**
     * In read, index 0 is the name field and index 1 the type field.
     */
    public static final List fieldNames = Lists.listOf(new String[]{"", ""});

    @Override
    public void write(JsonWriter writer, Context2 context, Object value) {
        TypedValue2 v = (TypedValue2) value;

        // each block below decodes an obfuscated string one character at a time
        short shortSeedA = (short) (RandomSource.nextInt2() ^ 0xffffde69);
        int[] codePoints0 = new int["".length()];
        CharCursor reader0 = new CharCursor("");
        int k0 = 0;
        while (reader0.hasNext()) {
            int codePoint = reader0.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            int step1 = codec.measure(codePoint);
            // The table is indexed modulo its length, so indexes past its end wrap: with length 4,
            // k0 = 5 uses entry 1.
            short step2 = ShortTable.table[k0 % ShortTable.table.length];
            int key = shortSeedA;
            int b = k0;
            while (b != 0) {
                int sum = key ^ b;
                b = (key & b) << 1;
                key = sum;
            }
            // After the carry loop, key is shortSeedA + k0, and the code point drops by the table
            // entry XOR key.
            codePoints0[k0] = codec.transform(step1 - (step2 ^ key));
            int inc = 1;
            while (inc != 0) {
                int sum = k0 ^ inc;
                inc = (k0 & inc) << 1;
                k0 = sum;
            }
        }
        Objects2.expectField(writer, new String(codePoints0, 0, k0));

        int seedB = PcgRandom.getInt();
        short shortSeedB = (short) ((seedB | 0xffffe16a) & (~seedB | ~-7830));
        int seedC = PcgRandom.getInt();
        short shortSeedC = (short) (~-19613 & seedC | ~seedC & ~0x4c9c);
        int[] codePoints1 = new int["".length()];
        CharCursor reader1 = new CharCursor("");
        int k1 = 0;
        while (reader1.hasNext()) {
            int codePoint = reader1.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            // Subtracts shortSeedB + k1, then adds shortSeedC through carries; 9, 2 and 5 give a
            // net drop of 6.
            int step3 = codec.measure(codePoint) - ((shortSeedB & k1) + (shortSeedB | k1));
            int b = shortSeedC;
            while (b != 0) {
                int sum = step3 ^ b;
                b = (step3 & b) << 1;
                step3 = sum;
            }
            codePoints1[k1] = codec.transform(step3);
            int inc = 1;
            while (inc != 0) {
                int sum = k1 ^ inc;
                inc = (k1 & inc) << 1;
                k1 = sum;
            }
        }
        Objects2.expectField(context, new String(codePoints1, 0, k1));

        int seedD = SeedProvider.getSeedInt();
        // 15328 is 0x3be0, so the masked expression is the seed XOR 0x3be0.
        short shortSeedD = (short) (~15328 & seedD | ~seedD & 0x3be0);
        short shortSeedE = (short) (SeedProvider.getSeedInt() ^ 0x609a);
        int[] codePoints2 = new int["".length()];
        CharCursor reader2 = new CharCursor("");
        int k2 = 0;
        while (reader2.hasNext()) {
            int codePoint = reader2.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            int step1 = codec.measure(codePoint);
            int step2 = shortSeedD + k2;
            // Adds shortSeedD + k2 and subtracts shortSeedE; with 8, index 1 and 4, the code point
            // rises by 5.
            codePoints2[k2] = codec.transform((step2 & step1) + (step2 | step1) - shortSeedE);
            int inc = 1;
            while (inc != 0) {
                int sum = k2 ^ inc;
                inc = (k2 & inc) << 1;
                k2 = sum;
            }
        }
        Objects2.expectField(v, new String(codePoints2, 0, k2));

        short shortSeedF = (short) (PcgRandom.getInt() ^ 0xffff8432);
        int seedG = PcgRandom.getInt();
        short shortSeedG = (short) (~-5970 & seedG | ~seedG & ~0x1751);
        int[] codePoints3 = new int["".length()];
        CharCursor reader3 = new CharCursor("");
        int k3 = 0;
        while (reader3.hasNext()) {
            int codePoint = reader3.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            int codePoint1 = codec.measure(codePoint);
            short shortK1 = ShortTable.table[k3 % ShortTable.table.length];
            int key = shortSeedF;
            int b = shortSeedF;
            while (b != 0) {
                int sum = key ^ b;
                b = (key & b) << 1;
                key = sum;
            }
            // key is twice shortSeedF, and mixed adds k3 × shortSeedG. The next line XORs mixed
            // with the table entry before adding the code point.
            int mixed = key + k3 * shortSeedG;
            codePoints3[k3] = codec.transform((~mixed & shortK1 | ~shortK1 & mixed) + codePoint1);
            int inc = 1;
            while (inc != 0) {
                int sum = k3 ^ inc;
                inc = (k3 & inc) << 1;
                k3 = sum;
            }
        }
        writer.name(new String(codePoints3, 0, k3));

        // name is written bare, while type goes through Defaults.option; read matches this, with
        // only name passed to requireValue.
        Defaults.STRING.write(writer, context, v.name);

        int seedH = SeedSourceD.getSeed();
        short shortSeedH = (short) ((seedH | 0xffffcbb7) & (~seedH | ~-13385));
        int[] codePoints4 = new int["".length()];
        CharCursor reader4 = new CharCursor("");
        int k4 = 0;
        while (reader4.hasNext()) {
            int codePoint = reader4.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            // Subtracts shortSeedH + k4, and k4 then rises by one through (k4 & 1) + (k4 | 1).
            codePoints4[k4] = codec.transform(codec.measure(codePoint) - (shortSeedH + k4));
            k4 = (k4 & 1) + (k4 | 1);
        }
        writer.name(new String(codePoints4, 0, k4));

        TokenCodec tokenAdapter = TokenCodec.INSTANCE;
        Defaults.option(tokenAdapter).write(writer, context, v.type);
    }

    @Override
    public Object read(JsonReader reader, Context2 context) {
        int seedA = RandomSource2.nextInt();
        int seedB = RandomSource2.nextInt();
        Objects2.expectField(reader,
                ByteCodec.decodeString("", (short) ((seedA | 0xffff8875) & (~seedA | ~-30603)),
                (short) ((seedB | 0xffffc371) & (~seedB | ~-15503))));

        int seedC = SeedSourceD.getSeed();
        Objects2.expectField(context, CheckUtils.decodeString("", (short) (~-2487 & seedC | ~seedC & ~0x9b6)));

        String name = null;
        Detail type = null;
        while (true) {
            // break leaves only the switch, so the loop moves on to the next key, and a repeated
            // key overwrites the earlier value.
            switch (reader.selectName(fieldNames)) {
                case 0: {
                    name = (String) Defaults.STRING.read(reader, context);
                    break;
                }
                case 1: {
                    type = (Detail) Defaults.option(TokenCodec.INSTANCE).read(reader, context);
                    break;
                }
                default: {
                    // Any index other than 0 or 1 ends the read; type may still be null here.
                    Objects2.requireValue(name);
                    return new TypedValue2(name, type);
                }
            }
        }
    }
}
