/*
 * Captures a context and a caller-supplied list, decodes a key string once per construction from a
 * fresh SeedSourceF value, and always sets enabled to false.
 */
package app.analytics2;

import android.content.Context;

import java.util.List;

import app.reflect2.SeedSourceF;
import app.reflect2.CheckUtils;

/** Holds a context together with a decoded key and a list. */
public final class ContextInfo implements ContextSource {
    public final Context context;
    public final String key;
    public final boolean enabled;
    public final List keyDirectory;

    public ContextInfo(Context context, List keyDirectory) {
        this.context = context;
        int seed = SeedSourceF.nextInt();
        // (seed | K) & (~seed | ~K) is seed ^ K, so the short key given to decodeString follows
        // the seed drawn here.
        this.key = CheckUtils.decodeString("", (short) ((seed | 0xfffff42d) & (~seed | ~-3027)));
        this.enabled = false;
        this.keyDirectory = keyDirectory;
    }
}
