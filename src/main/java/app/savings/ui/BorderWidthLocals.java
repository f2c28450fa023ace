/*
 * Holds the composition local read as a BorderWidth, which ComposeUtils.createLocal creates from
 * DefaultValueFactory.FACTORY_NONE.
 */
package app.savings.ui;

import app.account3.ComposeUtils;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class BorderWidthLocals {
    public static final ProvidableCompositionLocal LocalBorderWidth = ComposeUtils.createLocal(DefaultValueFactory.FACTORY_NONE);
}
