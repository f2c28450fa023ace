/*
 * A two-argument suspend lambda that, when run, emits a flow of two detail rows for the
 * linked-accounts option: an enabled toggle and a labelled entry built from a string resource.
 * invoke makes a fresh copy bound to the same source through create and runs it at once with Unit,
 * so no state carries between calls.
 */
package app.profile5;

import app.clause.Section;
import app.function.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.io2.LabeledConfig;
import app.io2.SubtitleLabel;
import app.lambda.base.ArityCompletionLambda;
import kotlin.Unit;
import app.messaging2.MessageHistoryLoader;
import app.resources.TextFactory;
import com.google.android.gms.internal.measurement.f3_2;
import com.selvenia.android.R;
import kotlin.coroutines.Continuation;

public final class LinkedAccountsFlowLambda extends ArityCompletionLambda implements Function2
{
    public final MessageHistoryLoader source;
    
    public LinkedAccountsFlowLambda(final MessageHistoryLoader source, final Continuation continuation) {
        this.source = source;
        super(2, continuation);
    }
    
    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        // Each call gets its own instance, so separate runs do not share this object's
        // continuation state.
        return new LinkedAccountsFlowLambda(source, continuation);
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((LinkedAccountsFlowLambda)this.create(o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        f3_2.q1(o);
        final Detail[] items = new Detail[2];
        final MessageHistoryLoader source = this.source;
        ((ActivityDelegate)source.payload).getClass();
        items[0] = new ToggleItem(true);
        ((ActivityDelegate)source.payload).getClass();
        final Section create = TextFactory.create(R.string.profile_option_linked_external_accounts, null, null, false, 14);
        final SubtitleLabel instance = SubtitleLabel.INSTANCE;
        final LabeledConfig config = new LabeledConfig(create, instance, true);
        items[1] = new LinkedAccountsItem(config);
        return new kotlinx.coroutines.flow.l_2(items);
    }
}
