package app.ui2;

import app.io2.Measurer;

import app.cards.ui.Composer;
import app.cards.ui.Composer2;

public final class HeightProvider implements Measurer {
    @Override
    public final float measureWidth(Composer2 composer2) {
        Composer composer = (Composer) composer2;
        composer.startReplaceGroup(1081256129);
        composer.endReplaceGroup(false);
        return 0;
    }
}
