/*
 * Coroutine body that reads the account currently held in a compose slot, passes it to a change
 * listener and then sends the view model the EXTERNAL_ACCOUNT target intent. invoke builds a fresh
 * instance through create for the given continuation and runs its body once. The body never
 * suspends, so the call finishes synchronously and returns Unit.
 */
package app.dispatch3;

import annotation.values.AccountRef;
import annotation.values.ChangeListener;

import app.cards.ui.ComposeSlot;
import app.compose.util.CoroutineScope;
import app.function.Function2;
import app.lambda.base.ArityCompletionLambda;
import app.reflect2.IntegrityChecker;
import app.reflect2.RandomSource2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import app.util3.Objects2;

import kotlin.coroutines.Continuation;

import com.google.android.gms.internal.measurement.f3_2;
import com.selvenia.us.feature.savings.ui.screens.transfer.confirm.ConfirmTransferViewModel;

public final class ConfirmTransferCoroutine extends ArityCompletionLambda implements Function2 {
   public final ChangeListener presenter;
   public final ConfirmTransferViewModel viewModel;
   public final ComposeSlot state;

   public ConfirmTransferCoroutine(ChangeListener presenter, ConfirmTransferViewModel viewModel, ComposeSlot state, Continuation completion) {
      // Arity 2 matches the scope and continuation pair that invoke receives.
      super(2, completion);
      this.presenter = presenter;
      this.viewModel = viewModel;
      this.state = state;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      ConfirmTransferViewModel viewModel = this.viewModel;
      ComposeSlot state = this.state;
      return new ConfirmTransferCoroutine(this.presenter, viewModel, state, completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // Each call gets a new instance that keeps the captured presenter, view model and slot but
      // is bound to the new continuation.
      ConfirmTransferCoroutine coroutine = (ConfirmTransferCoroutine)this.create((CoroutineScope)p1, (Continuation)p2);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      f3_2.q1(result);
      // The slot is read when the body runs, not when the coroutine is created, so it sees the
      // latest value.
      AccountRef account = (AccountRef)this.state.getValue();
      int seed = RandomSource2.nextInt();
      int seed1 = RandomSource2.nextInt();
      // The account is checked for null before anything uses it; the label for that check is
      // decoded with two keys taken from separate random reads.
      Objects2.checkNotNull(
         account,
         IntegrityChecker.decodeString(
            "", (short)((seed | 0xffffc809) & (~seed | ~-14327)), (short)((seed1 | 0xffff8a50) & (~seed1 | ~-30128))
         )
      );
      // The listener receives the account before the view model gets the intent, so it has been
      // notified by the time the intent is handled.
      this.presenter.onChanged(account);
      TransferTarget target = TransferTarget.EXTERNAL_ACCOUNT;
      this.viewModel.handleIntent(target);
      return Unit.INSTANCE;
   }
}
