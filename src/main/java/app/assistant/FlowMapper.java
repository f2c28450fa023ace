/*
 * Maps a Detail status to a flow as a two-argument coroutine lambda. create copies the selector
 * into a fresh instance and stores the argument in value. invoke builds that instance and runs
 * invokeSuspend once with Unit. invokeSuspend picks one of four Function1 fields of the selector
 * by the status's runtime type and returns the flow that function yields, directly and without
 * suspending.
 */
package app.assistant;

import app.function.Function1;
import app.function.Function2;
import app.lambda.base.ArityCompletionLambda;

import com.google.android.gms.internal.measurement.f3_2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FlowMapper extends ArityCompletionLambda implements Function2 {
   public Object value;
   /**
    * Holds the four status-specific functions in its fields e, f, g and h; every instance made by
    * create shares the same selector.
    */
   public final androidx.appcompat.widget.x_2 flowSelector;

   public FlowMapper(androidx.appcompat.widget.x_2 flowSelector, Continuation continuation) {
      super(2, continuation);
      this.flowSelector = flowSelector;
   }

   @Override
   public final Continuation create(Object obj, Continuation completion) {
      FlowMapper continuation = new FlowMapper(this.flowSelector, completion);
      // invokeSuspend reads the status from value, so it has to be set before that method runs.
      continuation.value = obj;
      return continuation;
   }

   @Override
   public final Object invoke(Object status, Object continuation) {
      return ((FlowMapper) create((Detail) status, (Continuation) continuation))
                     .invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
      f3_2.q1(obj);
      Detail status = (Detail) this.value;
      androidx.appcompat.widget.x_2 flowSelector = this.flowSelector;
      kotlinx.coroutines.flow.g_2 flow;
      // Named, Loading, SignedOut and SignedIn go to e, f, g and h in that order; a null value or
      // any other Detail subtype fails every instanceof test and reaches the throw.
      if (status instanceof Named) {
         flow = (kotlinx.coroutines.flow.g_2) ((Function1) flowSelector.e).invoke(status);
      } else if (status instanceof Loading) {
         flow = (kotlinx.coroutines.flow.g_2) ((Function1) flowSelector.f).invoke(status);
      } else if (status instanceof SignedOut) {
         flow = (kotlinx.coroutines.flow.g_2) ((Function1) flowSelector.g).invoke(status);
      } else {
         if (!(status instanceof SignedIn)) {
            throw new androidx.fragment.app.y_2(12);
         }
         flow = (kotlinx.coroutines.flow.g_2) ((Function1) flowSelector.h).invoke(status);
      }
      return flow;
   }
}
