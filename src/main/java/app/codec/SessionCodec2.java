package app.codec;

import java.util.List;

import app.model46.IndexedValue;
import app.reflect2.ArchiveUtils;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.KeyedDecoder;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.SaltedDecoder;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;

public final class SessionCodec2 implements m5.a_2 {
    public static final SessionCodec2 instance = new SessionCodec2();
    public static final List fieldNames = md.c_2.n0(new String[]{"", ""});

    @Override
    public final void d(q5.e_2 writer, m5.l_2 context, Object value) {
        IndexedValue item = (IndexedValue) value;
        t70.k_2.v0(writer,
                ArchiveUtils.decodeString("", (short) (SlotStore.getIntHashSeed() ^ 0xffff90d2),
                (short) (SlotStore.getIntHashSeed() ^ 0xffffb3c3)));
        int key = PcgRandom.getInt();
        t70.k_2.v0(context,
                NetProbe.decodeShifted("",
                (short) ((key | 0xffffaff8) & (~key | ~-20488))));
        int key2 = SlotStore.getIntHashSeed();
        t70.k_2.v0(item, ProbeUtil.decodeString("", (short) (~-29558 & key2 | ~key2 & ~0x7375)));
        int key3 = PcgRandom.getInt();
        int key4 = PcgRandom.getInt();
        writer.F(KeyedDecoder.decode("", (short) ((key3 | 0xffffafca) & (~key3 | ~-20534)),
                (short) ((key4 | 0xffffd04e) & (~key4 | ~-12210))));
        m5.b_2.g.d(writer, context, item.count);
        int key5 = SeedSourceD.nextSeed();
        int key6 = SeedSourceD.nextSeed();
        writer.F(SaltedDecoder.decode("", (short) ((key5 | 0xffffc59b) & (~key5 | ~-14949)), (short) (~-29512 & key6 | ~key6 & ~0x7347)));
        m5.b_2.e.d(writer, context, item.title);
    }

    @Override
    public final Object e(q5.d_2 reader, m5.l_2 context) {
        // inline string decoding
        short seed = (short) (MersenneRandom.nextInt() ^ 0xffff9962);
        short step = (short) (MersenneRandom.nextInt() ^ 0xffffb9e3);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int measured = codec.measure(code);
            short mask = ShortTable.table[index % ShortTable.table.length];
            int sum = seed;
            int carry = seed;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int offset = sum + index * step;
            int mixed = (mask | offset) & (~mask | ~offset);
            chars[index] = codec.transform((mixed & measured) + (mixed | measured));
            int increment = 1;
            while (increment != 0) {
                int next = index ^ increment;
                increment = (index & increment) << 1;
                index = next;
            }
        }
        t70.k_2.v0(reader, new String(chars, 0, index));
        int key = SeedSourceF.nextSeed();
        short seed2 = (short) (~-5400 & key | ~key & ~0x1517);
        int[] chars2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int code = cursor2.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            chars2[index2] = codec.transform(codec.measure(code) - ((seed2 & index2) + (seed2 | index2)));
            int increment = 1;
            while (increment != 0) {
                int next = index2 ^ increment;
                increment = (index2 & increment) << 1;
                index2 = next;
            }
        }
        t70.k_2.v0(context, new String(chars2, 0, index2));
        Integer count = null;
        String title = null;
        while (true) {
            int fieldName = reader.B(SessionCodec2.fieldNames);
            if (fieldName != 0) {
                if (fieldName != 1) {
                    return new IndexedValue(title, count);
                }
                title = (String) m5.b_2.e.e(reader, context);
                continue;
            }
            count = (Integer) m5.b_2.g.e(reader, context);
        }
    }
}
