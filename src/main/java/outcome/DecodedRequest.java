/*
 * Outcome wrapping a RequestSource. The constructor builds a message at run time and passes it
 * with source to Objects2.checkNotNull, then stores the source.
 */
package outcome;

import app.util3.Objects2;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;
import request.RequestSource;

public final class DecodedRequest implements Outcome {
    public final RequestSource source;

    public DecodedRequest(RequestSource source) {
        int value = SeedSourceD.getValue();
        short shortA = (short) (value ^ (-11737));
        int value2 = SeedSourceD.getValue();
        short shortB = (short) (value2 ^ (-25439));
        int[] decoded = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int code = codec.measure(ch);
            short shortVal = ShortTable.table[i % ShortTable.table.length];
            // Each code point is lowered by (i*shortB + shortA) XOR a ShortTable entry, with the
            // entry chosen by the index modulo the table length.
            int i2 = (i * shortB) + shortA;
            decoded[i] = codec.transform(code - (i2 ^ shortVal));
            i++;
        }
        Objects2.checkNotNull(source, new String(decoded, 0, i));
        this.source = source;
    }
}
