package com.tortazo.threatmetrix.tmxprofiling;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Permission checks of the profiling code.
 */
public final class PermissionChecker {

    private PermissionChecker() {
    }

    /**
     * Checks permissions through the package manager of a context.
     */
    public static class Checker {

        private final Context context;

        public Checker(Context context) {
            this.context = context;
        }

        /** Whether the package holds the permission. */
        public boolean hasPermission(String permission, String packageName) {
            return context.getPackageManager().checkPermission(permission, packageName)
                    == PackageManager.PERMISSION_GRANTED;
        }
    }
}
