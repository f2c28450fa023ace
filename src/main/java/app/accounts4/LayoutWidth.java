package app.accounts4;

import app.cards.ui.Composer;
import app.cards.ui.Composer2;
import app.io2.Measurer;

public final class LayoutWidth implements Measurer {
    @Override
    public final float measureWidth(Composer2 composer2) {
        Composer composer = (Composer) composer2;
        composer.startGroup(704984887);
        float width = androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.a_2.k(composer), composer).b();
        composer.endGroup(false);
        return width;
    }
}
