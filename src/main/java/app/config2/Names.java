package app.config2;

import app.reflect2.AppBootstrap;
import app.reflect2.ByteCodec;
import app.reflect2.ByteOps;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;

/**
 * Identifiers decoded from obfuscated string constants at class initialization.
 */
public abstract class Names {

    public static final Identifier primary;
    public static final Identifier secondary;
    public static final Identifier tertiary;
    public static final Identifier quaternary;
    public static final Identifier quinary;
    public static final Identifier senary;
    public static final Identifier septenary;

    static {
        int rk0 = RandomSource2.nextInt();
        short key = (short) (~-11938 & rk0 | ~rk0 & ~0x2ea1);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int n = 0;
        while (cursor.hasNext()) {
            int cp = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(cp);
            int width = codec.measure(cp);
            short tableKey = ShortTable.table[n % ShortTable.table.length];
            int mix = (key & n) + (key | n);
            codes[n] = codec.transform(width - ((tableKey | mix) & (~tableKey | ~mix)));
            // increments n by one via carry propagation
            int carry = 1;
            while (carry != 0) {
                int sum = n ^ carry;
                carry = (n & carry) << 1;
                n = sum;
            }
        }
        primary = Identifier.parse(new String(codes, 0, n));

        short k1 = (short) (PcgRandom.getInt() ^ 0xffffaa5a);
        int rk1 = PcgRandom.getInt();
        short k2 = (short) ((rk1 | 0xffff8fa1) & (~rk1 | ~-28767));
        int[] skipped = new int["".length()];
        CharCursor c2 = new CharCursor("");
        int j = 0;
        while (c2.hasNext()) {
            int cp = c2.nextChar();
            CharCodec codec = CharCodec.forCode(cp);
            int shift = codec.measure(cp) - ((k1 & j) + (k1 | j));
            skipped[j] = codec.transform((shift & k2) + (shift | k2));
            j = (j & 1) + (j | 1);
        }
        Identifier.parse(new String(skipped, 0, j));

        int rk2 = SlotStore.getIntHashSeed();
        int rk3 = SlotStore.getIntHashSeed();
        secondary = Identifier.of(ByteOps.decodeChars("", (short) ((rk2 | 0xffff94b4) & (~rk2 | ~-27468)),
                (short) (~-27282 & rk3 | ~rk3 & ~0x6a91)));

        short k4 = (short) (RandomSource.nextInt2() ^ 0xffffed68);
        int rk5 = RandomSource.nextInt2();
        short k5 = (short) ((rk5 | 0xffffe4fc) & (~rk5 | ~-6916));
        int[] tertiarySeed = new int["".length()];
        CharCursor c4 = new CharCursor("");
        int q = 0;
        while (c4.hasNext()) {
            int cp = c4.nextChar();
            CharCodec codec = CharCodec.forCode(cp);
            int width = codec.measure(cp);
            short tableKey = ShortTable.table[q % ShortTable.table.length];
            int doubled = k4 + k4;
            int step = q * k5;
            int offset = (doubled & step) + (doubled | step);
            int mix = (tableKey | offset) & (~tableKey | ~offset);
            tertiarySeed[q] = codec.transform((mix & width) + (mix | width));
            int carry = 1;
            while (carry != 0) {
                int sum = q ^ carry;
                carry = (q & carry) << 1;
                q = sum;
            }
        }
        tertiary = Identifier.of(new String(tertiarySeed, 0, q));

        int rk6 = RandomSource.nextInt2();
        Identifier.parse(AppBootstrap.decode("", (short) (~-32646 & rk6 | ~rk6 & ~0x7f85)));

        int k7 = PcgRandom.getInt();
        Identifier.parse(ByteCodec.decodeInt("", (short) ((k7 | 0xffffe080) & (~k7 | ~-8064)),
                (short) (PcgRandom.getInt() ^ 0xffff9028)));

        int rk10 = SeedSourceD.getSeed();
        short k10 = (short) ((rk10 | 0xfffffb60) & (~rk10 | ~-1184));
        int[] chars10 = new int["".length()];
        CharCursor cur10 = new CharCursor("");
        int idx10 = 0;
        while (cur10.hasNext()) {
            int cp = cur10.nextChar();
            CharCodec codec = CharCodec.forCode(cp);
            int width = codec.measure(cp);
            int tripled = (k10 & k10) + (k10 | k10) + k10;
            chars10[idx10] = codec.transform(width - ((tripled & idx10) + (tripled | idx10)));
            idx10 = (idx10 & 1) + (idx10 | 1);
        }
        Identifier.parse(new String(chars10, 0, idx10));

        short k11 = (short) (PcgRandom.getInt() ^ 0xffff9ffb);
        int[] chars11 = new int["".length()];
        CharCursor cur11 = new CharCursor("");
        int idx11 = 0;
        while (cur11.hasNext()) {
            int cp = cur11.nextChar();
            CharCodec codec = CharCodec.forCode(cp);
            chars11[idx11] = codec.transform(codec.measure(cp) - (k11 ^ idx11));
            int carry = 1;
            while (carry != 0) {
                int sum = idx11 ^ carry;
                carry = (idx11 & carry) << 1;
                idx11 = sum;
            }
        }
        quaternary = Identifier.parse(new String(chars11, 0, idx11));

        int rk12 = SlotStore.getIntHashSeed();
        short key12 = (short) (~-26086 & rk12 | ~rk12 & ~0x65e5);
        int[] chars12 = new int["".length()];
        CharCursor cur12 = new CharCursor("");
        int idx12 = 0;
        while (cur12.hasNext()) {
            int cp = cur12.nextChar();
            CharCodec codec = CharCodec.forCode(cp);
            int width = codec.measure(cp);
            int sum = (key12 | idx12) & (~key12 | ~idx12);
            // adds width to sum via carry propagation
            while (width != 0) {
                int partial = sum ^ width;
                width = (sum & width) << 1;
                sum = partial;
            }
            chars12[idx12] = codec.transform(sum);
            idx12++;
        }
        quinary = Identifier.parse(new String(chars12, 0, idx12));

        int rk13 = SeedProvider.getSeedInt();
        short k13 = (short) (~15582 & rk13 | ~rk13 & 0x3cde);
        int[] chars13 = new int["".length()];
        CharCursor cur13 = new CharCursor("");
        int idx13 = 0;
        while (cur13.hasNext()) {
            int cp = cur13.nextChar();
            CharCodec codec = CharCodec.forCode(cp);
            int width = codec.measure(cp);
            int sum = (k13 & idx13) + (k13 | idx13);
            while (width != 0) {
                int partial = sum ^ width;
                width = (sum & width) << 1;
                sum = partial;
            }
            chars13[idx13] = codec.transform(sum);
            int carry = 1;
            while (carry != 0) {
                int next = idx13 ^ carry;
                carry = (idx13 & carry) << 1;
                idx13 = next;
            }
        }
        Identifier.parse(new String(chars13, 0, idx13));

        int rk14 = SeedProvider.getSeedInt();
        short key14 = (short) (~32110 & rk14 | ~rk14 & 0x7d6e);
        int[] chars14 = new int["".length()];
        CharCursor cur14 = new CharCursor("");
        int idx14 = 0;
        while (cur14.hasNext()) {
            int cp = cur14.nextChar();
            CharCodec codec = CharCodec.forCode(cp);
            int width = codec.measure(cp);
            int doubled = key14;
            int carry = key14;
            while (carry != 0) {
                int partial = doubled ^ carry;
                carry = (doubled & carry) << 1;
                doubled = partial;
            }
            int offset = (doubled & idx14) + (doubled | idx14);
            chars14[idx14] = codec.transform((offset & width) + (offset | width));
            idx14++;
        }
        Identifier.parse(new String(chars14, 0, idx14));

        int rk15 = SeedProvider.getSeedInt();
        short k15 = (short) ((rk15 | 0x3636) & (~rk15 | ~13878));
        short k16 = (short) (SeedProvider.getSeedInt() ^ 0x4c74);
        int[] chars15 = new int["".length()];
        CharCursor cur15 = new CharCursor("");
        int idx15 = 0;
        while (cur15.hasNext()) {
            int cp = cur15.nextChar();
            CharCodec codec = CharCodec.forCode(cp);
            int width = codec.measure(cp);
            int step = idx15 * k16;
            chars15[idx15] = codec.transform(width - (~k15 & step | ~step & k15));
            int carry = 1;
            while (carry != 0) {
                int next = idx15 ^ carry;
                carry = (idx15 & carry) << 1;
                idx15 = next;
            }
        }
        senary = Identifier.parse(new String(chars15, 0, idx15));

        Identifier.parse(AppBootstrap.decodeWithKeys("", (short) (SeedSourceD.getSeed() ^ 0xffffb983),
                (short) (SeedSourceD.getSeed() ^ 0xffffeb10)));

        septenary = Identifier.parse(SignatureUtils.decodeString("", (short) (MersenneRandom.nextInt() ^ 0xffff9658),
                (short) (MersenneRandom.nextInt() ^ 0xffff9475)));

        int rk20 = SeedSourceD.getSeed();
        short key20 = (short) (~-6534 & rk20 | ~rk20 & ~0x1985);
        int[] chars21 = new int["".length()];
        CharCursor cur21 = new CharCursor("");
        int idx21 = 0;
        while (cur21.hasNext()) {
            int cp = cur21.nextChar();
            CharCodec codec = CharCodec.forCode(cp);
            int width = codec.measure(cp);
            int sum = key20 + key20;
            int carry = key20;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int addend = idx21;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            chars21[idx21] = codec.transform((sum & width) + (sum | width));
            int step = 1;
            while (step != 0) {
                int next = idx21 ^ step;
                step = (idx21 & step) << 1;
                idx21 = next;
            }
        }
        Identifier.parse(new String(chars21, 0, idx21));

        int rk22 = SeedProvider.getSeedInt();
        Identifier.parse(CheckUtils.decodeString("", (short) (~31070 & rk22 | ~rk22 & 0x795e)));

        short k27 = (short) (RandomSource2.nextInt() ^ 0xffffc9f9);
        int rk27 = RandomSource2.nextInt();
        short key27 = (short) ((rk27 | 0xffffce0e) & (~rk27 | ~-12786));
        int[] chars27 = new int["".length()];
        CharCursor cur27 = new CharCursor("");
        int idx27 = 0;
        while (cur27.hasNext()) {
            int cp = cur27.nextChar();
            CharCodec codec = CharCodec.forCode(cp);
            int sum = (k27 & idx27) + (k27 | idx27) + codec.measure(cp);
            int carry = key27;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            chars27[idx27] = codec.transform(sum);
            idx27 = (idx27 & 1) + (idx27 | 1);
        }
        Identifier.parse(new String(chars27, 0, idx27));
    }
}
