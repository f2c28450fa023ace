/*
 * Holds an immutable title, value and Meta triple, with value equality and a labelled text form.
 * The constructor builds a message string for the title and value arguments from seed-derived keys
 * and hands each to Objects2.assign with its argument. It then stores all three fields unchanged.
 * equals and hashCode use the same three fields, and toString rebuilds its separator texts from
 * seed sources on every call.
 */
package app.data;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.FileUtils2;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.compose.screens.StringTables;
import app.util3.Objects2;

public final class Tag {
   public final String title;
   public final String value;
   /**
    * Compared by identity in equals and dereferenced directly in hashCode, so a null meta makes
    * hashCode throw NullPointerException.
    */
   public final Meta meta;

   public Tag(String title, String value, Meta meta) {
      // The null-check messages are decoded at runtime.
      short titleKey = (short) (MersenneRandom.nextInt() ^ 0xffffd2b1);
      int[] titleCodes = new int["".length()];
      CharCursor titleCursor = new CharCursor("");
      int titleLength = 0;
      while (titleCursor.hasNext()) {
         int ch = titleCursor.nextChar();
         CharCodec codec = CharCodec.forCode(ch);
         int measured = codec.measure(ch);
         // The carry loop doubles the key. The index is added next, and the sum is then added to
         // each code.
         int offset = titleKey;
         int carry = titleKey;
         while (carry != 0) {
            int partial = offset ^ carry;
            carry = (offset & carry) << 1;
            offset = partial;
         }
         int shifted = offset + titleLength;
         titleCodes[titleLength] = codec.transform((shifted & measured) + (shifted | measured));
         int increment = 1;
         while (increment != 0) {
            int partial = titleLength ^ increment;
            increment = (titleLength & increment) << 1;
            titleLength = partial;
         }
      }
      Objects2.assign(title, new String(titleCodes, 0, titleLength));
      int valueSeed = RandomSource2.nextInt();
      short valueBase = (short) ((valueSeed | 0xffffb798) & (~valueSeed | ~-18536));
      int valueSeed2 = RandomSource2.nextInt();
      short valueStep = (short) ((valueSeed2 | 0xffff8d7b) & (~valueSeed2 | ~-29317));
      int[] valueCodes = new int["".length()];
      CharCursor valueCursor = new CharCursor("");
      int valueLength = 0;
      while (valueCursor.hasNext()) {
         int ch = valueCursor.nextChar();
         CharCodec codec = CharCodec.forCode(ch);
         int measured = codec.measure(ch);
         // The offset is index times step, XORed with valueBase by the ~a & b | ~b & a form, and
         // is subtracted from each code.
         int offset = valueLength * valueStep;
         valueCodes[valueLength] = codec.transform(measured - (~valueBase & offset | ~offset & valueBase));
         // (n & 1) + (n | 1) is n + 1.
         valueLength = (valueLength & 1) + (valueLength | 1);
      }
      Objects2.assign(value, new String(valueCodes, 0, valueLength));
      this.title = title;
      this.value = value;
      this.meta = meta;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof Tag)) {
         return false;
      }
      Tag other = (Tag) o;
      String otherTitle = other.title;
      if (!Objects2.equal(this.title, otherTitle)) {
         return false;
      }
      if (!Objects2.equal(this.value, other.value)) {
         return false;
      }
      // meta is matched by identity, not by equals.
      return this.meta == other.meta;
   }

   @Override
   public final int hashCode() {
      // The title hash times 31 seeds the chain, and a null title throws NullPointerException
      // here.
      int titleHash = this.title.hashCode() * 31;
      int valueHash = StringTables.hashMixString(this.value, titleHash, 31);
      int metaHash = this.meta.hashCode();
      // (a & b) + (a | b) is a + b, so meta's hash is added without a final multiply by 31.
      return (metaHash & valueHash) + (metaHash | valueHash);
   }

   @Override
   public final String toString() {
      // The field separators are decoded at runtime.
      int titleSeed = SeedSourceF.getSeed();
      short titleBase = (short) ((titleSeed | 0xffffbb7d) & (~titleSeed | ~-17539));
      int titleSeed2 = SeedSourceF.getSeed();
      short titleStep = (short) ((titleSeed2 | 0xffffcaab) & (~titleSeed2 | ~-13653));
      int[] titleCodes = new int["".length()];
      CharCursor titleCursor = new CharCursor("");
      int titleLength = 0;
      while (titleCursor.hasNext()) {
         int ch = titleCursor.nextChar();
         CharCodec codec = CharCodec.forCode(ch);
         int measured = codec.measure(ch);
         short mask = ShortTable.table[titleLength % ShortTable.table.length];
         int stepped = titleLength * titleStep;
         int offset = (stepped & titleBase) + (stepped | titleBase);
         // Subtracts the table entry XOR (index·step + base) from each code.
         titleCodes[titleLength] = codec.transform(measured - ((mask | offset) & (~mask | ~offset)));
         int increment = 1;
         while (increment != 0) {
            int partial = titleLength ^ increment;
            increment = (titleLength & increment) << 1;
            titleLength = partial;
         }
      }
      String prefix = new String(titleCodes, 0, titleLength);
      StringBuilder builder = new StringBuilder(prefix).append(this.title);

      int valueSeed = RandomSource2.nextInt();
      short valueBase = (short) (~-11870 & valueSeed | ~valueSeed & ~0x2e5d);
      int valueSeed2 = RandomSource2.nextInt();
      short valueStep = (short) (~-13739 & valueSeed2 | ~valueSeed2 & ~0x35aa);
      int[] valueCodes = new int["".length()];
      CharCursor valueCursor = new CharCursor("");
      int valueLength = 0;
      while (valueCursor.hasNext()) {
         int ch = valueCursor.nextChar();
         CharCodec codec = CharCodec.forCode(ch);
         int measured = codec.measure(ch);
         int offset = valueLength * valueStep;
         // Computes the same index·step XOR base form as the constructor, but adds it to the code
         // instead of subtracting it.
         int sum = ~valueBase & offset | ~offset & valueBase;
         while (measured != 0) {
            int partial = sum ^ measured;
            measured = (sum & measured) << 1;
            sum = partial;
         }
         valueCodes[valueLength] = codec.transform(sum);
         valueLength = (valueLength & 1) + (valueLength | 1);
      }
      StringBuilder withValue = builder.append(new String(valueCodes, 0, valueLength)).append(this.value);

      int metaSeed = PcgRandom.getInt();
      // The meta and closing separators come from helper decoders that each take one 16-bit key.
      StringBuilder withMeta = withValue.append(FileUtils2.decodeString("",
            (short) ((metaSeed | 0xffffcd5f) & (~metaSeed | ~-12961)))).append(this.meta);
      int closeSeed = SeedSourceF.getSeed();
      return withMeta.append(SignatureUtils.decodeString("", (short) (~-22834 & closeSeed | ~closeSeed & ~0x5931))).toString();
   }
}
