/*
 * Coroutine body of arity two that, when run, passes the held AccountRef to the ChangeListener's
 * onChanged and then sends ContextKindConstant.MULTI to the view model. invoke builds a fresh
 * instance bound to the caller's continuation through create, then runs its body at once with
 * Unit. The three captured references pass unchanged into each instance that create makes.
 */
package app.editaccount;

import annotation.values.AccountRef;
import annotation.values.ChangeListener;
import app.compose.util.CoroutineScope;
import app.function.Function2;
import app.lambda.base.ArityCompletionLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import com.google.android.gms.internal.measurement.f3_2;
import com.selvenia.us.feature.savings.ui.screens.editname.EditAccountNameViewModel;

public final class SaveNameSuspendLambda extends ArityCompletionLambda implements Function2 {
    public final ChangeListener repository;
    public final AccountRef request;
    public final EditAccountNameViewModel model;

    public SaveNameSuspendLambda(ChangeListener changeListener, AccountRef messageContent, EditAccountNameViewModel editAccountNameViewModel, Continuation completion) {
        super(2, completion);
        this.repository = changeListener;
        this.request = messageContent;
        this.model = editAccountNameViewModel;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        Unit unit;
        // The scope is cast only to check its type; create ignores that argument and keeps just
        // the continuation.
        SaveNameSuspendLambda suspendLambda = (SaveNameSuspendLambda) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        unit = Unit.INSTANCE;
        suspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SaveNameSuspendLambda(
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
        // The listener is notified first, so the MULTI event reaches the view model only after
        // onChanged has returned.
        this.repository.onChanged(this.request);
        this.model.onEvent(ContextKindConstant.MULTI);
        return Unit.INSTANCE;
    }
}
