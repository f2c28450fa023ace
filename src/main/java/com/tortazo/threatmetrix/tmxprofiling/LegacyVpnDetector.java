/*
 * Checks once whether the device's current active network uses VPN transport and stores the answer
 * in the inherited vpnConnected flag, which isConnected returns. The check runs synchronously, so
 * isConnected reflects only the state seen by the last fetchVPNInfo call.
 */
package com.tortazo.threatmetrix.tmxprofiling;

import android.annotation.TargetApi;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;

public class LegacyVpnDetector extends VpnDetectorBase {

    public static final String LOG_TAG = TmxLog.tagFor(LegacyVpnDetector.class);

    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public void fetchVPNInfo(final Context context) {
        try {
            final ConnectivityManager connectivityManager = getSystemConnectivityManager(context);
            // Returning here skips the reset below, so an earlier result stays in place.
            if (connectivityManager == null) return;

            // Reset first so that a missing active network, missing capabilities or a thrown
            // exception leaves the answer false rather than stale.
            vpnConnected = false;
            final Network activeNetwork = connectivityManager.getActiveNetwork();
            if (activeNetwork != null) {
                final NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
                if (networkCapabilities != null) {
                    vpnConnected = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
                }
            }
        } catch (SecurityException exc) {
            TmxLog.Logger.warn(LOG_TAG, exc.toString());
            ExceptionReporter.report(exc);
        } catch (Exception exc) {
            TmxLog.logError(LOG_TAG, exc.toString());
        }
    }

    @Override
    public boolean isConnected() {
        return vpnConnected;
    }

}
