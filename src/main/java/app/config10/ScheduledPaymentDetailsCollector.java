/*
 * A two-argument coroutine-style step that, when run, reads the current ChangeEvent from a
 * ComposeSlot, updates it, passes it to a ChangeListener and then sends ToggleEvent to the
 * scheduled-payment details view model. Each run goes through create, which copies the captured
 * fields into a fresh instance bound to the given continuation, so one run never reuses another
 * run's instance.
 */
package app.config10;

import com.selvenia.feature.cards.ui.screens.scheduledpayments.details.ScheduledPaymentDetailsViewModel;

import app.annotation.values.ChangeEvent;
import annotation.values.ChangeListener;
import app.cards.ui.ComposeSlot;
import app.lambda.base.ArityCompletionLambda;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource2;
import app.util3.Objects2;

public final class ScheduledPaymentDetailsCollector extends ArityCompletionLambda implements oa0.n_2 {
    public final ScheduledPaymentDetailsViewModel viewModel;
    public final ComposeSlot stateFlow;
    public final ChangeListener callback;

    public ScheduledPaymentDetailsCollector(ChangeListener callback, ScheduledPaymentDetailsViewModel viewModel, ComposeSlot stateFlow, fa0.e_2 continuation) {
        super(2, continuation);
        this.callback = callback;
        this.viewModel = viewModel;
        this.stateFlow = stateFlow;
    }

    @Override
    public final fa0.e_2 create(Object value, fa0.e_2 new_sub) {
        ScheduledPaymentDetailsViewModel viewModel = this.viewModel;
        ComposeSlot stateFlow = this.stateFlow;
        return new ScheduledPaymentDetailsCollector(this.callback, viewModel, stateFlow, new_sub);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The first argument is ignored by create, and the second must be the continuation;
        // invokeSuspend is started on the new copy rather than on this instance.
        return ((ScheduledPaymentDetailsCollector) create(p1, (fa0.e_2) p2)).invokeSuspend(ba0.u_2.a);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        ChangeEvent state = (ChangeEvent) this.stateFlow.getValue();
        int seed = RandomSource2.seed();
        Objects2.update(state, ProbeUtil.decode("", (short) (~-8996 & seed | ~seed & ~0x2323)));
        // The listener receives the state only after Objects2.update has been applied, and the
        // view model is told to toggle last.
        this.callback.onChanged(state);
        this.viewModel.send(ToggleEvent.INSTANCE);
        return ba0.u_2.a;
    }
}
