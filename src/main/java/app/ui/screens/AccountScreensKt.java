package app.ui.screens;

import android.content.Context;
import android.content.pm.PackageManager;

import app.layout3.MeasureNode;
import app.support.ErrorCodeException;
import geom.packed.Direction;

/**
 * Common base of many small value and event classes, and holder of shared static helpers
 * (the account screens' composables are added here as their types come into the build).
 */
public class AccountScreensKt {

    /** Status reported when the Google Play services package is not on the device. */
    private static final int SERVICE_MISSING = 1;

    public AccountScreensKt() {
    }

    /** The account id of an account reference; only the account references have one. */
    public String getAccountId() {
        throw new UnsupportedOperationException(getClass().getName() + " has no account id");
    }

    /**
     * Cross-axis offset of a child of the given size; only the alignments wrapping a
     * horizontal or vertical alignment give one.
     */
    public int resolveOffset(int size, Direction direction, MeasureNode node) {
        throw new UnsupportedOperationException(getClass().getName() + " is not an alignment");
    }

    /**
     * Checks that Google Play services is installed before a map is created; the map
     * host does not create the map when this throws.
     */
    public static void initPlayServices(Context context) throws ErrorCodeException {
        try {
            context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new ErrorCodeException(SERVICE_MISSING);
        }
    }
}
