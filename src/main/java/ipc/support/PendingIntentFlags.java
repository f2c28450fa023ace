package ipc.support;

import android.app.PendingIntent;
import android.os.Build;

public abstract class PendingIntentFlags {
    public static final int mutableFlag;

    static {
        int sdkInt = Build.VERSION.SDK_INT;
        int flag = PendingIntent.FLAG_MUTABLE;

        // Applies from Android 12 (S) on, and on Android 11 preview builds named S..Z
        mutableFlag = (sdkInt < Build.VERSION_CODES.S
                && (sdkInt < Build.VERSION_CODES.R
                || Build.VERSION.CODENAME.length() != 1
                || Build.VERSION.CODENAME.charAt(0) < 'S'
                || Build.VERSION.CODENAME.charAt(0) > 'Z')) ? 0 : flag;
    }

}
