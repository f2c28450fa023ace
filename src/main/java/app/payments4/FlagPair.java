/*
 * Holds two immutable boolean flags as a kind of Variant. equals and hashCode depend only on the
 * two flags, so equal pairs hash alike, and toString frames each flag with labels rebuilt
 * character by character through CharCodec.
 */
package app.payments4;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;

public final class FlagPair extends Variant {
   public final boolean first;
   public final boolean second;

   public FlagPair(boolean first, boolean second) {
      this.first = first;
      this.second = second;
   }

   @Override
   public final boolean equals(Object object) {
      if(this != object) {
         if(!(object instanceof FlagPair)) {
            return false;
         }

         FlagPair other = (FlagPair)object;
         if(this.first != other.first) {
            return false;
         }

         if(this.second != other.second) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Yields 0, 1, 31 or 32: (false,false)=0, (false,true)=1, (true,false)=31, (true,true)=32,
      // so the four states never share a hash.
      int result = (this.first ? 1 : 0) * 31;
      result += this.second ? 1 : 0;
      return result;
   }

   @Override
   public final String toString() {
      // The labels are stored encoded and decoded at runtime.
      short key1 = (short)(RandomSource.nextInt2() ^ 0xffff9a40);
      short key2 = (short)(RandomSource.nextInt2() ^ 0xffffc744);
      int[] chars1 = new int["".length()];
      CharCursor cursor1 = new CharCursor("");
      int index1 = 0;
      while(cursor1.hasNext()) {
         int code = cursor1.next();
         CharCodec charCodec = CharCodec.of(code);
         // Each code point's CharCodec code is lowered by key1 plus its position and by key2, then
         // turned back into a character; index1 ends as the output length.
         chars1[index1] = charCodec.charOf(charCodec.codeOf(code) - (key1 + index1) - key2);
         index1++;
      }

      String prefix = new String(chars1, 0, index1);
      StringBuilder builder = new StringBuilder(prefix).append(this.first)
            .append(CheckUtils.decode("", (short)(RandomSource2.nextInt() ^ 0xffffd778))).append(this.second);
      short key3 = (short)(MersenneRandom.nextInt() ^ 0xffffb9d9);
      int[] chars2 = new int["".length()];
      CharCursor cursor2 = new CharCursor("");
      int index2 = 0;
      while(cursor2.hasNext()) {
         int code = cursor2.next();
         CharCodec charCodec = CharCodec.of(code);
         // Here the shift is key3 XOR the position instead of a sum.
         chars2[index2] = charCodec.charOf(charCodec.codeOf(code) - (key3 ^ index2));
         index2++;
      }

      return builder.append(new String(chars2, 0, index2)).toString();
   }
}
