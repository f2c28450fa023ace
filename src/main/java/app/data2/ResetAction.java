/*
 * Stateless singleton o0_2 subtype; ShowTrackCoroutine sends INSTANCE to the view model.
 */
package app.data2;

import com.launchdarkly.sdk.android.o0_2;

public final class ResetAction extends o0_2 {
    public static final ResetAction INSTANCE = new ResetAction();
}
