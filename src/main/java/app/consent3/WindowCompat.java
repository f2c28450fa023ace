/*
 * Static helpers that set line spacing from fallback fonts on a StaticLayout.Builder and set the
 * display-cutout mode on window layout params.
 */
package app.consent3;

import android.text.StaticLayout;
import android.view.WindowManager;

public abstract class WindowCompat {

    public static void setUseLineSpacingFromFallbacks(StaticLayout.Builder builder, boolean useLineSpacingFromFallbacks) {
        builder.setUseLineSpacingFromFallbacks(useLineSpacingFromFallbacks);
    }

    public static void setLayoutInDisplayCutoutAlways(WindowManager.LayoutParams lp) {
        lp.layoutInDisplayCutoutMode = 1;
    }
}
