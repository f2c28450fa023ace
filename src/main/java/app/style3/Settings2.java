package app.style3;

import app.cards.ui.CompositionLocal;

import app.account3.ComposeUtils;

public abstract class Settings2 {
    public static final CompositionLocal defaults =
            ComposeUtils.localOf(
                    StateFactory.EMPTY);
}
