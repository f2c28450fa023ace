/*
 * Lets a subtree read two values through composition locals. Provide passes each argument to
 * Objects2.assignValue, then opens a restart group and works out change flags for its three
 * inputs. When nothing changed and the composer is skipping, it skips. Otherwise it installs
 * valueHolder and style in the two locals and runs the content inside them. A SwitchContent
 * holding the same inputs is then registered so the call can be re-run on recomposition.
 */
package app.theme;

import app.account3.ComposeUtils;
import androidx.compose.runtime.ProvidableCompositionLocal;
import app.cards.ui.CompositionRecordWithParent;
import androidx.compose.runtime.Composer;
import app.cards.ui.ProviderValue;
import app.function.Function2;
import app.metrics.ExtendedStyle;
import app.metrics.ValueHolder;
import app.net3.SwitchContent;
import app.util3.Objects2;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.NetProbe;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;

public abstract class ThemeProvider {
    /**
     * Provide binds valueHolder to this local. FactoryLambda.DEFAULT supplies the value when no
     * provider is present.
     */
    public static final ProvidableCompositionLocal contentColorLocal =
            ComposeUtils.compositionLocalOf(FactoryLambda.DEFAULT);

    /**
     * Provide binds style to this local. FactoryLambda.EMPTY supplies the value when no provider
     * is present.
     */
    public static final ProvidableCompositionLocal containerColorLocal =
            ComposeUtils.compositionLocalOf(FactoryLambda.EMPTY);

    public static final void Provide(ValueHolder valueHolder, ExtendedStyle style, Function2 content, Composer composer, int n) {
        Objects2.assignValue(
                valueHolder,
                SignatureUtils.decodeString("", (short) (SeedSourceD.getSeed() ^ 0xffffbc5a))
        );
        // Both keys are taken from fresh SeedSourceF reads. The second uses (seed | K) & (~seed |
        // ~K), which is seed XOR K.
        short s2 = (short) (SeedSourceF.getSeed() ^ 0xffffbdff);
        int seed = SeedSourceF.getSeed();
        short s1 = (short) ((seed | 0xffffc380) & ((~seed) | (~0xffffc380)));
        // Builds the string from the encoded characters.
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i2 = 0;
        while (charCursor.hasNext()) {
            int next = charCursor.nextChar();
            CharCodec decodeString = CharCodec.forCode(next);
            int charDelta = decodeString.measure(next);
            int i = s2 + i2;
            // This adds charDelta to i without using +. XOR gives the sum without carries, and AND
            // shifted left gives the carries, repeated until no carry is left. For example, 3 and
            // 5 go through (6,2), (4,4) and (0,8), ending at 8.
            while (charDelta != 0) {
                int otherBits = i ^ charDelta;
                charDelta = (i & charDelta) << 1;
                i = otherBits;
            }
            // (i & s1) + (i | s1) equals i + s1. Each code point becomes the transform of s2 +
            // index + charDelta + s1.
            iArr[i2] = decodeString.transform((i & s1) + (i | s1));
            i2 += 1;
        }
        String s = new String(iArr, 0, i2);
        Objects2.assignValue(
                style,
                s
        );
        int intHashSeed = SlotStore.getIntHashSeed();
        Objects2.assignValue(
                content,
                NetProbe.decodeShifted("", (short) ((0x4364 & intHashSeed) | ((~intHashSeed) & (~0x4364))))
        );
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(-628768674);
        int composerChanged = n;
        int ensureTracked;
        // Bits 1 to 3 of n describe valueHolder. When they are zero, the composer is asked, and
        // the result is 4 if it changed and 2 otherwise.
        if ((n & 0x000E) == 0) {
            int andComplement = 2;
            if (composer2.changed(valueHolder)) {
                andComplement = 4;
            }
            // a + (b - (a & b)) equals a | b. For example, n = 0 with a change sets the value to
            // 4.
            ensureTracked = composerChanged + (andComplement - (composerChanged & andComplement));
        } else {
            ensureTracked = composerChanged;
        }
        // Bits 4 to 6 hold style's state (32 changed, 16 unchanged). Bits 7 to 9 hold content's
        // state (256 or 128), checked with changedInstance because it is a function.
        if ((n & 0x0070) == 0) {
            ensureTracked |= composer2.changed(style) ? 32 : 16;
        }
        if ((n & 0x0380) == 0) {
            ensureTracked |= composer2.changedInstance(content) ? 256 : 128;
        }
        // Skips the content when none of the tracked inputs changed.
        if ((ensureTracked & 0x02DB) == 0x0092 && composer2.getSkipping()) {
            // This leaves the previous composition of this group in place and does not run
            // content.
            composer2.skipToGroupEnd();
        } else {
            // The order in this array is the order the two locals are bound for the content.
            ProviderValue[] values = new ProviderValue[]{contentColorLocal.provides(valueHolder), containerColorLocal.provides(style)};
            // Shifting right by 3 moves content's flags from bits 7 to 9 into bits 4 to 6. The
            // masked value never has bit 3 set, so 8 minus that bit always adds 8. For example,
            // 256 becomes 32, and then 40.
            ComposeUtils.provideAll(values, content, composer2, ((ensureTracked >> 3) & 0x70) + (8 - (8 & (((ensureTracked >> 3) & 0x70))))
            );
        }
        // The restart group is closed on both the skip path and the provide path, so it always
        // matches the start call.
        CompositionRecordWithParent compositionRecord = composer2.endRestartGroup();
        if (compositionRecord != null) {
            // The record exists only when the group can be recomposed. It then stores the same
            // valueHolder, style, content and n so the call can be repeated with identical inputs.
            compositionRecord.updater = new SwitchContent(valueHolder, style, content, n, 1);
        }
    }

}
