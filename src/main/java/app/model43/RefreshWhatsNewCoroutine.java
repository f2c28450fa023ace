/*
 * Refreshes the what's-new screen as a suspending lambda with no suspension point. The listener,
 * account reference and view model are captured at construction. create rebuilds the lambda with
 * the same three values for a new continuation. When it runs, it first hands the account reference
 * to the listener's onChanged and then dispatches DefaultState.instance to the view model. invoke
 * runs the body once and always returns the unit value.
 */
package app.model43;

import annotation.values.AccountRef;
import annotation.values.ChangeListener;

import ba0.u_2;

import com.google.android.gms.internal.measurement.f3_2;
import com.selvenia.us.feature.whatsnew.ui.screens.whatsnew.WhatsNewViewModel;

import app.compose.util.b0_2;

public final class RefreshWhatsNewCoroutine extends ha0.i_2 implements oa0.n_2 {
    public final ChangeListener $actions;
    public final AccountRef $state;
    public final WhatsNewViewModel $viewModel;

    public RefreshWhatsNewCoroutine(ChangeListener intent, AccountRef whatsNewUiState, WhatsNewViewModel whatsNewViewModel, fa0.e_2 completion) {
        super(2, completion);
        this.$actions = intent;
        this.$state = whatsNewUiState;
        this.$viewModel = whatsNewViewModel;
    }

    @Override
    public final fa0.e_2 create(Object value, fa0.e_2 continuation) {
        ChangeListener functionNOfN = this.$actions;
        WhatsNewViewModel whatsNewViewModel = this.$viewModel;
        return new RefreshWhatsNewCoroutine(functionNOfN, this.$state, whatsNewViewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        RefreshWhatsNewCoroutine coroutine = (RefreshWhatsNewCoroutine) create((b0_2) scope, (fa0.e_2) completion);
        u_2 unit = u_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ga0.a_2 coroutineSingletons = ga0.a_2.COROUTINE_SUSPENDED;
        f3_2.q1(result);
        // The listener is called first; swapping these two calls would make it run after the view
        // model has received the dispatch.
        this.$actions.onChanged(this.$state);
        DefaultState defaultState = DefaultState.instance;
        this.$viewModel.dispatch(defaultState);
        return u_2.a;
    }
}
