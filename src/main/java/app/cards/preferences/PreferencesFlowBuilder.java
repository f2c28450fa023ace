/*
 * A suspend lambda that, when run, returns an l_2 built from two fixed Detail elements for the
 * preferences card. invoke creates a new instance around the same MessageHistoryLoader and runs
 * invokeSuspend at once with Unit. The first element is a MenuItemHolder built with true. The
 * second is a CardStateHolder wrapping a LabeledConfig of the alert preferences title text, the
 * SubtitleLabel singleton and true.
 */
package app.cards.preferences;

import kotlin.Unit;
import app.card2.CardHelpers;
import app.clause.Section;
import app.function.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.io2.LabeledConfig;
import app.io2.SubtitleLabel;
import app.lambda.base.ArityCompletionLambda;
import app.messaging2.MessageHistoryLoader;
import app.text.TextFactory;
import com.google.android.gms.internal.measurement.f3_2;
import com.selvenia.android.R;
import kotlin.coroutines.Continuation;

public final class PreferencesFlowBuilder extends ArityCompletionLambda implements Function2 {
    /**
     * Shared unchanged with every instance that create makes.
     */
    public final MessageHistoryLoader prefs;

    public PreferencesFlowBuilder(MessageHistoryLoader settings, Continuation continuation) {
        super(2, continuation);
        this.prefs = settings;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PreferencesFlowBuilder(prefs, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f3_2.q1(obj);
        Detail[] elements = new Detail[2];
        MessageHistoryLoader prefs = this.prefs;
        // null check on the helper only
        ((CardHelpers) prefs.payload).getClass();
        elements[0] = new MenuItemHolder(true);
        ((CardHelpers) prefs.payload).getClass();
        Section section = TextFactory.resourceText(R.string.alert_preferences_title, null, null, false, 14);
        SubtitleLabel subtitleLabel = SubtitleLabel.INSTANCE;
        LabeledConfig labeledConfig = new LabeledConfig(section, subtitleLabel, true);
        elements[1] = new CardStateHolder(labeledConfig);
        // The array order decides the order in which l_2 receives the menu item and the card
        // state.
        return new kotlinx.coroutines.flow.l_2(elements);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PreferencesFlowBuilder) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
