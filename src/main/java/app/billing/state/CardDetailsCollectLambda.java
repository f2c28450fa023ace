/*
 * Coroutine body that, when resumed, reads the current AccountRef from a ComposeSlot, hands it to
 * a ChangeListener and then dispatches StringPool.INSTANCE to a JazzCardDetailsViewModel. The
 * three captured values are fixed at construction. create copies them into a fresh instance bound
 * to a new continuation. invoke builds such an instance and runs invokeSuspend on it directly, so
 * each invocation works on its own copy.
 */
package app.billing.state;

import com.google.android.gms.internal.measurement.f3_2;
import com.selvenia.feature.cards.ui.screens.details.JazzCardDetailsViewModel;

import annotation.values.AccountRef;
import annotation.values.ChangeListener;
import app.cards.ui.ComposeSlot;
import kotlinx.coroutines.CoroutineScope;
import app.coroutines.Resumable;
import app.function.BinaryFunction;
import app.lambda.base.ArityCompletionLambda;
import app.reflect2.CompactStringDecoder;
import app.reflect2.MersenneRandom;
import app.results.UnitValue;
import app.suspension.SuspendMarker;
import app.util3.Objects2;

public final class CardDetailsCollectLambda extends ArityCompletionLambda implements BinaryFunction {
    public final ComposeSlot $stateFlow;
    public final ChangeListener $uiCallback;
    public final JazzCardDetailsViewModel this$0;

    /**
     * Arity 2 matches invoke's two arguments, a CoroutineScope and a continuation; the captured
     * values are stored before the superclass is set up.
     */
    public CardDetailsCollectLambda(ChangeListener changeListener, JazzCardDetailsViewModel jazzCardDetailsViewModel, ComposeSlot composeSlot, Resumable continuation) {
        this.$uiCallback = changeListener;
        this.this$0 = jazzCardDetailsViewModel;
        this.$stateFlow = composeSlot;
        super(2, continuation);
    }

    @Override
    public final Resumable create(Object obj, Resumable continuation) {
        return new CardDetailsCollectLambda(this.$uiCallback, this.this$0, this.$stateFlow, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The result of invokeSuspend is discarded and Unit is returned in its place, so callers
        // of this path never see a suspended marker.
        CardDetailsCollectLambda lambda = (CardDetailsCollectLambda) create((CoroutineScope) obj, (Resumable) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        f3_2.q1(obj);
        // The slot is read at resume time, so the listener gets whatever value it holds then, not
        // the value it held at construction.
        AccountRef value = (AccountRef) this.$stateFlow.getValue();
        // A null slot value throws here, before the listener or the view model is touched.
        Objects2.checkNotNullValue(value,
                CompactStringDecoder.decode("",
                (short) (MersenneRandom.nextHashSeed() ^ 0xffffbdb6)));
        // The listener is notified before the event is dispatched; reversing the two would let the
        // view model react before the UI callback has the value.
        this.$uiCallback.onChanged(value);
        StringPool event = StringPool.INSTANCE;
        this.this$0.dispatch(event);
        return UnitValue.INSTANCE;
    }
}
