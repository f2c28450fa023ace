/*
 * Coroutine body that forwards the current account reference from an observable to a listener and
 * then notifies the all-scheduled-payments view model. invoke makes a fresh collector bound to the
 * same listener, view model and observable through create, runs invokeSuspend with Unit, and
 * returns Unit. Each run reads the observable once and keeps no value between runs.
 */
package app.route;

import com.google.android.gms.internal.measurement.f3_2;
import com.selvenia.feature.cards.ui.screens.scheduledpayments.allscheduledpayments.AllScheduledPaymentsViewModel;

import annotation.values.AccountRef;
import annotation.values.ChangeListener;
import app.cards.ui.ObservableValue;
import app.collections.UnitValue;
import kotlinx.coroutines.CoroutineScope;
import app.coroutines.ContinuationRef;
import app.function.BinaryFunction;
import app.lambda.base.ArityCompletionLambda;
import app.lambda.base.SuspendMarker;
import app.reflect2.ByteOps;
import app.reflect2.MersenneRandom;
import app.util3.Objects2;

public final class ScheduledPaymentsCollector extends ArityCompletionLambda implements BinaryFunction {
   public final ChangeListener listener;
   public final AllScheduledPaymentsViewModel viewModel;
   public final ObservableValue state;

   public ScheduledPaymentsCollector(ChangeListener listener, AllScheduledPaymentsViewModel viewModel, ObservableValue state, ContinuationRef continuation) {
      super(2, continuation);
      this.listener = listener;
      this.viewModel = viewModel;
      this.state = state;
   }

   /**
    * value is ignored; the three captured references carry over unchanged.
    */
   @Override
   public final ContinuationRef create(Object value, ContinuationRef continuation) {
      AllScheduledPaymentsViewModel viewModel = this.viewModel;
      ObservableValue state = this.state;
      return new ScheduledPaymentsCollector(listener, viewModel, state, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      ScheduledPaymentsCollector collector = (ScheduledPaymentsCollector)create((CoroutineScope)scope, (ContinuationRef)continuation);
      UnitValue unit = UnitValue.INSTANCE;
      collector.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
      f3_2.q1(result);
      // The cast throws ClassCastException if the observable holds something other than an
      // AccountRef. A null value passes the cast and is rejected by the null check below.
      AccountRef value = (AccountRef)state.getValue();
      int seed = MersenneRandom.nextInt();
      int offsetSeed = MersenneRandom.nextInt();
      Objects2.checkNotNullExpressionValue(value,
            ByteOps.decodeChars("",
            (short)(~-22556 & seed | ~seed & ~0x581b), (short)(~-29390 & offsetSeed | ~offsetSeed & ~0x72cd)));
      // The listener is called before the view model receives ScheduleChangedEvent; swapping these
      // two calls changes which side sees the update first.
      listener.onChanged(value);
      ScheduleChangedEvent event = ScheduleChangedEvent.INSTANCE;
      viewModel.onEvent(event);
      return UnitValue.INSTANCE;
   }
}
