/*
 * Exposes one shared CompositionLocalKey, built from NullLambda.EMPTY, as a static constant.
 */
package app.config15;

import app.cards.ui.CompositionLocalKey;
import org.jetbrains.annotations.NotNull;

public abstract class Holder {

    @NotNull
    public static final CompositionLocalKey instance = new CompositionLocalKey(NullLambda.EMPTY);
}
