/*
 * Exception whose message comes either from a decoded label joined with an int, or from a caller
 * string that is null-checked only when the flag is 1.
 */
package app.core2;

import app.compose.util2.ComposeUtils;
import app.loader.InvalidArgumentException;
import app.reflect2.CharCodec;
import app.reflect2.CodePointCursor;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.util3.Objects2;

public class Settings2 extends InvalidArgumentException {
    public Settings2(int i) {
        // Delegates with flag 0, so the built message skips the null check.
        this(ComposeUtils.concatInt(decodeChars(), i), 0);
    }

    private static String decodeChars() {
        short key = (short) (SeedSourceD.read() ^ 0xffffdfd2);
        int[] codes = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CharCodec codec = CharCodec.forCode(code);
            // Cycles through ShortTable by index modulo its length, so the table may be shorter
            // than the text but must be non-empty once the loop runs, since i % 0 throws.
            short table = ShortTable.table[i % ShortTable.table.length];
            int mix = key + i;
            codes[i] = codec.restore(codec.normalize(code) - (mix ^ table));
            i++;
        }
        return new String(codes, 0, i);
    }

    public Settings2(String s, int i) {
        super(s);
        // Only flag 1 triggers the check, and super(s) has already run. The two SeedSourceF reads
        // occur in order: the first feeds key1, the second the other key.
        if (i == 1) {
            short key1 = (short) (SeedSourceF.read() ^ 0xffffcab3);
            int seed = SeedSourceF.read();
            Objects2.checkNotNull(s, SignatureUtils.decodeWithKeys("", key1, (short) (seed ^ 0xfffffcc6)));
        }
    }
}
