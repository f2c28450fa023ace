/*
 * Holds a value object describing a page entry with five optional fields and two required ones,
 * key and value. The constructor clears each optional argument whose bit is set in a mask, passes
 * key and value to Objects2.checkNotNull with messages built at run time from seeds, and only then
 * assigns all seven fields. equals and hashCode walk the fields in declared order. toString joins
 * run-time-built labels with the field values.
 */
package app.context;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CharShifter;
import app.reflect2.CipherDecoder;
import app.reflect2.KeySource;
import app.reflect2.KeyedDecoder;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSource;
import app.reflect2.ShortTable;
import app.reflect2.StringDecoder;
import app.compose.screens.StringTables;
import app.util3.Objects2;

public final class PageMeta {
   public final String name;
   public final String title;
   public final String description;
   public final Long count;
   public final String note;
   public final String key;
   public final String value;

   /**
    * Bit 1 clears name, 2 clears title, 4 clears description, 8 clears count and 16 clears note;
    * key and value ignore the mask. For example, mask 5 (1 | 4) nulls name and description and
    * keeps the other three as passed.
    */
   public PageMeta(String name, String title, String description, Long count, String note, final String key, final String value, final int defaultsMask) {
      // each set bit in defaultsMask drops the matching optional argument
      if ((defaultsMask & 1) != 0) {
         name = null;
      }

      if ((defaultsMask & 2) != 0) {
         title = null;
      }

      if ((defaultsMask & 4) != 0) {
         description = null;
      }

      if ((defaultsMask & 8) != 0) {
         count = null;
      }

      if ((defaultsMask & 16) != 0) {
         note = null;
      }

      // The seed is XORed with a fixed constant and cut to a short, giving the second argument to
      // KeyedDecoder.decode for the key's message.
      int keySeed = SeedProvider.seed();
      Objects2.checkNotNull(key, KeyedDecoder.decode("", (short)(keySeed ^ ~0x742c)));

      // decodes the message for the missing value
      int valueSeed = SeedProvider.seed();
      // The cast keeps only the low 16 bits; with a seed of 0, ~0x975 becomes 0xF68A, which is
      // -2422 as a short.
      short valueShift = (short)(valueSeed ^ ~0x975);
      // One slot per input character; only the first valueIndex slots go into the resulting
      // String.
      int[] valueChars = new int["".length()];
      CharCursor valueCursor = new CharCursor("");
      int valueIndex = 0;
      while (valueCursor.hasNext()) {
         int ch = valueCursor.next();
         CharCodec codec = CharCodec.forChar(ch);
         int code = codec.toCode(ch);
         // The modulo wraps the index around the table, so with a four-entry table position 5
         // reuses entry 1.
         short tableKey = ShortTable.keys[valueIndex % ShortTable.keys.length];
         // Each code is lowered by the table entry XOR (shift + index), so equal characters at
         // different positions get different results.
         valueChars[valueIndex] = codec.fromCode(code - (tableKey ^ (valueShift + valueIndex)));
         valueIndex++;
      }
      Objects2.checkNotNull(value, new String(valueChars, 0, valueIndex));

      // Fields are assigned only after both checks have run.
      this.name = name;
      this.title = title;
      this.description = description;
      this.count = count;
      this.note = note;
      this.key = key;
      this.value = value;
   }

