/*
 * Coroutine body that builds a two-element DetailState array for a top navigation bar and returns
 * it wrapped in kotlinx.coroutines.flow.l_2. The first element is a FlagState built with true. The
 * second is a DetailedState pairing a LabeledConfig (title text, SubtitleLabel.INSTANCE, true)
 * with a new TextAffix. invoke creates a fresh instance carrying the same loader and returns
 * whatever invokeSuspend returns, unlike the sibling lambdas that discard that result.
 */
package feedback;

import com.google.android.gms.internal.measurement.f3_2;
import com.selvenia.android.R;

import kotlin.coroutines.Continuation;
import app.function.Function2;
import app.lambda.base.ArityCompletionLambda;
import app.messaging2.MessageHistoryLoader;
import app.clause.Section;
import app.io2.SubtitleLabel;
import app.io2.LabeledConfig;
import app.label2.TextAffix;
import app.text.TextFactory;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class FeedbackTopNavLambda extends ArityCompletionLambda implements Function2 {

    public final MessageHistoryLoader loader;

    public FeedbackTopNavLambda(MessageHistoryLoader messageHistoryLoader, Continuation continuation) {
        super(2, continuation);
        this.loader = messageHistoryLoader;
    }

    @Override // app.lambda.base.ArityCompletionLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new FeedbackTopNavLambda(this.loader, continuation);
    }

    @Override // app.function.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The NoneState argument is only cast; create ignores it.
        return ((FeedbackTopNavLambda) create((NoneState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // app.lambda.base.ArityCompletionLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f3_2.q1(obj);
        DetailState[] detailStateArr = new DetailState[2];
        // The two getClass calls on loader.payload only force the EmptyFlow cast: a payload of
        // another type throws ClassCastException and a null payload throws NullPointerException,
        // before any element is built.
        MessageHistoryLoader messageHistoryLoader = this.loader;
        ((EmptyFlow) messageHistoryLoader.payload).getClass();
        detailStateArr[0] = new FlagState(true);
        ((EmptyFlow) messageHistoryLoader.payload).getClass();
        // The title text comes from the profile_feedback_top_nav_title string resource.
        Section createPlainText = TextFactory.create(R.string.profile_feedback_top_nav_title, null, null, false, 14);
        SubtitleLabel subtitleLabel = SubtitleLabel.INSTANCE;
        LabeledConfig labeledConfig = new LabeledConfig(createPlainText, subtitleLabel, true);
        TextAffix textAffix = new TextAffix();
        detailStateArr[1] = new DetailedState(labeledConfig, textAffix);
        return new kotlinx.coroutines.flow.l_2(detailStateArr);
    }
}
