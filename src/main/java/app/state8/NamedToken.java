/*
 * Wrapper around one string name that extends Lists, with equality and hash taken from the name.
 * The constructor checks the name with Objects2.checkNotNull before calling super(), using a
 * message built per character. toString gets its prefix from ByteStreams.decodeString, builds a
 * suffix from a one-character literal, and passes both with the name to b_2.n.
 */
package app.state8;

import app.coroutine.Lists;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource2;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class NamedToken extends Lists {
   public final String name;

   public NamedToken(String name) {
      short mask = (short) (RandomSource2.nextInt() ^ 0xffff9e94);
      // decode the obfuscated literal used for the null check
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int i = 0;
      while (cursor.hasNext()) {
         int ch = cursor.next();
         CharCodec codec = CharCodec.of(ch);
         int code = codec.toCode(ch);
         // (~i & mask) | (~mask & i) is i ^ mask.
         int shifted = ~i & mask | ~mask & i;
         // (a & b) + (a | b) is a + b, so each code is raised by i XOR mask.
         codes[i] = codec.fromCode((shifted & code) + (shifted | code));
         i++;
      }
      Objects2.checkNotNull(name, new String(codes, 0, i));
      super();
      this.name = name;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof NamedToken)) {
         return false;
      }
      NamedToken token = (NamedToken) other;
      if (!Objects2.areEqual(name, token.name)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      return name.hashCode();
   }

   @Override
   public final String toString() {
      int seed;
      StringBuilder builder = new StringBuilder(ByteStreams.decodeString("",
            (short) (~-13897 & (seed = SlotStore.getIntHashSeed()) | ~seed & ~0x3648)));
      String name = this.name;
      int seed1 = RandomSource2.nextInt();
      // -7079 is the same constant as 0xffffe459, so mask is seed1 XOR that constant.
      short mask = (short) ((seed1 | 0xffffe459) & (~seed1 | ~-7079));
      // decode the obfuscated suffix
      int[] codes = new int["\f".length()];
      CharCursor cursor = new CharCursor("\f");
      int i = 0;
      while (cursor.hasNext()) {
         int ch = cursor.next();
         CharCodec codec = CharCodec.of(ch);
         int code = codec.toCode(ch);
         // The carry loop adds mask to itself, so sum is 2 * mask. The next step then adds i and
         // the code. Example: a mask of 3 at i = 1 raises the code by 7.
         int sum = mask;
         int addend = mask;
         while (addend != 0) {
            int partial = sum ^ addend;
            addend = (sum & addend) << 1;
            sum = partial;
         }
         codes[i] = codec.fromCode((sum & i) + (sum | i) + code);
         i++;
      }
      return androidx.activity.b_2.n(builder, name, new String(codes, 0, i));
   }
}
