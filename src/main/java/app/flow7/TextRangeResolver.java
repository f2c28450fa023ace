/*
 * Resolves annotated text through a TextResolver and tags the result with a TextRange. The range
 * starts at the input's length and ends at the resolved text's length. EMPTY_RANGE is a range of
 * length zero with DefaultStyle.NONE.
 */
package app.flow7;

import checks.Checks;
import core.AnnotatedText;
import session.DefaultStyle;
import session.ResolvedText;
import session.TextResolver;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import strings.KeySeed;
import strings.ShiftDecoder;
import strings.StepSeed;

public abstract class TextRangeResolver {
    public static final TextRange EMPTY_RANGE =
            new TextRange(DefaultStyle.NONE, 0, 0);

    public static final ResolvedText resolve(TextResolver resolver, AnnotatedText input) {
        // decode the null-check message for resolver
        short key = (short) (StepSeed.seed() ^ 0x7d73);
        short step = (short) (StepSeed.seed() ^ 0xb51);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int cp = cursor.next();
            CharCodec codec = CharCodec.forChar(cp);
            // Each code point is raised by its index times the step, XORed with the key.
            chars[length] = codec.fromValue(((length * step) ^ key) + codec.toValue(cp));
            length++;
        }
        Checks.checkNotNull(resolver, new String(chars, 0, length));
        Checks.checkNotNull(input, ShiftDecoder.decode("", (short) (KeySeed.seed() ^ 0xffff90b0)));
        ResolvedText result = resolver.resolveText(input);
        // For input "abc" resolving to text of length 5, the range is (style, 3, 5). The start is
        // measured on the input and the end on the resolved text.
        return new ResolvedText(result.text,
                new TextRange(result.style, input.text.length(), result.text.text.length()));
    }
}
