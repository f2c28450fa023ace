/*
 * Wraps an ExtraParams target as a BaseValue, and the target may be null. equals uses
 * Objects2.areEqual, and hashCode maps null to 0. toString places the target between a prefix
 * decoded inline and a suffix from CheckUtils.
 */
package app.cards.activation;

import app.layout2.ExtraParams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.PcgRandom;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.util3.Objects2;

public final class TargetWrapper extends BaseValue {
   public final ExtraParams target;

   public TargetWrapper(ExtraParams target) {
      this.target = target;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TargetWrapper)) {
         return false;
      } else {
         TargetWrapper that = (TargetWrapper)other;
         return Objects2.areEqual(this.target, that.target);
      }
   }

   @Override
   public int hashCode() {
      ExtraParams target = this.target;
      return target == null ? 0 : target.hashCode();
   }

   @Override
   public String toString() {
      // The text parts are decoded at run time
      short key = (short)(SeedSourceF.readSeed() ^ 0xffffb4bd);
      // key and factor come from two consecutive SeedSourceF reads, so their order follows the
      // call order.
      short factor = (short)(SeedSourceF.readSeed() ^ 0xffffbeeb);
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int length = 0;
      while (cursor.hasNext()) {
         int codePoint = cursor.next();
         CharCodec codec = CharCodec.forCodePoint(codePoint);
         int measured = codec.measure(codePoint);
         short mask = ShortTable.table[length % ShortTable.table.length];
         // Subtracts (index*factor + key) XOR mask. For example, index 0 subtracts key ^ table[0],
         // and index 2 subtracts (2*factor + key) ^ table[2].
         codes[length] = codec.encode(measured - ((length * factor + key) ^ mask));
         length++;
      }
      // The target is appended through append(Object), so a null target appears as "null".
      StringBuilder builder = new StringBuilder(new String(codes, 0, length)).append(this.target);
      int seed = PcgRandom.getInt();
      int seed2 = PcgRandom.getInt();
      // seed is read before seed2. The first suffix key is the complement of seed XOR 0x49f4, and
      // the second key is seed2 XOR 0xffffd923.
      return builder.append(CheckUtils.decodeWith("", (short)(seed & 0x49f4 | ~seed & ~0x49f4), (short)(seed2 ^ 0xffffd923))).toString();
   }
}
