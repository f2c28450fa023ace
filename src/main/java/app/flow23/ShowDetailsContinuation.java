/*
 * Coroutine lambda of arity two that, when run, passes the account value currently held in a state
 * slot to a change listener and then sends a fixed menu action to the transaction details view
 * model. invoke makes a fresh instance through create with the new completion and executes it once
 * with Unit. Nothing in the body suspends, and it returns Unit.
 */
package app.flow23;

import com.google.android.gms.internal.measurement.f3_2;
import com.selvenia.us.feature.savings.ui.screens.transactions.details.TransactionDetailsViewModel;

import annotation.values.AccountRef;
import annotation.values.ChangeListener;
import app.cards.ui.ComposeSlot;
import kotlin.Unit;
import app.function.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.lambda.base.ArityCompletionLambda;
import kotlin.coroutines.Continuation;

public final class ShowDetailsContinuation extends ArityCompletionLambda implements Function2 {
   public final ChangeListener $callback;
   public final ComposeSlot $stateFlow;
   public final TransactionDetailsViewModel $viewModel;

   public ShowDetailsContinuation(ChangeListener callback, TransactionDetailsViewModel viewModel, ComposeSlot stateFlow, Continuation completion) {
      super(2, completion);
      this.$callback = callback;
      this.$viewModel = viewModel;
      this.$stateFlow = stateFlow;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      TransactionDetailsViewModel viewModel = this.$viewModel;
      ComposeSlot stateFlow = this.$stateFlow;
      return new ShowDetailsContinuation(this.$callback, viewModel, stateFlow, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      ShowDetailsContinuation continuation = (ShowDetailsContinuation)this.create(scope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      continuation.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      f3_2.q1(result);
      // The cast requires the slot to hold an AccountRef, which is fetched at run time and
      // delivered to the listener before the dispatch below.
      AccountRef value = (AccountRef)this.$stateFlow.getValue();
      this.$callback.onChanged(value);
      MenuItemHolder action = MenuItemHolder.INSTANCE;
      // Always dispatches the single MenuItemHolder.INSTANCE action.
      this.$viewModel.dispatch(action);
      return Unit.INSTANCE;
   }
}
