/*
 * Wraps a TMXProfilingHandle so it can serve as an h90.c_2 whose cancel forwards to the handle.
 */
package app.auth;

import com.google.android.gms.internal.measurement.f3_2;
import com.tortazo.threatmetrix.TMXProfilingHandle;

public final class TmxProfilingCanceller implements h90.c_2 {
    public final TMXProfilingHandle handle;

    public TmxProfilingCanceller(TMXProfilingHandle handle) {
        this.handle = handle;
    }

    @Override
    public final void cancel() {
        final TMXProfilingHandle handle = this.handle;
        try {
            // Any Throwable from the handle's cancel is caught and passed to f3_2.h0 instead of
            // propagating straight out of this method.
            handle.cancel();
        }
        catch (Throwable throwable) {
            f3_2.h0(throwable);
        }
    }
}
