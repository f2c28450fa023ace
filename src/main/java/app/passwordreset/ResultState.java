/*
 * Event2 that wraps a result value; it is compared and hashed by that value. It is rendered as a
 * decoded prefix, the result and a decoded suffix. LogStateAction reads result from this type for
 * its VERBOSE log line.
 */
package app.passwordreset;

import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.util3.Objects2;

public final /* data */ class ResultState extends Event2 {
   public final app.text2.Event2 result;

   public ResultState(app.text2.Event2 result) {
      this.result = result;
   }

   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (!(obj instanceof ResultState)) {
         return false;
      }
      ResultState other = (ResultState) obj;
      if (!Objects2.equalsSafe(this.result, other.result)) {
         return false;
      }
      return true;
   }

   public int hashCode() {
      return this.result.hashCode();
   }

   public String toString() {
      int seed = RandomSource2.nextInt();
      short key = (short) ((seed | 0xffffdf6b) & (~seed | ~-8341));
      int stepSeed = RandomSource2.nextInt();
      short step = (short) ((stepSeed | 0xffffb341) & (~stepSeed | ~-19647));
      // decode the prefix
      int[] codePoints = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int index = 0;
      while (cursor.hasNext()) {
         int codePoint = cursor.nextChar();
         CharCodec codec = CharCodec.forCode(codePoint);
         int measured = codec.measure(codePoint);
         short tableKey = ShortTable.table[index % ShortTable.table.length];
         // carry starts at key rather than index, so this loop doubles key: key 3 gives sum 0,
         // then 6, as carry goes 6, 0.
         int sum = key;
         int carry = key;
         while (carry != 0) {
            int next = sum ^ carry;
            carry = (sum & carry) << 1;
            sum = next;
         }
         // The offset grows by step for each character; for a doubled key of 6, step 2 and index 3
         // it is 12.
         int offset = sum + index * step;
         int mixed = (tableKey | offset) & (~tableKey | ~offset);
         // mixed is tableKey XOR offset, and (mixed & measured) + (mixed | measured) equals mixed
         // + measured.
         codePoints[index] = codec.transform((mixed & measured) + (mixed | measured));
         // Equals index + 1.
         index = (index & 1) + (index | 1);
      }
      String prefix = new String(codePoints, 0, index);
      StringBuilder builder = new StringBuilder(prefix).append(this.result);
      int suffixSeed = SeedSourceF.nextSeed();
      return builder.append(AppBootstrap.decodeString("", (short) (~-2735 & suffixSeed | ~suffixSeed & ~0xaae))).toString();
   }
}
