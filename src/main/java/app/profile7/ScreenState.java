/*
 * Immutable screen state made of an account reference, an item list and a balance header. copy
 * rebuilds a state, taking chosen fields from a source. toString assembles a description from
 * decoded segments and the three fields. hashCode and equals both use state, items and message, in
 * that order.
 */
package app.profile7;

import annotation.values.AccountRef;
import app.compose.screens.StringTables;
import app.dispatch3.BalanceHeader;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.LibraryLocator;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.RandomSource;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedSourceF;
import app.reflect2.SlotStore;
import app.util3.Objects2;

import java.util.List;

public final class ScreenState {
   /**
    * May be null; hashCode and equals both handle a null state.
    */
   public final AccountRef state;
   /**
    * copy checks it for null; the constructor does not.
    */
   public final List items;
   public final BalanceHeader message;

   public ScreenState(AccountRef state, BalanceHeader message, List items) {
      this.state = state;
      this.items = items;
      this.message = message;
   }

   // Bits 1, 2 and 4 of the mask take state, items and message from the source.
   public static ScreenState copy(ScreenState source, AccountRef state, List items, BalanceHeader message, int mask) {
      if ((mask & 1) != 0) {
         state = source.state;
      }

      if ((mask & 2) != 0) {
         items = source.items;
      }

      BalanceHeader newMessage = (mask & 4) != 0 ? source.message : message;
      int seed = RandomSource.nextInt();
      // The check runs after the mask choice, so it tests whichever list will be stored; the key
      // is seed XOR 0xffffd5dd, cut to 16 bits.
      Objects2.checkNotNullParameter(items, ReflectiveUtils.decodeString("", (short)((seed | 0xffffd5dd) & (~seed | ~-10787))));
      return new ScreenState(state, newMessage, items);
   }

   @Override
   public final String toString() {
      int seed = SlotStore.getIntHashSeed();
      // The output order is decoded text, state, text, items, text, message, text.
      StringBuilder builder = new StringBuilder(NetProbe.decodeString("", (short)(~-1771 & seed | ~seed & ~0x6ea))).append(this.state);
      int itemsSeed = MersenneRandom.nextInt();
      short key = (short)(~-17671 & itemsSeed | ~itemsSeed & ~0x4506);
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int index = 0;
      while (cursor.hasNext()) {
         int ch = cursor.next();
         CharCodec codec = CharCodec.of(ch);
         int code = codec.codeOf(ch);
         int offset = key + index;
         // offset is key + index, and (a & b) + (a | b) equals a + b, so the code point grows by
         // key + index.
         codes[index] = codec.charOf((offset & code) + (offset | code));
         int increment = 1;
         while (increment != 0) {
            int sum = index ^ increment;
            increment = (index & increment) << 1;
            index = sum;
         }
      }
      StringBuilder withItems = builder.append(new String(codes, 0, index)).append(this.items);
      int messageSeed = SeedSourceF.nextSeed();
      StringBuilder withMessage = withItems.append(LibraryLocator.decodeString("", (short)(~-11725 & messageSeed | ~messageSeed & ~0x2dcc))).append(this.message);
      int xorSeed = MersenneRandom.nextInt();
      short xorKey = (short)(~-23907 & xorSeed | ~xorSeed & ~0x5d62);
      int stepSeed = MersenneRandom.nextInt();
      short step = (short)(~-31581 & stepSeed | ~stepSeed & ~0x7b5c);
      int[] suffixCodes = new int["".length()];
      CharCursor suffixCursor = new CharCursor("");
      int suffixIndex = 0;
      while (suffixCursor.hasNext()) {
         int ch = suffixCursor.next();
         CharCodec codec = CharCodec.of(ch);
         int code = codec.codeOf(ch);
         int product = suffixIndex * step;
         // The subtracted value is product XOR xorKey, where product is suffixIndex * step.
         suffixCodes[suffixIndex] = codec.charOf(code - ((product | xorKey) & (~product | ~xorKey)));
         int increment = 1;
         while (increment != 0) {
            int sum = suffixIndex ^ increment;
            increment = (suffixIndex & increment) << 1;
            suffixIndex = sum;
         }
      }
      return withMessage.append(new String(suffixCodes, 0, suffixIndex)).toString();
   }

   @Override
   public final int hashCode() {
      AccountRef state = this.state;
      // Example: a null state starts the hash at 0; otherwise the hash starts at state.hashCode()
      // * 31.
      int hash = (state == null ? 0 : state.hashCode()) * 31;
      // Passes items, the partial hash and 31 to StringTables.combineHash.
      int combined = StringTables.combineHash(this.items, hash, 31);
      BalanceHeader message = this.message;
      // message is added last and contributes 0 when null.
      return combined + (message != null ? message.hashCode() : 0);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ScreenState)) {
         return false;
      } else {
         ScreenState var2 = (ScreenState)other;
         // Fields are compared in the same order that hashCode mixes them, stopping at the first
         // difference.
         if (!Objects2.areEqual(this.state, var2.state)) {
            return false;
         } else if (!Objects2.areEqual(this.items, var2.items)) {
            return false;
         } else {
            return Objects2.areEqual(this.message, var2.message);
         }
      }
   }
}
