/*
 * Builds a two-button confirmation alert for clearing one target's conversation history.
 * getInstance stores the target id in the fragment arguments. onCreateDialog reads it back and
 * binds it into the positive button, which asks the messaging controller to clear that history.
 * Cancelling only closes the dialog.
 */
package com.evdedex.infra.messaging_ui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

import com.evdedex.infra.messaging_ui.R;
import com.evdedex.messaging.MessagingFactory;

/**
 * Asks the user to confirm clearing the conversation history of a target.
 */
public class ClearHistoryConfirmationDialog extends DialogFragment {

    public static final String TARGET_ID = "target_id";

    public ClearHistoryConfirmationDialog() {
    }

    /**
     * Use this to create the dialog, because onCreateDialog reads the arguments without a null
     * check and the empty constructor alone leaves none. Keeping the id in the arguments lets it
     * survive the fragment being recreated.
     */
    public static ClearHistoryConfirmationDialog getInstance(String targetId) {

        ClearHistoryConfirmationDialog dialog = new ClearHistoryConfirmationDialog();

        // Assign arguments
        Bundle arguments = new Bundle();
        arguments.putString(TARGET_ID, targetId);
        dialog.setArguments(arguments);

        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {


        String targetId = getArguments().getString(TARGET_ID);

        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getActivity(), R.style.LpAlertDialogCustom);
        android.app.AlertDialog alertDialog = builder.setTitle(R.string.lp_clear_history_dialog_title)
                .setMessage(R.string.lp_clear_history_dialog_message)
                .setPositiveButton(R.string.lp_clear_history_dialog_positive_button,
                        (dialog, id) -> MessagingFactory.getInstance().getController().clearHistory(targetId))

                .setNegativeButton(R.string.lp_cancel, (dialog, id) -> {
                    // do nothing
                }).create();

        return alertDialog;
    }
}
