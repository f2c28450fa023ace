/*
 * A two-argument coroutine block that refreshes statements for one account. It asks the listener
 * to update with the stored account reference, then dispatches a plain label event to the
 * statements view model. create makes a fresh copy bound to a new continuation, and invoke runs
 * that copy straight through.
 */
package app.connectivity2;

import annotation.values.AccountRef;
import annotation.values.ChangeListener;
import com.google.android.gms.internal.measurement.f3_2;
import com.selvenia.feature.cards.ui.screens.statements.JazzStatementsViewModel;
import continuations.ResumeHandle;
import coroutines.SuspendingBlock;
import app.function.Function2;
import scopes.TaskScope;
import suspension.SuspendMarker;
import units.Done;

public final class StatementsLoader extends SuspendingBlock implements Function2 {
    public final ChangeListener repository;
    public final AccountRef request;
    public final JazzStatementsViewModel viewModel;

    public StatementsLoader(ChangeListener changeListener, AccountRef accountRef, JazzStatementsViewModel jazzStatementsViewModel, ResumeHandle continuation) {
        super(2, continuation);
        this.repository = changeListener;
        this.request = accountRef;
        this.viewModel = jazzStatementsViewModel;
    }

    @Override
    public final ResumeHandle create(Object obj, ResumeHandle continuation) {
        AccountRef request = this.request;
        JazzStatementsViewModel viewModel = this.viewModel;
        return new StatementsLoader(this.repository, request, viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        StatementsLoader statementsLoader = (StatementsLoader) create((TaskScope) scope, (ResumeHandle) continuation);
        Done done = Done.VALUE;
        // The result of invokeSuspend is discarded and Done.VALUE is returned instead.
        statementsLoader.invokeSuspend(done);
        return done;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        f3_2.q1(obj);
        // The update runs before the dispatch, so the view model receives the event only after
        // update has returned.
        this.repository.update(this.request);
        PlainLabel plainLabel = PlainLabel.INSTANCE;
        this.viewModel.dispatch(plainLabel);
        return Done.VALUE;
    }
}
