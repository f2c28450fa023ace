/*
 * Runs as a two-argument coroutine body that tells the repository listener about the stored
 * account reference and then moves the view model to the ExternalAccountsStateSecond state. The
 * three collaborators are captured at construction, and create copies them into each new instance,
 * so every run sees the same listener, query and view model. invoke builds a fresh instance for
 * the given continuation and runs its body once with Unit. The body finishes without suspending
 * and returns Unit.
 */
package app.accounts.externalaccounts;

import app.lambda.base.ArityCompletionLambda;
import com.google.android.gms.internal.measurement.f3_2;
import com.selvenia.us.feature.savings.ui.screens.externalaccounts.ExternalAccountsViewModel;
import kotlin.coroutines.Continuation;
import app.function.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import app.compose.util.CoroutineScope;
import annotation.values.AccountRef;
import annotation.values.ChangeListener;

public final class ExternalAccountsLoader extends ArityCompletionLambda implements Function2 {
    public final ChangeListener repository;
    public final AccountRef query;
    public final ExternalAccountsViewModel viewModel;

    public ExternalAccountsLoader(ChangeListener changeListener, AccountRef accountRef, ExternalAccountsViewModel externalAccountsViewModel, Continuation continuation) {
        // The arity of 2 matches the scope and continuation arguments that invoke receives.
        super(2, continuation);
        this.repository = changeListener;
        this.query = accountRef;
        this.viewModel = externalAccountsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ExternalAccountsLoader(this.repository, this.query, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ExternalAccountsLoader externalAccountsLoader = (ExternalAccountsLoader) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        externalAccountsLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f3_2.q1(obj);
        // The listener is called before the state update, so whatever it does happens before the
        // view model takes the new state.
        this.repository.onChanged(this.query);
        this.viewModel.updateState(ExternalAccountsStateSecond.INSTANCE);
        return Unit.INSTANCE;
    }
}
