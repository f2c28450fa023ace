/*
 * Encodes a ListDisplay as one JSON member, a nullable list of nullable records written through
 * ValueRecordAdapter, whose name is derived character by character at run time. Read collects that
 * member and wraps whatever it got, null included, in a new ListDisplay.
 */
package app.codec;

import app.api.Codec;
import app.api.Context2;
import app.api.Defaults;
import app.api.Options2;
import app.coroutine.Lists;
import app.model46.ListDisplay;
import java.util.List;
import json.JsonReader;
import json.JsonWriter;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedSourceF;

public final class ListWrapperAdapter2 implements Codec {
    public static final ListWrapperAdapter2 INSTANCE = new ListWrapperAdapter2();
    public static final List KEYS = Lists.singletonList("");

    @Override
    public void write(JsonWriter writer, Context2 context, Object value) {
        ListDisplay listDisplay = (ListDisplay) value;
        // Field name is kept encoded and decoded at runtime
        int seed = SeedSourceF.seed();
        // ~-9015 is 0x2336, so the expression keeps the seed bits that match the mask and flips
        // the others, giving the complement of seed XOR 0x2336 as a short.
        short s = (short) (~-9015 & seed | ~seed & ~0x2336);
        int[] codes = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CharCodec forCode = CharCodec.forCode(nextChar);
            // (s & i) + (s | i) is s + i, so with s = 7 the third character (i = 2) has its
            // measure lowered by 9.
            codes[i] = forCode.transform(forCode.measure(nextChar) - ((s & i) + (s | i)));
            i++;
        }
        writer.name(new String(codes, 0, i));
        ValueRecordAdapter valueRecordAdapter = ValueRecordAdapter.INSTANCE;
        Options2 options = new Options2(valueRecordAdapter, false);
        Defaults.nullable(Defaults.listOf(Defaults.nullable(options))).write(writer, context, listDisplay.items);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object read(JsonReader reader, Context2 context) {
        List list = null;
        // The loop stops at the first name not at index 0, so an absent member leaves list null.
        while (reader.selectName(KEYS) == 0) {
            ValueRecordAdapter valueRecordAdapter = ValueRecordAdapter.INSTANCE;
            Options2 options = new Options2(valueRecordAdapter, false);
            list = (List) Defaults.nullable(Defaults.listOf(Defaults.nullable(options))).read(reader, context);
        }
        return new ListDisplay(list);
    }
}
