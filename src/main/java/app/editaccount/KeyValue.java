/*
 * Name/value string pair, both checked in the constructor against decoded labels through
 * Objects2.requireMatch before being stored. Equality and hashing use both strings. toString
 * decodes a prefix, a separator and a suffix with three different per-position rules and joins
 * them with the name and value through a helper.
 */
package app.editaccount;

import app.image.Checks;
import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.SlotStore;
import app.reflect2.MersenneRandom;
import app.util3.Objects2;

public final class KeyValue extends Checks {
   public final String name;
   public final String value;

   public KeyValue(String name, String value) {
      // Both checks run before any field is set; if either throws, no object is created.
      Objects2.requireMatch(name, AppBootstrap.decode("", (short)(PcgRandom.seed() ^ 0xffffeaa4)));
      short shift = (short)(SeedSourceD.seed() ^ -13553);
      short offset = (short)(SeedSourceD.seed() ^ 0xffffc9db);
      // decode the obfuscated label
      int[] chars = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int index = 0;
      while (cursor.hasNext()) {
         int codePoint = cursor.nextCodePoint();
         CharCodec codec = CharCodec.forCodePoint(codePoint);
         // Each character value is lowered by shift plus its position, and then by offset.
         chars[index] = codec.fromValue(codec.toValue(codePoint) - (shift + index) - offset);
         index++;
      }
      Objects2.requireMatch(value, new String(chars, 0, index));
      this.name = name;
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof KeyValue)) {
         return false;
      } else {
         KeyValue pair = (KeyValue)other;
         String ownName = this.name;
         String otherName = pair.name;
         // Names are compared first; values are compared only when the names match.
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
      // Result is 31*name.hashCode() + value.hashCode(); e.g. name "a" (97) and value "b" (98)
      // give 3007 + 98 = 3105. A null name or value throws NullPointerException.
      int hash = 31 * this.name.hashCode();
      return hash + this.value.hashCode();
   }

   @Override
   public final String toString() {
      short shift = (short)(SlotStore.seed() ^ -5493);
      // decode the obfuscated prefix
      int[] chars = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int index = 0;
      while (cursor.hasNext()) {
         int codePoint = cursor.nextCodePoint();
         CharCodec codec = CharCodec.forCodePoint(codePoint);
         int charValue = codec.toValue(codePoint);
         // The prefix rule lowers each value by three times the shift plus its position.
         chars[index] = codec.fromValue(charValue - (shift + shift + shift + index));
         index++;
      }
      String prefix = new String(chars, 0, index);
      StringBuilder builder = (new StringBuilder(prefix)).append(this.name);
      short separatorKey = (short)(SeedSourceF.seed() ^ 0xffffd901);
      // decode the obfuscated separator
      int[] separatorChars = new int["".length()];
      CharCursor separatorCursor = new CharCursor("");
      int separatorIndex = 0;
      while (separatorCursor.hasNext()) {
         int codePoint = separatorCursor.nextCodePoint();
         CharCodec codec = CharCodec.forCodePoint(codePoint);
         // The separator rule subtracts the key xored with the position; at index 0 this is the
         // key itself.
         separatorChars[separatorIndex] = codec.fromValue(codec.toValue(codePoint) - (separatorKey ^ separatorIndex));
         separatorIndex++;
      }
      StringBuilder withSeparator = builder.append(new String(separatorChars, 0, separatorIndex));
      String value = this.value;
      short suffixKey = (short)(MersenneRandom.seed() ^ -31877);
      // decode the obfuscated suffix
      int[] suffixChars = new int["".length()];
      CharCursor suffixCursor = new CharCursor("");
      int suffixIndex = 0;
      while (suffixCursor.hasNext()) {
         int codePoint = suffixCursor.nextCodePoint();
         CharCodec codec = CharCodec.forCodePoint(codePoint);
         int charValue = codec.toValue(codePoint);
         // The suffix rule adds instead of subtracting, using the position xored with the key.
         suffixChars[suffixIndex] = codec.fromValue((suffixIndex ^ suffixKey) + charValue);
         suffixIndex++;
      }
      // The builder, the raw value and the decoded suffix are passed on together to produce the
      // final string.
      return androidx.activity.b_2.n(withSeparator, value, new String(suffixChars, 0, suffixIndex));
   }
}
