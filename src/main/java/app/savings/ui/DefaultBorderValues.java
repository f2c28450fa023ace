/*
 * Supplies Tab padding and color from composition locals. Padding uses the current border width on
 * all four sides, and color is the second.middle value of the accent colors.
 */
package app.savings.ui;

import androidx.compose.runtime.Composer;
import app.math.Matrix3;
import app.text.emoji.PaddingValues;
import app.text.emoji.Tab;

public final class DefaultBorderValues implements Tab {
    public static final DefaultBorderValues Instance = new DefaultBorderValues();

    @Override
    public final PaddingValues getPadding(Composer composer2) {
        Composer composer = (Composer) composer2;
        composer.startGroup(1183093115);
        // The cast requires LocalBorderWidth to hold a BorderWidth, and startGroup and endGroup
        // must stay paired around the read.
        float f = ((BorderWidth) composer.consume(BorderWidthLocals.LocalBorderWidth)).value;
        PaddingValues paddingValues = new PaddingValues(f, f, f, f);
        composer.endGroup(false);
        return paddingValues;
    }

    @Override
    public final long getColor(Composer composer) {
        Composer composer2 = (Composer) composer;
        composer2.startGroup(-498000970);
        // The consumed local must be a Matrix3, and only its second.middle long is returned.
        long j = ((Matrix3) composer2.consume(CardComponents.accentColorsLocal)).second.middle;
        composer2.endGroup(false);
        return j;
    }
}
