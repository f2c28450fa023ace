package app.codec9;

import java.util.List;

import app.model22.Measurement;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource2;

public abstract class NumberCodec implements m5.a_2 {

    public static final List names;

    static {
        // Decodes the single response name at class load.
        int seed = RandomSource2.nextInt();
        short key = (short) ((seed | 0xffffba0c) & (~seed | ~-17908));
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec mapper = CharCodec.forCodePoint(codePoint);
            int value = mapper.decode(codePoint);
            int shift = key;
            int carry = key;
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            chars[index] = mapper.encode(value - (shift + index));
            int step = 1;
            while (step != 0) {
                int next = index ^ step;
                step = (index & step) << 1;
                index = next;
            }
        }
        names = md.c_2.m0(new String(chars, 0, index));
    }

    public static Measurement readValue(q5.d_2 reader, m5.l_2 context) {
        Double simpleValue = null;

        while (true) {
            int controlSelector = reader.B(names);
            if (controlSelector != 0) {
                break;
            }
            simpleValue = (Double) m5.b_2.f.e(reader, context);
        }
        return new Measurement(simpleValue);
    }

}
