/*
 * Tracks VPN use asynchronously. fetchVPNInfo clears the inherited vpnConnected flag and, if the
 * app holds ACCESS_NETWORK_STATE, registers the inner callback for the default network. The
 * callback sets the flag when an available network has VPN transport and clears it when a network
 * is lost. isConnected should follow fetchVPNInfo: it unregisters the callback and returns the
 * flag, so the answer covers only events delivered in between.
 */
package com.tortazo.threatmetrix.tmxprofiling;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;

public class NetworkCallbackVpnDetector extends VpnDetectorBase {

    public static final String LOG_TAG = TmxLog.tagFor(NetworkCallbackVpnDetector.class);

    /**
     * A single instance is kept so that isConnected unregisters the same object that was
     * registered.
     */
    public final
    VpnNetworkCallback networkCallback = new VpnNetworkCallback();

    /**
     * Null until fetchVPNInfo runs; isConnected and the callback both check it before use.
     */
    public
    ConnectivityManager connectivityManager = null;

    public static String getLogTag() {
        return LOG_TAG;
    }

    public static ConnectivityManager getConnectivityManager(NetworkCallbackVpnDetector detector) {
        return detector.connectivityManager;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.S)
    public void fetchVPNInfo(final Context context) {
        try {
            connectivityManager = getSystemConnectivityManager(context);
            if (connectivityManager == null) return;
            vpnConnected = false;
            final PermissionChecker.Checker permissionChecker = new PermissionChecker.Checker(context);
            // Without this permission no callback is registered, and the flag stays false.
            if (permissionChecker.hasPermission(Manifest.permission.ACCESS_NETWORK_STATE, context.getPackageName())) {
                connectivityManager.registerDefaultNetworkCallback(networkCallback);
            }
        } catch (SecurityException exc) {
            TmxLog.Logger.warn(LOG_TAG, exc.toString());
            ExceptionReporter.report(exc);
        } catch (Exception exc) {
            TmxLog.logError(LOG_TAG, exc.toString());
        }
    }

    // Stops listening for network changes and reports the last seen VPN state.
    @Override
    @TargetApi(Build.VERSION_CODES.S)
    public boolean isConnected() {
        if (connectivityManager == null)
            return false;
        try {
            // Unregistering a callback that was never registered, as when the permission is
            // missing, throws; the catch still lets the flag be returned.
            connectivityManager.unregisterNetworkCallback(networkCallback);
        } catch (Exception exc) {
            TmxLog.logError(LOG_TAG, exc.toString());
        }
        return vpnConnected;
    }

    @TargetApi(Build.VERSION_CODES.S)
    public class VpnNetworkCallback extends ConnectivityManager.NetworkCallback {

        @Override
        public void onAvailable(final Network network) {
            super.onAvailable(network);
            if (connectivityManager == null)
                return;
            try {
                final NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
                if (networkCapabilities != null && networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN))
                    vpnConnected = true;
            } catch (SecurityException exc) {
                ExceptionReporter.report(exc);
            } catch (Exception exc) {
                TmxLog.logError(LOG_TAG, exc.toString());
            }
        }

        @Override
        public void onLost(final Network network) {
            super.onLost(network);
            // Any lost network clears the flag, without checking whether it was the VPN.
            vpnConnected = false;
        }
    }
}
