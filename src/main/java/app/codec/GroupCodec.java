package app.codec;

import java.util.ArrayList;
import java.util.List;

import app.model46.Group;
import app.model46.ItemRecord;
import app.reflect2.ByteCodec;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MaskDecoder;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShiftDecoder;

public final class GroupCodec implements m5.a_2 {
    public static final GroupCodec instance = new GroupCodec();
    public static final List fieldNames = md.c_2.n0(new String[]{"", ""});

    @Override
    public final void d(q5.e_2 writer, m5.l_2 context, Object value) {
        Group record = (Group) value;
        t70.k_2.v0(writer, ByteCodec.decodeString("", (short) (SeedSourceF.nextSeed() ^ 0xffff9532), (short) (SeedSourceF.nextSeed() ^ 0xffffb612)));
        // inline string decoding
        int key = MersenneRandom.nextInt();
        short seed = (short) ((key | 0xfffff164) & (~key | ~-3740));
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int measured = codec.measure(code);
            int sum = seed;
            int carry = seed;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int carry2 = seed;
            while (carry2 != 0) {
                int partial = sum ^ carry2;
                carry2 = (sum & carry2) << 1;
                sum = partial;
            }
            chars[index] = codec.transform(measured - ((sum & index) + (sum | index)));
            index++;
        }
        t70.k_2.v0(context, new String(chars, 0, index));
        short seed2 = (short) (RandomSource2.nextInt() ^ 0xffffa7df);
        int[] chars2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int code = cursor2.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            chars2[index2] = codec.transform(codec.measure(code) - ((seed2 | index2) & (~seed2 | ~index2)));
            index2 = (index2 & 1) + (index2 | 1);
        }
        t70.k_2.v0(record, new String(chars2, 0, index2));
        writer.F(NetProbe.decodeText("", (short) (RandomSource2.nextInt() ^ 0xfffff985)));
        TaggedValueCodec adapter = TaggedValueCodec.INSTANCE;
        m5.b_2.a(m5.b_2.b(new m5.x_2(adapter, false))).b(writer, context, record.entries);
        int key2 = SeedSourceF.nextSeed();
        writer.F(ShiftDecoder.decode("", (short) (~-28739 & key2 | ~key2 & ~0x7042)));
        ActivityDelegate adapter2 = ActivityDelegate.INSTANCE;
        m5.b_2.b(new m5.x_2(adapter2, false)).d(writer, context, record.header);
    }

    @Override
    public final Object e(q5.d_2 reader, m5.l_2 context) {
        // inline string decoding
        int key = RandomSource.nextInt2();
        short seed = (short) (~-5805 & key | ~key & ~0x16ac);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int measured = codec.measure(code);
            int sum = (seed & seed) + (seed | seed);
            int carry = index;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            while (measured != 0) {
                int partial = sum ^ measured;
                measured = (sum & measured) << 1;
                sum = partial;
            }
            chars[index] = codec.transform(sum);
            index++;
        }
        t70.k_2.v0(reader, new String(chars, 0, index));
        short seed2 = (short) (SeedSourceD.nextSeed() ^ 0xffffcae5);
        int key2 = SeedSourceD.nextSeed();
        t70.k_2.v0(context,
                MaskDecoder.decode("", seed2, (short) (~-11659 & key2 | ~key2 & ~0x2d8a)));
        ArrayList entries = null;
        ItemRecord header = null;
        while (true) {
            int fieldName = reader.B(GroupCodec.fieldNames);
            if (fieldName != 0) {
                if (fieldName != 1) {
                    t70.k_2.s0(entries);
                    return new Group(entries, header);
                }
                ActivityDelegate adapter = ActivityDelegate.INSTANCE;
                header = (ItemRecord) m5.b_2.b(new m5.x_2(adapter, false)).e(reader, context);
                continue;
            }
            TaggedValueCodec adapter = TaggedValueCodec.INSTANCE;
            entries = m5.b_2.a(m5.b_2.b(new m5.x_2(adapter, false))).a(reader, context);
        }
    }
}
