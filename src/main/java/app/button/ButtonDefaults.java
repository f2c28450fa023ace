package app.button;

import app.account3.ComposeUtils;
import app.cards.ui.CompositionLocal;

public abstract class ButtonDefaults {
    public static final CompositionLocal dimensionsLocal =
            ComposeUtils.compositionLocalOf(ArcFactory.DEFAULT);
}
