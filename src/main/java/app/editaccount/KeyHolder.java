/*
 * Wraps one AccountRef target, with equality and hashing based only on that target; the
 * constructor accepts a MapValue, which the assignment requires to be an AccountRef subtype.
 * toString decodes a prefix, then hands the builder, the target and a decoded suffix to
 * StringTables.concat.
 */
package app.editaccount;

import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import app.reflect2.SlotStore;
import app.util3.Objects2;
import annotation.values.AccountRef;
import annotation.values.MapValue;
import app.compose.screens.StringTables;

public final class KeyHolder extends AbstractHolder {
   public final AccountRef target;

   public KeyHolder(MapValue target) {
      this.target = target;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof KeyHolder)) {
         return false;
      } else {
         KeyHolder holder = (KeyHolder)other;
         AccountRef ownTarget = this.target;
         AccountRef otherTarget = holder.target;
         // Two holders are equal exactly when Objects2.areEqual reports their targets equal.
         return Objects2.areEqual(ownTarget, otherTarget);
      }
   }

   @Override
   public final int hashCode() {
      AccountRef target = this.target;
      // A null target hashes to 0, so holders without a target can still be hashed.
      return target == null ? 0 : target.hashCode();
   }

   @Override
   public final String toString() {
      short shift = (short)(SlotStore.seed() ^ 0xffffecea);
      short offset = (short)(SlotStore.seed() ^ -20822);
      // decode the obfuscated prefix
      int[] chars = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int index = 0;
      while (cursor.hasNext()) {
         int codePoint = cursor.nextCodePoint();
         CharCodec codec = CharCodec.forCodePoint(codePoint);
         int charValue = codec.toValue(codePoint);
         // Each character value is raised by shift plus its position and then lowered by offset.
         chars[index] = codec.fromValue(shift + index + charValue - offset);
         index++;
      }
      String prefix = new String(chars, 0, index);
      StringBuilder builder = new StringBuilder(prefix);
      AccountRef target = this.target;
      int firstSeed = RandomSource.seed();
      int secondSeed = RandomSource.seed();
      return StringTables.concat(builder, target, ByteStreams.decodePair("", (short)(firstSeed ^ -2933), (short)(secondSeed ^ -10459)));
   }
}
