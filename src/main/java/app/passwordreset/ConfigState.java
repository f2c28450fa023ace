/*
 * Action that carries an account reference as target, with equality on target and a toString that
 * puts target between a prefix and a suffix. toString builds the prefix through
 * ByteStreams.decodeString and decodes the suffix inline. It then passes the builder, target and
 * suffix to StringTables.appendAndBuild and returns that result.
 */
package app.passwordreset;

import annotation.values.AccountRef;
import annotation.values.RequestOptions;

import app.compose.screens.StringTables;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceF;
import app.util3.Objects2;

public final /* data */ class ConfigState extends Action {
   public final AccountRef target;

   public ConfigState(RequestOptions target) {
      this.target = target;
   }

   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (!(obj instanceof ConfigState)) {
         return false;
      }
      ConfigState that = (ConfigState) obj;
      if (!Objects2.equalsSafe(this.target, that.target)) {
         return false;
      }
      return true;
   }

   public int hashCode() {
      AccountRef accountRef = this.target;
      // A null target hashes to 0 instead of throwing.
      return accountRef == null ? 0 : accountRef.hashCode();
   }

   public String toString() {
      int firstSeed = RandomSource.nextValue();
      int secondSeed = RandomSource.nextValue();
      StringBuilder builder = new StringBuilder(ByteStreams.decodeString("",
            (short) (~-307 & firstSeed | ~firstSeed & ~0x132), (short) (~-3158 & secondSeed | ~secondSeed & ~0xc55)));
      AccountRef target = this.target;
      int seed = SeedSourceF.nextSeed();
      // Mixes a fresh seed with a fixed constant and keeps the low 16 bits as the key for every
      // character.
      short key = (short) ((seed | 0xfffffdb8) & (~seed | ~-584));
      // decode the suffix
      int[] codePoints = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int index = 0;
      while (cursor.hasNext()) {
         int codePoint = cursor.nextChar();
         CharCodec codec = CharCodec.forCode(codePoint);
         int measured = codec.measure(codePoint);
         int sum = key;
         int carry = index;
         // Adds index to key by carry propagation instead of the + operator. For key 5 and index
         // 3, sum runs 6, 4, 0, 8 while carry runs 2, 4, 8, 0, so the result is 8.
         while (carry != 0) {
            int next = sum ^ carry;
            carry = (sum & carry) << 1;
            sum = next;
         }
         codePoints[index] = codec.transform(measured - sum);
         index++;
      }
      return StringTables.appendAndBuild(builder, target, new String(codePoints, 0, index));
   }
}
