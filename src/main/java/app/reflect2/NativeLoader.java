/*
 * Loads a native library by name through Runtime.loadLibrary.
 */
package app.reflect2;

public final class NativeLoader {
    public static void load(String name) {
        Runtime.getRuntime().loadLibrary(name);
    }
}
