/*
 * Same launch step as ActivityLauncher, but through a SessionFragment, so the result is delivered
 * to that fragment. The request code is a literal 2 and a null intent skips the launch.
 */
package app.connect;

import android.content.Intent;

import app.reflect2.WatchdogService;
import app.session6.SessionFragment;

public final class FragmentLauncher extends CardSession {

    public final Intent intent;

    public final SessionFragment fragment;

    public FragmentLauncher(Intent intent, SessionFragment fragment) {
        this.intent = intent;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        try {
            if (this.intent != null) {
                SessionFragment fragment = this.fragment;
                WatchdogService.checkRecords();
                fragment.startActivityForResult(this.intent, 2);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Lets run() pass on any throwable without wrapping it or declaring it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
