package app.codec;

import java.util.List;

import app.model46.MixedValue;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.OffsetDecoder;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;

public final class MetricRecordCodec implements m5.a_2 {
    public static final MetricRecordCodec instance = new MetricRecordCodec();
    public static final List fieldNames = md.c_2.n0(new String[]{"", "", "", ""});

    @Override
    public final void d(q5.e_2 writer, m5.l_2 context, Object value) {
        MixedValue record = (MixedValue) value;
        // inline string decoding
        short seed = (short) (PcgRandom.getInt() ^ 0xffffb9aa);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int measured = codec.measure(code);
            short mask = ShortTable.table[index % ShortTable.table.length];
            int offset = seed + index;
            chars[index] = codec.transform(measured - (~offset & mask | ~mask & offset));
            index = (index & 1) + (index | 1);
        }
        t70.k_2.v0(writer, new String(chars, 0, index));
        int key = MersenneRandom.nextInt();
        short seed2 = (short) ((key | 0xffffacd8) & (~key | ~-21288));
        int key2 = MersenneRandom.nextInt();
        short step2 = (short) (~-14961 & key2 | ~key2 & ~0x3a70);
        int[] chars2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int code = cursor2.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int sum = codec.measure(code) - (seed2 + index2);
            int carry = step2;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            chars2[index2] = codec.transform(sum);
            int increment = 1;
            while (increment != 0) {
                int next = index2 ^ increment;
                increment = (index2 & increment) << 1;
                index2 = next;
            }
        }
        t70.k_2.v0(context, new String(chars2, 0, index2));
        int key3 = RandomSource2.nextInt();
        short seed3 = (short) ((key3 | 0xffffdd5f) & (~key3 | ~-8865));
        int key4 = RandomSource2.nextInt();
        short step3 = (short) (~-28287 & key4 | ~key4 & ~0x6e7e);
        int[] chars3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int index3 = 0;
        while (cursor3.hasNext()) {
            int code = cursor3.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int measured = codec.measure(code);
            int offset = (seed3 & index3) + (seed3 | index3);
            chars3[index3] = codec.transform((offset & measured) + (offset | measured) - step3);
            index3++;
        }
        t70.k_2.v0(record, new String(chars3, 0, index3));
        short seed4 = (short) (MersenneRandom.nextInt() ^ 0xffff9997);
        int key5 = MersenneRandom.nextInt();
        short step4 = (short) ((key5 | 0xffffd23c) & (~key5 | ~-11716));
        int[] chars4 = new int["".length()];
        CharCursor cursor4 = new CharCursor("");
        int index4 = 0;
        while (cursor4.hasNext()) {
            int code = cursor4.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int measured = codec.measure(code);
            short mask = ShortTable.table[index4 % ShortTable.table.length];
            int doubled = (seed4 & seed4) + (seed4 | seed4);
            int scaled = index4 * step4;
            int offset = (doubled & scaled) + (doubled | scaled);
            int mixed = ~offset & mask | ~mask & offset;
            chars4[index4] = codec.transform((mixed & measured) + (mixed | measured));
            int increment = 1;
            while (increment != 0) {
                int next = index4 ^ increment;
                increment = (index4 & increment) << 1;
                index4 = next;
            }
        }
        writer.F(new String(chars4, 0, index4));
        m5.b_2.f.d(writer, context, record.weight);
        int key6 = SeedSourceF.nextSeed();
        short seed5 = (short) ((key6 | 0xffff8beb) & (~key6 | ~-29717));
        int[] chars5 = new int["".length()];
        CharCursor cursor5 = new CharCursor("");
        int index5 = 0;
        while (cursor5.hasNext()) {
            int code = cursor5.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            chars5[index5] = codec.transform(codec.measure(code) - ((seed5 & index5) + (seed5 | index5)));
            index5++;
        }
        writer.F(new String(chars5, 0, index5));
        m5.w_2 stringAdapter = m5.b_2.e;
        stringAdapter.d(writer, context, record.first);
        int key7 = SeedSourceF.nextSeed();
        short seed6 = (short) ((key7 | 0xffffe9a5) & (~key7 | ~-5723));
        int key8 = SeedSourceF.nextSeed();
        short step6 = (short) (~-9067 & key8 | ~key8 & ~0x236a);
        int[] chars6 = new int["".length()];
        CharCursor cursor6 = new CharCursor("");
        int index6 = 0;
        while (cursor6.hasNext()) {
            int code = cursor6.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            chars6[index6] = codec.transform(codec.measure(code) - ((seed6 & index6) + (seed6 | index6)) - step6);
            index6++;
        }
        writer.F(new String(chars6, 0, index6));
        stringAdapter.d(writer, context, record.second);
        int key9 = RandomSource.nextInt2();
        writer.F(OffsetDecoder.decode("", (short) ((key9 | 0xfffff89a) & (~key9 | ~-1894))));
        stringAdapter.d(writer, context, record.third);
    }

    @Override
    public final Object e(q5.d_2 reader, m5.l_2 context) {
        int key = PcgRandom.getInt();
        t70.k_2.v0(reader, ReflectiveUtils.decodeString("", (short) (~-8096 & key | ~key & ~0x1f9f)));
        t70.k_2.v0(context,
                NetProbe.decodeText("", (short) (PcgRandom.getInt() ^ 0xffff950b)));
        Double weight = null;
        String first = null;
        String second = null;
        String third = null;
        while (true) {
            int fieldName = reader.B(fieldNames);
            if (fieldName != 0) {
                if (fieldName != 1) {
                    if (fieldName != 2) {
                        if (fieldName != 3) {
                            return new MixedValue(weight, first, second, third);
                        }
                        third = (String) m5.b_2.e.e(reader, context);
                        continue;
                    }
                    second = (String) m5.b_2.e.e(reader, context);
                    continue;
                }
                first = (String) m5.b_2.e.e(reader, context);
                continue;
            }
            weight = (Double) m5.b_2.f.e(reader, context);
        }
    }
}
