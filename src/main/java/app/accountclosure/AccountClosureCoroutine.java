/*
 * Runs a suspend-lambda body that reads the current account from a compose slot, checks it with
 * Objects2.requireValue, passes it to a change listener and then sets the view model's state to
 * NoneState. invoke makes a fresh instance through create with the same three captured values and
 * runs invokeSuspend on it at once with Unit. Every path through invokeSuspend returns Unit
 * without suspending, so one call does all the work.
 */
package app.accountclosure;

import app.lambda.base.ArityCompletionLambda;

import com.google.android.gms.internal.measurement.f3_2;
import com.selvenia.us.feature.help.ui.screens.accountclosure.AccountClosureOptionsViewModel;

import app.cards.ui.ComposeSlot;
import app.compose.util.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.function.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.reflect2.ArchiveUtils;
import app.reflect2.SlotStore;
import app.util3.Objects2;
import annotation.values.AccountRef;
import annotation.values.ChangeListener;

public final class AccountClosureCoroutine extends ArityCompletionLambda implements Function2 {
    public final AccountClosureOptionsViewModel $viewModel;
    public final ComposeSlot $account$delegate;
    public final ChangeListener $handler;

    public AccountClosureCoroutine(ChangeListener changeListener, AccountClosureOptionsViewModel accountClosureOptionsViewModel, ComposeSlot composeSlot, Continuation continuation) {
        super(2, continuation);
        this.$handler = changeListener;
        this.$viewModel = accountClosureOptionsViewModel;
        this.$account$delegate = composeSlot;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Only the captured listener, view model and slot carry over to the copy; the first
        // argument, the coroutine scope, is not stored.
        return new AccountClosureCoroutine(this.$handler, this.$viewModel, this.$account$delegate, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AccountClosureCoroutine coroutine = (AccountClosureCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is dropped and Unit returned, which matches because the body
        // always returns Unit.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f3_2.q1(obj);
        AccountRef accountRef = (AccountRef) this.$account$delegate.getValue();
        int intHashSeed = SlotStore.getIntHashSeed();
        int intHashSeed2 = SlotStore.getIntHashSeed();
        // The account passes through this check before anything else uses it, so both the listener
        // call and the state reset come after it.
        Objects2.requireValue(accountRef, ArchiveUtils.decode("", (short) (~-24419 & intHashSeed | ~intHashSeed & ~0x5f62), (short) ((intHashSeed2 | 0xffff8b9c) & (~intHashSeed2 | ~-29796))));
        this.$handler.onChanged(accountRef);
        // The state is reset only after the listener has been handed the account, so the listener
        // runs while the old state is still set.
        this.$viewModel.setState(NoneState.INSTANCE);
        return Unit.INSTANCE;
    }
}
