/*
 * Converts a Triplet of three Double values to and from JSON. Both directions first pass their
 * arguments to Objects2.expectField, each with a string built at run time from seeds and
 * per-character shifts, and only then use the stream. readTriplet matches keys by their position
 * in fieldNames. write emits low, mid and high, each under its own name and each through
 * Defaults.DOUBLE. The class initializer fills fieldNames before either static method can run.
 */
package app.codec9;

import java.util.List;

import app.api.Context2;
import app.api.Defaults;
import app.api.Codec;
import app.api.DoubleCodec;
import app.coroutine.Lists;
import app.model22.Triplet;
import app.reflect2.ArchiveUtils;
import app.reflect2.ByteOps;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.KeySource;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SignatureUtils;
import app.util3.Objects2;
import json.JsonReader;
import json.JsonWriter;

public abstract class DoubleTripleAdapter implements Codec {
    /**
     * Three names in selectName order: index 0 fills the first Double of the Triplet, index 1 the
     * second and index 2 the third. The list is assigned only in the static block.
     */
    public static final List fieldNames;

    /**
     * Reads fields until selectName yields an index outside 0–2, then builds the Triplet. Absent
     * fields stay null, and a repeated field keeps its last value.
     */
    public static Triplet readTriplet(JsonReader reader, Context2 context) {
        // Each seed is XORed with a 16-bit constant and cut to a short, giving the two keys for
        // ArchiveUtils.decodeString. (s | C) & (~s | ~C) equals s ^ C, and 0xfffff0ef is -3857.
        int seedA = MersenneRandom.nextInt();
        int seedB = MersenneRandom.nextInt();
        Objects2.expectField(reader,
                ArchiveUtils.decodeString("", (short) ((seedA | 0xfffff0ef) & (~seedA | ~-3857)),
                (short) ((seedB | 0xffffb0a6) & (~seedB | ~-20314))));

        // decode obfuscated string
        int seedE = RandomSource.nextInt2();
        // The (short) cast keeps only the low 16 bits, with sign, so a key can be negative: a low
        // half of 0xABCD gives -21555.
        short shortSeedE = (short) ((seedE | 0xffff8517) & (~seedE | ~-31465));
        // The buffer is sized by the source string's length. k0 counts the code points stored, and
        // only the first k0 slots become the string.
        int[] codePoints0 = new int["".length()];
        CharCursor reader0 = new CharCursor("");
        int k0 = 0;
        while (reader0.hasNext()) {
            int codePoint = reader0.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            int echo0 = codec.measure(codePoint);
            int echoKey = shortSeedE;
            int echoKey1 = shortSeedE;
            // Carry loop: XOR adds without carry, AND shifted left is the carry, and it repeats
            // until no carry is left. So echoKey ends as shortSeedE + shortSeedE; 3 + 3 goes 0
            // with carry 6, then 6 with carry 0.
            while (echoKey1 != 0) {
                int echoKey2 = echoKey ^ echoKey1;
                echoKey1 = (echoKey & echoKey1) << 1;
                echoKey = echoKey2;
            }
            // Each code point drops by twice the key plus its index, so with key 5 the code point
            // at k0 = 2 drops by 12 before transform.
            codePoints0[k0] = codec.transform(echo0 - (echoKey + k0));
            int inc = 1;
            // The same carry loop with inc = 1 adds one. For k0 = 3: 3^1 = 2 carry 2, 2^2 = 0
            // carry 4, 0^4 = 4 carry 0, ending at 4.
            while (inc != 0) {
                int sum = k0 ^ inc;
                inc = (k0 & inc) << 1;
                k0 = sum;
            }
        }
        // String(int[], int, int) throws IllegalArgumentException if any stored value is not a
        // valid code point.
        Objects2.expectField(context, new String(codePoints0, 0, k0));

        Double a0 = null;
        Double b0 = null;
        Double c0 = null;

        // After each known field, the labeled continue goes back to the outer loop. The inner loop
        // never repeats by itself, since every case either continues LBL_OUTER or returns.
        LBL_OUTER:
        while (true) {
            while (true) {
                switch (reader.selectName(fieldNames)) {
                    case 0: {
                        a0 = (Double) Defaults.DOUBLE.read(reader, context);
                        continue LBL_OUTER;
                    }
                    case 1: {
                        b0 = (Double) Defaults.DOUBLE.read(reader, context);
                        continue LBL_OUTER;
                    }
                    case 2: {
                        c0 = (Double) Defaults.DOUBLE.read(reader, context);
                        continue LBL_OUTER;
                    }
                    default: {
                        // Any index other than 0, 1 or 2 ends the read. No field is checked here,
                        // so the Triplet can hold nulls.
                        return new Triplet(a0, b0, c0);
                    }
                }
            }
        }
    }

