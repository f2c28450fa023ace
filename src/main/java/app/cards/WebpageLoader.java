package app.cards;

import annotation.values.AccountRef;
import annotation.values.ChangeListener;

import ba0.u_2;

import com.google.android.gms.internal.measurement.f3_2;
import com.selvenia.feature.cards.ui.screens.webview.CardsWebpageViewModel;

import app.compose.util.b0_2;

import app.function.n_2;

/**
 * Coroutine body with arity 2 that tells the action handler about the page and then moves the web
 * view model to Tab.SECOND. The create, invoke and invokeSuspend methods run in that order on a
 * fresh copy for each invocation, and the body returns without suspending.
 */
public final class WebpageLoader extends ha0.i_2 implements n_2 {

    public final ChangeListener actionHandler;
    public final AccountRef page;
    public final CardsWebpageViewModel viewModel;

    public WebpageLoader(ChangeListener actionHandler, AccountRef page, CardsWebpageViewModel viewModel,
            fa0.e_2 continuation) {
        super(2, continuation);
        this.actionHandler = actionHandler;
        this.page = page;
        this.viewModel = viewModel;

    }



    /**
     * The scope value is ignored; the copy shares the same handler, page and view model and takes
     * the new continuation.
     */
    public final fa0.e_2 create(Object value, fa0.e_2 continuation) {


        CardsWebpageViewModel c = viewModel;
        WebpageLoader loader = new WebpageLoader(actionHandler, page, c, continuation);
        return loader;
    }

    public final Object invoke(Object scope, Object continuation) {
        // Each invocation runs on a new instance from create, so the receiver itself is never
        // executed directly.
        return ((WebpageLoader) this.create((b0_2) scope, (fa0.e_2) continuation)).invokeSuspend(u_2.a);
    }

    public final Object invokeSuspend(Object result) {
        ga0.a_2 suspended = ga0.a_2.COROUTINE_SUSPENDED;
        f3_2.q1(result);
        // The listener is notified before the state change, so it sees the state that was in place
        // before the switch to SECOND.
        actionHandler.onChanged(page);

        viewModel.updateState(Tab.SECOND);
        return u_2.a;
    }
}
