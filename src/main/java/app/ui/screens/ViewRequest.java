/*
 * A binder stub carrying a visitor. Its superclass receives a name decoded at construction and the
 * value 1.
 */
package app.ui.screens;

import com.evdedex.lp_structured_content.ui.visitor.c_2;

import app.maps.binder.AbstractMapStub;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;

public final class ViewRequest extends AbstractMapStub {
    public final c_2 visitor;

    public ViewRequest(c_2 visitor) {
        super(decodeName(), 1);
        this.visitor = visitor;
    }

    private static String decodeName() {
        short c = (short) (MersenneRandom.nextInt() ^ 0xffff8631);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");

        // (c & c) + (c | c) equals 2c. Each code point is therefore lowered by 2c + i. For
        // example, c 3 at index 1 subtracts 7.
        int constant = (c & c) + (c | c);
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int measure = codec.measure(ch);
            codes[i] = codec.transform(measure - (constant + i));
            i++;
        }
        return new String(codes, 0, i);
    }
}
