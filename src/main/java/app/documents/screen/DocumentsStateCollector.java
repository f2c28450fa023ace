/*
 * Coroutine body that reads the current value of a state flow once and, if present, forwards it to
 * a change listener and resets the documents view model's option choice to UNSELECTED. invoke
 * builds a fresh instance through create and runs its body straight away, so each call works on
 * its own copy of the three captured references.
 */
package app.documents.screen;

import com.google.android.gms.internal.measurement.f3_2;
import com.selvenia.feature.profile.ui.screens.documents.DocumentsViewModel;

import app.cards.ui.StateFlow;
import app.compose.util.CoroutineScope;
import annotation.values.AccountRef;
import annotation.values.ChangeListener;
import app.lambda.base.ArityCompletionLambda;
import app.function.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class DocumentsStateCollector extends ArityCompletionLambda implements Function2 {
    public final StateFlow stateSource;
    public final ChangeListener resultHandler;
    public final DocumentsViewModel viewModel;

    public DocumentsStateCollector(StateFlow stateSource, ChangeListener resultHandler, DocumentsViewModel model, Continuation completion) {
        super(2, completion);
        this.stateSource = stateSource;
        this.resultHandler = resultHandler;
        this.viewModel = model;
    }

    @Override // app.function.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A new collector is made per call so the supplied continuation becomes its completion;
        // the scope argument itself is not kept by create.
        DocumentsStateCollector collector = (DocumentsStateCollector) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        f3_2.q1(obj);
        AccountRef value = (AccountRef) stateSource.getValue();
        // A null state value does nothing: the listener is not called and no option reset is
        // dispatched.
        if (value != null) {
            // The listener is notified before the view model gets UNSELECTED, so the listener sees
            // the value while the old option is still in place.
            resultHandler.onChanged(value);
            OptionsChoice unselected = OptionsChoice.UNSELECTED;
            viewModel.dispatch(unselected);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        ChangeListener resultHandler = this.resultHandler;
        DocumentsViewModel viewModel = this.viewModel;
        return new DocumentsStateCollector(stateSource, resultHandler, viewModel, completion);
    }
}
