/*
 * Groups static one-call wrappers around Android APIs: an accessibility timeout query, a
 * blend-mode color filter constructor, a web view dark-mode setting and an empty method.
 */
package app.codec4;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.view.accessibility.AccessibilityManager;
import android.webkit.WebSettings;

public abstract class AndroidGraphicsHelper {
    public static int getRecommendedTimeout(AccessibilityManager manager, int originalTimeout) {
        // The constant 3 is passed unchanged as the content flags argument.
        return manager.getRecommendedTimeoutMillis(originalTimeout, 3);
    }

    public static BlendModeColorFilter createBlendModeFilter(int color, BlendMode mode) {
        return new BlendModeColorFilter(color, mode);
    }

    public static void noop() {}

    public static void forceDark(WebSettings settings) {
        settings.setForceDark(2);
    }
}
