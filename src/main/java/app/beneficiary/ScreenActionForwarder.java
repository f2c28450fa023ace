/*
 * Receives a StatusMessage as an ErrorListener, wraps it in the action type of one screen and
 * dispatches it to the target view model. classId picks the screen, and the target must be that
 * screen's view model or the cast throws ClassCastException when a message arrives, not at
 * construction. ScreenEventForwarder uses the same ids for the same view models, so one id can
 * build both forwarders for a screen.
 */
package app.beneficiary;

import com.selvenia.feature.cards.ui.screens.beneficiaryupdate.BeneficiaryUpdateViewModel;
import com.selvenia.feature.cards.ui.screens.preferences.PreferencesViewModel;
import com.selvenia.feature.profile.ui.screens.contact.edit.EditContactInfoViewModel;
import com.selvenia.feature.profile.ui.screens.documents.DocumentsViewModel;
import com.selvenia.feature.profile.ui.screens.externalaccounts.manage.ManageExternalAccountsViewModel;
import com.selvenia.feature.profile.ui.screens.feedback.FeedbackViewModel;
import com.selvenia.feature.profile.ui.screens.managebeneficiaries.ManageBeneficiariesViewModel;
import com.selvenia.poc.feature.login.ui.screens.passwordreset.PasswordResetViewModel;

import app.cards.preferences.KeyedValue;
import app.screens3.ResultWrapper;
import app.documents.screen.DocumentsOption;
import app.profile5.TextItem;
import feedback.TextResult;
import app.beneficiaries.ParsedValue;
import app.passwordreset.ErrorState;
import app.text2.StatusMessage;
import app.text2.ErrorListener;
import app.task.StateViewModel;

public final class ScreenActionForwarder implements ErrorListener {
    /**
     * Values 0 to 6 pick a specific screen; any other value, negative ones included, falls to the
     * password reset case.
     */
    public final int classId;
    public final StateViewModel $target;

    /**
     * The view model comes first and the id second.
     */
    public ScreenActionForwarder(StateViewModel stateViewModel, int i) {
        this.classId = i;
        this.$target = stateViewModel;
    }

    @Override // app.text2.ErrorListener
    public final void onStatus(StatusMessage statusMessage) {
        int i = this.classId;
        StateViewModel stateViewModel = this.$target;
        switch (i) {
            case 0:
                ((BeneficiaryUpdateViewModel) stateViewModel).dispatch(new Identifier(statusMessage));
                break;
            case 1:
                ((PreferencesViewModel) stateViewModel).dispatch(new KeyedValue(statusMessage));
                break;
            case 2:
                ((EditContactInfoViewModel) stateViewModel).dispatch(new ResultWrapper(statusMessage));
                break;
            case 3:
                ((DocumentsViewModel) stateViewModel).dispatch(new DocumentsOption(statusMessage));
                break;
            case 4:
                ((ManageExternalAccountsViewModel) stateViewModel).dispatch(new TextItem(statusMessage));
                break;
            case 5:
                ((FeedbackViewModel) stateViewModel).dispatch(new TextResult(statusMessage));
                break;
            case 6:
                ((ManageBeneficiariesViewModel) stateViewModel).dispatch(new ParsedValue(statusMessage));
                break;
            // Reached for every id outside 0 to 6.
            default:
                ((PasswordResetViewModel) stateViewModel).dispatch(new ErrorState(statusMessage));
                break;
        }
    }
}
