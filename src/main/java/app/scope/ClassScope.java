/*
 * Defines the class-level AccessLevel singleton. Its parent is ParentLevel.INSTANCE, and its label
 * is generated on each call from two MersenneRandom draws and a per-character transform.
 */
package app.scope;

import app.access.AccessLevel;
import app.access.ParentLevel;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;

public final class ClassScope extends AccessLevel {
    /**
     * Created with an empty name and flag true, both passed unchanged to AccessLevel.
     */
    public static final ClassScope CLASS = new ClassScope("", true);

    @Override // app.access.AccessLevel
    public final String getLabel() {
        int seed = MersenneRandom.nextInt();
        // The two OR/AND constants are equal, so key is the seed XOR that constant. step scales
        // each position's contribution.
        short key = (short) ((seed | 0xffff9329) & (~seed | ~-27863));
        short step = (short) (MersenneRandom.nextInt() ^ 0xffffd87d);
        int[] chars = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int code = charCursor.nextChar();
            CharCodec codecFor = CharCodec.forCode(code);
            int measure = codecFor.measure(code);
            int product = i * step;
            // sum is (i * step) XOR key, so for i = 0 it is just key.
            int sum = (product | key) & (~product | ~key);
            // adds measure to sum with carries instead of '+'
            while (measure != 0) {
                int carryless = sum ^ measure;
                measure = (sum & measure) << 1;
                sum = carryless;
            }
            chars[i] = codecFor.transform(sum);
            // This advances i by exactly one, as (i & 1) + (i | 1) equals i + 1.
            i = (i & 1) + (i | 1);
        }
        return new String(chars, 0, i);
    }

    @Override // app.access.AccessLevel
    public final AccessLevel getParent() {
        return ParentLevel.INSTANCE;
    }

    public ClassScope(String name, boolean flag) {
        super(name, flag);
    }
}
