/*
 * Builds the screen pipelines of the card module, and kind selects which one provide returns.
 * Kinds 0 and 1 wrap a ReportCardInfoLambda in an AddressSelectionLambda and map the request
 * context through it. Kind 2 first chains the context through a Dispatcher over CardEntryMapper
 * and then flat-maps it the same way. Any other kind merges five sub-streams, each filtering the
 * context by one type and composing it with a flow or dialog of the module. The module must be
 * fully built before provide runs, because provide reads the module's fields.
 */
package app.cards2;

import app.chain.Chain;
import app.chain.MappedResult;
import app.privacy.Dispatcher;
import app.reportcard.address.AddressSelectionLambda;
import app.screen.RequestContext;
import app.screen.ScreenProvider;
import app.screen.ScreenResult;

public final class CardFlow implements ScreenProvider {
   // Selects which screen of the card module this provider builds.
   public final int kind;
   /**
    * Owning module: provide reads its flows and dialogs and passes it to each
    * ReportCardInfoLambda.
    */
   public final CardModule module;

   public CardFlow(CardModule module, int kind) {
      this.kind = kind;
      this.module = module;
   }

   @Override
   public ScreenResult provide(RequestContext context) {
      int kind = this.kind;
      CardModule module = this.module;
      switch (kind) {
         case 0: {
            // Kind 0 pairs lambda mode 1 with selection code 2, while kind 1 below uses mode 0
            // with code 6, so these two screens differ only in those numbers.
            ReportCardInfoLambda lambda = new ReportCardInfoLambda(module, 1);
            AddressSelectionLambda selection = new AddressSelectionLambda(2, lambda);
            return new MappedResult(context, selection, 1);
         }
         case 1: {
            ReportCardInfoLambda lambda = new ReportCardInfoLambda(module, 0);
            AddressSelectionLambda selection = new AddressSelectionLambda(6, lambda);
            return new MappedResult(context, selection, 1);
         }
         case 2: {
            CardEntryMapper mapper = CardEntryMapper.INSTANCE;
            Dispatcher dispatcher = new Dispatcher(12, mapper);
            // The context is wrapped in the Dispatcher chain before flatMap, so the selection
            // built below applies to the chained context rather than the raw one.
            RequestContext chained = new Chain(context, dispatcher, 1);
            ReportCardInfoLambda lambda = new ReportCardInfoLambda(module, 2);
            return chained.flatMap(new AddressSelectionLambda(4, lambda));
         }
         // Kind 3 and any unlisted kind land here, and each ofType filter passes only requests of
         // its type: a ValueHolder goes to loadCardFlow (kind 0), a FlaggedKey to errorFlow (kind
         // 1), a FlagReference to detailsFlow (kind 2).
         default:
            return RequestContext.merge(
               context.ofType(ValueHolder.class).compose(module.loadCardFlow), context.ofType(BaseState.class).compose(module.leaveDialog), context.ofType(FlaggedKey.class).compose(module.errorFlow), context.ofType(ReferenceValue.class).compose(module.dismissDialog), context.ofType(FlagReference.class).compose(module.detailsFlow)
            );
      }
   }
}
