/*
 * Implements measureWidth by opening and closing an empty replace group on the composer and always
 * returning 0.
 */
package app.ui2;

import app.io2.Measurer;

import androidx.compose.runtime.Composer;

public final class HeightProvider implements Measurer {
    @Override
    public final float measureWidth(Composer composer2) {
        Composer composer = (Composer) composer2;
        composer.startReplaceGroup(1081256129);
        composer.endReplaceGroup(false);
        return 0;
    }
}
