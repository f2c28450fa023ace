/*
 * Stateless singleton o0_2 subtype; callers share INSTANCE.
 */
package app.data2;

import com.launchdarkly.sdk.android.o0_2;

public final class ClearAction extends o0_2 {
    public static final ClearAction INSTANCE = new ClearAction();
}
