/*
 * Value state that wraps a string. Equality uses Objects2.areEqual, and the hash is
 * text.hashCode(), which throws NullPointerException when text is null. toString passes a prefix
 * from ByteStreams, the text and a suffix from LibraryLocator to b_2.n.
 */
package app.state8;

import app.reflect2.ByteStreams;
import app.reflect2.LibraryLocator;
import app.reflect2.MersenneRandom;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class TextState extends State {
   public final String text;

   public TextState(String text) {
      this.text = text;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof TextState)) {
         return false;
      }
      TextState state = (TextState) other;
      if (!Objects2.areEqual(text, state.text)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      return text.hashCode();
   }

   @Override
   public final String toString() {
      int seed;
      StringBuilder builder = new StringBuilder(ByteStreams.decodeString("",
            (short) (((seed = SlotStore.getIntHashSeed()) | 0xffffe831) & (~seed | ~-6095))));
      String text = this.text;
      int seed1 = MersenneRandom.nextInt();
      // ~-14810 is 0x39d9, so the key is the complement of seed1 ^ 0x39d9.
      return androidx.activity.b_2.n(builder, text, LibraryLocator.decryptString("", (short) (~-14810 & seed1 | ~seed1 & ~0x39d9)));
   }
}
