package app.codec;

import java.util.List;

import app.codec3.ModeAdapter;
import app.model46.ObjectLabel;
import app.reflect2.ArchiveUtils;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.settings.Mode;

public final class WrapperCodec7 implements m5.a_2 {
    public static final WrapperCodec7 instance = new WrapperCodec7();
    public static final List fieldNames = md.c_2.m0("");

    @Override
    public final void d(q5.e_2 writer, m5.l_2 context, Object value) {
        ObjectLabel label = (ObjectLabel) value;
        // inline string decoding
        int key = MersenneRandom.nextInt();
        short seed = (short) ((key | 0xffff82aa) & (~key | ~-32086));
        int key2 = MersenneRandom.nextInt();
        short step = (short) (~-8897 & key2 | ~key2 & ~0x22c0);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int measured = codec.measure(code);
            short mask = ShortTable.table[index % ShortTable.table.length];
            int scaled = index * step;
            int offset = (scaled & seed) + (scaled | seed);
            chars[index] = codec.transform(measured - (~offset & mask | ~mask & offset));
            int increment = 1;
            while (increment != 0) {
                int next = index ^ increment;
                increment = (index & increment) << 1;
                index = next;
            }
        }
        t70.k_2.v0(writer, new String(chars, 0, index));
        short seed2 = (short) (SeedSourceF.nextSeed() ^ 0xfffffb3b);
        short step2 = (short) (SeedSourceF.nextSeed() ^ 0xffffb78d);
        int[] chars2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int code = cursor2.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int measured = codec.measure(code);
            int scaled = index2 * step2;
            int mixed = (scaled | seed2) & (~scaled | ~seed2);
            chars2[index2] = codec.transform((mixed & measured) + (mixed | measured));
            index2++;
        }
        t70.k_2.v0(context, new String(chars2, 0, index2));
        int key3 = PcgRandom.getInt();
        short seed3 = (short) (~-2211 & key3 | ~key3 & ~0x8a2);
        int[] chars3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int index3 = 0;
        while (cursor3.hasNext()) {
            int code = cursor3.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int measured = codec.measure(code);
            int sum = seed3;
            int carry = seed3;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            chars3[index3] = codec.transform((sum & seed3) + (sum | seed3) + index3 + measured);
            index3 = (index3 & 1) + (index3 | 1);
        }
        t70.k_2.v0(label, new String(chars3, 0, index3));
        short seed4 = (short) (RandomSource.nextInt2() ^ 0xffff8fae);
        int[] chars4 = new int["".length()];
        CharCursor cursor4 = new CharCursor("");
        int index4 = 0;
        while (cursor4.hasNext()) {
            int code = cursor4.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int measured = codec.measure(code);
            short mask = ShortTable.table[index4 % ShortTable.table.length];
            int sum = seed4;
            int carry = seed4;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int mixed = mask ^ sum + index4;
            while (measured != 0) {
                int partial = mixed ^ measured;
                measured = (mixed & measured) << 1;
                mixed = partial;
            }
            chars4[index4] = codec.transform(mixed);
            int increment = 1;
            while (increment != 0) {
                int next = index4 ^ increment;
                increment = (index4 & increment) << 1;
                index4 = next;
            }
        }
        writer.F(new String(chars4, 0, index4));
        m5.b_2.b(ModeAdapter.INSTANCE).d(writer, context, label.value);
    }

    @Override
    public final Object e(q5.d_2 reader, m5.l_2 context) {
        int key = PcgRandom.getInt();
        int key2 = PcgRandom.getInt();
        t70.k_2.v0(reader,
                ArchiveUtils.decodeString("", (short) (~-14767 & key | ~key & ~0x39ae), (short) (~-5756 & key2 | ~key2 & ~0x167b)));
        int key3 = SeedSourceD.nextSeed();
        t70.k_2.v0(context, NetProbe.decodeShifted("", (short) ((key3 | 0xffffb0a9) & (~key3 | ~-20311))));
        Mode mode = null;
        while (reader.B(fieldNames) == 0) {
            mode = (Mode) m5.b_2.b(ModeAdapter.INSTANCE).e(reader, context);
        }
        return new ObjectLabel(mode);
    }
}
