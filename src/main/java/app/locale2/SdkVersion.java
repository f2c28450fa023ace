package app.locale2;

import android.os.Build;

import app.util3.Objects2;

import java.util.Locale;

/** Registers platform levels with {@link Payload} once, at class initialization. */
public abstract class SdkVersion
{
    static
    {
        int sdk = Build.VERSION.SDK_INT;
        Payload flags = Payload.INSTANCE;
        if (sdk >= 30) flags.apply(30);
        if (sdk >= 30) flags.apply(31);
        if (sdk >= 30) flags.apply(33);
        if (sdk >= 30) flags.apply(1000000);
    }

    /**
     * Returns true for SDK 33 or later, and for SDK 32 when the codename is not the excluded
     * one and sorts at or after "Tiramisu".
     */
    public static final boolean isAtLeastTiramisu()
    {
        if (Build.VERSION.SDK_INT >= 33) {
            return true;
        }
        if (Build.VERSION.SDK_INT < 32) {
            return false;
        }

        String codename = Build.VERSION.CODENAME;
        if (!Objects2.equalsSafe("", codename)) {
            String upper = codename.toUpperCase(Locale.ROOT);
            String target = "Tiramisu".toUpperCase(Locale.ROOT);
            return upper.compareTo(target) >= 0;
        }
        return false;
    }
}
