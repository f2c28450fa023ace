/*
 * Two-argument suspend lambda that sends one analytics event through the client it was built with.
 * create ignores its value argument and gives client to the new instance. invoke runs
 * invokeSuspend at once with Unit and returns Unit.
 */
package app.passwordreset;

import app.analytics2.AnalyticsTracker;
import app.analytics2.EventSender;
import app.collections.EventType;
import app.function.Function2;
import app.lambda.base.ArityCompletionLambda;
import app.reflect2.FileUtils2;
import app.reflect2.PcgRandom;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import com.google.android.gms.internal.measurement.f3_2;

public final class ReportSender extends ArityCompletionLambda implements Function2 {
   public final EventSender client;

   public ReportSender(EventSender client, Continuation continuation) {
      super(2, continuation);
      this.client = client;
   }

   public final Continuation create(Object value, Continuation continuation) {
      return new ReportSender(client, continuation);
   }

   public final Object invoke(Object p1, Object p2) {
      ReportSender sender = (ReportSender) create(p1, (Continuation) p2);
      Unit unit = Unit.INSTANCE;
      sender.invokeSuspend(unit);
      return unit;
   }

   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      f3_2.q1(result);
      // client must be an AnalyticsTracker or the cast throws ClassCastException; the event name
      // is decoded on every call and sent with EventType.DEFAULT.
      EventType eventType = EventType.DEFAULT;
      ((AnalyticsTracker) client)
            .track(FileUtils2.decodeString("", (short) (PcgRandom.getInt() ^ 0xffffb8b8)), eventType);
      return Unit.INSTANCE;
   }
}
