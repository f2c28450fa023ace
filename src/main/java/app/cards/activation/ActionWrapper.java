/*
 * Wraps a single AccountRef as a BaseValue whose equality and hash depend only on that reference.
 * toString places the action between a prefix and a suffix that are both decoded at run time.
 */
package app.cards.activation;

import annotation.values.AccountRef;
import app.compose.screens.StringTables;
import app.reflect2.ArchiveUtils;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource2;
import app.util3.Objects2;

public final class ActionWrapper extends BaseValue {
   /**
    * May be null: equals compares it through Objects2.areEqual, and hashCode maps null to 0.
    */
   public final AccountRef action;

   public ActionWrapper(AccountRef action) {
      this.action = action;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ActionWrapper)) {
         return false;
      } else {
         ActionWrapper that = (ActionWrapper)other;
         return Objects2.areEqual(this.action, that.action);
      }
   }

   @Override
   public int hashCode() {
      AccountRef action = this.action;
      return action == null ? 0 : action.hashCode();
   }

   @Override
   public String toString() {
      // The text parts are decoded at run time
      short prefixKey = (short)(MersenneRandom.nextInt() ^ 0xfffff6fd);
      int seed = MersenneRandom.nextInt();
      // The second key is the bitwise complement of seed XOR 0x6b2b, so bits where seed matches
      // the mask become 1. For example, seed 0x6b2b gives 0xFFFF after the short cast.
      StringBuilder builder = new StringBuilder(ArchiveUtils.decodeString("", prefixKey, (short)(seed & 0x6b2b | ~seed & ~0x6b2b)));
      AccountRef action = this.action;
      short key = (short)(RandomSource2.nextInt() ^ 0xffffe165);
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int length = 0;
      while (cursor.hasNext()) {
         int codePoint = cursor.next();
         CharCodec codec = CharCodec.forCodePoint(codePoint);
         int measured = codec.measure(codePoint);
         // Each code point is shifted down by twice the key plus its index, so the same stored
         // character yields a different result at each position.
         codes[length] = codec.encode(measured - (key + key + length));
         length++;
      }
      // The prefix builder, the action and the decoded suffix go to
      // StringTables.appendObjectAndString, and its return value is the result.
      return StringTables.appendObjectAndString(builder, action, new String(codes, 0, length));
   }
}
