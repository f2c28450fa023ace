package jazz.mapping;

import app.reflect2.ArchiveUtils;
import app.reflect2.FileUtils2;
import app.reflect2.RandomSource;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import app.util3.Objects2;

import result.Item;

import chain.Chain;

import app.connection.ConnectionUseCase;

import app.cards.selection.TypedInvoker;

import subscription.Subscriber;

public final class SessionRequest {
   public final session.Payload context;

   public SessionRequest(session.Payload context, int variant) {
      // the variant only selects the message used when the argument is null
      if (variant != 1) {
         if (variant != 2) {
            int seed = RandomSource.nextInt();
            Objects2.checkNotNull(context, FileUtils2.decodeString("", (short) ((seed | 0xfffffe95) & (~seed | ~-363))));
            this.context = context;
            return;
         }
         int seed = RandomSource.nextInt();
         Objects2.checkNotNull(context, SignatureUtils.decode("", (short) (~-31751 & seed | ~seed & ~0x7c06)));
         this.context = context;
         return;
      }
      Objects2.checkNotNull(context, ArchiveUtils.decodeString("", (short) (SlotStore.nextInt() ^ 0xfffff6db), (short) (SlotStore.nextInt() ^ 0xffffccf5)));
      this.context = context;
   }

   public final Item buildRequest() {
      ConnectionUseCase useCase = (ConnectionUseCase) this.context;
      Subscriber subscriber = useCase.requestConnectionId();
      return subscriber.subscribe(new Chain(useCase.observeReferral(), new TypedInvoker(7, IsAccountEventPredicate.INSTANCE), 1).build());
   }
}
