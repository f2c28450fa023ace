package app.layout3;

import app.account3.ComposeUtils;
import app.cards.ui.CompositionLocal;

public abstract class LayoutDefaults {
    public static final CompositionLocal DefaultSpec = ComposeUtils.createDefault(ConnectionMetadata.DEFAULT);

}
