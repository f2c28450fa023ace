/*
 * Holds the context and shared network state that each NetworkMonitor run reads through its args
 * field.
 */
package app.network2;

import android.content.Context;

import connectivity.NetworkState;

public final class NetworkMonitorArgs {
    public final Context context;
    public final NetworkState state;

    public NetworkMonitorArgs(Context context, NetworkState networkState) {
        this.context = context;
        this.state = networkState;
    }
}
