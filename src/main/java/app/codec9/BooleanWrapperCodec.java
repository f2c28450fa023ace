/*
 * Writes a FlagHolder2 through an e_2 writer and reads one back from a d_2 reader. d builds a name
 * string by shifting each code point of a character sequence, passes it to app.profile2.F, then
 * hands the Boolean flag to b_2.h. e keeps reading Booleans through b_2.h until
 * app.billing.state.B returns nonzero for END_MARKERS, then wraps the result.
 */
package app.codec9;

import java.util.List;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SlotStore;
import app.api.a_2;
import app.api.b_2;
import app.api.l_2;
import app.coroutine.c_2;
import app.model22.FlagHolder2;
import json.d_2;
import json.e_2;

public final class BooleanWrapperCodec implements a_2 {

    public static final BooleanWrapperCodec INSTANCE = new BooleanWrapperCodec();
    public static final List END_MARKERS = c_2.m0("");

    @Override
    public final void d(e_2 jw, l_2 ctx, Object raw) {
        FlagHolder2 v = (FlagHolder2) raw;
        // decode the field name
        short key = (short) (SlotStore.getIntHashSeed() ^ 0xFFFFF892);
        short offset = (short) (SlotStore.getIntHashSeed() ^ 0xFFFFE0EB);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int n = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Each code point is shifted back by key + n + offset, so the shift grows by one per
            // position; for key 3 and offset 2, the character at index 1 moves back by 6.
            chars[n] = codec.fromValue(codec.toValue(ch) - (key + n) - offset);
            n++;
        }
        app.profile2.F(new String(chars, 0, n));
        b_2.h.d(jw, ctx, v.flag);
    }

    @Override
    public final Object e(d_2 jr, l_2 ctx) {
        // Stays null if B is nonzero on the first check, so the holder can carry a null flag; when
        // the loop runs several times only the last value read is kept.
        Boolean flag = null;
        while (app.billing.state.B(BooleanWrapperCodec.END_MARKERS) == 0) {
            flag = (Boolean) b_2.h.e(jr, ctx);
        }
        return new FlagHolder2(flag);
    }
}
