package app.savings.ui;

import app.cards.ui.Composer;
import app.cards.ui.Composer2;
import app.math.Matrix3;
import app.text.emoji.PaddingValues;
import app.text.emoji.Tab;

public final class DefaultBorderValues implements Tab {
    public static final DefaultBorderValues Instance = new DefaultBorderValues();

    @Override
    public final PaddingValues getPadding(Composer2 composer2) {
        Composer composer = (Composer) composer2;
        composer.startGroup(1183093115);
        float f = ((BorderWidth) composer.consume(BorderWidthLocals.LocalBorderWidth)).value;
        PaddingValues paddingValues = new PaddingValues(f, f, f, f);
        composer.endGroup(false);
        return paddingValues;
    }

    @Override
    public final long getColor(Composer2 composer) {
        Composer composer2 = (Composer) composer;
        composer2.startGroup(-498000970);
        long j = ((Matrix3) composer2.consume(CardComponents.accentColorsLocal)).second.middle;
        composer2.endGroup(false);
        return j;
    }
}
