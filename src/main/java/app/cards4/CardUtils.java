package app.cards4;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

import androidx.compose.ui.graphics.AndroidColorFilter_androidKt;
import androidx.compose.ui.graphics.ColorFilter;

import app.codec4.AndroidGraphicsHelper;

/**
 * Shared helper object: a lock and service instance, the base of the window appearance
 * controllers, and small card helpers.
 */
public class CardUtils {

    /** Shared instance, created on first use. */
    public static CardUtils instance;

    public CardUtils() {
    }

    /**
     * A tint colour filter: Compose blend mode ids follow the order of
     * {@link android.graphics.BlendMode}, and Compose colours are packed colour longs.
     */
    public static ColorFilter tint(int blendMode, long color) {
        return AndroidColorFilter_androidKt.asComposeColorFilter(AndroidGraphicsHelper.createBlendModeFilter(
                android.graphics.Color.toArgb(color), android.graphics.BlendMode.values()[blendMode]));
    }

    /** The signing certificates of an installed package. */
    public Signature[] getPackageSignatures(PackageManager packageManager, String packageName)
            throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
    }

    /** Does nothing here; the window controllers built on this class apply the flag to their window. */
    public void onDetached(boolean flag) {
    }

    /** Does nothing here; the window controllers built on this class apply the flag to their window. */
    public void onAttached(boolean flag) {
    }
}
