/*
 * A coroutine body that, when run, passes the account to the presenter and then sends OtherOption
 * to the view model. create builds a new copy with the same captured fields and a new
 * continuation. invoke runs that copy's invokeSuspend at once and returns Unit.
 */
package app.request2;

import app.compose.util.CoroutineScope;

import app.function.Function2;

import app.lambda.base.ArityCompletionLambda;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import annotation.values.AccountRef;

import annotation.values.ChangeListener;

import com.google.android.gms.internal.measurement.f3_2;
import com.selvenia.us.feature.savings.ui.screens.maturityplan.MaturityPlanViewModel;

public final class MaturityPlanCollector extends ArityCompletionLambda implements Function2 {

    public final ChangeListener presenter;
    public final AccountRef account;
    public final MaturityPlanViewModel viewModel;

    public MaturityPlanCollector(ChangeListener presenter, AccountRef account, MaturityPlanViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.presenter = presenter;
        this.account = account;
        this.viewModel = viewModel;
    }

    @Override
    public Continuation create(Object scope, Continuation continuation) {
        return new MaturityPlanCollector(presenter, account, viewModel, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // A fresh collector is made through create on each call, so every run starts from the
        // captured presenter, account and view model.
        MaturityPlanCollector self = (MaturityPlanCollector) create((CoroutineScope) scope, (Continuation) continuation);
        Unit result = Unit.INSTANCE;
        self.invokeSuspend(result);
        return result;
    }

    @Override
    public Object invokeSuspend(Object suspendResult) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // f3_2.q1 is applied to the resume value before any side effect happens.
        f3_2.q1(suspendResult);
        // The order matters here: the presenter receives the account before the view model
        // receives the OtherOption intent.
        presenter.onChanged(account);
        viewModel.onIntent(OtherOption.INSTANCE);
        return Unit.INSTANCE;
    }
}
