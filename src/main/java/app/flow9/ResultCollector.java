/*
 * Two-argument suspend lambda that decodes an event name and reports it to the listener as a
 * DEFAULT analytics event. The create method builds a fresh copy that shares the listener, and
 * invoke runs that copy at once with u_2.a.
 */
package app.flow9;

import app.analytics2.AnalyticsTracker;
import app.analytics2.EventSender;
import app.collections.EventType;
import app.lambda.base.ArityCompletionLambda;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource2;
import ba0.u_2;
import com.google.android.gms.internal.measurement.f3_2;
import app.compose.util.b0_2;

public final class ResultCollector extends ArityCompletionLambda implements oa0.n_2 {
  public final EventSender listener;
  public ResultCollector(EventSender listener, fa0.e_2 completion) {
    super(2, completion);
    this.listener = listener;
  }

  @Override
  public final fa0.e_2 create(Object value, fa0.e_2 completion) {
    return new ResultCollector(listener,
            completion);
  }
  @Override
  public final Object invoke(Object value, Object completion) {
    // The cast checks that value is a b0_2, though create does not keep it.
    return ((ResultCollector) create((b0_2) value,
            (fa0.e_2) completion)).invokeSuspend(u_2.a);
  }
  @Override
  public final Object invokeSuspend(Object path) {
    ga0.a_2 instance = ga0.a_2.COROUTINE_SUSPENDED;
    f3_2.q1(path);
    EventType event = EventType.DEFAULT;
    // The listener must be an AnalyticsTracker, or this cast throws ClassCastException.
    AnalyticsTracker tracker = (AnalyticsTracker) listener;
    // the event name is decoded character by character
    short key = (short)(RandomSource2.nextInt() ^ 0xffffd2a6);
    int[] out = new int["".length()];
    CharCodec codec;
    CharCursor iterator = new CharCursor("");
    int i = 0;
    while (iterator.hasNext()) {
      int ch = iterator.nextChar();
      codec = CharCodec.forCode(ch);
      int val = codec.measure(ch);
      // Each output char is the codec's transform of its measure plus key ^ i, so the key changes
      // with position.
      out[i] = codec.transform((key ^ i) + val);
      i++;
    }
    // Only the first i entries, one per character read, form the name.
    tracker.track(new String(out, 0, i), event);
    return u_2.a;
  }
}
