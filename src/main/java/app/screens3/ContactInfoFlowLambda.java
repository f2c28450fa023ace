/*
 * Supplies the contact info screen's sections from a two-argument coroutine body that never
 * suspends: a header item first, then an edit card labelled from a string resource. invoke makes a
 * fresh instance through create, which keeps the repository and ignores its first argument, and
 * runs invokeSuspend on it once.
 */
package app.screens3;

import com.google.android.gms.internal.measurement.f3_2;
import com.selvenia.android.R;

import app.lambda.base.ArityCompletionLambda;

import app.function.Function2;

import app.io2.LabeledConfig;
import app.io2.SubtitleLabel;

import app.messaging2.MessageHistoryLoader;

import app.resources.TextFactory;

import app.text.ResourceText;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

/**
 * Builds the flow of contact info sections: a header and the edit card.
 */
public final class ContactInfoFlowLambda extends ArityCompletionLambda implements Function2 {
    public final MessageHistoryLoader repository;

    public ContactInfoFlowLambda(final MessageHistoryLoader repository, final Continuation continuation) {
        this.repository = repository;
        // Arity 2 matches the two-argument invoke.
        super(2, continuation);
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new ContactInfoFlowLambda(this.repository, continuation);
    }

    @Override
    public final Object invoke(final Object request, final Object continuation) {
        // A request that is not a ContactInfoRequest fails the cast with ClassCastException before
        // any section is built.
        return ((ContactInfoFlowLambda) this.create((ContactInfoRequest) request, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object q1) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        f3_2.q1(q1);
        // Array index fixes the order consumers receive: the header at 0 before the card at 1.
        final MessageSeparator[] sections = new MessageSeparator[2];
        sections[0] = new ContactInfoHeader(true);
        final ResourceText editText = TextFactory.resourceText(R.string.profile_contact_info_edit, null, null, false, 14);
        final SubtitleLabel style = SubtitleLabel.INSTANCE;
        final LabeledConfig config = new LabeledConfig(editText, style, true);
        sections[1] = new ContactInfoCardState(config);
        return new kotlinx.coroutines.flow.l_2(sections);
    }
}
