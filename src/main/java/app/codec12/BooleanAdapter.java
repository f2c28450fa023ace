package app.codec12;

import java.util.List;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;

import app.session14.ToggleOption;

import app.api.a_2;
import app.api.b_2;
import app.api.l_2;

import json.d_2;
import json.e_2;

import app.util3.k_2;

public final class BooleanAdapter implements a_2 {
    public static final BooleanAdapter instance = new BooleanAdapter();
    public static final List FIELD_NAMES = md.c_2.m0("");

    @Override
    public final Object e(final d_2 reader, final l_2 context) {
        Boolean enabled = null;
        while(reader.B(FIELD_NAMES) == 0) {
            enabled = (Boolean)b_2.c.e(reader, context);
        }

        k_2.s0(enabled);
        return new ToggleOption(((boolean)enabled));
    }

    @Override
    public final void d(final e_2 writer, final l_2 context, final Object value) {
        final ToggleOption option = (ToggleOption) value;
        int keySeed = PcgRandom.seed();
        short key = (short)((keySeed | (-19564)) & (~keySeed | ~(-19564)));
        int stepSeed = PcgRandom.seed();
        short step = (short)((stepSeed | (-1524)) & (~stepSeed | ~(-1524)));
        String encoded = "";
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor(encoded);
        int length = 0;
        // decode the field name character by character
        while(cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int measured = codec.measure(code);
            int shift = length * step;
            chars[length] = codec.transform(measured - ((~key & shift) | (~shift & key)));
            int carry = 1;
            while(carry != 0) {
                int previous = length;
                length = previous ^ carry;
                carry = (previous & carry) << 1;
            }
        }

        String enabledName = new String(chars, 0, length);
        writer.F(enabledName);
        b_2.c.d(writer, context, option.enabled);
    }
}
