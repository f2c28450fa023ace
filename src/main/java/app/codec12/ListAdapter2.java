package app.codec12;

import java.util.List;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.HashSource;

import app.session14.ItemList;

import app.api.a_2;
import app.api.b_2;
import app.api.l_2;
import app.api.x_2;

import json.d_2;
import json.e_2;

public final class ListAdapter2 implements a_2 {
    public static final ListAdapter2 instance = new ListAdapter2();
    public static final List FIELD_NAMES = md.c_2.m0("");

    @Override
    public final Object e(final d_2 reader, final l_2 context) {
        List items = null;
        while(reader.B(FIELD_NAMES) == 0) {
            items = (List)b_2.b(b_2.a(b_2.b(new x_2(RecordAdapter.instance, false)))).e(reader, context);
        }
        return new ItemList(items);
    }

    @Override
    public final void d(final e_2 writer, final l_2 context, final Object value) {
        final ItemList list = (ItemList) value;
        int baseSeed = HashSource.seed();
        int baseKey = (~baseSeed & (-11806)) | (baseSeed & (~(-11806)));
        short base = (short)baseKey;
        int offsetSeed = HashSource.seed();
        int offsetKey = (~offsetSeed & (-8640)) | (offsetSeed & (~(-8640)));
        short offset = (short)offsetKey;
        String encoded = "";
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor(encoded);
        int length = 0;
        // decode the field name character by character
        while(cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            chars[length] = codec.transform(codec.measure(code) - (base + length) - offset);
            int carry = 1;
            while(carry != 0) {
                int previous = length;
                length = previous ^ carry;
                carry = (previous & carry) << 1;
            }
        }
        String itemsName = new String(chars, 0, length);
        writer.F(itemsName);
        b_2.b(b_2.a(b_2.b(new x_2(RecordAdapter.instance, false)))).d(writer, context, list.items);
    }
}
