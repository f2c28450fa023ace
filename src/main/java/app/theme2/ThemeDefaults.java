/*
 * At class load, builds the shared defaults conversion. It decodes two keys, builds an l1_2 and a
 * k1_2 that take the keys in opposite orders with tags 1 and 2, and wraps them in a backward and a
 * forward step. Combiners.combine then joins the steps, with the forward step as the first
 * argument.
 */
package app.theme2;

import androidx.compose.material3.k1_2;
import androidx.compose.material3.l1_2;

import app.combining.Combiners;

import app.conversion.BackwardStep;
import app.conversion.Conversion;
import app.conversion.ForwardStep;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceD;

public abstract class ThemeDefaults {
    public static final Conversion defaults;

    static {
        int seed = RandomSource2.nextInt();
        int seed1 = RandomSource2.nextInt();
        // The first key comes from CheckUtils with two shorts drawn from separate RandomSource2
        // values.
        String firstKey = CheckUtils.decodeString("", (short) ((seed | 0xffff8400) & (~seed | ~-31744)),
                (short) (~-9537 & seed1 | ~seed1 & ~0x2540));
        int seed2 = SeedSourceD.getSeed();
        short shift = (short) (~-10643 & seed2 | ~seed2 & ~0x2992);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.decode(ch);
            // The second key shifts each code point by three times the shift plus its index.
            int offset = shift + shift + shift + index;
            codes[index] = codec.encode(offset + code);
            index++;
        }
        String secondKey = new String(codes, 0, index);
        // The two lambdas get the keys swapped: l1_2 receives (first, second) and k1_2 receives
        // (second, first).
        l1_2 backwardLambda = new l1_2(firstKey, 1, secondKey);
        k1_2 forwardLambda = new k1_2(secondKey, 2, firstKey);
        BackwardStep backward = new BackwardStep(1, backwardLambda);
        defaults = Combiners.combine(new ForwardStep(1, forwardLambda), backward);
    }
}
