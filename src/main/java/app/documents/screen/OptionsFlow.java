/*
 * Suspend lambda that builds a fixed two-entry detail list for a MessageHistoryLoader: an enabled
 * toggle, then a text option labelled with the documents profile string. It returns the list
 * wrapped in a flow object. invoke makes a fresh copy bound to the given continuation and runs it
 * at once with Unit. The body returns its value directly and never hands back the suspended
 * marker, so it finishes in one step.
 */
package app.documents.screen;

import com.google.android.gms.internal.measurement.f3_2;
import com.selvenia.android.R;

import app.messaging2.MessageHistoryLoader;
import app.io2.LabeledConfig;
import app.io2.SubtitleLabel;
import app.strings.TextFactory;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class OptionsFlow extends SuspendLambda implements Function2 {
    public final MessageHistoryLoader this$0;

    public OptionsFlow(MessageHistoryLoader messageHistoryLoader, Continuation continuation) {
        super(2, continuation);
        this.this$0 = messageHistoryLoader;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new OptionsFlow(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to OptionsEmpty, so any other type throws ClassCastException;
        // create itself does not keep it.
        OptionsFlow optionsFlow = (OptionsFlow) create((OptionsEmpty) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        return optionsFlow.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f3_2.q1(obj);
        Detail[] detailArr = new Detail[2];
        MessageHistoryLoader messageHistoryLoader = this.this$0;
        ((ActivityDelegate) ((ConnectionMetadata) messageHistoryLoader.payload)).getClass();
        detailArr[0] = new ToggleOption(true);
        ((ActivityDelegate) ((ConnectionMetadata) messageHistoryLoader.payload)).getClass();
        // The label text comes from the profile_option_documents resource; the LabeledConfig pairs
        // it with SubtitleLabel.INSTANCE and true.
        detailArr[1] = new TextOption(new LabeledConfig(TextFactory.createSection(R.string.profile_option_documents, null, null, false, 14), SubtitleLabel.INSTANCE, true));
        // The two details go to l_2 in array order, toggle first, then text.
        return new kotlinx.coroutines.flow.l_2(detailArr);
    }
}
