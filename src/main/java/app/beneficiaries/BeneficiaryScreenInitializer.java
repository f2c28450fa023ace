/*
 * Suspend lambda that, for any Payload, returns a flow built from two Detail items: a
 * MenuItemHolder created with true, and a CardStateHolder whose LabeledConfig holds the
 * manage-beneficiaries top navigation title text, SubtitleLabel.INSTANCE and true.
 */
package app.beneficiaries;

import app.function.Function2;
import app.io2.LabeledConfig;
import app.io2.SubtitleLabel;
import app.lambda.base.ArityCompletionLambda;
import app.messaging2.MessageHistoryLoader;
import com.google.android.gms.internal.measurement.f3_2;
import com.selvenia.android.R;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import resources.TextFactory;

public final class BeneficiaryScreenInitializer extends ArityCompletionLambda implements Function2 {
    public final MessageHistoryLoader store;

    public BeneficiaryScreenInitializer(MessageHistoryLoader messageHistoryLoader, Continuation continuation) {
        super(2, continuation);
        this.store = messageHistoryLoader;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BeneficiaryScreenInitializer(this.store, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unlike the other lambdas here, invoke returns what invokeSuspend produces, the flow,
        // rather than Unit; obj must be a Payload or the cast throws.
        return ((BeneficiaryScreenInitializer) create((Payload) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f3_2.q1($result);
        // The Payload passed to create is never read, so every call builds its two items the same
        // way.
        return new kotlinx.coroutines.flow.l_2(new Detail[]{new MenuItemHolder(true), new CardStateHolder(new LabeledConfig(TextFactory.fromResource(R.string.manage_beneficiaries_top_nav_title, null, null, false, 14), SubtitleLabel.INSTANCE, true))});
    }
}
