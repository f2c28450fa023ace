/*
 * Screen provider whose provide call branches on a fixed variant. Variants 0 and 1 wrap a
 * SettleAction, built with code 1 or 2, in an IndexedCallable tagged 21 or 19 and flatMap the
 * context with it. Any other variant splits the context by event type, composes each part with a
 * flow from the dependencies and merges the results.
 */
package app.profile.contact;

import app.calendar.CalendarStyleHolder;
import app.dispatch10.IndexedCallable;
import app.util3.Objects2;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import codec.KeyTable;
import app.reflect2.MersenneRandom;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;

import app.screen.RequestContext;
import app.screen.ScreenProvider;
import app.screen.ScreenResult;

public final class ModuleProvider implements ScreenProvider {
   /**
    * Picks the branch in provide: only 0 and 1 are named cases, and every other value takes the
    * merge branch.
    */
   public final int variant;
   public final CalendarStyleHolder dependencies;

   public ModuleProvider(CalendarStyleHolder dependencies, int variant) {
      this.variant = variant;
      this.dependencies = dependencies;
   }

   @Override
   public final ScreenResult provide(final RequestContext context) {
      int variant = this.variant;
      // Label for the context null check, decoded before the switch and used by the first two
      // branches only.
      String contextLabel = ShortTable.decodeString("", (short)(MersenneRandom.nextInt() ^ 0xffffe2db), (short)(MersenneRandom.nextInt() ^ 0xffffc69b));
      CalendarStyleHolder dependencies = this.dependencies;
      int seed = SeedSourceD.nextSeed();
      // seed XOR the constant, since both constants have the same bits.
      short key = (short)((seed | 0xffffc980) & (~seed | ~-13952));
      short step = (short)(SeedSourceD.nextSeed() ^ 0xffffa53b);
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int index = 0;

      // Decode the label for the dependencies null check, keyed by the shared table.
      while (cursor.hasNext()) {
         int code = cursor.nextChar();
         CharCodec codec = CharCodec.forCode(code);
         int measured = codec.measure(code);
         // The table keys repeat, because index is taken modulo the table length.
         short tableKey = KeyTable.keys[index % KeyTable.keys.length];
         int doubled = key + key;
         int offset = index * step;
         // Addition binds tighter than XOR, so mask is tableKey ^ (2 * key + index * step), and
         // the next line adds mask to the measured code.
         int mask = tableKey ^ (doubled & offset) + (doubled | offset);
         codes[index] = codec.transform((mask & measured) + (mask | measured));
         index = (index & 1) + (index | 1);
      }

      String dependenciesLabel = new String(codes, 0, index);
      // Decoded once before the switch, because every branch checks dependencies.
      switch (variant) {
         case 0: {
            Objects2.checkNotNullParameter(dependencies, dependenciesLabel);
            Objects2.checkNotNullParameter(context, contextLabel);
            final SettleAction action = new SettleAction(dependencies, 1);
            return context.flatMap(new IndexedCallable(21, action));
         }
         case 1: {
            Objects2.checkNotNullParameter(dependencies, dependenciesLabel);
            Objects2.checkNotNullParameter(context, contextLabel);
            final SettleAction action = new SettleAction(dependencies, 2);
            return context.flatMap(new IndexedCallable(19, action));
         }
         default: {
            Objects2.checkNotNullParameter(dependencies, dependenciesLabel);
            int seed1 = SeedSourceD.nextSeed();
            // Bits where seed matches the constant, which is the complement of seed XOR it, cut to
            // 16 bits.
            short key1 = (short)(~-15067 & seed1 | ~seed1 & ~0x3ada);
            int[] codes1 = new int["".length()];
            CharCursor cursor1 = new CharCursor("");
            int index1 = 0;
            while (cursor1.hasNext()) {
               int code = cursor1.nextChar();
               CharCodec codec = CharCodec.forCode(code);
               int measured = codec.measure(code);
               int shift = key1;
               int carry = index1;
               // Adds index1 to key1 without +: for 5 and 3 this gives 6 carry 2, then 4 carry 4,
               // then 0 carry 8, then 8.
               while (carry != 0) {
                  int sum = shift ^ carry;
                  carry = (shift & carry) << 1;
                  shift = sum;
               }

               codes1[index1] = codec.transform(measured - shift);
               int increment = 1;
               while (increment != 0) {
                  int next = index1 ^ increment;
                  increment = (index1 & increment) << 1;
                  index1 = next;
               }
            }

            Objects2.checkNotNullParameter(context, new String(codes1, 0, index1));
            // ConfirmTransferDataHolder goes to the second flow, Event2 to the fourth and
            // ConnectionMetadata to the third, and the three results are merged into one.
            return RequestContext.merge(context.ofType(ConfirmTransferDataHolder.class).compose((ScreenProvider)dependencies.secondFlow), context.ofType(Event2.class).compose((ScreenProvider)dependencies.fourthFlow), context.ofType(ConnectionMetadata.class).compose((ScreenProvider)dependencies.thirdFlow));
         }
      }
   }
}
