/*
 * Coroutine body that reads the current value of a compose slot and, if it holds an AccountRef,
 * passes that value to a change listener and then sends ActionState.Secondary to the feedback view
 * model. create copies the three captured references into a fresh instance bound to a new
 * continuation. invoke builds such an instance, runs its body once and returns Unit.
 */
package feedback;

import com.google.android.gms.internal.measurement.f3_2;

import app.compose.util.CoroutineScope;
import app.function.Function2;
import app.lambda.base.ArityCompletionLambda;
import app.cards.ui.ComposeSlot;
import annotation.values.AccountRef;
import annotation.values.ChangeListener;
import com.selvenia.feature.profile.ui.screens.feedback.FeedbackViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class FeedbackStateLambda extends ArityCompletionLambda implements Function2 {
    public final ChangeListener handler;
    public final ComposeSlot state;
    public final FeedbackViewModel viewModel;

    public FeedbackStateLambda(ComposeSlot composeSlot, ChangeListener changeListener, FeedbackViewModel feedbackViewModel, Continuation continuation) {
        super(2, continuation);
        this.state = composeSlot;
        this.handler = changeListener;
        this.viewModel = feedbackViewModel;
    }

    @Override // app.lambda.base.ArityCompletionLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new FeedbackStateLambda(this.state, this.handler, this.viewModel, continuation);
    }

    @Override // app.function.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast; create ignores it, so only the continuation reaches the
        // new instance.
        FeedbackStateLambda feedbackStateLambda = (FeedbackStateLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        feedbackStateLambda.invokeSuspend(unit);
        return unit;
    }

    @Override // app.lambda.base.ArityCompletionLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume value goes to f3_2.q1 first; nothing after it suspends, so the body finishes
        // in one pass and the COROUTINE_SUSPENDED marker is never returned.
        f3_2.q1(obj);
        AccountRef accountRef = (AccountRef) this.state.getValue();
        // A null slot value makes the body a no-op, with neither the listener nor the view model
        // called. The listener sees the account before the view model gets the action.
        if (accountRef != null) {
            this.handler.onChanged(accountRef);
            this.viewModel.onAction(ActionState.Secondary.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
