/*
 * Receives an Event2 as a SegmentVisitor, wraps it in the event type of one screen and dispatches
 * it to the target view model. classId picks the screen with the same numbering as
 * ScreenActionForwarder, and the target must be that screen's view model or the cast throws
 * ClassCastException when an event arrives.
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

import app.cards.preferences.LabelValue;
import app.screens3.ErrorWrapper;
import app.documents.screen.SectionOption;
import app.profile5.ActionItem;
import feedback.TitleResult;
import app.beneficiaries.TextValue;
import app.passwordreset.ResultState;
import app.text2.Event2;
import app.text2.SegmentVisitor;
import app.task.StateViewModel;

public final class ScreenEventForwarder implements SegmentVisitor {
    /**
     * Values 0 to 6 pick a specific screen; any other value falls to the password reset case.
     */
    public final int classId;
    public final StateViewModel $target;

    public ScreenEventForwarder(StateViewModel stateViewModel, int i) {
        this.classId = i;
        this.$target = stateViewModel;
    }

    @Override // app.text2.SegmentVisitor
    public final void visit(Event2 event2) {
        int i = this.classId;
        StateViewModel stateViewModel = this.$target;
        switch (i) {
            case 0:
                ((BeneficiaryUpdateViewModel) stateViewModel).dispatch(new SourceRef(event2));
                break;
            case 1:
                ((PreferencesViewModel) stateViewModel).dispatch(new LabelValue(event2));
                break;
            case 2:
                ((EditContactInfoViewModel) stateViewModel).dispatch(new ErrorWrapper(event2));
                break;
            case 3:
                ((DocumentsViewModel) stateViewModel).dispatch(new SectionOption(event2));
                break;
            case 4:
                ((ManageExternalAccountsViewModel) stateViewModel).dispatch(new ActionItem(event2));
                break;
            case 5:
                ((FeedbackViewModel) stateViewModel).dispatch(new TitleResult(event2));
                break;
            case 6:
                ((ManageBeneficiariesViewModel) stateViewModel).dispatch(new TextValue(event2));
                break;
            // Reached for every id outside 0 to 6.
            default:
                ((PasswordResetViewModel) stateViewModel).dispatch(new ResultState(event2));
                break;
        }
    }
}
