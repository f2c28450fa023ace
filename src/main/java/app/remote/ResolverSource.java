/*
 * Looks up an int version and int flags for a package through a Context.
 */
package app.remote;

import android.content.Context;

public interface ResolverSource {
    int resolveVersion(Context context, String packageName);

    int resolveFlags(Context context, String packageName, boolean bypassCache);
}
