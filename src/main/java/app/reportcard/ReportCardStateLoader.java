/*
 * Runs a two-argument coroutine body. It reads the current AccountRef from state and checks it
 * with Objects2.checkValue. It then passes the value to listener.onChanged and sends
 * Event2.INSTANCE to the view model. create copies the three captured references into a new
 * instance with the given completion. invoke builds that instance, runs its body at once, and
 * returns the unit value.
 */
package app.reportcard;

import com.google.android.gms.internal.measurement.f3_2;
import com.selvenia.feature.cards.ui.screens.reportcardissue.JazzReportCardViewModel;

import app.reflect2.LibraryLocator;
import app.reflect2.PcgRandom;
import app.lambda.base.ArityCompletionLambda;
import app.util3.Objects2;
import annotation.values.AccountRef;
import annotation.values.ChangeListener;
import app.cards.ui.p3_2;

public final class ReportCardStateLoader extends ArityCompletionLambda implements oa0.n_2 {
    public final ChangeListener listener;
    public final JazzReportCardViewModel viewModel;
    public final p3_2 state;

    public ReportCardStateLoader(ChangeListener listener, JazzReportCardViewModel viewModel, p3_2 state, fa0.e_2 completion) {
        this.listener = listener;
        this.viewModel = viewModel;
        this.state = state;
        super(2, completion);
    }

    @Override
    public final fa0.e_2 create(Object value, fa0.e_2 completion) {
        return new ReportCardStateLoader(this.listener, this.viewModel, this.state, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The result of invokeSuspend is dropped, and the unit value is returned in every case.
        ReportCardStateLoader loader = (ReportCardStateLoader) create((dd0.b0_2) scope, (fa0.e_2) completion);
        ba0.u_2 unit = ba0.u_2.a;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ga0.a_2 suspended = ga0.a_2.COROUTINE_SUSPENDED;
        f3_2.q1(result);
        // state.getValue() is cast straight to AccountRef, so any other stored type throws a
        // ClassCastException here.
        AccountRef value = (AccountRef) this.state.getValue();
        int seed = PcgRandom.getInt();
        // The check runs before the listener is called. Its message comes from
        // LibraryLocator.decryptString with a key drawn fresh on each run.
        Objects2.checkValue(value, LibraryLocator.decryptString("", (short) (~-922 & seed | ~seed & ~0x399)));
        this.listener.onChanged(value);
        // The view model is notified only after the listener has received the value.
        this.viewModel.onEvent(Event2.INSTANCE);
        return ba0.u_2.a;
    }
}
