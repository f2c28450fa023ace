/*
 * Coroutine body that reads the current account from a compose slot, hands it to a change
 * listener, then sends the ALTERNATE event to the report-card-info view model. invoke builds a
 * fresh copy through create, bound to the given completion, and runs its body at once. The body
 * returns Unit directly rather than the suspended marker.
 */
package app.cards2;

import annotation.values.AccountRef;
import annotation.values.ChangeListener;
import app.cards.ui.ComposeSlot;
import app.compose.util.CoroutineScope;
import app.function.Function2;
import kotlin.Unit;
import com.google.android.gms.internal.measurement.f3_2;
import com.selvenia.feature.cards.ui.screens.reportcardinformation.JazzReportCardInfoViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import coroutines.jvm.SuspendBlock;

public final class ReportCardInfoContinuation extends SuspendBlock implements Function2 {
   public final JazzReportCardInfoViewModel viewModel;
   public final ComposeSlot state;
   public final ChangeListener listener;

   public ReportCardInfoContinuation(ChangeListener listener, JazzReportCardInfoViewModel viewModel, ComposeSlot state, Continuation completion) {
      // Arity 2 matches invoke's two arguments, the scope and the completion.
      super(2, completion);
      this.listener = listener;
      this.viewModel = viewModel;
      this.state = state;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      JazzReportCardInfoViewModel viewModel = this.viewModel;
      ComposeSlot state = this.state;
      return new ReportCardInfoContinuation(this.listener, viewModel, state, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      ReportCardInfoContinuation continuation = (ReportCardInfoContinuation)this.create((CoroutineScope)scope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      // The copy's result is discarded, and Unit is returned whatever it produced.
      continuation.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Runs f3_2.q1 on the incoming result before the state is read.
      f3_2.q1(result);
      // The slot must hold an AccountRef, or the cast throws ClassCastException.
      AccountRef value = (AccountRef)this.state.getValue();
      this.listener.onChange(value);
      SentinelValue event = SentinelValue.ALTERNATE;
      // The listener sees the account before the view model receives the event.
      this.viewModel.handle(event);
      return Unit.INSTANCE;
   }
}
