/*
 * Writes a CardTitle as a single named string field whose text goes through b_2.a, and reads it
 * back by key. The field name is rebuilt on every write from a key derived from a fresh PcgRandom
 * value.
 */
package app.codec6;

import java.util.List;

import app.card.CardTitle;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.api.a_2;
import app.api.b_2;
import app.api.l_2;
import app.coroutine.c_2;
import json.d_2;
import json.e_2;
import app.util3.k_2;

public final class LabelCodec implements a_2 {

    public static final LabelCodec INSTANCE = new LabelCodec();

    public static final List keys = c_2.m0("");

    @Override
    public void d(e_2 writer, l_2 context, Object value) {

        final CardTitle cardTitle = (CardTitle) value;

        // the field name is kept encoded and decoded character by character
        final int seed = PcgRandom.getInt();
        final short key = (short) ((seed | 0xffffd0ee) & (~seed | ~-12050));
        final int[] codes = new int["".length()];
        final CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            final int ch = cursor.next();
            final CharCodec codec = CharCodec.forChar(ch);
            // Each character is shifted down by twice the key plus its position, so with a key of
            // 5 the character at index 3 moves down by 13.
            codes[index] = codec.fromCode(codec.toCode(ch) - (key + key + index));
            index++;
        }
        // Only the first index entries become the string, since the array has one slot per char of
        // the source.
        writer.F(new String(codes, 0, index));

        b_2.a.d(writer, context, cardTitle.text);

    }

    @Override
    public Object e(d_2 reader, l_2 context) {

        String text = null;

        while (true) {
            final int i = reader.B(keys);

            // Only index 0 fills text. Any other result passes text to k_2.s0 and then builds the
            // CardTitle.
            if (i == 0) {
                text = (String) b_2.a.e(reader, context);
            } else {
                k_2.s0(text);
                return new CardTitle(text);
            }

        }

    }

}
