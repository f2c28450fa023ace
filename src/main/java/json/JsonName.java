/*
 * Holds a String name. The constructor builds a message from stored character data and a
 * seed-derived marker. It passes the name and that message to Objects2.requireNonNull before
 * storing the name.
 */
package json;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;
import app.util3.Objects2;

public final class JsonName {
    public final String name;

    public JsonName(String name) {
        int seed = SeedProvider.getSeedInt();
        short marker = (short) (~28576 & seed | ~seed & 0x6fa0);

        int[] out = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int idx = 0;
        while (cursor.hasNext()) {
            int c = cursor.next();
            CharCodec codec = CharCodec.of(c);
            int code = codec.toCode(c);

            // adds (marker ^ idx) to the code without using '+'
            int currentC = (marker | idx) & (~marker | ~idx);
            while (code != 0) {
                int secondResult = currentC ^ code;
                code = (currentC & code) << 1;
                currentC = secondResult;
            }

            out[idx] = codec.fromCode(currentC);
            // (idx & 1) + (idx | 1) equals idx + 1. For example, idx 4 gives 0 + 5 = 5.
            idx = (idx & 1) + (idx | 1);
        }

        // The check runs before the field is assigned.
        Objects2.requireNonNull(name, new String(out, 0, idx));
        this.name = name;
    }
}
