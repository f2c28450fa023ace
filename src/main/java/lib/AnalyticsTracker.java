package lib;

import android.content.Context;

/**
 * Tracker of the test plan; the same tracker as {@link support.AnalyticsTracker}.
 */
public class AnalyticsTracker extends support.AnalyticsTracker {

    public AnalyticsTracker(Client client) {
        super(client);
    }

    /** Returns a tracker on the analytics client of the app the context belongs to. */
    public static AnalyticsTracker fromContext(Context context) {
        return new AnalyticsTracker(appClient);
    }
}
