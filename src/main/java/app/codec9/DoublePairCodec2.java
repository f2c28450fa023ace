package app.codec9;

import java.util.List;

import app.model22.Range;
import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;

public abstract class DoublePairCodec2 implements m5.a_2 {
    public static final List names;

    static {
        // Decodes the two response names at class load.
        int seed = SlotStore.getIntHashSeed();
        short key = (short) ((seed | 0xffff8a56) & (~seed | ~-30122));
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec mapper = CharCodec.forCodePoint(codePoint);
            int value = mapper.decode(codePoint);
            int doubled = (key & key) + (key | key);
            int shift = (doubled & key) + (doubled | key);
            chars[index] = mapper.encode((shift & index) + (shift | index) + value);
            index++;
        }
        String first = new String(chars, 0, index);

        int seed2 = SlotStore.getIntHashSeed();
        short key2 = (short) (~-19792 & seed2 | ~seed2 & ~0x4d4f);
        int[] chars2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int codePoint = cursor2.next();
            CharCodec mapper = CharCodec.forCodePoint(codePoint);
            int value = mapper.decode(codePoint);
            short mask = ShortTable.table[index2 % ShortTable.table.length];
            int shift = key2;
            int carry = key2;
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            int offset = shift + index2;
            chars2[index2] = mapper.encode((~offset & mask | ~mask & offset) + value);
            index2 = (index2 & 1) + (index2 | 1);
        }

        names = md.c_2.n0(new String[]{first, new String(chars2, 0, index2)});
    }

    public static Range readPair(q5.d_2 reader, m5.l_2 context) {
        Double lower = null;
        Double upper = null;

        while (true) {
            int controlSelector = reader.B(names);
            boolean quit = false;
            switch (controlSelector) {
                case 0: {
                    lower = (Double) m5.b_2.f.e(reader, context);
                    break;
                }
                case 1: {
                    upper = (Double) m5.b_2.f.e(reader, context);
                    break;
                }
                default: {
                    quit = true;
                    break;
                }
            }
            if (quit) {
                break;
            }
        }
        return new Range(lower, upper);
    }

    public static void writePair(q5.e_2 writer, m5.l_2 wtr, Range pair) {
        // Decodes the name of the first field.
        int seed = SeedSourceD.getSeedValue();
        short key = (short) ((seed | 0xffffaf41) & (~seed | ~-20671));
        short step = (short) (SeedSourceD.getSeedValue() ^ 0xfffff942);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec mapper = CharCodec.forCodePoint(codePoint);
            int value = mapper.decode(codePoint);
            short mask = ShortTable.table[index % ShortTable.table.length];
            int shift = (key & key) + (key | key) + index * step;
            int sum = ~shift & mask | ~mask & shift;
            while (value != 0) {
                int next = sum ^ value;
                value = (sum & value) << 1;
                sum = next;
            }
            chars[index] = mapper.encode(sum);
            index++;
        }
        writer.F(new String(chars, 0, index));

        m5.w_2 double9 = m5.b_2.f;
        double9.d(writer, wtr, pair.lower);

        writer.F(AppBootstrap.decode("", (short) (RandomSource2.nextInt() ^ 0xffff83f1)));

        double9.d(writer, wtr, pair.upper);
    }

}
