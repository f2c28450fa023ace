/*
 * Exposes one shared composition local created with StateFactory.EMPTY as its default value.
 */
package app.style3;

import androidx.compose.runtime.ProvidableCompositionLocal;

import app.account3.ComposeUtils;

public abstract class Settings2 {
    public static final ProvidableCompositionLocal defaults =
            ComposeUtils.localOf(
                    StateFactory.EMPTY);
}
