/*
 * Two-argument suspendable action capturing a change listener, an account reference and the
 * referred view model. Running it notifies the listener with the account and then dispatches
 * SingletonStringC.INSTANCE to the view model, in that order.
 */
package app.referral;

import annotation.values.AccountRef;
import annotation.values.ChangeListener;
import com.google.android.gms.internal.measurement.f3_2;
import com.selvenia.us.feature.savings.ui.screens.referred.ReferredViewModel;
import app.compose.util.b0_2;

public final class ReferredActionSuspendLambda extends ha0.i_2 implements oa0.n_2 {
public final ChangeListener changeListener;
public final ReferredViewModel viewModel;
public final AccountRef accountRef;

public ReferredActionSuspendLambda(ChangeListener changeListener, AccountRef accountRef, ReferredViewModel referredViewModel, fa0.e_2 continuation) {
super(2, continuation);
this.changeListener = changeListener;
this.accountRef = accountRef;
this.viewModel = referredViewModel;
}

@Override
public final fa0.e_2 create(Object obj, fa0.e_2 continuation) {
// Copies the three captured values into a fresh instance bound to the given continuation, so each
// run uses its own object.
return new ReferredActionSuspendLambda(this.changeListener, this.accountRef, this.viewModel, continuation);
}

@Override
public final Object invoke(Object obj, Object obj2) {
// invoke never runs on this instance directly. It builds a copy through create and runs that
// copy's invokeSuspend with ba0.u_2.a, returning the same value.
ReferredActionSuspendLambda lambda = (ReferredActionSuspendLambda) create((b0_2) obj, (fa0.e_2) obj2);
ba0.u_2 unit = ba0.u_2.a;
lambda.invokeSuspend(unit);
return unit;
}

@Override
public final Object invokeSuspend(Object obj) {
ga0.a_2 coroutineSingletons = ga0.a_2.COROUTINE_SUSPENDED;
f3_2.q1(obj);
// The listener is notified before the dispatch, so it sees the account before the view model
// handles SingletonStringC.
this.changeListener.onChanged(this.accountRef);
this.viewModel.dispatch(SingletonStringC.INSTANCE);
return ba0.u_2.a;
}
}
