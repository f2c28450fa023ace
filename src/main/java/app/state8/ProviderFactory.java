/*
 * Builds the event pipeline for one screen and chooses the wiring by a variant number fixed at
 * construction. Variants 0 to 3 wrap the provider in one or two HandlerStep stages over the whole
 * upstream, and variant 3 first filters with StateMappers.FILTER. Any other variant splits
 * upstream by event class, gives each class a matching flow, mapper or messaging provider, and
 * merges the sixteen streams into one. Every branch checks that provider and upstream are non-null
 * before it builds anything.
 */
package app.state8;

import app.reflect2.CharCodec;
import app.reflect2.ByteStreams;
import app.reflect2.ReflectiveUtils;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.KeySource;
import app.util3.Objects2;
import app.screen.RequestContext;
import app.screen.ScreenProvider;
import app.screen.ScreenResult;
import app.screenops.CheckedRequest;
import app.screenops.DerivedRequest;
import app.predicate.IndexedPredicate;
import app.push.MessagingFallback;

public final class ProviderFactory implements ScreenProvider {

  /**
   * Selects the branch in provide. Any value outside 0 to 3, including negatives, falls to the
   * merged default wiring.
   */
  public final int variant;

  /**
   * Supplies the flows, the handler steps and the push service that the pipelines are composed
   * from.
   */
  public final AddressSaveHandler provider;

  public ProviderFactory(AddressSaveHandler provider, int variant) {
    this.variant = variant;
    this.provider = provider;
  }

