/*
 * Writes and reads a ValueHolder2 whose value is a ListingHolder handled by ListingCodec wrapped
 * in an x_2 with false, then b_2.b. d passes a string from RecordSerializer.decodeChars to
 * app.profile2.F before writing. e loops on app.billing.state.B and wraps the last value read.
 */
package app.codec9;

import java.util.List;

import decoder.RecordSerializer;
import app.reflect2.SeedSourceF;
import app.api.a_2;
import app.api.b_2;
import app.api.l_2;
import app.api.x_2;
import app.coroutine.c_2;
import app.model22.ListingHolder;
import app.model22.ValueHolder2;
import json.d_2;
import json.e_2;

public final class OptionalWrapperCodec implements a_2 {

    public static final OptionalWrapperCodec INSTANCE = new OptionalWrapperCodec();
    public static final List END_MARKERS = c_2.m0("");

    @Override
    public final void d(e_2 jw, l_2 ctx, Object raw) {
        ValueHolder2 v = (ValueHolder2) raw;
        // SeedSourceF.next() runs twice: first for key, then inline for the last decodeChars
        // argument, so evaluation order decides which value each gets.
        short key = (short) (SeedSourceF.next() ^ 0xFFFFDF59);
        app.profile2.F(RecordSerializer.decodeChars("", key, (short) (SeedSourceF.next() ^ 0xFFFFA5EA)));
        ListingCodec c = ListingCodec.INSTANCE;
        b_2.b(new x_2(c, false)).d(jw, ctx, v.value);
    }

    @Override
    public final Object e(d_2 jr, l_2 ctx) {
        // Null if the loop never runs, and overwritten on each pass.
        ListingHolder inner = null;
        while (app.billing.state.B(OptionalWrapperCodec.END_MARKERS) == 0) {
            ListingCodec c = ListingCodec.INSTANCE;
            inner = (ListingHolder) b_2.b(new x_2(c, false)).e(jr, ctx);
        }
        return new ValueHolder2(inner);
    }
}
