/*
 * Builds the screen result for a request from an integer kind fixed at construction. Kinds 0 to 4
 * each pair a CardActionMapper with an AddressSelectionLambda, then either wrap the request in a
 * Chain or flatMap it. Any other kind merges seven typed views of the request, each composed with
 * a matching member of the shared ProviderFactory. Every branch first checks both arguments with
 * Objects2.verify, using messages decoded from fresh random seeds on each call.
 */
package app.reportcard;

import app.chain.Chain;
import app.payments4.ProviderFactory;
import app.reflect2.ByteOps;
import app.reflect2.ByteStreams;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import app.reportcard.address.AddressSelectionLambda;
import app.screen.RequestContext;
import app.screen.ScreenProvider;
import app.screen.ScreenResult;
import app.util3.Codec.Objects2;

public final class Resolver implements ScreenProvider {
  /**
   * Selects the branch in provide. Values 0 to 4 have their own branches, and anything else falls
   * to the merge.
   */
  public final int kind;

  /**
   * This shared factory goes to every mapper. In the merge branch its marker, variant, summary,
   * handle, two ranges and title are read.
   */
  public final ProviderFactory context;

  public Resolver(ProviderFactory context, int kind) {
    this.kind = kind;
    this.context = context;
  }

  @Override
  public final ScreenResult provide(RequestContext requestContext) {
    int firstSeed = SlotStore.getIntHashSeed();
    int secondSeed = SlotStore.getIntHashSeed();
    // Each key expression reduces to the seed XORed with a constant and cut to 16 bits, so the
    // decoded text changes only through the seeds.
    String requestContextText = ByteOps.decodeChars("",
      (short) (~-16933 & firstSeed | ~firstSeed & ~0x4224),
      (short) ((secondSeed | 0xffff8093) & (~secondSeed | ~-32621))
    );
    short contextKey = (short) (RandomSource2.nextInt() ^ 0xffffcbaf);
    int contextSeed = RandomSource2.nextInt();
    String contextText = SignatureUtils.decodeWith("", contextKey,
      (short) ((contextSeed | 0xffffd3bb) & (~contextSeed | ~-11333))
    );
    // Kind 2 uses mapper 3 with selection 14, and kind 0 uses mapper 2 with selection 9; both are
    // wrapped in a Chain with 1. Kinds 1, 4 and 3 use mapper/selection pairs 4/8, 0/12 and 1/13
    // and go through requestContext.flatMap.
    switch (kind) {
      case (2): {
        // In every branch the factory is checked before the request, and both checks run before
        // any mapper is built.
        Objects2.verify(context, contextText);
        int mapperKind = 3;
        Objects2.verify(requestContext, requestContextText);
        CardActionMapper mapper = new CardActionMapper(context, mapperKind);
        AddressSelectionLambda selection = new AddressSelectionLambda(14, mapper);
        return new Chain(requestContext, selection, 1);
      }
      case (1): {
        Objects2.verify(context, contextText);
        int mapperKind = 4;
        Objects2.verify(requestContext, requestContextText);
        CardActionMapper mapper = new CardActionMapper(context, mapperKind);
        AddressSelectionLambda selection = new AddressSelectionLambda(8, mapper);
        return requestContext.flatMap(selection);
      }
      case (4): {
        Objects2.verify(context, contextText);
        int mapperKind = 0;
        Objects2.verify(requestContext, requestContextText);
        CardActionMapper mapper = new CardActionMapper(context, mapperKind);
        AddressSelectionLambda selection = new AddressSelectionLambda(12, mapper);
        return requestContext.flatMap(selection);
      }
      case (3): {
        Objects2.verify(context, contextText);
        int mapperKind = 1;
        Objects2.verify(requestContext, requestContextText);
        CardActionMapper mapper = new CardActionMapper(context, mapperKind);
        AddressSelectionLambda selection = new AddressSelectionLambda(13, mapper);
        return requestContext.flatMap(selection);
      }
      case (0): {
        Objects2.verify(context, contextText);
        int mapperKind = 2;
        Objects2.verify(requestContext, requestContextText);
        CardActionMapper mapper = new CardActionMapper(context, mapperKind);
        AddressSelectionLambda selection = new AddressSelectionLambda(9, mapper);
        return new Chain(requestContext, selection, 1);
      }
      default: {
        Objects2.verify(context, contextText);
        int fallbackSeed = RandomSource.nextInt2();
        Objects2.verify(requestContext,
          ByteStreams.decodeStringWithKey("",
            (short) (~-30811 & fallbackSeed | ~fallbackSeed & ~0x785a),
            (short) (RandomSource.nextInt2() ^ 0xfffffff8)
          )
        );
        // Range appears twice, composed once with firstRange and once with secondRange, so both
        // range members feed the merged result.
        return RequestContext.merge(
          requestContext.ofType(Marker.class).compose(context.marker),
          requestContext.ofType(Variant.class).compose(context.variant),
          requestContext.ofType(Summary.class).compose(context.summary),
          requestContext.ofType(Handle.class).compose(context.handle),
          requestContext.ofType(Range.class).compose(context.firstRange),
          requestContext.ofType(Range.class).compose(context.secondRange),
          requestContext.ofType(Title.class).compose(context.title));
      }
    }
  }
}
