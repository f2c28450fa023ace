/*
 * Static pass-throughs to Android 11 (API 30) platform calls. They cover window-insets animations
 * and their bounds, setting insets on a builder, the SDK extension level and the app's recorded
 * process exit reasons. Callers must ensure the device supports these APIs before using them.
 */
package app.compat;

import android.app.ActivityManager;
import android.graphics.Insets;
import android.os.ext.SdkExtensions;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

import java.util.List;

public abstract class WindowInsetsHelper {
   public static int getExtensionVersion() {
      // Asks for the extension level of SDK 30 specifically, not the level of the device's running
      // SDK.
      return SdkExtensions.getExtensionVersion(30);
   }

   public static WindowInsetsAnimation createAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
      return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
   }

   public static WindowInsetsAnimation.Bounds createBounds(Insets lowerBound, Insets upperBound) {
      return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
   }

   public static List getHistoricalExitReasons(ActivityManager manager) {
      // A null package means the calling app's own package; a pid of 0 and a maximum of 0 request
      // every recorded reason.
      return manager.getHistoricalProcessExitReasons(null, 0, 0);
   }

   public static void noOp() {
   }

   public static void setInsets(WindowInsets.Builder builder, int typeMask, Insets insets) {
      builder.setInsets(typeMask, insets);
   }
}
