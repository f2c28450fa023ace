/*
 * Coroutine body that reads the tag of the captured source and reports it with the EMPTY event
 * type through the sender, which it casts to AnalyticsTracker. invoke creates a new instance bound
 * to the passed continuation and runs the body at once. Nothing suspends, so the result is always
 * Unit.
 */
package app.dispatch3;

import app.analytics2.AnalyticsTracker;
import app.analytics2.EventSender;
import app.collections.EventType;
import app.compose.util.CoroutineScope;
import app.function.Function2;
import app.lambda.base.ArityCompletionLambda;
import app.model14.TaggedSource;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import com.google.android.gms.internal.measurement.f3_2;

public final class SaveTransferNote extends ArityCompletionLambda implements Function2 {
   public final TaggedSource noteState;
   public final EventSender noteStore;

   public SaveTransferNote(TaggedSource noteState, EventSender noteStore, Continuation completion) {
      super(2, completion);
      this.noteState = noteState;
      this.noteStore = noteStore;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new SaveTransferNote(this.noteState, this.noteStore, completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      SaveTransferNote coroutine = (SaveTransferNote)this.create((CoroutineScope)p1, (Continuation)p2);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      f3_2.q1(result);
      // The tag is read when the body runs; a null tag means nothing is tracked.
      String tag = this.noteState.tag;
      if (tag != null) {
         // The cast that follows requires the sender to be an AnalyticsTracker; any other
         // EventSender fails with a ClassCastException.
         EventType eventType = EventType.EMPTY;
         ((AnalyticsTracker)this.noteStore).track(tag, eventType);
      }

      return Unit.INSTANCE;
   }
}
