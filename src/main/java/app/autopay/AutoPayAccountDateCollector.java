/*
 * Coroutine body that sends the account currently held in a compose slot to a change listener,
 * then dispatches a card-state holder to the autopay account-date view model. create copies the
 * three captured values into a new lambda with a new continuation. invoke runs that copy straight
 * through, and invokeSuspend does the work without ever suspending.
 */
package app.autopay;

import com.google.android.gms.internal.measurement.f3_2;
import com.selvenia.feature.cards.ui.screens.autopay.accountdateselection.AutoPayAccountDateSelectionViewModel;

import app.reflect2.NameDecoder;
import app.reflect2.SeedProvider;

import app.cards.ui.ComposeSlot;
import app.core.UnitValue;
import app.function.Function2;
import app.lambda.base.ArityCompletionLambda;
import app.compose.util.CoroutineScope;
import app.util3.Objects2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import annotation.values.ChangeListener;
import annotation.values.AccountRef;

public final class AutoPayAccountDateCollector extends ArityCompletionLambda implements Function2 {
    public final AutoPayAccountDateSelectionViewModel $viewModel;
    public final ChangeListener                       $onNextStep;
    public final ComposeSlot                          $stateFlow;

    public AutoPayAccountDateCollector(ChangeListener changeListener, AutoPayAccountDateSelectionViewModel autoPayAccountDateSelectionViewModel,
                                       ComposeSlot composeSlot, Continuation continuation) {
        // Arity 2 matches invoke, which receives a coroutine scope and a continuation.
        super(2, continuation);
        this.$onNextStep = changeListener;
        this.$viewModel  = autoPayAccountDateSelectionViewModel;
        this.$stateFlow  = composeSlot;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AutoPayAccountDateCollector(this.$onNextStep, this.$viewModel, this.$stateFlow, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AutoPayAccountDateCollector autoPayAccountDateCollector = (AutoPayAccountDateCollector) create(
                (CoroutineScope) obj, (Continuation) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        // The fresh copy, not this instance, runs the body, so each call gets its own continuation
        // while sharing the captured listener, view model and slot.
        autoPayAccountDateCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f3_2.q1(obj);

        // 선택된 계좌 정보 전달
        AccountRef selected = (AccountRef) this.$stateFlow.getValue();
        Objects2.requireNonNullValue(selected,
                NameDecoder.decodeKeyed("",
                (short) (SeedProvider.getSeedInt() ^ 0x7753), (short) (SeedProvider.getSeedInt() ^ 0x6dab)));
        // The listener gets the account before CardStateHolder.INSTANCE is dispatched, so the next
        // step sees the selection ahead of the view model's update.
        this.$onNextStep.onChanged(selected);

        CardStateHolder save = CardStateHolder.INSTANCE;
        this.$viewModel.dispatch(save);

        return UnitValue.INSTANCE;
    }
}
