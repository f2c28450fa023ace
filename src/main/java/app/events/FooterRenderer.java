/*
 * Supplies a FooterStyle to composable content through the styleCache composition local.
 * renderFooter follows the restartable composable pattern. It checks content, builds dirty flags
 * from changed and defaults, and then either skips or resolves defaults. It reads the
 * DeviceSnapshot from ThemeLocals.snapshotLocal and picks one color triple from its LongTuple
 * according to isInline. It then provides the resulting style while running content, and finally
 * stores a FooterRestarter as the block of the restart scope.
 */
package app.events;

import androidx.fragment.app.y_2;
import androidx.recyclerview.widget.z_2;

import app.ids.DeviceSnapshot;
import app.ids.LongTuple;
import app.ids.ThemeLocals;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import app.cards.ui.CompositionRecordWithParent;
import app.cards.ui.ProviderValue;

import app.function.Function2;

import app.util3.Objects2;
import app.account3.ComposeUtils;

public abstract class FooterRenderer {
    /**
     * This local is created with DefaultStateFactory.INSTANCE as its factory argument, and
     * renderFooter provides its value below.
     */
    public static final ProvidableCompositionLocal styleCache = ComposeUtils.compositionLocalOf(DefaultStateFactory.INSTANCE);

    public static final void renderFooter(boolean isInline, Function2 content, Composer composer, int changed, int defaults) {
        // Decode the parameter name used by the null check
        int seed = MersenneRandom.seed();
        short key = (short) (~-1216 & seed | ~seed & ~0x4bf);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int charCode = codec.toCode(ch);
            // shift starts at key, and each carry loop adds key by bitwise addition. Each char
            // code is therefore raised by three times key plus its index.
            int shift = key;
            int carry = key;
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            int carry2 = key;
            while (carry2 != 0) {
                int sum = shift ^ carry2;
                carry2 = (shift & carry2) << 1;
                shift = sum;
            }
            chars[length] = codec.fromCode(shift + length + charCode);
            length++;
        }
        Objects2.checkNotNullParameter(content, new String(chars, 0, length));
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(485929401);
        int dirty;
        // The test equals (changed & 14) == 0, so isInline is compared only when the caller passed
        // no state for it. With defaults bit 1 clear, a change ORs in 4; otherwise it ORs in 2.
        if (changed + 14 - (0xe | changed) == 0) {
            dirty = -1 - (-1 - changed & -1 - (defaults + 1 - (1 | defaults) == 0 && composer2.changed(isInline) ? 4 : 2));
        } else {
            dirty = changed;
        }
        // Bit 2 of defaults marks content as defaulted, and the expression sets both 0x30 bits.
        // Otherwise, when changed carries no state in 0x70, Composer.changed picks 32 or 16.
        if (defaults + 2 - (2 | defaults) != 0) {
            dirty = dirty + 48 - (dirty & 0x30);
        } else if (changed + 112 - (0x70 | changed) == 0) {
            dirty |= composer2.changed(content) ? 32 : 16;
        }
        // Masking with 0x5b and getting 18 means both parameters report unchanged with no other
        // flag set, so the whole body is skipped.
        if ((dirty & 0x5b) == 18 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            composer2.startDefaults();
            // This is changed & 1. When defaults are still valid, it skips the defaults group, and
            // if isInline was defaulted, masking with -15 clears its 0xe bits.
            if (-1 - (-1 - changed | -1 - 1) != 0 && !composer2.getDefaultsInvalid()) {
                composer2.skipToGroupEnd();
                if (defaults + 1 - (1 | defaults) != 0) {
                    dirty = -1 - (-1 - dirty | -1 - -15);
                }
            } else if (-1 - (-1 - defaults | -1 - 1) != 0) {
                z_2.s(composer2);
                dirty &= ~0xe;
                isInline = false;
            }
            composer2.endDefaults();
            composer2.startReplaceableGroup(1873806585);
            DeviceSnapshot snapshot = (DeviceSnapshot) composer2.consume(ThemeLocals.snapshotLocal);
            composer2.endGroup(false);
            LongTuple tuple = snapshot.tuple;
            ProviderValue[] values = new ProviderValue[1];
            FooterStyle style;
            // When isInline is false, the LongTuple fields third, first and second are used; when
            // it is true, sixth, fourth and fifth are used, in that constructor order.
            if (!isInline) {
                style = new FooterStyle(new FooterColors(tuple.third, tuple.first, tuple.second));
            } else {
                if (!isInline) {
                    throw new y_2(12);
                }
                style = new FooterStyle(new FooterColors(tuple.sixth, tuple.fourth, tuple.fifth));
            }
            values[0] = FooterRenderer.styleCache.provides(style);
            // The changed flags passed on are content's bits (dirty & 0x70) ORed with 8.
            ComposeUtils.provideLocals(values, content, composer2, -1 - (-1 - (dirty & 0x70) & -1 - 8));
        }
        // The restarter replays the original changed and defaults, not the computed dirty value.
        CompositionRecordWithParent scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.block = new FooterRestarter(isInline, content, changed, defaults, 0);
        }
    }
}
