package app.savings.ui;

import app.account3.ComposeUtils;
import app.cards.ui.CompositionLocal;

public abstract class BorderWidthLocals {
    public static final CompositionLocal LocalBorderWidth = ComposeUtils.createLocal(DefaultValueFactory.FACTORY_NONE);
}
