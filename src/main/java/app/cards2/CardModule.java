/*
 * Wires the card feature together by keeping the info provider and a telemetry holder and building
 * four CardFlow kinds plus two RouteRegistry dialogs. Each flow holds a back reference to this
 * module, and screenProvider exposes only the kind-3 flow, whose merge routes requests to the
 * other flows and dialogs.
 */
package app.cards2;

import app.dispatch7.SourceProvider;
import app.navigation2.RouteRegistry;
import app.screen.ScreenProvider;
import io.sentry.TaggedHolder;

public final class CardModule implements SourceProvider {
   public final CardStateHolder provider;
   public final CardFlow loadCardFlow;
   public final CardFlow errorFlow;
   public final RouteRegistry leaveDialog;
   public final RouteRegistry dismissDialog;
   public final CardFlow detailsFlow;
   public final CardFlow reportFlow;
   public final TaggedHolder telemetry;

   public CardModule(CardInfoProvider provider, TaggedHolder telemetry) {
      this.provider = provider;
      this.telemetry = telemetry;
      // The flows get this before the constructor ends and their provide reads these fields, so no
      // flow may be used until construction finishes.
      this.loadCardFlow = new CardFlow(this, 0);
      this.errorFlow = new CardFlow(this, 1);
      this.leaveDialog = new RouteRegistry(28);
      this.dismissDialog = new RouteRegistry(29);
      this.detailsFlow = new CardFlow(this, 2);
      this.reportFlow = new CardFlow(this, 3);
   }

   @Override
   public ScreenProvider screenProvider() {
      return this.reportFlow;
   }
}
