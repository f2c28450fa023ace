/*
 * Coroutine lambda that walks the items of a RenderSettings and records analytics events through
 * the captured EventSender. invoke creates a fresh instance for the continuation and runs
 * invokeSuspend at once, and the body has no suspension point. For each NamedValue it inspects
 * deliveryCount: a ConfigWrapper records one event, a ConfigSnapshot records one per attribute,
 * and any other value records nothing.
 */
package app.accounts4;

import app.analytics2.AnalyticsTracker;
import app.analytics2.EventSender;
import app.cards.compose2.ConfigSnapshot;
import app.cards.compose2.ConfigWrapper;
import app.cards.compose2.Defaults;
import app.cards.compose2.RequestConfig;
import app.collections.EventType;
import app.compose.util.CoroutineScope;
import app.function.Function2;
import app.lambda.base.ArityCompletionLambda;
import app.reflect2.AppBootstrap;
import app.reflect2.ByteCodec;
import app.reflect2.CheckUtils;
import app.reflect2.MersenneRandom;
import app.reflect2.SeedSourceF;
import app.reflect2.SlotStore;
import app.util3.Objects2;
import com.google.android.gms.internal.measurement.f3_2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.List;

public final class ResultEmitter extends ArityCompletionLambda implements Function2 {
  public final EventSender output;

  public final RenderSettings source;

  public ResultEmitter(EventSender output, RenderSettings source, Continuation continuation) {
    super(2, continuation);
    this.output = output;
    this.source = source;
  }

  @Override
  public final Continuation create(Object value, Continuation continuation) {
    return new ResultEmitter(this.output, this.source, continuation);
  }

  @Override
  public final Object invoke(Object coroutineScope, Object continuation) {
    ResultEmitter emitter = (ResultEmitter) create((CoroutineScope) coroutineScope, (Continuation) continuation);
    Unit unit = Unit.INSTANCE;
    emitter.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    f3_2.q1($result);
    List items = this.source.items;
    EventSender eventSender = this.output;
    int seed = SlotStore.getIntHashSeed();
    // Sender and list both go through Objects2.requireNonNull before any event is recorded, each
    // paired with its own decoded message.
    Objects2.requireNonNull(eventSender,
        AppBootstrap.decodeShiftedString("", (short) ((seed | 0xffffa38a) & (~seed | ~-23670))));
    int seed1 = MersenneRandom.nextInt();
    int seed2 = MersenneRandom.nextInt();
    Objects2.requireNonNull(items, ByteCodec.decodeString("", (short) (~-6653 & seed1 | ~seed1 & ~0x19fc),
        (short) (~-32651 & seed2 | ~seed2 & ~0x7f8a)));
    // The raw list is read as NamedValue elements, so an element of another type throws
    // ClassCastException when the loop reaches it.
    for (NamedValue item : (List<NamedValue>) items) {
      Objects2 distribution = item.deliveryCount;
      boolean isWrapper = distribution instanceof ConfigWrapper;
      EventType eventType = EventType.DEFAULT;
      // The event name is decoded anew for each item with a freshly drawn key, and that one name
      // is used for every record call made for the item.
      String name = CheckUtils.decodeString("", (short) (SeedSourceF.nextHashInt() ^ 0xffffeef7));
      // E.g. a ConfigSnapshot with three attributes yields three identical record calls, a
      // ConfigWrapper exactly one; the sender is cast to AnalyticsTracker, which throws for other
      // sender types.
      if (isWrapper) {
        ((AnalyticsTracker) eventSender).record(name, eventType);
      }
      else if (distribution instanceof ConfigSnapshot) {
        // one event per attribute
        for (RequestConfig config : (List<RequestConfig>) ((ConfigSnapshot) distribution).attributes) {
          ((AnalyticsTracker) eventSender).record(name, eventType);
        }
      }
      else {
        boolean isDefaults = distribution instanceof Defaults;
      }
    }
    return Unit.INSTANCE;
  }
}
