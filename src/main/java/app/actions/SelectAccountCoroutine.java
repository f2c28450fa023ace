/*
 * A coroutine body that reads the current account from a compose slot and requires it to be
 * non-null. It then hands the account to the change listener and dispatches Variant.THIRD to the
 * view model. The listener is always called before the dispatch, so it sees the account before the
 * view model moves on. create rebuilds the coroutine with the same three captured objects, and
 * invoke runs it synchronously.
 */
package app.actions;

import annotation.values.AccountRef;
import annotation.values.ChangeListener;
import app.reflect2.RandomSource;
import codec.TextDecoder;
import app.cards.ui.ComposeSlot;
import app.function.Function2;
import app.lambda.base.ArityCompletionLambda;
import app.compose.util.CoroutineScope;
import kotlin.Unit;
import app.util3.Objects2;

import com.google.android.gms.internal.measurement.f3_2;
import com.selvenia.feature.cards.ui.screens.payment.selectaccount.SelectAccountViewModel;

import kotlin.coroutines.Continuation;

/**
 * Passes the currently held account to the listener and moves the
 * view model on to {@link Variant#THIRD}.
 */
public final class SelectAccountCoroutine extends ArityCompletionLambda implements Function2 {
    public final ChangeListener handler;
    public final ComposeSlot state;
    public final SelectAccountViewModel viewModel;

    /**
     * The parameter order (handler, view model, state) differs from the field order, and create
     * must pass the fields back in this constructor order.
     */
    public SelectAccountCoroutine(final ChangeListener $handler, final SelectAccountViewModel $viewModel, final ComposeSlot $state, final Continuation $completion) {
        super(2, $completion);
        this.handler = $handler;
        this.viewModel = $viewModel;
        this.state = $state;
    }

    @Override
    public final Continuation create(final Object value, final Continuation $completion) {
        return new SelectAccountCoroutine(this.handler, this.viewModel, this.state, $completion);
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        // The scope is only cast here, and create ignores it.
        SelectAccountCoroutine coroutine = (SelectAccountCoroutine) create((CoroutineScope) p1, (Continuation) p2);
        Unit result = Unit.INSTANCE;
        coroutine.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        f3_2.q1($result);
        // This is an unchecked cast, so a slot holding something other than an AccountRef throws
        // ClassCastException before the null check.
        AccountRef account = (AccountRef) this.state.getValue();
        Objects2.checkNotNull(account,
                TextDecoder.decode("", (short) (RandomSource.seed() ^ 0xffff9c6a)));
        this.handler.onChanged(account);
        Variant next = Variant.THIRD;
        // The dispatch runs only if the null check passed, so no step is sent without an account
        // first reaching the listener.
        this.viewModel.dispatch(next);
        return Unit.INSTANCE;
    }
}
