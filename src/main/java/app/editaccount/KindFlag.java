/*
 * Pairs a Mode kind with a boolean flag; equality requires both to match, and the hash combines
 * them. toString joins decoded labels with the kind and flag values.
 */
package app.editaccount;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.FileUtils2;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.ShortTable;
import app.util3.Objects2;
import modes.Mode;

public final class KindFlag extends AbstractHolder {
   public final Mode kind;
   public final boolean flag;

   public KindFlag(Mode kind, boolean flag) {
      this.kind = kind;
      this.flag = flag;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof KindFlag)) {
         return false;
      } else {
         KindFlag kindFlag = (KindFlag)other;
         Mode ownKind = this.kind;
         Mode otherKind = kindFlag.kind;
         // The flag is compared only once the kinds are equal; a kind mismatch returns false at
         // once.
         return !Objects2.areEqual(ownKind, otherKind) ? false : this.flag == kindFlag.flag;
      }
   }

   @Override
   public final int hashCode() {
      // Result is 31*kind.hashCode() plus 1 for true or 0 for false; e.g. a kind hash of 10 with
      // flag true gives 311. A null kind throws NullPointerException.
      int hash = 31 * this.kind.hashCode();
      int flagValue = this.flag ? 1 : 0;
      return hash + flagValue;
   }

   @Override
   public final String toString() {
      int seed = RandomSource.seed();
      StringBuilder builder = (new StringBuilder(FileUtils2.decodePair("", (short)(seed ^ -2124), (short)(RandomSource.seed() ^ 0xffffc42c)))).append(this.kind);
      int flagSeed = RandomSource2.seed();
      StringBuilder withFlag = builder.append(CheckUtils.decode("", (short)(flagSeed ^ -11629))).append(this.flag);
      short shift = (short)(MersenneRandom.seed() ^ -25385);
      // decode the obfuscated suffix
      int[] chars = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int index = 0;
      while (cursor.hasNext()) {
         int codePoint = cursor.nextCodePoint();
         CharCodec codec = CharCodec.forCodePoint(codePoint);
         int charValue = codec.toValue(codePoint);
         // ShortTable.values is cycled by taking the position modulo its length, so any input
         // length stays within the table.
         short tableValue = ShortTable.values[index % ShortTable.values.length];
         // The table entry is xored with twice the shift plus the position, and the result is
         // added to the character value.
         chars[index] = codec.fromValue((tableValue ^ (shift + shift + index)) + charValue);
         index++;
      }
      return withFlag.append(new String(chars, 0, index)).toString();
   }
}
