/*
 * Screen provider whose behaviour is picked by the variant passed at construction. provide first
 * builds two labels used to null-check the repository and the request context, and it checks the
 * repository before the context in every branch. Variant 0 chains the context through an
 * AddressSelectionLambda over a mapper, and variant 1 flat-maps the context through a similar
 * lambda. Any other variant merges four typed sub-streams of the context, each composed with a
 * provider held by the repository.
 */
package app.route;

import app.calendar.CalendarStyleHolder;
import app.flow.Chain;
import app.reflect2.CharCodec;
import app.reflect2.CodePointCursor;
import app.reflect2.SeedProvider;
import app.reflect2.SlotStore;
import app.reportcard.address.AddressSelectionLambda;
import app.screen.RequestContext;
import app.screen.ScreenResult;
import app.util3.Objects2;

public final class ScreenProvider implements app.screen.ScreenProvider {
   /**
    * Read once per provide call; every value other than 0 and 1 falls into the default branch.
    */
   public final int variant;
   public final CalendarStyleHolder repository;

   public ScreenProvider(CalendarStyleHolder repository, int variant) {
      this.variant = variant;
      this.repository = repository;
   }

   @Override
   public final ScreenResult provide(RequestContext context) {
      int variant = this.variant;
      int contextSeed = SlotStore.getIntHashSeed();
      // (seed | C) & (~seed | ~C) is seed XOR C.
      short contextKey = (short)((contextSeed | 0xffffc611) & (~contextSeed | ~-14831));
      int[] contextCodePoints = new int["".length()];
      CodePointCursor contextCursor = new CodePointCursor("");
      int i = 0;
      while(contextCursor.hasNext()) {
         int codePoint = contextCursor.nextChar();
         CharCodec codec = CharCodec.forCode(codePoint);
         int measured = codec.measure(codePoint);
         int sum = contextKey;
         int carry = i;
         // additions and increments written as xor/carry steps
         while(carry != 0) {
            int partial = sum ^ carry;
            carry = (sum & carry) << 1;
            sum = partial;
         }
         // The loop above leaves sum = contextKey + i, and (a & b) + (a | b) adds measured, so
         // each code point becomes contextKey + i + measured.
         contextCodePoints[i] = codec.transform((sum & measured) + (sum | measured));
         int increment = 1;
         while(increment != 0) {
            int partial = i ^ increment;
            increment = (i & increment) << 1;
            i = partial;
         }
      }
      String contextLabel = new String(contextCodePoints, 0, i);
      CalendarStyleHolder repository = this.repository;
      int repositorySeed = SlotStore.getIntHashSeed();
      short repositoryKey = (short)((repositorySeed | 0xffffb6c7) & (~repositorySeed | ~-18745));
      int[] repositoryCodePoints = new int["".length()];
      CodePointCursor repositoryCursor = new CodePointCursor("");
      int j = 0;
      while(repositoryCursor.hasNext()) {
         int codePoint = repositoryCursor.nextChar();
         CharCodec codec = CharCodec.forCode(codePoint);
         int measured = codec.measure(codePoint);
         // Starting from 2*repositoryKey, the two loops below add j and then measured, giving
         // 2*repositoryKey + j + measured.
         int sum = repositoryKey + repositoryKey;
         int carry = j;
         while(carry != 0) {
            int partial = sum ^ carry;
            carry = (sum & carry) << 1;
            sum = partial;
         }
         while(measured != 0) {
            int partial = sum ^ measured;
            measured = (sum & measured) << 1;
            sum = partial;
         }
         repositoryCodePoints[j] = codec.transform(sum);
         int increment = 1;
         while(increment != 0) {
            int partial = j ^ increment;
            increment = (j & increment) << 1;
            j = partial;
         }
      }
      String repositoryLabel = new String(repositoryCodePoints, 0, j);
      // Both labels are built before branching, even though the default branch builds its own
      // label for the context check.
      switch(variant) {
      case 0:
         {
            Objects2.checkNotNullParameter(repository, repositoryLabel);
            Objects2.checkNotNullParameter(context, contextLabel);
            // Case 0 uses mapper mode 0 with lambda code 21, while case 1 uses mode 2 with code
            // 19; these numbers pass unchanged into those constructors.
            ScheduledPaymentsMapper mapper = new ScheduledPaymentsMapper(repository, 0);
            AddressSelectionLambda lambda = new AddressSelectionLambda(21, mapper);
            return new Chain(context, lambda, 1);
         }
      case 1:
         {
            Objects2.checkNotNullParameter(repository, repositoryLabel);
            Objects2.checkNotNullParameter(context, contextLabel);
            ScheduledPaymentsMapper mapper = new ScheduledPaymentsMapper(repository, 2);
            return context.flatMap(new AddressSelectionLambda(19, mapper));
         }
      default:
         {
            Objects2.checkNotNullParameter(repository, repositoryLabel);
            int keySeed = SeedProvider.getSeedInt();
            short key = (short)((keySeed | 0x3e3a) & (~keySeed | ~15930));
            short step = (short)(SeedProvider.getSeedInt() ^ 0x1d69);
            int[] codePoints = new int["".length()];
            CodePointCursor cursor = new CodePointCursor("");
            int k = 0;
            while(cursor.hasNext()) {
               int codePoint = cursor.nextChar();
               CharCodec codec = CharCodec.forCode(codePoint);
               // Multiplication binds tighter than ^, so the shift is (k * step) XOR key; at k = 0
               // it is just key.
               codePoints[k] = codec.transform(codec.measure(codePoint) - (k * step ^ key));
               k++;
            }
            Objects2.checkNotNullParameter(context, new String(codePoints, 0, k));
            // Each of four payload types is filtered out of the context and composed with its own
            // repository provider, and merge combines the four results. Each provider field is
            // cast to ScreenProvider, which throws if it is not one.
            return RequestContext.merge(context.ofType(Payload.class).compose((app.screen.ScreenProvider)repository.payloadProvider),
                  context.ofType(ConfirmTransferDataHolder.class).compose((app.screen.ScreenProvider)repository.confirmTransferProvider),
                  context.ofType(Event2.class).compose((app.screen.ScreenProvider)repository.eventProvider),
                  context.ofType(EntryEvent.class).compose((app.screen.ScreenProvider)repository.entryProvider));
         }
      }
   }
}
