/*
 * Builds one SettleAction at class initialisation from a pattern source computed from a literal
 * and shares it as PATTERN; UrlRewriter reads its compiled pattern on every call.
 */
package app.login;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;
import app.text3.SettleAction;

public abstract class PatternHolder {
    public static final SettleAction PATTERN;

    static {
        // The pattern source is decoded from an obfuscated literal.
        int seedInt = SeedProvider.getSeedInt();
        short key = (short) (~10012 & seedInt | ~seedInt & 0x271c);
        int seedInt2 = SeedProvider.getSeedInt();
        short step = (short) (~8307 & seedInt2 | ~seedInt2 & 0x2073);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Multiplication binds tighter than XOR, so index 2, step 3 and key 5 subtract (6 ^ 5)
            // = 3.
            codes[length] = codec.fromValue(codec.toValue(codePoint) - (length * step ^ key));
            length++;
        }
        String patternSource = new String(codes, 0, length);
        PATTERN = new SettleAction(patternSource);
    }
}
