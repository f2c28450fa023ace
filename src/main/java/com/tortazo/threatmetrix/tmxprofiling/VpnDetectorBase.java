package com.tortazo.threatmetrix.tmxprofiling;

import android.content.Context;
import android.net.ConnectivityManager;

/**
 * Base of the VPN detectors: fetchVPNInfo looks at the network, isConnected gives the result.
 */
public abstract class VpnDetectorBase {

    protected boolean vpnConnected = false;

    public abstract void fetchVPNInfo(Context context);

    public abstract boolean isConnected();

    /** The system ConnectivityManager, or null where the context has none. */
    protected ConnectivityManager getSystemConnectivityManager(Context context) {
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }
}
