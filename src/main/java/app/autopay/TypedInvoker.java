/*
 * Adapts a single oa0.k_2 invoker to the h90.f_2 interface, with a fixed selector choosing which
 * result type the invoker's output must have. Each call to apply first builds a message string by
 * shifting each character's codec value. It then passes the invoker and that message to t70.k_2.v0
 * before invoking the invoker on the argument. The selector is set once in the constructor, so one
 * instance always checks against the same type.
 */
package app.autopay;

import app.autopay.disable.DisableAction;
import app.autopay.disable.DisableEvent;
import app.autopay.disable.DisableResult;
import app.autopay.disable.DisableState;
import app.autopay.intro.IntroEvent;
import app.autopay.intro.IntroState;
import app.autopay.manage.ManageEvent;
import app.autopay.manage.ManageState;
import app.autopay.payment.PaymentEvent;
import app.autopay.payment.PaymentResult;
import app.autopay.payment.PaymentState;
import app.autopay.period.PeriodResult;
import app.autopay.period.PeriodState;
import app.autopay.schedule.ScheduleAction;
import app.autopay.schedule.ScheduleEvent;
import app.autopay.schedule.ScheduleResult;
import app.autopay.schedule.ScheduleState;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.KeySource;

public final class TypedInvoker implements h90.f_2 {
  /**
   * Values 0 to 28 each pick a specific cast; any other value, including negatives, falls through
   * to the default branch.
   */
  public final int selector;
  public final oa0.k_2 invoker;

  public TypedInvoker(int selector, oa0.k_2 invoker) {
    this.selector = selector;
    this.invoker = invoker;
  }

  @Override
  public final Object apply(Object t) {
    // The message is rebuilt on every call, before the selector is consulted, so each branch
    // receives an identical string.
    int key = KeySource.value();
    short mask = (short) (~-22455 & key | ~key & ~0x57b6);
    int[] codes = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int i = 0;
    while (cursor.hasNext()) {
      int ch = cursor.next();
      CharCodec codec = CharCodec.forChar(ch);
      // Adds the mask plus the character's position to its codec value.
      codes[i] = codec.fromValue(mask + i + codec.toValue(ch));
      i++;
    }
    String message = new String(codes, 0, i);
    // Each branch casts the invoker's result only to check its type at runtime, since apply
    // returns Object; a mismatch throws ClassCastException, and a null result passes every cast.
    // Several selectors share a target: 5, 18 and 26 all expect e90.y_2, 12 and 21 e90.m_2, 23 and
    // 24 ScheduleResult, 27 and 28 PeriodState.
    switch (selector) {
      case 0:
        // t70.k_2.v0 runs with the invoker and message before invoke in every branch, so it always
        // sees the invoker before its result exists.
        t70.k_2.v0(invoker, message);
        return (AutoPayData) invoker.invoke(t);
      case 1:
        t70.k_2.v0(invoker, message);
        return (AutoPayInfo) invoker.invoke(t);
      case 2:
        t70.k_2.v0(invoker, message);
        return (AutoPayOptions) invoker.invoke(t);
      case 3:
        t70.k_2.v0(invoker, message);
        return (AutoPaySettings) invoker.invoke(t);
      case 4:
        t70.k_2.v0(invoker, message);
        return (AutoPayResult) invoker.invoke(t);
      case 5:
        t70.k_2.v0(invoker, message);
        return (e90.y_2) invoker.invoke(t);
      case 6:
        t70.k_2.v0(invoker, message);
        return (ActivityDelegate) invoker.invoke(t);
      case 7:
        t70.k_2.v0(invoker, message);
        return (IntroState) invoker.invoke(t);
      case 8:
        t70.k_2.v0(invoker, message);
        return (IntroEvent) invoker.invoke(t);
      case 9:
        t70.k_2.v0(invoker, message);
        return (DisableState) invoker.invoke(t);
      case 10:
        t70.k_2.v0(invoker, message);
        return (DisableEvent) invoker.invoke(t);
      case 11:
        t70.k_2.v0(invoker, message);
        return (DisableResult) invoker.invoke(t);
      case 12:
        t70.k_2.v0(invoker, message);
        return (e90.m_2) invoker.invoke(t);
      case 13:
        t70.k_2.v0(invoker, message);
        return (DisableAction) invoker.invoke(t);
      case 14:
        t70.k_2.v0(invoker, message);
        return (ManageState) invoker.invoke(t);
      case 15:
        t70.k_2.v0(invoker, message);
        return (ManageEvent) invoker.invoke(t);
      case 16:
        t70.k_2.v0(invoker, message);
        return (PaymentState) invoker.invoke(t);
      case 17:
        t70.k_2.v0(invoker, message);
        return (PaymentEvent) invoker.invoke(t);
      case 18:
        t70.k_2.v0(invoker, message);
        return (e90.y_2) invoker.invoke(t);
      case 19:
        t70.k_2.v0(invoker, message);
        return (PaymentResult) invoker.invoke(t);
      case 20:
        t70.k_2.v0(invoker, message);
        return (ScheduleState) invoker.invoke(t);
      case 21:
        t70.k_2.v0(invoker, message);
        return (e90.m_2) invoker.invoke(t);
      case 22:
        t70.k_2.v0(invoker, message);
        return (ScheduleEvent) invoker.invoke(t);
      case 23:
        t70.k_2.v0(invoker, message);
        return (ScheduleResult) invoker.invoke(t);
      case 24:
        t70.k_2.v0(invoker, message);
        return (ScheduleResult) invoker.invoke(t);
      case 25:
        t70.k_2.v0(invoker, message);
        return (ScheduleAction) invoker.invoke(t);
      case 26:
        t70.k_2.v0(invoker, message);
        return (e90.y_2) invoker.invoke(t);
      case 27:
        t70.k_2.v0(invoker, message);
        return (PeriodState) invoker.invoke(t);
      case 28:
        t70.k_2.v0(invoker, message);
        return (PeriodState) invoker.invoke(t);
      // Any selector outside 0 to 28 lands here; for example 30 or -1 expects a PeriodResult.
      default:
        t70.k_2.v0(invoker, message);
        return (PeriodResult) invoker.invoke(t);
    }
  }
}
