/*
 * Converts a TripleValue to and from three strings, all handled by the shared m5.b_2.e converter.
 * d writes first, second and third in that order, calling app.flow17.F before each with keys from
 * SaltSeed or ShiftSeed. e dispatches on B's index against the three-entry KEYS list until an
 * index outside 0 to 2 appears.
 */
package app.codec;

import java.util.List;

import app.model46.TripleValue;
import app.reflect2.LabelDecoder;
import app.reflect2.NameDecoder;
import app.reflect2.SaltSeed;
import app.reflect2.ShiftSeed;
import app.reflect2.TokenDecoder;

public final class TripleAdapter implements m5.a_2 {
    public static final TripleAdapter INSTANCE = new TripleAdapter();

    public static final List KEYS = md.c_2.n0(new String[]{"", "", ""});

    @Override
    public void d(final q5.e_2 w, final m5.l_2 ctx, final Object value) {
        TripleValue v = (TripleValue) value;
        int firstSeed = SaltSeed.value();
        int secondSeed = SaltSeed.value();
        // Each key takes its own SaltSeed read; the first reduces to firstSeed ^ -26762.
        app.flow17.F(NameDecoder.decodeWithKeys("", (short) (~-26762 & firstSeed | ~firstSeed & ~0x6889),
                (short) (~-24215 & secondSeed | ~secondSeed & ~0x5e96)));
        final m5.w_2 c = m5.b_2.e;
        c.d(w, ctx, v.first);
        app.flow17.F(LabelDecoder.decode("", (short) (ShiftSeed.value() ^ 0xffffde31)));
        c.d(w, ctx, v.second);
        int thirdSeed = SaltSeed.value();
        // The key simplifies to thirdSeed ^ 0xfffff42e, from a third SaltSeed read taken after two
        // fields are written.
        app.flow17.F(TokenDecoder.decode("", (short) ((thirdSeed | 0xfffff42e) & (~thirdSeed | ~-3026))));
        c.d(w, ctx, v.third);
    }

    @Override
    public Object e(final q5.d_2 r, final m5.l_2 ctx) {
        String first = null;
        String second = null;
        String third = null;
        // A repeated index overwrites the earlier string, and any field never reached stays null
        // in the returned TripleValue.
        while (true) {
            int idx = app.state11.B(TripleAdapter.KEYS);
            if (idx == 0) {
                first = (String) m5.b_2.e.e(r, ctx);
            } else if (idx == 1) {
                second = (String) m5.b_2.e.e(r, ctx);
            } else if (idx == 2) {
                third = (String) m5.b_2.e.e(r, ctx);
            } else {
                return new TripleValue(first, second, third);
            }
        }
    }
}
