/*
 * Measures a width through the Compose composer, wrapping the read in a keyed group.
 */
package app.accounts4;

import androidx.compose.runtime.Composer;
import app.io2.Measurer;

public final class LayoutWidth implements Measurer {
    @Override
    public final float measureWidth(Composer composer2) {
        Composer composer = (Composer) composer2;
        // startGroup must be paired with the endGroup below before returning. The fixed key
        // identifies this group to the composer.
        composer.startGroup(704984887);
        float width = androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.a_2.k(composer), composer).b();
        composer.endGroup(false);
        return width;
    }
}
