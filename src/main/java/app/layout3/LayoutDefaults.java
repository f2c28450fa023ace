/*
 * Holds a composition local that defaults to ConnectionMetadata.DEFAULT.
 */
package app.layout3;

import app.account3.ComposeUtils;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class LayoutDefaults {
    public static final ProvidableCompositionLocal DefaultSpec = ComposeUtils.createDefault(ConnectionMetadata.DEFAULT);

}
