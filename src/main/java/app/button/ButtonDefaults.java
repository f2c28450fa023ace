/*
 * Holds a composition local for button dimensions whose fallback value comes from
 * ArcFactory.DEFAULT.
 */
package app.button;

import app.account3.ComposeUtils;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class ButtonDefaults {
    public static final ProvidableCompositionLocal dimensionsLocal =
            ComposeUtils.compositionLocalOf(ArcFactory.DEFAULT);
}
