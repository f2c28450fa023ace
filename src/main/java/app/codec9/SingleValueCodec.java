package app.codec9;

import java.util.List;

import app.model22.ItemList4;
import app.model22.WrappedItemList;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedSourceD;

public final class SingleValueCodec implements m5.a_2 {

    public static final SingleValueCodec INSTANCE = new SingleValueCodec();

    public static final List tags = md.c_2.m0("");

    @Override
    public final void d(q5.e_2 writer, m5.l_2 context, Object o) {
        WrappedItemList v = (WrappedItemList) o;

        // Decodes the field name written before the list.
        int seed = SeedSourceD.getSeedValue();
        short key = (short) (~-4305 & seed | ~seed & ~0x10d0);
        short offset = (short) (SeedSourceD.getSeedValue() ^ 0xffffcbde);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec mapper = CharCodec.forCodePoint(codePoint);
            int value = mapper.decode(codePoint);
            int shift = key;
            int carry = index;
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            chars[index] = mapper.encode(value - shift - offset);
            index = (index & 1) + (index | 1);
        }
        writer.F(new String(chars, 0, index));

        ListItemCodec listItemCodec = ListItemCodec.INSTANCE;
        m5.b_2.b(new m5.x_2(listItemCodec, false)).d(writer, context, v.list);
    }

    @Override
    public final Object e(q5.d_2 reader, m5.l_2 context) {
        ItemList4 list = null;

        while (true) {
            int controlSelector = reader.B(SingleValueCodec.tags);
            if (controlSelector != 0) {
                break;
            }
            ListItemCodec lic = ListItemCodec.INSTANCE;
            list = (ItemList4) m5.b_2.b(new m5.x_2(lic, false)).e(reader, context);
        }

        return new WrappedItemList(list);
    }
}