    /**
     * Passes writer, context and value through Objects2.expectField, then writes three name/value
     * pairs in the fixed order low, mid, high.
     */
    public static void write(JsonWriter writer, Context2 context, Triplet v) {
        Objects2.expectField(writer, ProbeUtil.decodeString("", (short) (KeySource.getSeed() ^ 0xffffcf9a)));

        // decode obfuscated string
        int seedA = SeedSourceD.getSeed();
        // ~-6522 is 0x1979, and (0x1979 & s) | (~s & ~0x1979) is ~(s ^ 0x1979), the inverted XOR,
        // cut to a short.
        short shortSeedA = (short) (~-6522 & seedA | ~seedA & ~0x1979);
        int seedB = SeedSourceD.getSeed();
        short shortSeedB = (short) ((seedB | 0xffff9a23) & (~seedB | ~-26077));
        int[] codePoints1 = new int["".length()];
        CharCursor reader1 = new CharCursor("");
        int k1 = 0;
        while (reader1.hasNext()) {
            int codePoint = reader1.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            // (a & b) + (a | b) equals a + b, so this subtracts shortSeedA + k1. The carry loop
            // below then adds shortSeedB, giving measure - shortSeedA - k1 + shortSeedB.
            int diff = codec.measure(codePoint) - ((shortSeedA & k1) + (shortSeedA | k1));
            int b = shortSeedB;
            while (b != 0) {
                int sum = diff ^ b;
                b = (diff & b) << 1;
                diff = sum;
            }
            codePoints1[k1] = codec.transform(diff);
            int inc = 1;
            while (inc != 0) {
                int sum = k1 ^ inc;
                inc = (k1 & inc) << 1;
                k1 = sum;
            }
        }
        Objects2.expectField(context, new String(codePoints1, 0, k1));

        Objects2.expectField(v, SignatureUtils.decodeString("", (short) (RandomSource.nextInt2() ^ 0xfffff6a6),
                (short) (RandomSource.nextInt2() ^ 0xffffec7f)));

        int seedC = PcgRandom.getInt();
        int seedD = PcgRandom.getInt();
        // Each name is written right before its value, so the writer gets pairs in order. low goes
        // under the name from ByteStreams.decodeStringWithKey.
        writer.name(ByteStreams.decodeStringWithKey("", (short) ((seedC | 0xffff8547) & (~seedC | ~-31417)),
                (short) (~-10712 & seedD | ~seedD & ~0x29d7)));
        DoubleCodec doubleAdapter = Defaults.DOUBLE;
        doubleAdapter.write(writer, context, v.low);

        // decode obfuscated string
        int seedE = RandomSource.nextInt2();
        // ~-24792 is 0x60d7, so this is the inverted XOR of the seed with 0x60d7.
        short shortSeedE = (short) (~-24792 & seedE | ~seedE & ~0x60d7);
        int[] codePoints2 = new int["".length()];
        CharCursor reader2 = new CharCursor("");
        int k2 = 0;
        while (reader2.hasNext()) {
            int codePoint = reader2.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            int codePoint1 = codec.measure(codePoint);
            int key = shortSeedE;
            int b = k2;
            // Carry addition of the index makes key = shortSeedE + k2, so each later code point
            // drops by one more: key 10 at k2 = 3 subtracts 13.
            while (b != 0) {
                int sum = key ^ b;
                b = (key & b) << 1;
                key = sum;
            }
            codePoints2[k2] = codec.transform(codePoint1 - key);
            int inc = 1;
            while (inc != 0) {
                int sum = k2 ^ inc;
                inc = (k2 & inc) << 1;
                k2 = sum;
            }
        }
        // mid goes under this name. doubleAdapter is reused rather than fetched again.
        writer.name(new String(codePoints2, 0, k2));
        doubleAdapter.write(writer, context, v.mid);

        // decode obfuscated string
        short shortSeedF = (short) (MersenneRandom.nextInt() ^ 0xffffe4b1);
        int seedG = MersenneRandom.nextInt();
        short shortSeedG = (short) (~-30857 & seedG | ~seedG & ~0x7888);
        int[] codePoints3 = new int["".length()];
        CharCursor reader3 = new CharCursor("");
        int k3 = 0;
        while (reader3.hasNext()) {
            int codePoint = reader3.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            int codePoint1 = codec.measure(codePoint);
            int key = shortSeedF;
            int b = k3;
            while (b != 0) {
                int sum = key ^ b;
                b = (key & b) << 1;
                key = sum;
            }
            // Subtracts shortSeedF + k3 and then shortSeedG; with 7, 2 and 4 the code point drops
            // by 13.
            codePoints3[k3] = codec.transform(codePoint1 - key - shortSeedG);
            int inc = 1;
            while (inc != 0) {
                int sum = k3 ^ inc;
                inc = (k3 & inc) << 1;
                k3 = sum;
            }
        }
        // high is written last, under the third built name.
        writer.name(new String(codePoints3, 0, k3));
        doubleAdapter.write(writer, context, v.high);
    }

