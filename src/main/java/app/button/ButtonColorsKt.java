/*
 * Supplies button colors to Compose code. A composition local carries the current ButtonColors,
 * and two composable helpers work with it. One builds a light or dark palette-based ButtonColors.
 * The other reads the container or content pair from the local. Each helper opens a group on the
 * Composer and closes it before returning, so groups stay balanced.
 */
package app.button;

import androidx.activity.b_2;
import app.account3.ComposeUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import app.util3.Objects2;

public abstract class ButtonColorsKt {
    /**
     * When nothing is provided higher in the tree, reads of this local return the value from
     * ArcFactory.EMPTY.
     */
    public static final ProvidableCompositionLocal buttonColorsLocal =
            ComposeUtils.compositionLocalOf(ArcFactory.EMPTY);

    /**
     * When bl is false, the pairs are built from the palette's light primary and secondary colors
     * on neutral lightest. When bl is true, they are built from the darkest shades on neutral
     * dark. The palette is read from the Composer each time.
     */
    public static final ButtonColors buttonColors(boolean bl, Composer composer) {
        Composer composer2 = (Composer) composer;
        composer2.startGroup(234487711);
        ButtonColors brandColors;
        if (!bl) {
            // Each branch uses its own group key, so Compose can tell the two branches apart
            // across recompositions.
            composer2.startGroup(957925178);
            brandColors = new ButtonColors(
                    new ColorPair(Objects2.palette(composer2).primary.light, Objects2.palette(composer2).neutral.lightest),
                    new ColorPair(Objects2.palette(composer2).secondary.light, Objects2.palette(composer2).neutral.lightest)
            );
            composer2.endGroup(false);
        } else {
            if (!bl) {
                throw b_2.f(composer2, 957924264, false, 12);
            }
            composer2.startGroup(957925579);
            brandColors = new ButtonColors(
                    new ColorPair(Objects2.palette(composer2).primary.darkest, Objects2.palette(composer2).neutral.dark),
                    new ColorPair(Objects2.palette(composer2).secondary.darkest, Objects2.palette(composer2).neutral.dark)
            );
            composer2.endGroup(false);
        }
        // This closes the outer group opened at entry, after the branch's inner group has already
        // been closed.
        composer2.endGroup(false);
        return brandColors;
    }


    /**
     * Reads the ButtonColors currently provided through buttonColorsLocal. It returns its
     * container pair when bl is true and its content pair otherwise. It must be called during
     * composition.
     */
    public static final ColorPair colorPairFor(boolean bl, Composer composer) {
        Composer composer2 = (Composer) composer;
        composer2.startGroup(789810749);
        ProvidableCompositionLocal colorsLocal = buttonColorsLocal;
        ColorPair colorPair;
        if (bl) {
            composer2.startGroup(507906303);
            colorPair = ((ButtonColors) composer2.consume(colorsLocal)).container;
            composer2.endGroup(false);
        } else {
            composer2.startGroup(507906357);
            colorPair = ((ButtonColors) composer2.consume(colorsLocal)).content;
            composer2.endGroup(false);
        }
        composer2.endGroup(false);
        return colorPair;
    }

}
