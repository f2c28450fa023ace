/*
 * Pairs a float value with the animation state that produced it. The animators in this package
 * return one as the finished, non-suspended result of a settle call. Construction derives a name
 * string through seeded character arithmetic, attaches it to the spec, and then stores both
 * fields.
 */
package animation;

import app.util3.Objects2;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.state11.AnimationState;

public final class AnimationResult {
    public final AnimationState spec;
    public final Object value;

    public AnimationResult(Float value, AnimationState spec) {
        // decode the parameter name
        short seed = (short) (SeedSourceF.getSeed() ^ 0xffffc216);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec charCodec = CharCodec.of(ch);
            int code = charCodec.toValue(ch);
            // The key cycles through ShortTable.VALUES by index modulo its length, so text longer
            // than the table reuses keys from the start.
            short key = ShortTable.VALUES[index % ShortTable.VALUES.length];
            int shift = seed + seed;
            int mask = key ^ (shift + index);
            chars[index] = charCodec.toChar(mask + code);
            index++;
        }
        // Only the first index entries are turned into the string, which matches the count of
        // characters actually produced.
        Objects2.attachName(spec, new String(chars, 0, index));
        this.value = value;
        this.spec = spec;
    }
}