   @Override
   public final boolean equals(final Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof PageMeta)) {
         return false;
      } else {
         // Each field is compared in declared order through Objects2.equal, returning false at the
         // first difference; the instanceof test above also rejects null.
         PageMeta other = (PageMeta)o;
         String otherName = other.name;
         if (!Objects2.equal(this.name, otherName)) {
            return false;
         } else if (!Objects2.equal(this.title, other.title)) {
            return false;
         } else if (!Objects2.equal(this.description, other.description)) {
            return false;
         } else if (!Objects2.equal(this.count, other.count)) {
            return false;
         } else if (!Objects2.equal(this.note, other.note)) {
            return false;
         } else if (!Objects2.equal(this.key, other.key)) {
            return false;
         } else if (!Objects2.equal(this.value, other.value)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      String name = this.name;
      // Null optional fields add 0 before each multiply by 31. Example: name "a" (hash 97) with
      // the rest null gives 3007, then 93217, 2889727 and 89581537 after count; note then adds 0.
      int result = (name == null ? 0 : name.hashCode()) * 31;
      String title = this.title;
      result = (result + (title == null ? 0 : title.hashCode())) * 31;
      String description = this.description;
      result = (result + (description == null ? 0 : description.hashCode())) * 31;
      Long count = this.count;
      result = (result + (count == null ? 0 : count.hashCode())) * 31;
      String note = this.note;
      result += note == null ? 0 : note.hashCode();
      // key is folded in through StringTables.combine; value is added last without a multiplier
      // and is read directly, relying on the constructor's check.
      int combined = StringTables.combine(this.key, result * 31, 31);
      return this.value.hashCode() + combined;
   }

   @Override
   public final String toString() {
      int prefixSeed = RandomSource.seed();
      // Seeds are read at each call, and StringBuilder.append writes "null" for any null field.
      StringBuilder builder = new StringBuilder(StringTables.decode("", (short)(prefixSeed ^ ~0x4f62), (short)(RandomSource.seed() ^ 0xffff98c3)));
      builder.append(this.name);

      int titleSeed = KeySource.seed();
      int titleSeed2 = KeySource.seed();
      builder.append(CipherDecoder.decode("", (short)(titleSeed ^ 0x2278), (short)(titleSeed2 ^ 0x7560)));
      builder.append(this.title);

      short descriptionShift = (short)(SeedSource.seed() ^ 0xffffd0a6);
      int descriptionSeed = SeedSource.seed();
      builder.append(StringDecoder.decode("", descriptionShift, (short)(descriptionSeed ^ ~0x4107)));
      builder.append(this.description);

      short countShift = (short)(SeedSource.seed() ^ 0xfffff82d);
      int[] countChars = new int["".length()];
      CharCursor countCursor = new CharCursor("");
      int countIndex = 0;
      while (countCursor.hasNext()) {
         int ch = countCursor.next();
         CharCodec codec = CharCodec.forChar(ch);
         // Each code is lowered by shift plus index.
         countChars[countIndex] = codec.fromCode(codec.toCode(ch) - (countShift + countIndex));
         countIndex++;
      }
      builder.append(new String(countChars, 0, countIndex));
      builder.append(this.count);

      int noteSeed = KeySource.seed();
      int noteSeed2 = KeySource.seed();
      builder.append(CharShifter.decode("", (short)(noteSeed ^ 0x29d9), (short)(noteSeed2 ^ 0x6b4e)));
      builder.append(this.note);

      int keySeed = KeySource.seed();
      short keyShift = (short)(keySeed ^ 0x54e3);
      int[] keyChars = new int["".length()];
      CharCursor keyCursor = new CharCursor("");
      int keyIndex = 0;
      while (keyCursor.hasNext()) {
         int ch = keyCursor.next();
         CharCodec codec = CharCodec.forChar(ch);
         int code = codec.toCode(ch);
         // Here the shift counts three times: code minus (3 * keyShift + index).
         keyChars[keyIndex] = codec.fromCode(code - (keyShift + keyShift + keyShift + keyIndex));
         keyIndex++;
      }
      builder.append(new String(keyChars, 0, keyIndex));
      builder.append(this.key);

      int valueSeed = SeedProvider.seed();
      short valueShift = (short)(valueSeed ^ ~0x26e0);
      int[] valueChars = new int["".length()];
      CharCursor valueCursor = new CharCursor("");
      int valueIndex = 0;
      while (valueCursor.hasNext()) {
         int ch = valueCursor.next();
         CharCodec codec = CharCodec.forChar(ch);
         // Index XOR shift is subtracted, unlike the sums in the earlier label loops.
         valueChars[valueIndex] = codec.fromCode(codec.toCode(ch) - (valueIndex ^ valueShift));
         valueIndex++;
      }
      builder.append(new String(valueChars, 0, valueIndex));

      String value = this.value;
      short suffixShift = (short)(SeedProvider.seed() ^ 0xfffffcd7);
      int[] suffixChars = new int["".length()];
      CharCursor suffixCursor = new CharCursor("");
      int suffixIndex = 0;
      while (suffixCursor.hasNext()) {
         int ch = suffixCursor.next();
         CharCodec codec = CharCodec.forChar(ch);
         int code = codec.toCode(ch);
         // This loop adds the amount rather than subtracting it.
         suffixChars[suffixIndex] = codec.fromCode((suffixIndex ^ suffixShift) + code);
         suffixIndex++;
      }
      return androidx.activity.b_2.n(builder, value, new String(suffixChars, 0, suffixIndex));
   }
}
