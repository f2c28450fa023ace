/*
 * Listener for flag updates and status changes. shouldNotify returns true unless overridden, so
 * every event is delivered.
 */
package app.flags;

import com.launchdarkly.sdk.LDContext;
import com.launchdarkly.sdk.android.k0;
import com.launchdarkly.sdk.m_2;

public interface FlagChangeListener {
    void onFlagsUpdated(m_2 update);

    void onStatusChanged(k0 level);

    default boolean shouldNotify(boolean changed, LDContext context) {
        return true;
    }
}
