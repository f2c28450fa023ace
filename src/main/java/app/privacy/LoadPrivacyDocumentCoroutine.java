/*
 * Coroutine body that runs once to apply a privacy document. It passes the captured document to a
 * change listener and then sends a ConfirmEvent to the privacy document view model. create copies
 * the three captured references into a fresh instance for each new continuation. invoke runs that
 * copy at once with Unit.
 */
package app.privacy;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.function.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.lambda.base.ArityCompletionLambda;
import app.compose.util.CoroutineScope;
import annotation.values.AccountRef;
import annotation.values.ChangeListener;

import com.google.android.gms.internal.measurement.f3_2;
import com.selvenia.feature.profile.ui.screens.privacyandlegal.PrivacyAndLegalDocumentViewModel;

public final class LoadPrivacyDocumentCoroutine extends ArityCompletionLambda implements Function2 {
    public final AccountRef document;
    public final ChangeListener repository;
    public final PrivacyAndLegalDocumentViewModel viewModel;

    public LoadPrivacyDocumentCoroutine(ChangeListener changeListener, AccountRef accountRef, PrivacyAndLegalDocumentViewModel privacyAndLegalDocumentViewModel, Continuation continuation) {
        // Arity 2 matches the Function2 invoke, whose arguments are the scope and the
        // continuation.
        super(2, continuation);
        this.repository = changeListener;
        this.document = accountRef;
        this.viewModel = privacyAndLegalDocumentViewModel;
    }

    @Override // app.lambda.base.ArityCompletionLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadPrivacyDocumentCoroutine(this.repository, this.document, this.viewModel, continuation);
    }

    @Override // app.function.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a new instance through create, so the captured references are shared
        // but the continuation is not.
        return ((LoadPrivacyDocumentCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // app.lambda.base.ArityCompletionLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f3_2.q1(obj);
        // The listener is notified before the event is sent, so the view model sees the
        // confirmation only after the document has been handed over. No step suspends, so the
        // method always returns Unit in a single call.
        this.repository.onChanged(this.document);
        this.viewModel.onEvent(ConfirmEvent.INSTANCE);
        return Unit.INSTANCE;
    }
}
