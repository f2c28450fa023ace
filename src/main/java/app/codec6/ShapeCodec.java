/*
 * Writes a CardText as one named field whose CardPrice value is handed to ValueCodec, and reads it
 * back by key. The field name is rebuilt on every write from a key derived from a fresh
 * MersenneRandom value.
 */
package app.codec6;

import java.util.List;

import app.card.CardPrice;
import app.card.CardText;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.api.a_2;
import app.api.b_2;
import app.api.l_2;
import app.api.x_2;
import app.coroutine.c_2;
import json.d_2;
import json.e_2;

public final class ShapeCodec implements a_2 {

    public static final ShapeCodec INSTANCE = new ShapeCodec();

    public static final List keys = c_2.m0("");

    @Override
    public void d(e_2 writer, l_2 context, Object value) {

        final CardText cardText = (CardText) value;

        // the field name is kept encoded and decoded character by character
        final int seed = MersenneRandom.nextInt();
        // By the identity (a|b)&(~a|~b) = a^b, the key is the low 16 bits of the seed XOR 0xa38b.
        final short key = (short) ((seed | 0xffffa38b) & (~seed | ~-23669));
        final int[] codes = new int["".length()];
        final CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            final int ch = cursor.next();
            final CharCodec codec = CharCodec.forChar(ch);
            // Unlike LabelCodec, the shift is the key taken once plus the position, so a key of 10
            // shifts the first three characters by 10, 11 and 12.
            codes[index] = codec.fromCode(codec.toCode(ch) - (key + index));
            index++;
        }
        writer.F(new String(codes, 0, index));

        b_2.b(new x_2(ValueCodec.INSTANCE, false)).d(writer, context, cardText.value);

    }

    @Override
    public Object e(d_2 reader, l_2 context) {

        CardPrice value = null;

        while (true) {
            final int i = reader.B(keys);

            // Any index other than 0 returns a CardText whose value is null when its key never
            // appeared.
            if (i == 0) {
                value = (CardPrice) b_2.b(new x_2(ValueCodec.INSTANCE, false)).e(reader, context);
            } else {
                return new CardText(value);
            }

        }

    }

}
