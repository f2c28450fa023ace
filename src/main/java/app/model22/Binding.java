/*
 * Binding pairs a name with a Setting as an immutable value whose equality, hash and text form all
 * come from both fields. Equality compares the name first and the setting second, each through
 * Objects2.areEqual.
 */
package app.model22;

import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.IntegrityChecker;
import app.reflect2.MersenneRandom;
import app.reflect2.SeedSourceD;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class Binding {
   public final String name;
   public final Setting entry;

   public Binding(String name, Setting entry) {
      this.name = name;
      this.entry = entry;
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof Binding)) {
         return false;
      } else {
         Binding local2 = (Binding)obj;
         if (!Objects2.areEqual(this.name, local2.name)) {
            return false;
         } else {
            return Objects2.areEqual(this.entry, local2.entry);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Both fields must be non-null, because each hashCode call is direct. With a name hash of 2
      // and an entry hash of 5, the result is 2 * 31 + 5 = 67.
      return this.name.hashCode() * 31 + this.entry.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder(ByteStreams.decodeString("", (short)(SeedSourceD.seed() ^ 0xffffa271))).append(this.name);
      // The cast keeps only the low 16 bits of the xored value. The loop below promotes it back to
      // int, so with a key of 3, index 2 gets a shift of 3 + 3 + 2 = 8.
      short s = (short)(MersenneRandom.nextInt() ^ 0xffffd05b);
      int[] chars = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int i = 0;
      // each character is shifted forward by twice the key plus its index
      while (cursor.hasNext()) {
         int ch = cursor.next();
         CharCodec codec = CharCodec.of(ch);
         chars[i] = codec.fromCode(s + s + i + codec.toCode(ch));
         i++;
      }
      builder.append(new String(chars, 0, i)).append(this.entry);
      return builder.append(IntegrityChecker.decodeString("", (short)(SlotStore.getIntHashSeed() ^ 0xffff9c5a), (short)(SlotStore.getIntHashSeed() ^ 0xffff8041))).toString();
   }
}
