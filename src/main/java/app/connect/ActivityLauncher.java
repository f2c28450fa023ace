/*
 * Task that starts an activity for result from the held Activity with request code 2, and skips
 * the launch when the intent is null. WatchdogService.checkRecords runs just before the launch.
 */
package app.connect;

import android.app.Activity;
import android.content.Intent;

import app.reflect2.WatchdogService;

public final class ActivityLauncher extends CardSession {

    public final Intent intent;

    public final Activity activity;

    public final int requestCode;

    public ActivityLauncher(Activity activity, Intent intent) {
        this.intent = intent;
        this.activity = activity;
        this.requestCode = 2;
    }

    @Override
    public final void run() {
        try {
            if (this.intent != null) {
                Activity activity = this.activity;
                int i = this.requestCode;
                WatchdogService.checkRecords();
                activity.startActivityForResult(intent, i);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The unchecked cast to T lets any throwable, checked or not, leave run() unwrapped. The
     * RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
