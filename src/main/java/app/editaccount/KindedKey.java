/*
 * Immutable key string tagged with a Mode kind; the constructor checks the key against a decoded
 * label. equals and hashCode cover both fields, and toString interleaves decoded labels with the
 * key and kind.
 */
package app.editaccount;

import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.LibraryLocator;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceF;
import app.util3.Objects2;
import modes.Mode;

public final class KindedKey extends AbstractHolder {
   public final String key;
   public final Mode kind;

   public KindedKey(String key, Mode kind) {
      // The label is decoded and checked before any field is set, so if requireMatch throws,
      // nothing is assigned.
      short shift = (short)(RandomSource.seed() ^ -12417);
      // decode the obfuscated label
      int[] chars = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int index = 0;
      while (cursor.hasNext()) {
         int codePoint = cursor.nextCodePoint();
         CharCodec codec = CharCodec.forCodePoint(codePoint);
         int charValue = codec.toValue(codePoint);
         // Each character value is raised by shift plus its position.
         chars[index] = codec.fromValue(shift + index + charValue);
         index++;
      }
      Objects2.requireMatch(key, new String(chars, 0, index));
      this.key = key;
      this.kind = kind;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof KindedKey)) {
         return false;
      } else {
         KindedKey kinded = (KindedKey)other;
         String ownKey = this.key;
         String otherKey = kinded.key;
         // Keys are compared before kinds; a key mismatch returns false without looking at the
         // kind.
         if (!Objects2.areEqual(ownKey, otherKey)) {
            return false;
         } else {
            Mode ownKind = this.kind;
            Mode otherKind = kinded.kind;
            return Objects2.areEqual(ownKind, otherKind);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Result is 31*key.hashCode() + kind.hashCode(); e.g. key "a" (97) and a kind hash of 5 give
      // 3007 + 5 = 3012. A null key or kind throws NullPointerException.
      int hash = 31 * this.key.hashCode();
      return hash + this.kind.hashCode();
   }

   @Override
   public final String toString() {
      int seed = RandomSource2.seed();
      StringBuilder builder = (new StringBuilder(LibraryLocator.decode("", (short)(seed ^ -31440)))).append(this.key);
      short mask = (short)(SeedSourceF.seed() ^ -29719);
      short step = (short)(SeedSourceF.seed() ^ -17348);
      // decode the obfuscated separator
      int[] chars = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int index = 0;
      while (cursor.hasNext()) {
         int codePoint = cursor.nextCodePoint();
         CharCodec codec = CharCodec.forCodePoint(codePoint);
         int charValue = codec.toValue(codePoint);
         // The subtrahend is the position times step, xored with mask; at index 0 it is just mask,
         // and at index 2 it is (2*step) ^ mask.
         chars[index] = codec.fromValue(charValue - ((index * step) ^ mask));
         index++;
      }
      StringBuilder withKind = builder.append(new String(chars, 0, index)).append(this.kind);
      int suffixSeed = PcgRandom.seed();
      // The two PcgRandom seeds feed the two short arguments of decodePair, in call order.
      return withKind.append(AppBootstrap.decodePair("\t", (short)(suffixSeed ^ -7164), (short)(PcgRandom.seed() ^ 0xffffec0a))).toString();
   }
}
