/*
 * Runs once as a coroutine body: it reads the current AccountRef from the ComposeSlot and, if one
 * is present, passes it to the ChangeListener and then dispatches RESULT_CONSUMED to the view
 * model. create ignores its scope argument and copies the three captured fields into a fresh
 * instance. invoke builds that instance and runs invokeSuspend at once, so the work never suspends
 * and the caller always gets Unit.
 */
package app.beneficiary;

import com.google.android.gms.internal.measurement.f3_2;
import com.selvenia.feature.cards.ui.screens.beneficiaryupdate.BeneficiaryUpdateViewModel;

import app.cards.ui.ComposeSlot;
import annotation.values.AccountRef;
import annotation.values.ChangeListener;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Holds the captured slot, listener and view model for one run; the fields are final, so every
 * instance created from this one shares the same three objects.
 */
public final class BeneficiaryUpdateCollector extends SuspendLambda implements Function2 {
    public final ComposeSlot $stateFlow;
    public final ChangeListener $onAccountUpdated;
    public final BeneficiaryUpdateViewModel $viewModel;

    public BeneficiaryUpdateCollector(ComposeSlot composeSlot, ChangeListener changeListener, BeneficiaryUpdateViewModel beneficiaryUpdateViewModel, Continuation continuation) {
        // Arity 2 matches Function2, whose arguments are the coroutine scope and the continuation.
        super(2, continuation);
        this.$stateFlow = composeSlot;
        this.$onAccountUpdated = changeListener;
        this.$viewModel = beneficiaryUpdateViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        final ChangeListener changeListener = this.$onAccountUpdated;
        final BeneficiaryUpdateViewModel beneficiaryUpdateViewModel = this.$viewModel;
        return new BeneficiaryUpdateCollector(this.$stateFlow, changeListener, beneficiaryUpdateViewModel, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        BeneficiaryUpdateCollector beneficiaryUpdateCollector = (BeneficiaryUpdateCollector) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The value returned by invokeSuspend is discarded; invoke returns Unit whatever happens.
        beneficiaryUpdateCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f3_2.q1(obj);
        AccountRef accountRef = (AccountRef) this.$stateFlow.getValue();
        // When the slot holds null, nothing is reported and nothing is dispatched, so the view
        // model is not told the result was consumed.
        if (accountRef != null) {
            this.$onAccountUpdated.onChanged(accountRef);
            // Runs only after onChanged returns, so the listener sees the account before the view
            // model receives RESULT_CONSUMED.
            this.$viewModel.dispatch(ConfirmTransferDataHolder.RESULT_CONSUMED);
        }
        return Unit.INSTANCE;
    }
}
