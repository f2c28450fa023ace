/*
 * Turns an alert settings result into the toast for it. A result equal to DefaultPair.first gives
 * an alert-icon error toast, and one equal to DefaultPair.second gives a checkmark success toast,
 * each built with a duration value of 6000. Any other result throws.
 */
package app.flow8;

import com.selvenia.android.R;

import app.alerts2.AlertSettingsMapper;
import app.alerts2.DefaultPair;
import app.message.IndexedEntry;
import app.flow25.ConnectivityLevel;
import app.flow25.Subscription;
import support.Helpers;
import app.clause.Section;

public final class AlertToastFactory {
    public static AlertToast toastFor(AlertSettingsMapper result) {
        AlertToast alertToast;
        if (Helpers.areEqual(result, DefaultPair.first)) {
            // Both branches build the same Subscription shape: an icon entry, a text Section with
            // the same flags, a ConnectivityLevel and the duration.
            alertToast = new AlertToast(new Subscription(new IndexedEntry(R.drawable.alert_circle, null, null, 6), new Section(R.string.savings_transaction_alerts_error_toast, null, null, false, 14), ConnectivityLevel.Alert, 6000L));
        } else if (Helpers.areEqual(result, DefaultPair.second)) {
            alertToast = new AlertToast(new Subscription(new IndexedEntry(R.drawable.checkmark_circle, null, null, 6), new Section(R.string.savings_alerts_changes_saved, null, null, false, 14), ConnectivityLevel.Success, 6000L));
        } else {
            // Reached by every result equal to neither DefaultPair value, so callers may pass only
            // those two.
            throw new androidx.fragment.app.y_2(12);
        }
        return alertToast;
    }
}
