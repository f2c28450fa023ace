/*
 * Coroutine body of arity two that, when run, launches the held Subscription through the
 * ScopedMutex with a true flag and then sends ConfirmTransferDataHolder.DEFAULT to the view model.
 * invoke builds a fresh instance bound to the caller's continuation through create, then runs its
 * body at once with Unit. The three captured references pass unchanged into each instance that
 * create makes.
 */
package app.editaccount;

import app.compose.util.CoroutineScope;
import app.flow25.ScopedMutex;
import app.flow25.Subscription;
import app.function.Function2;
import app.lambda.base.ArityCompletionLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import com.google.android.gms.internal.measurement.f3_2;
import com.selvenia.us.feature.savings.ui.screens.editname.EditAccountNameViewModel;

public final class ConfirmNameSuspendLambda extends ArityCompletionLambda implements Function2 {
    public final ScopedMutex repository;
    public final Subscription request;
    public final EditAccountNameViewModel model;

    public ConfirmNameSuspendLambda(ScopedMutex scopedMutex, Subscription messagePages, EditAccountNameViewModel editAccountNameViewModel, Continuation completion) {
        super(2, completion);
        this.repository = scopedMutex;
        this.request = messagePages;
        this.model = editAccountNameViewModel;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        Unit unit;
        // The scope is cast only to check its type; create ignores that argument and keeps just
        // the continuation.
        ConfirmNameSuspendLambda suspendLambda = (ConfirmNameSuspendLambda) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        unit = Unit.INSTANCE;
        suspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ConfirmNameSuspendLambda(
                this.repository,
                this.request,
                this.model,
                completion
        );
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resume value goes to f3_2.q1 before any work is done.
        f3_2.q1(obj);
        // The launch comes first so that the confirm event reaches the view model only after the
        // request has been handed to the mutex.
        this.repository.launch(this.request, true);
        this.model.onEvent(ConfirmTransferDataHolder.DEFAULT);
        return Unit.INSTANCE;
    }
}
