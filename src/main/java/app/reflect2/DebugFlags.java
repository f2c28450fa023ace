package app.reflect2;

/**
 * Holds a nullable static flag and a check that always reports disabled.
 */
public class DebugFlags {
    public static Boolean enabled;

    public static boolean isEnabled() {
        return false;
    }
}
