package app.savings.ui;

import app.account3.ComposeUtils;
import app.cards.ui.CompositionLocal;

public abstract class BorderStyleLocals {
    public static final CompositionLocal LocalBorderStyle = ComposeUtils.createLocal(DefaultValueFactory.FACTORY_SECONDARY);
}
