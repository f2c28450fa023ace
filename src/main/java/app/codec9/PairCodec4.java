/*
 * Writes and reads a NamedValue made of a String label and a SampleRecord. d rebuilds a name
 * string for app.profile2.F, writes the label through b_2.a, then delegates the record to
 * RecordCodec5.writeRecord. e reads the label in a loop governed by app.billing.state.B, calls
 * app.billing.state.C, then reads the record through RecordCodec5.readRecord, so label and record
 * keep the same order on both sides.
 */
package app.codec9;

import java.util.List;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedSourceD;
import app.api.a_2;
import app.api.b_2;
import app.api.l_2;
import app.coroutine.c_2;
import app.model22.NamedValue;
import app.model22.SampleRecord;
import json.d_2;
import json.e_2;
import app.util3.k_2;

public final class PairCodec4 implements a_2 {

    public static final PairCodec4 INSTANCE = new PairCodec4();
    public static final List END_MARKERS = c_2.m0("");

    @Override
    public final void d(e_2 jw, l_2 ctx, Object raw) {
        NamedValue v = (NamedValue) raw;
        // decode the field name
        short key = (short) (SeedSourceD.next() ^ 0xFFFF854A);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int n = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // The shift is twice key plus the index, with no separate offset; for key 5 the
            // character at index 2 moves back by 12.
            chars[n] = codec.fromValue(codec.toValue(ch) - (key + key + n));
            n++;
        }
        app.profile2.F(new String(chars, 0, n));
        b_2.a.d(jw, ctx, v.label);
        List recordNames = RecordCodec5.END_MARKERS;
        RecordCodec5.writeRecord(jw, ctx, v.value);
    }

    @Override
    public final Object e(d_2 jr, l_2 ctx) {
        String label = null;
        while (app.billing.state.B(PairCodec4.END_MARKERS) == 0) {
            label = (String) b_2.a.e(jr, ctx);
        }
        // C is called after the label loop ends and before the record is read, matching the
        // label-then-record order that d writes.
        app.billing.state.C();
        SampleRecord value = RecordCodec5.readRecord(jr, ctx);
        // label is null here if the loop body never ran.
        k_2.s0(label);
        return new NamedValue(label, value);
    }
}
