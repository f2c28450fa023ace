/*
 * Applies a chosen account when run as a suspendable block. invoke rebuilds the action with the
 * same listener, view model and model, then runs invokeSuspend. invokeSuspend passes the incoming
 * result to f3_2.q1, reads the model's current value, hands it to accountFlow, and dispatches
 * PairValue.SECOND to the view model.
 */
package app.autopay4;

import com.google.android.gms.internal.measurement.f3_2;
import com.selvenia.feature.cards.ui.screens.autopay.selectaccount.SelectAccountViewModel;

import app.cards.ui.p3_2;

import annotation.values.AccountRef;
import annotation.values.ChangeListener;

public final class SubmitAccountSelectionAction extends ha0.i_2 implements oa0.n_2 {
    public final ChangeListener accountFlow;
    public final SelectAccountViewModel handler;
    public final p3_2 model;

    public SubmitAccountSelectionAction(ChangeListener accountFlow, SelectAccountViewModel handler, p3_2 model, fa0.e_2 completion) {
        super(2, completion);
        this.accountFlow = accountFlow;
        this.handler = handler;
        this.model = model;
    }

    @Override
    public final fa0.e_2 create(Object value, fa0.e_2 completion) {
        return new SubmitAccountSelectionAction(this.accountFlow, this.handler, this.model, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SubmitAccountSelectionAction) this.create(scope, ((fa0.e_2) completion))).invokeSuspend(ba0.u_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        f3_2.q1(result);
        // The model value must be an AccountRef, or the cast throws. The listener receives it
        // before the view model gets PairValue.SECOND.
        AccountRef account = (AccountRef) this.model.getValue();
        this.accountFlow.onChanged(account);
        this.handler.dispatch(PairValue.SECOND);
        return ba0.u_2.a;
    }
}
