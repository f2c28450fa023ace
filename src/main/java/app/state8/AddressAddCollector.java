/*
 * Runs a suspend block that reads the current value of the held state, hands it to the change
 * listener, and then sends the ClientRegistry event to the view model. create copies the three
 * captured references into a new instance bound to the given continuation. invoke calls create and
 * then runs invokeSuspend on that copy, so each run works on its own instance.
 */
package app.state8;

import com.google.android.gms.internal.measurement.f3_2;
import com.selvenia.feature.cards.ui.screens.reportcard.addressaddnew.JazzReportCardAddressAddViewModel;

import annotation.values.AccountRef;
import annotation.values.ChangeListener;
import app.cards.ui.p3_2;

public final class AddressAddCollector extends ha0.i_2 implements oa0.n_2 {

    public final ChangeListener sink;
    public final JazzReportCardAddressAddViewModel viewModel;
    public final p3_2 stateFlow;

    public AddressAddCollector(ChangeListener changeListener, JazzReportCardAddressAddViewModel jazzReportCardAddressAddViewModel,
                                p3_2 state, fa0.e_2 continuation) {
        super(2, continuation);
        this.sink = changeListener;
        this.viewModel = jazzReportCardAddressAddViewModel;
        this.stateFlow = state;
    }

    @Override
    public final fa0.e_2 create(Object obj, fa0.e_2 continuation) {
        return new AddressAddCollector(this.sink, this.viewModel, this.stateFlow, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AddressAddCollector) create((dd0.b0_2) obj, (fa0.e_2) obj2)).invokeSuspend(ba0.u_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ga0.a_2 coroutineSingletons = ga0.a_2.COROUTINE_SUSPENDED;
        // Runs on the resumption value before any work. The block has no suspension point, so it
        // always completes in one pass and returns ba0.u_2.a, never the suspended marker.
        f3_2.q1(obj);
        // The unchecked cast throws ClassCastException if the state holds anything other than an
        // AccountRef.
        AccountRef sideEffect = (AccountRef) this.stateFlow.getValue();
        this.sink.onChanged(sideEffect);
        // The listener already has the value before the view model receives this event.
        this.viewModel.onEvent(ClientRegistry.INSTANCE);
        return ba0.u_2.a;
    }
}
