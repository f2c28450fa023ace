/*
 * Holds one MainActivity reference, fixed once at construction in a final field.
 */
package app.state;

import com.selvenia.us.app.ui.MainActivity;

public final class ActivityHolder {
    public final MainActivity activity;

    public ActivityHolder(MainActivity activity) {
        this.activity = activity;
    }
}
