/*
 * Two-argument coroutine body that reports one analytics event through the EventSender it was
 * built with. invoke builds a fresh instance through create and runs invokeSuspend on it at once.
 * invokeSuspend calls f3_2.q1 on the incoming value, then passes view and a computed string to
 * t70.k_2.v0. Finally it calls track on view as an AnalyticsTracker, with a decoded event name and
 * ca0.x_2.b.
 */
package app.billing.state;

import com.google.android.gms.internal.measurement.f3_2;

import app.analytics2.AnalyticsTracker;
import app.analytics2.EventSender;
import app.lambda.base.ArityCompletionLambda;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;
import app.reflect2.SlotStore;

public final class ReportCoroutine extends ArityCompletionLambda implements oa0.n_2 {

  public final EventSender view;

  public ReportCoroutine(EventSender view, fa0.e_2 completion) {
    // Arity 2 matches the two parameters taken by invoke.
    super(2, completion);
    this.view = view;
  }

  @Override
  public fa0.e_2 create(Object value, fa0.e_2 completion) {
    // value is ignored; only view and the new completion carry over to the new instance.
    return new app.billing.state.ReportCoroutine(view, completion);
  }

  @Override
  public Object invoke(Object p1, Object p2) {
    app.billing.state.ReportCoroutine coroutine =
        (app.billing.state.ReportCoroutine) create((dd0.b0_2) p1, (fa0.e_2) p2);
    ba0.u_2 unit = ba0.u_2.a;
    coroutine.invokeSuspend(unit);
    return unit;
  }

  @Override
  public Object invokeSuspend(Object value) {
    ga0.a_2 suspended = ga0.a_2.COROUTINE_SUSPENDED;
    f3_2.q1(value);
    EventSender view = this.view;
    short key = (short) (SlotStore.getIntHashSeed() ^ 0xffffd82a);
    short shift = (short) (SlotStore.getIntHashSeed() ^ 0xffffc678);
    int[] codes = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int n = 0;
    while (cursor.hasNext()) {
      int ch = cursor.next();
      CharCodec codec = CharCodec.forChar(ch);
      // Each code is shifted by key plus its position, minus shift, and mapped back through its
      // own codec.
      codes[n] = codec.fromCode(key + n + codec.toCode(ch) - shift);
      n++;
    }
    t70.k_2.v0(view, new String(codes, 0, n));
    ca0.x_2 emptyProperties = ca0.x_2.b;
    // The EventSender given to the constructor must also implement AnalyticsTracker, otherwise
    // this cast throws ClassCastException.
    AnalyticsTracker tracker = (AnalyticsTracker) view;
    int seed = SeedProvider.getSeedInt();
    int seed1 = SeedProvider.getSeedInt();
    tracker.track(ByteStreams.decodeStringWithKey("",
        (short) ((seed | 0x2650) & (~seed | ~9808)), (short) (~24841 & seed1 | ~seed1 & 0x6109)), emptyProperties);
    // Finishes in a single pass, returning ba0.u_2.a without suspending.
    return ba0.u_2.a;
  }
}
