/*
 * Name/value pair of strings whose constructor passes each one through Objects2.requireMatch with
 * a decoded label before storing them. equals and hashCode cover both strings. toString wraps the
 * name and value with a decoded prefix, separator and suffix.
 */
package app.editaccount;

import app.image.Checks;
import app.reflect2.ArchiveUtils;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.util3.Objects2;

public final class StringPair extends Checks {
   public final String name;
   public final String value;

   public StringPair(String name, String value) {
      // The cast keeps the low 16 bits of the xor; key is used twice, plus the position, in the
      // mask below.
      short key = (short)(SeedProvider.seed() ^ 10696);
      // decode the obfuscated label
      int[] chars = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int index = 0;
      while (cursor.hasNext()) {
         int codePoint = cursor.nextCodePoint();
         CharCodec codec = CharCodec.forCodePoint(codePoint);
         int charValue = codec.toValue(codePoint);
         // The table is cycled with position modulo its length; its entry is xored with twice the
         // key plus the position, and the result is added to the character value.
         int mask = ShortTable.values[index % ShortTable.values.length] ^ (key + key + index);
         chars[index] = codec.fromValue(mask + charValue);
         index++;
      }
      // The name is checked before the value; if either requireMatch throws, neither field is
      // assigned.
      Objects2.requireMatch(name, new String(chars, 0, index));
      short first = (short)(PcgRandom.seed() ^ 0xffffa6c8);
      int seed = PcgRandom.seed();
      Objects2.requireMatch(value, SignatureUtils.decodePair("", first, (short)(seed ^ -14366)));
      this.name = name;
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof StringPair)) {
         return false;
      } else {
         StringPair pair = (StringPair)other;
         String ownName = this.name;
         String otherName = pair.name;
         // Values are compared only when the names match.
         if (!Objects2.areEqual(ownName, otherName)) {
            return false;
         } else {
            String ownValue = this.value;
            String otherValue = pair.value;
            return Objects2.areEqual(ownValue, otherValue);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Result is 31*name.hashCode() + value.hashCode(); e.g. "a" and "b" give 31*97 + 98 = 3105.
      // A null name or value throws NullPointerException.
      int hash = 31 * this.name.hashCode();
      return hash + this.value.hashCode();
   }

   @Override
   public final String toString() {
      int seed = RandomSource2.seed();
      StringBuilder builder = (new StringBuilder(NetProbe.decode("", (short)(seed ^ -664)))).append(this.name);
      short key = (short)(PcgRandom.seed() ^ 0xffffb035);
      // decode the obfuscated separator
      int[] chars = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int index = 0;
      while (cursor.hasNext()) {
         int codePoint = cursor.nextCodePoint();
         CharCodec codec = CharCodec.forCodePoint(codePoint);
         // The separator rule subtracts the cycled table entry xored with key plus position.
         chars[index] = codec.fromValue(codec.toValue(codePoint) - (ShortTable.values[index % ShortTable.values.length] ^ (key + index)));
         index++;
      }
      StringBuilder withSeparator = builder.append(new String(chars, 0, index));
      String value = this.value;
      short first = (short)(RandomSource.seed() ^ 0xffff925a);
      int secondSeed = RandomSource.seed();
      // The builder, value and decoded suffix are joined by the helper into the returned string.
      return androidx.activity.b_2.n(withSeparator, value, ArchiveUtils.decodePair("", first, (short)(secondSeed ^ -15454)));
   }
}
