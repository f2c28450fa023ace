/*
 * Maps a Category to and from its string code in JSON. write emits the code as a bare string
 * value. read builds two strings by shifting code points with keys from NonceSource and
 * SaltSource, then passes them with the reader to ComposeUtils.getCheckedName to get the incoming
 * text. It then looks that text up among the Category constants and falls back to Category.DEFAULT
 * instead of failing.
 */
package app.codec11;

import app.api.Codec;
import app.api.Context2;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import cipher.NonceSource;
import cipher.SaltSource;
import app.reflect2.ShortTable;
import app.compose.util2.ComposeUtils;
import json.JsonReader;
import json.JsonWriter;
import app.model27.Category;
import runtime.Checks;

public final class KindSerializer implements Codec {
    public static final KindSerializer INSTANCE = new KindSerializer();

    @Override
    public void write(JsonWriter writer, Context2 context, Object obj) {
        // The cast requires a Category, and its code field is the only data written.
        Category kind = (Category) obj;
        writer.stringValue(kind.code);
    }

    @Override
    public Object read(JsonReader jsonReader, Context2 context) {
        short key = (short) (NonceSource.get() ^ 0xffff87d6);
        short offset = (short) (NonceSource.get() ^ 0xffffc888);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int c = cursor.next();
            CharCodec codec = CharCodec.of(c);
            // Each code point is shifted by key plus position minus offset.
            chars[index] = codec.encode(key + index + codec.decode(c) - offset);
            index++;
        }
        String fieldName = new String(chars, 0, index);
        short salt = (short) (SaltSource.get() ^ 0xffffa7cb);
        short step = (short) (SaltSource.get() ^ 0xffffddc8);
        int[] chars2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int c = cursor2.next();
            CharCodec codec = CharCodec.of(c);
            int decoded = codec.decode(c);
            short mask = ShortTable.values[index2 % ShortTable.values.length];
            // The second string adds ((2 × salt + position × step) XOR a ShortTable mask cycled by
            // position) to each code point.
            chars2[index2] = codec.encode(((salt + salt + index2 * step) ^ mask) + decoded);
            index2++;
        }
        String checkedName = ComposeUtils.getCheckedName(jsonReader, fieldName, context, new String(chars2, 0, index2));
        Category category;
        // Linear scan in declaration order with Checks.areEqual; if two constants share a code,
        // the first one wins.
        Category[] values = Category.values();
        int length = values.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                category = null;
                break;
            }
            Category category2 = values[i];
            String code = category2.code;
            if (Checks.areEqual(code, checkedName)) {
                category = category2;
                break;
            }
            i++;
        }
        Category category3 = category;
        // Text that matches no constant yields Category.DEFAULT, so this method never returns
        // null.
        return category3 == null ? Category.DEFAULT : category3;
    }
}
