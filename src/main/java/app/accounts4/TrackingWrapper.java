/*
 * Immutable wrapper of one target, taken as a Section and stored as an Anchor2. It is compared
 * through Objects2.areEqual and hashed by the target's own hashCode. toString appends the target
 * between a decoded prefix and a decoded suffix.
 */
package app.accounts4;

import app.clause.Anchor2;
import app.clause.Section;
import app.reflect2.ByteCodec;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.util3.Objects2;

public final class TrackingWrapper extends RootBase {
   public final Anchor2 target;

   public TrackingWrapper(Section target) {
      this.target = target;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof TrackingWrapper)) {
            return false;
         }

         TrackingWrapper wrapper = (TrackingWrapper)other;
         if (!Objects2.areEqual(this.target, wrapper.target)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Calls hashCode on target directly, so hashing needs a non-null target.
      return this.target.hashCode();
   }

   @Override
   public final String toString() {
      int seed = SeedSourceF.seed();
      int seed1 = SeedSourceF.seed();
      StringBuilder builder = new StringBuilder(ByteCodec.decodeWithKeys("",
            (short) (~-31461 & seed | ~seed & ~0x7ae4),
            (short) (~-25693 & seed1 | ~seed1 & ~0x645c))).append(this.target);
      short key = (short) (SeedProvider.seed() ^ 0x3b5c);
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int index = 0;
      // Decode the obfuscated text.
      while (cursor.hasNext()) {
         int ch = cursor.next();
         CharCodec codec = CharCodec.forChar(ch);
         int code = codec.toCode(ch);
         // This carry loop doubles key, so the amount subtracted below is 2 * key + key + index,
         // that is 3 * key + index. Key 2 at index 1 gives 7.
         int sum = key;
         int addend = key;
         while (addend != 0) {
            int partial = sum ^ addend;
            addend = (sum & addend) << 1;
            sum = partial;
         }
         codes[index] = codec.fromCode(code - (sum + key + index));
         // index + 1 by the (index & 1) + (index | 1) identity; the final index sets the string
         // length.
         index = (index & 1) + (index | 1);
      }
      return builder.append(new String(codes, 0, index)).toString();
   }
}