  @Override
  public ScreenResult provide(RequestContext upstream) {
    int variant = this.variant;
    // The provider message built below is shared by all branches, while the default branch decodes
    // its own upstream message instead of this one.
    String upstreamName = ByteStreams.decode("", (short) (SeedSourceD.seed() ^ 0xfffff5cd));
    AddressSaveHandler provider = this.provider;
    short key = (short) (KeySource.seed() ^ 0xffff87a3);
    int[] chars = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int ch = cursor.next();
      CharCodec codec = CharCodec.forChar(ch);
      int code = codec.toCode(ch);
      chars[index] = codec.fromCode((key ^ index) + code);
      index++;
    }
    String providerName = new String(chars, 0, index);
    switch (variant) {
      case 0:
        {
          Objects2.checkNotNull(provider, providerName);
          Objects2.checkNotNull(upstream, upstreamName);
          // Variant 0 wraps its step in a DerivedRequest rather than calling flatMap as variants 1
          // and 2 do.
          HandlerStep step = new HandlerStep(provider, 3);
          StepFunction function = new StepFunction(6, step);
          return new DerivedRequest(upstream, function, 1);
        }
      case 1:
        {
          Objects2.checkNotNull(provider, providerName);
          Objects2.checkNotNull(upstream, upstreamName);
          HandlerStep step = new HandlerStep(provider, 4);
          return upstream.flatMap(new StepFunction(7, step));
        }
      case 2:
        {
          Objects2.checkNotNull(provider, providerName);
          Objects2.checkNotNull(upstream, upstreamName);
          HandlerStep step = new HandlerStep(provider, 7);
          return upstream.flatMap(new StepFunction(11, step));
        }
      case 3:
        {
          Objects2.checkNotNull(provider, providerName);
          Objects2.checkNotNull(upstream, upstreamName);
          // Only events that pass the FILTER predicate reach the two chained steps. These run in
          // order: step 5, then step 6 on its output.
          IndexedPredicate predicate = new IndexedPredicate(9, StateMappers.FILTER);
          RequestContext filtered = new CheckedRequest(upstream, predicate, 1);
          HandlerStep firstStep = new HandlerStep(provider, 5);
          RequestContext chained = filtered.flatMap(new StepFunction(14, firstStep));
          HandlerStep secondStep = new HandlerStep(provider, 6);
          return chained.flatMap(new StepFunction(15, secondStep));
        }
      default:
        {
          Objects2.checkNotNull(provider, providerName);
          Objects2.checkNotNull(upstream, ReflectiveUtils.decode("", (short) (SeedProvider.seed() ^ 0x6ceb)));
          // Sixteen slots, each filled below with the stream for one event class, in the order
          // they are passed to merge.
          ScreenResult[] sources = new ScreenResult[16];
          sources[0] = upstream.ofType(BackAction.class).compose(provider.saveFlow);
          sources[1] = upstream.ofType(ExitAction.class).compose(provider.cancelFlow);
          sources[2] = upstream.ofType(BaseMode.class).compose(provider.pendingEvents);
          RequestContext contextEvents = upstream.ofType(Context2.class);
          com.google.firebase.messaging.y_2 pushService = provider.pushService;
          // kind 28 uses the messaging providers of this package, any other kind the fallback ones
          ScreenProvider contextProvider;
          switch (pushService.b) {
            case 28:
              contextProvider = new MessagingProvider(pushService, 5);
              break;
            default:
              contextProvider = new MessagingFallback(pushService, 3);
              break;
          }
          sources[3] = contextEvents.compose(contextProvider);
          // FlaggedText, LabeledFlag2 and LabeledFlag always get a MessagingProvider, whatever the
          // push service kind.
          sources[4] = upstream.ofType(FlaggedText.class).compose(new MessagingProvider(pushService, 6));
          sources[5] = upstream.ofType(LabeledFlag2.class).compose(new MessagingProvider(pushService, 2));
          sources[6] = upstream.ofType(LabeledFlag.class).compose(new MessagingProvider(pushService, 1));
          RequestContext tokenEvents = upstream.ofType(NamedToken.class);
          // The kind is read once and reused by the next three switches, so all three agree. With
          // kind 28, the token, label and text streams get MessagingProvider kinds 0, 3 and 4;
          // otherwise they get MessagingFallback kinds 2, 1 and 0.
          int kind = pushService.b;
          ScreenProvider tokenProvider;
          switch (kind) {
            case 28:
              tokenProvider = new MessagingProvider(pushService, 0);
              break;
            default:
              tokenProvider = new MessagingFallback(pushService, 2);
              break;
          }
          sources[7] = tokenEvents.compose(tokenProvider);
          RequestContext labelEvents = upstream.ofType(LabelToken.class);
          ScreenProvider labelProvider;
          switch (kind) {
            case 28:
              labelProvider = new MessagingProvider(pushService, 3);
              break;
            default:
              labelProvider = new MessagingFallback(pushService, 1);
              break;
          }
          sources[8] = labelEvents.compose(labelProvider);
          RequestContext textEvents = upstream.ofType(TextKey.class);
          ScreenProvider textProvider;
          switch (kind) {
            case 28:
              textProvider = new MessagingProvider(pushService, 4);
              break;
            default:
              textProvider = new MessagingFallback(pushService, 0);
              break;
          }
          sources[9] = textEvents.compose(textProvider);
          sources[10] = upstream.ofType(SessionConfig2.class).compose(provider.retryFlow);
          sources[11] = upstream.ofType(ClientConfig.class).compose(provider.dismissFlow);
          RequestContext cardEvents = upstream.ofType(CardStateHolder.class);
          // Card and empty events involve no provider work; they go through fixed StateMappers
          // functions instead.
          StepFunction cardFunction = new StepFunction(8, StateMappers.CARD);
          sources[12] = new DerivedRequest(cardEvents, cardFunction, 1);
          RequestContext emptyEvents = upstream.ofType(EmptyHolder.class);
          StepFunction emptyFunction = new StepFunction(9, StateMappers.EMPTY);
          sources[13] = new DerivedRequest(emptyEvents, emptyFunction, 1);
          sources[14] = upstream.ofType(RefreshAction.class).compose(provider.pendingSignals);
          RequestContext screenEvents = upstream.ofType(ScreenProvider2.class);
          // Screen events are the only stream in this branch that passes through a HandlerStep of
          // the provider.
          HandlerStep screenStep = new HandlerStep(provider, 1);
          StepFunction screenFunction = new StepFunction(10, screenStep);
          sources[15] = new DerivedRequest(screenEvents, screenFunction, 1);
          // All sixteen streams are combined into the single result returned to the caller.
          return RequestContext.merge(sources);
        }
    }
  }

}
