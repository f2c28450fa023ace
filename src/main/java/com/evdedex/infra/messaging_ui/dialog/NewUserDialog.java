/*
 * Builds a single-button informational alert about a new unauthenticated user. Unlike the other
 * two dialogs, it extends the AndroidX DialogFragment and builds from requireContext, which throws
 * if the fragment is not attached. The title is passed both as a custom view prepared by
 * MessagingUIUtils and as plain text, and the positive button only closes the dialog.
 */
package com.evdedex.infra.messaging_ui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.evdedex.infra.messaging_ui.R;
import com.evdedex.infra.messaging_ui.uicomponents.MessagingUIUtils;

/**
 * Informs the user about a new unauthenticated user.
 */
public class NewUserDialog extends DialogFragment {

    public static final String TAG = "NewUserDialog";

    public NewUserDialog() {
    }

    public static NewUserDialog getInstance() {
        return new NewUserDialog();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), R.style.LpAlertDialogCustom);
        AlertDialog alertDialog = builder.setCustomTitle(MessagingUIUtils.prepareDialogTitle(getActivity(), R.string.lp_new_unauth_user_dialog_title))
                .setTitle(R.string.lp_new_unauth_user_dialog_title)
                .setMessage(R.string.lp_new_unauth_user_dialog_message)
                .setPositiveButton(R.string.lp_new_unauth_user_dialog_positive_button, (dialog, id) -> {
                    // do nothing
                }).create();

        return alertDialog;
    }


}
