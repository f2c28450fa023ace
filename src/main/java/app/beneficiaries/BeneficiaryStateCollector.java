/*
 * Suspend lambda that acts once on the current value of a ComposeSlot. When that value is a
 * non-null AccountRef, it passes the account to the ChangeListener and then dispatches
 * ConfirmTransferDataHolder.EMPTY to the ManageBeneficiariesViewModel; when it is null, nothing
 * happens. invoke runs a fresh copy from create and returns Unit.
 */
package app.beneficiaries;

import annotation.values.AccountRef;
import annotation.values.ChangeListener;
import app.cards.ui.ComposeSlot;
import app.compose.util.CoroutineScope;
import app.function.Function2;
import app.lambda.base.ArityCompletionLambda;
import com.google.android.gms.internal.measurement.f3_2;
import com.selvenia.feature.profile.ui.screens.managebeneficiaries.ManageBeneficiariesViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class BeneficiaryStateCollector extends ArityCompletionLambda implements Function2 {
    public final ChangeListener presenter;
    public final ComposeSlot stateFlow;
    public final ManageBeneficiariesViewModel viewModel;

    public BeneficiaryStateCollector(ComposeSlot composeSlot, ChangeListener changeListener, ManageBeneficiariesViewModel manageBeneficiariesViewModel, Continuation continuation) {
        super(2, continuation);
        this.stateFlow = composeSlot;
        this.presenter = changeListener;
        this.viewModel = manageBeneficiariesViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is dropped; the new instance shares the same slot, listener and view
        // model references.
        return new BeneficiaryStateCollector(this.stateFlow, this.presenter, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BeneficiaryStateCollector beneficiaryStateCollector = (BeneficiaryStateCollector) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        beneficiaryStateCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f3_2.q1($result);
        // The slot is read when invokeSuspend runs, not at creation, so the value seen is whatever
        // it holds then; any value that is not an AccountRef fails the cast.
        AccountRef accountRef = (AccountRef) this.stateFlow.getValue();
        if (accountRef != null) {
            this.presenter.onChanged(accountRef);
            // Runs only in the non-null branch and only after the listener has been notified.
            this.viewModel.dispatch(ConfirmTransferDataHolder.EMPTY);
        }
        return Unit.INSTANCE;
    }
}
