/*
 * Opens a b4_2 for a package, using a ResolverSource for the lookups.
 */
package app.remote;

import android.content.Context;

import androidx.compose.material3.b4_2;

public interface SessionOpener {
    b4_2 openSession(Context context, String packageName, ResolverSource resolverSource);
}
