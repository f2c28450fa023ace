/*
 * Writes a CardLabel as one named field whose CardText body goes to ShapeCodec, and reads it back
 * by matching keys. On each write the field name comes from LibraryLocator.decryptString, with a
 * key derived from RandomSource2.
 */
package app.codec6;

import java.util.List;

import app.card.CardLabel;
import app.card.CardText;
import app.reflect2.LibraryLocator;
import app.reflect2.RandomSource2;
import app.api.a_2;
import app.api.b_2;
import app.api.l_2;
import app.api.x_2;
import app.coroutine.c_2;
import json.d_2;
import json.e_2;

public final class TaskCodec implements a_2 {

    public static final TaskCodec INSTANCE = new TaskCodec();

    public static final List keys = c_2.m0("");

    @Override
    public void d(e_2 writer, l_2 context, Object value) {
        final CardLabel cardLabel = (CardLabel) value;

        final int seed = RandomSource2.nextInt();
        writer.F(LibraryLocator.decryptString("", (short) ((seed | 0xffffe0e7) & (~seed | ~-7961))));

        b_2.b(new x_2(ShapeCodec.INSTANCE, false)).d(writer, context, cardLabel.body);

    }

    @Override
    public Object e(d_2 reader, l_2 context) {
        CardText body = null;

        while (true) {
            final int i = reader.B(keys);

            // Only index 0 fills body. Any other result returns the CardLabel, with body null if
            // its key was absent.
            if (i == 0) {
                body = (CardText) b_2.b(new x_2(ShapeCodec.INSTANCE, false)).e(reader, context);
            } else {
                return new CardLabel(body);
            }
        }

    }

}
