/*
 * Supplies the linear layout policy for a container built from a spacing transform and an
 * alignment source. A static default is built once when the class loads. rememberPolicy checks its
 * arguments and returns that default when both equal the defaults. Otherwise it keeps a policy in
 * the composer and rebuilds it only when an argument changes. Every startGroup is matched by an
 * endGroup in nested order, which the composer needs to track positions.
 */
package app.layout5;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource2;

import app.geometry2.ByteSource;
import app.geometry2.ByteTransform;
import app.geometry2.ModifierAlignment;

import measure.LayoutPadding;

import androidx.compose.runtime.Composer;
import runtime.ComposerEmpty;

import app.util3.Objects2;

public abstract class LayoutModifiers {

    /**
     * Built once at class load and returned for the default argument pair, so that pair allocates
     * nothing per composition.
     */
    public static final LinearLayoutPolicy defaultPolicy;

    static {
        ShiftTransform shiftTransform = SurfaceShapes.defaultShift;
        ByteTransform byteTransform = ModifierAlignment.DEFAULT;
        WrappedTransform wrappedTransform = new WrappedTransform(byteTransform);
        defaultPolicy = androidx.compose.foundation.layout.a_2.x(2, CallbackLambda.DEFAULT, 0, wrappedTransform);
    }

    public static final LayoutPadding rememberPolicy(StreamTransform streamTransform, ByteSource byteSource, Composer composer2) {
        int seed = RandomSource2.nextInt();
        short shift = (short) ((seed | 0xffffe796) & (~seed | ~-6250));
        // Decodes an obfuscated string one character at a time.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CharCodec codec = CharCodec.forCode(code);
            int transformed = codec.transform(code);
            // This doubles shift, and the carry loop then adds i. Each code is therefore
            // transformed + 2·shift + i: shift 4 and i 1 add 9.
            int sum = (shift & shift) + (shift | shift);
            // Bitwise addition of the index.
            int carry = i;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codes[i] = codec.mask((sum & transformed) + (sum | transformed));
            i++;
        }
        Objects2.checkNotNullParameter(streamTransform, new String(codes, 0, i));
        short key = (short) (PcgRandom.getInt() ^ 0xffffb4c3);
        int seed2 = PcgRandom.getInt();
        short step = (short) ((seed2 | 0xffffec4e) & (~seed2 | ~-5042));
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int j = 0;
        while (cursor2.hasNext()) {
            int code = cursor2.next();
            CharCodec codec = CharCodec.forCode(code);
            int transformed = codec.transform(code);
            int product = j * step;
            // (product | key) & (~product | ~key) is product XOR key, so each code is transformed
            // − ((j·step) XOR key).
            codes2[j] = codec.mask(transformed - ((product | key) & (~product | ~key)));
            j++;
        }
        Objects2.checkNotNullParameter(byteSource, new String(codes2, 0, j));
        Composer composer = (Composer) composer2;
        // The outer group wraps both branches and is closed at the end, so the default path and
        // the remembered path leave the composer at the same depth.
        composer.startGroup(1089876336);
        LayoutPadding policy;
        if (Objects2.areEqual(streamTransform, SurfaceShapes.defaultSpacing) && Objects2.areEqual(byteSource, ModifierAlignment.DEFAULT)) {
            policy = LayoutModifiers.defaultPolicy;
        } else {
            composer.startGroup(511388516);
            // The non-short-circuit | calls changed for both arguments on every pass, so the
            // composer records each one even when the first already differs.
            boolean changed = composer.changed(streamTransform) | composer.changed(byteSource);
            Object rememberedValue = composer.rememberedValue();
            // The policy is rebuilt only when an argument changed or nothing is stored yet.
            // Otherwise the same stored instance comes back across recompositions.
            if (changed || rememberedValue == ComposerEmpty.Empty) {
                float spacing = streamTransform.spacing();
                WrappedTransform wrappedTransform = new WrappedTransform(byteSource);
                rememberedValue = androidx.compose.foundation.layout.a_2.x(2, new ListLayoutFunction(0, streamTransform), spacing, wrappedTransform);
                composer.updateRememberedValue(rememberedValue);
            }
            // Closes the inner group before the outer one so the start and end calls stay nested.
            composer.endGroup(false);
            policy = (LayoutPadding) rememberedValue;
        }
        composer.endGroup(false);
        return policy;
    }
}
