/*
 * Writes a CardBadge as one named field holding its label, and reads it back by matching keys. The
 * label goes to TaskCodec, which hands its body to ShapeCodec, which hands its value to
 * ValueCodec.
 */
package app.codec6;

import java.util.List;

import app.card.CardBadge;
import app.card.CardLabel;
import app.reflect2.ArchiveUtils;
import app.reflect2.SlotStore;
import app.api.a_2;
import app.api.b_2;
import app.api.l_2;
import app.api.x_2;
import app.coroutine.c_2;
import json.d_2;
import json.e_2;

public final class BatchCodec implements a_2 {

    public static final BatchCodec INSTANCE = new BatchCodec();

    public static final List keys = c_2.m0("");

    @Override
    public void d(e_2 writer, l_2 context, Object value) {

        final CardBadge cardBadge = (CardBadge) value;
        final int firstSeed = SlotStore.getIntHashSeed();
        final int secondSeed = SlotStore.getIntHashSeed();
        // Each short is the seed XOR its constant, because (a|b)&(~a|~b) equals a^b. With a seed
        // of 0 the first short is -20937.
        writer.F(ArchiveUtils.decodeString("", (short) ((firstSeed | 0xffffae37) & (~firstSeed | ~-20937)), (short) ((secondSeed | 0xffffbf6d) & (~secondSeed | ~-16531))));

        b_2.b(new x_2(TaskCodec.INSTANCE, false)).d(writer, context, cardBadge.label);

    }

    @Override
    public Object e(d_2 reader, l_2 context) {

        CardLabel label = null;

        while (true) {
            final int i = reader.B(keys);

            // Index 0 is the label key. Any other result ends the loop and builds the badge, with
            // label left null if that key never appeared.
            if (i == 0) {
                label = (CardLabel) b_2.b(new x_2(TaskCodec.INSTANCE, false)).e(reader, context);
            } else {
                return new CardBadge(label);
            }

        }

    }

}
