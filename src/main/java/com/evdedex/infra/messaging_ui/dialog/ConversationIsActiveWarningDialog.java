/*
 * Builds a single-button alert telling the user that the active conversation must be ended first,
 * reusing the clear-history title string. The OK button only closes the dialog, and nothing is
 * passed to the dialog or returned from it.
 */
package com.evdedex.infra.messaging_ui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

import com.evdedex.infra.messaging_ui.R;

/**
 * Tells the user that the active conversation has to be ended first.
 */
public class ConversationIsActiveWarningDialog extends DialogFragment {


    public ConversationIsActiveWarningDialog() {
    }

    public static ConversationIsActiveWarningDialog getInstance() {

        ConversationIsActiveWarningDialog dialog = new ConversationIsActiveWarningDialog();

        // Assign arguments
        Bundle arguments = new Bundle();
        // Gives the fragment an empty, non-null arguments bundle, since no values are needed to
        // build this dialog.
        dialog.setArguments(arguments);

        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Uses the same custom alert style as the clear-history confirmation.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.LpAlertDialogCustom);
        AlertDialog alertDialog = builder.setTitle(com.evdedex.infra.messaging_ui.R.string.lp_clear_history_dialog_title)
                .setMessage(com.evdedex.infra.messaging_ui.R.string.lp_end_conversation_first)
                .setPositiveButton(com.evdedex.infra.messaging_ui.R.string.lp_ok, (dialog, id) -> {
                    // do nothing
                }).create();

        return alertDialog;
    }


}
