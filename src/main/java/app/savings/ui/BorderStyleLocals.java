/*
 * Holds the border-style composition local, which ComposeUtils.createLocal creates from
 * DefaultValueFactory.FACTORY_SECONDARY.
 */
package app.savings.ui;

import app.account3.ComposeUtils;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class BorderStyleLocals {
    public static final ProvidableCompositionLocal LocalBorderStyle = ComposeUtils.createLocal(DefaultValueFactory.FACTORY_SECONDARY);
}
