/*
 * An immutable record of three strings and a boolean, extending AbstractRecord rather than
 * BaseValue. The constructor calls Objects2.checkNotNull on label, value and tag in that order,
 * each with its own message decoded at run time, before assigning any field. equals and hashCode
 * cover all four fields. toString lists flag, label, value and tag, separated by decoded text
 * pieces.
 */
package app.cards.activation;

import app.compose.screens.StringTables;
import app.core3.AbstractRecord;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class TaggedValue extends AbstractRecord {
   public final boolean flag;
   public final String label;
   public final String value;
   public final String tag;

   /**
    * The arguments run label, value, tag, flag, while the fields are declared with flag first, so
    * callers must follow the constructor order.
    */
   public TaggedValue(String label, String value, String tag, boolean flag) {
      // The null check messages are decoded at run time
      short labelKey = (short)(MersenneRandom.nextInt() ^ 0xffff8136);
      int[] labelCodes = new int["".length()];
      CharCursor labelCursor = new CharCursor("");
      int labelLength = 0;
      while (labelCursor.hasNext()) {
         int codePoint = labelCursor.next();
         CharCodec codec = CharCodec.forCodePoint(codePoint);
         int measured = codec.measure(codePoint);
         short mask = ShortTable.table[labelLength % ShortTable.table.length];
         // The mask cycles through ShortTable.table by index and is XORed with twice labelKey plus
         // the index. That amount is added to the measured code.
         labelCodes[labelLength] = codec.encode((mask ^ (labelKey + labelKey + labelLength)) + measured);
         labelLength++;
      }
      Objects2.checkNotNull(label, new String(labelCodes, 0, labelLength));

      int seed = RandomSource2.nextInt();
      // Equals the complement of seed XOR 0x7288. For example, seed 0 gives ~0x7288, which the
      // short cast turns into 0x8D77.
      short valueKey = (short)(seed & 0x7288 | ~seed & ~0x7288);
      short valueOffset = (short)(RandomSource2.nextInt() ^ 0xffffe673);
      int[] valueCodes = new int["".length()];
      CharCursor valueCursor = new CharCursor("");
      int valueLength = 0;
      while (valueCursor.hasNext()) {
         int codePoint = valueCursor.next();
         CharCodec codec = CharCodec.forCodePoint(codePoint);
         int measured = codec.measure(codePoint);
         // Every code moves up by valueKey + valueOffset + index, where both keys come from
         // consecutive RandomSource2 calls.
         valueCodes[valueLength] = codec.encode(valueKey + valueLength + measured + valueOffset);
         valueLength++;
      }
      Objects2.checkNotNull(value, new String(valueCodes, 0, valueLength));

      // The tag message comes from NetProbe.decodeString with a single key instead of an inline
      // loop.
      Objects2.checkNotNull(tag, NetProbe.decodeString("", (short)(MersenneRandom.nextInt() ^ 0xffffadb0)));
      // Fields are assigned only after all three checks have been called.
      this.flag = flag;
      this.label = label;
      this.value = value;
      this.tag = tag;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TaggedValue)) {
         return false;
      } else {
         TaggedValue that = (TaggedValue)other;
         // The primitive flag is compared before the three strings, and the strings are compared
         // in declaration order.
         if (this.flag != that.flag) {
            return false;
         } else if (!Objects2.areEqual(this.label, that.label)) {
            return false;
         } else if (!Objects2.areEqual(this.value, that.value)) {
            return false;
         } else {
            return Objects2.areEqual(this.tag, that.tag);
         }
      }
   }

   @Override
   public int hashCode() {
      // The flag seeds the hash as 31 or 0. combineHash then receives label and value in turn,
      // with the running result and 31. tag's hash is added last with no further multiply, which
      // relies on the constructor's null check for tag.
      int result = (this.flag ? 1 : 0) * 31;
      result = StringTables.combineHash(this.label, result, 31);
      result = StringTables.combineHash(this.value, result, 31);
      return result + this.tag.hashCode();
   }

   @Override
   public String toString() {
      short prefixKey = (short)(RandomSource2.nextInt() ^ 0xffff81fc);
      int[] prefixCodes = new int["".length()];
      CharCursor prefixCursor = new CharCursor("");
      int prefixLength = 0;
      while (prefixCursor.hasNext()) {
         int codePoint = prefixCursor.next();
         CharCodec codec = CharCodec.forCodePoint(codePoint);
         int measured = codec.measure(codePoint);
         short mask = ShortTable.table[prefixLength % ShortTable.table.length];
         // Subtracts the mask XOR (prefixKey + index), the same scheme NodeWrapper uses for its
         // prefix.
         prefixCodes[prefixLength] = codec.encode(measured - (mask ^ (prefixKey + prefixLength)));
         prefixLength++;
      }
      // StringBuilder.append(boolean) writes the flag as "true" or "false".
      StringBuilder builder = new StringBuilder(new String(prefixCodes, 0, prefixLength)).append(this.flag);

      short labelKey = (short)(SlotStore.getIntHashSeed() ^ 0xffffce65);
      short labelOffset = (short)(SlotStore.getIntHashSeed() ^ 0xffffe90f);
      int[] labelCodes = new int["".length()];
      CharCursor labelCursor = new CharCursor("");
      int labelLength = 0;
      while (labelCursor.hasNext()) {
         int codePoint = labelCursor.next();
         CharCodec codec = CharCodec.forCodePoint(codePoint);
         int measured = codec.measure(codePoint);
         // Each code becomes measured minus (labelKey + index) plus labelOffset. For example,
         // labelKey 5 and offset 2 at index 1 give measured - 4.
         labelCodes[labelLength] = codec.encode(measured - (labelKey + labelLength) + labelOffset);
         labelLength++;
      }
      builder.append(new String(labelCodes, 0, labelLength)).append(this.label);

      short valueKey = (short)(SeedSourceF.readSeed() ^ 0xffffa266);
      short valueOffset = (short)(SeedSourceF.readSeed() ^ 0xffff8301);
      int[] valueCodes = new int["".length()];
      CharCursor valueCursor = new CharCursor("");
      int valueLength = 0;
      while (valueCursor.hasNext()) {
         int codePoint = valueCursor.next();
         CharCodec codec = CharCodec.forCodePoint(codePoint);
         // Adds valueKey plus the index to the measured code, then subtracts valueOffset; both
         // keys come from consecutive SeedSourceF reads.
         valueCodes[valueLength] = codec.encode(valueKey + valueLength + codec.measure(codePoint) - valueOffset);
         valueLength++;
      }
      builder.append(new String(valueCodes, 0, valueLength)).append(this.value);

      // Between the value and the tag, a separator from ByteStreams.decodeWith is appended, using
      // two keys from successive RandomSource.nextInt2 calls.
      builder.append(ByteStreams.decodeWith("", (short)(RandomSource.nextInt2() ^ 0xffffdced), (short)(RandomSource.nextInt2() ^ 0xfffff6b2)));

      String tag = this.tag;
      short suffixKey = (short)(RandomSource.nextInt2() ^ 0xffff8533);
      int[] suffixCodes = new int["".length()];
      CharCursor suffixCursor = new CharCursor("");
      int suffixLength = 0;
      while (suffixCursor.hasNext()) {
         int codePoint = suffixCursor.next();
         CharCodec codec = CharCodec.forCodePoint(codePoint);
         // The suffix subtracts suffixKey plus the index from each measured code.
         suffixCodes[suffixLength] = codec.encode(codec.measure(codePoint) - (suffixKey + suffixLength));
         suffixLength++;
      }
      // The builder, the tag and the suffix go to androidx.activity.b_2.n, and its return value is
      // the result.
      return androidx.activity.b_2.n(builder, tag, new String(suffixCodes, 0, suffixLength));
   }
}
