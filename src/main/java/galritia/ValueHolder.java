/*
 * Immutable AbstractHolder that carries one AccountRef. Two holders are equal when
 * Objects2.equalsSafe reports their values equal, and the hash follows the value's own hash.
 * toString decodes a leading text and a trailing text from stored data using keys drawn from
 * MersenneRandom, and places the value between them.
 */
package galritia;

import annotation.values.AccountRef;
import app.compose.screens.StringTables;
import app.reflect2.ByteOps;
import app.reflect2.ByteStreams;
import app.reflect2.MersenneRandom;
import app.util3.Objects2;

public final class ValueHolder extends AbstractHolder {
   public final AccountRef value;

   public ValueHolder(AccountRef accountRef) {
      this.value = accountRef;
   }

   @Override
   public final boolean equals(Object other) {
      // Identity is checked first, and then only another ValueHolder can match.
      if (this == other) return true;
      if (!(other instanceof ValueHolder)) return false;
      ValueHolder that = (ValueHolder) other;
      return Objects2.equalsSafe(this.value, that.value);
   }

   @Override
   public final int hashCode() {
      // A null value hashes to 0 rather than dereferencing null.
      int h = 0;
      if (this.value != null) {
         h = this.value.hashCode();
      }
      return h;
   }

   @Override
   public final String toString() {
      int seed = MersenneRandom.nextInt();
      int salt = MersenneRandom.nextInt();
      // Two fresh random ints feed the keys for the leading text. The trailing text uses two more
      // draws below.
      StringBuilder sb = new StringBuilder(ByteStreams.decode("",
            (short) (~-2762 & seed | ~seed & ~0xac9),
            (short) (~-29764 & salt | ~salt & ~0x7443)));

      AccountRef v = this.value;
      int seed2 = MersenneRandom.nextInt();
      int salt2 = MersenneRandom.nextInt();
      // sb already holds the leading text. The value and the decoded trailing text go to
      // StringTables.appendObjectAndString, and its result is returned.
      return StringTables.appendObjectAndString(sb, v,
            ByteOps.decode("", (short) ((seed2 | 0xffffdaa3) & (~seed2 | ~-9565)),
                  (short) ((salt2 | 0xffffafab) & (~salt2 | ~-20565))));
   }
}