    static {
        // decode obfuscated string
        short shortSeedA = (short) (SeedProvider.getSeedInt() ^ 0x5596);
        // The static setup builds the third list entry first, into thirdKey, then the first entry,
        // and only then assembles fieldNames. So build order and list order differ.
        short shortSeedB = (short) (SeedProvider.getSeedInt() ^ 0x57ce);
        int[] codePoints0 = new int["".length()];
        CharCursor reader0 = new CharCursor("");
        int k0 = 0;
        while (reader0.hasNext()) {
            int codePoint = reader0.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            int codePoint1 = codec.measure(codePoint);
            // mixed = k0 × shortSeedB. The expression below is shortSeedA ^ mixed, and it is added
            // to the measured code point, not subtracted.
            int mixed = k0 * shortSeedB;
            codePoints0[k0] = codec.transform((~shortSeedA & mixed | ~mixed & shortSeedA) + codePoint1);
            // (k0 & 1) + (k0 | 1) equals k0 + 1; for k0 = 2 it is 0 + 3.
            k0 = (k0 & 1) + (k0 | 1);
        }
        final String thirdKey = new String(codePoints0, 0, k0);

        // decode obfuscated string
        int seedC = RandomSource2.nextInt();
        short shortSeedC = (short) ((seedC | 0xffffc57e) & (~seedC | ~-14978));
        int[] codePoints1 = new int["".length()];
        CharCursor reader1 = new CharCursor("");
        int k1 = 0;
        while (reader1.hasNext()) {
            int codePoint = reader1.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            int codePoint1 = codec.measure(codePoint);
            // (c & c) + (c | c) is c + c, and the carry loop adds c once more, so key is three
            // times shortSeedC: 4 gives 12.
            int key = (shortSeedC & shortSeedC) + (shortSeedC | shortSeedC);
            int b = shortSeedC;
            while (b != 0) {
                int sum = key ^ b;
                b = (key & b) << 1;
                key = sum;
            }
            // Adds key + k1 to each code point; with key 12, the code point at k1 = 1 rises by 13.
            codePoints1[k1] = codec.transform((key & k1) + (key | k1) + codePoint1);
            k1++;
        }
        // This order fixes the case indexes in readTriplet: the string just built, then
        // ByteOps.decodeString's result, then thirdKey.
        fieldNames = Lists.listOf(new String[]{new String(codePoints1, 0, k1),
                ByteOps.decodeString("", (short) (MersenneRandom.nextInt() ^ 0xffffac1d)), thirdKey});
    }
}
