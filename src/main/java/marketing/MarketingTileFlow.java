/*
 * Screen provider whose provide method picks one of three pipelines from the caseIndex fixed at
 * construction, each built from the same connectivity source. Case 0 splits the upstream context
 * by type into resource keys, dismissed tile states and shown tile states, composes each with a
 * part of the source and merges the three results. Case 1 chains the upstream through a dispatch
 * wrapper around an ActionDispatcher. Every other value chains it through a wrapper around a
 * navigation mapper.
 */
package marketing;

import app.chain.Chain;
import app.connectivity2.ConnectivityStatusProvider;
import app.dispatch5.ActionDispatcher;
import app.mapping.DispatchWrapper;
import app.screen.RequestContext;
import app.screen.ScreenProvider;
import app.screen.ScreenResult;
import app.tiles.DismissedTileState;
import app.tiles.ResourceKey;
import app.tiles.ShownTileState;
import app.tiles.TileNavigationIntent;
import app.util3.Objects2;

public final class MarketingTileFlow implements ScreenProvider {
   public final int caseIndex;
   public final ConnectivityStatusProvider source;

   public MarketingTileFlow(ConnectivityStatusProvider source, int caseIndex) {
      this.caseIndex = caseIndex;
      this.source = source;
      super();
   }

   @Override
   public final ScreenResult provide(RequestContext upstream) {
      int caseIndex = this.caseIndex;
      ConnectivityStatusProvider source = this.source;
      // Any caseIndex other than 0 or 1, including a negative one, falls through to the navigation
      // branch.
      switch (caseIndex) {
         case 0:
            // Each branch checks the source and the upstream for null before building anything.
            Objects2.checkNotNullParameter(source, "");
            Objects2.checkNotNullParameter(upstream, "intent");
            // Resource keys go through the source options, while both tile state types share the
            // source callbacks.
            return RequestContext.merge(
               upstream.ofType(ResourceKey.class).compose((ScreenProvider) source.options),
               upstream.ofType(DismissedTileState.class).compose((ScreenProvider) source.callbacks),
               upstream.ofType(ShownTileState.class).compose((ScreenProvider) source.callbacks)
            );
         case 1:
            Objects2.checkNotNullParameter(source, "");
            Objects2.checkNotNullParameter(upstream, "upstream");
            ActionDispatcher dispatcher = new ActionDispatcher(23, source);
            DispatchWrapper first = new DispatchWrapper(19, dispatcher);
            // The upstream feeds into the wrapped dispatcher; the trailing 1 is the same as in the
            // navigation branch.
            return new Chain(upstream, first, 1);
         default:
            Objects2.checkNotNullParameter(source, "");
            Objects2.checkNotNullParameter(upstream, "upstream");
            // The mapper is bound to the source context cast to TileNavigationIntent, together
            // with the name and JVM signature of a toNavigationCommandResult function that maps a
            // navigation intent to a navigation result.
            TransferAccountMapper navMapper = new TransferAccountMapper(
               1,
               (TileNavigationIntent) source.context,
               TileNavigationIntent.class,
               "toNavigationCommandResult",
               "toNavigationCommandResult(Lcom/selvenia/poc/feature/accounts/ui/screens/marketingtile/MarketingTilesContract$Intent$Navigation;)Lcom/selvenia/poc/feature/accounts/ui/screens/marketingtile/MarketingTilesContract$Result$NavigationCommandUpdated;",
               0
            );
            // Wrapping the mapper lets it be chained in the same way as the dispatcher in case 1.
            DispatchWrapper navMapped = new DispatchWrapper(18, navMapper);
            return new Chain(upstream, navMapped, 1);
      }
   }
}
