/*
 * Immutable record of eighteen product attributes: strings, boxed prices and flags, a TextRecord
 * status, a Credentials preview and a Visibility value. equals checks the fields in declaration
 * order and returns at the first mismatch. hashCode folds all eighteen into a multiply-by-31 chain
 * in that same order. toString alternates labels and field values, decoding each label as it goes
 * with keys read from several seed and random sources, so every call reads those sources again.
 */
package app.model46;

import app.reflect2.CaptionDecoder;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.FieldDecoder;
import app.reflect2.HashSeed;
import app.reflect2.LabelDecoder;
import app.reflect2.MersenneRandom;
import app.reflect2.MessageDecoder;
import app.reflect2.NameDecoder;
import app.reflect2.PcgRandom;
import app.reflect2.PhraseDecoder;
import app.reflect2.RandomSource;
import app.reflect2.ResourceDecoder;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.reflect2.SymbolDecoder;
import app.reflect2.TextDecoder;
import app.reflect2.TokenDecoder;
import app.settings.Visibility;
import app.util3.Objects2;
import app.compose.screens.StringTables;

public final class ProductRecord {
   public final String title;
   /**
    * Boxed so a price may be absent; hashCode treats null as 0.
    */
   public final Double price;
   public final Double discount;
   public final String sku;
   public final String brand;
   public final String color;
   public final String size;
   public final String category;
   public final Boolean inStock;
   public final Boolean featured;
   public final String description;
   public final Boolean taxable;
   public final String url;
   public final TextRecord status;
   public final String owner;
   public final String note;
   public final Credentials preview;
   /**
    * Compared by reference in equals, unlike every other field.
    */
   public final Visibility visibility;

   /**
    * No argument is checked; each may be null and is stored as given.
    */
   public ProductRecord(String title, Double price, Double discount, String sku, String brand, String color, String size, String category, Boolean inStock, Boolean featured, String description, Boolean taxable, String url, TextRecord status, String owner, String note, Credentials preview, Visibility visibility) {
      this.title = title;
      this.price = price;
      this.discount = discount;
      this.sku = sku;
      this.brand = brand;
      this.color = color;
      this.size = size;
      this.category = category;
      this.inStock = inStock;
      this.featured = featured;
      this.description = description;
      this.taxable = taxable;
      this.url = url;
      this.status = status;
      this.owner = owner;
      this.note = note;
      this.preview = preview;
      this.visibility = visibility;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof ProductRecord)) {
         return false;
      } else {
         ProductRecord other = (ProductRecord) o;
         // Each field except visibility goes through Objects2.areEqual, and the first unequal
         // field ends the comparison.
         if (!Objects2.areEqual(this.title, other.title)) {
            return false;
         } else if (!Objects2.areEqual(this.price, other.price)) {
            return false;
         } else if (!Objects2.areEqual(this.discount, other.discount)) {
            return false;
         } else if (!Objects2.areEqual(this.sku, other.sku)) {
            return false;
         } else if (!Objects2.areEqual(this.brand, other.brand)) {
            return false;
         } else if (!Objects2.areEqual(this.color, other.color)) {
            return false;
         } else if (!Objects2.areEqual(this.size, other.size)) {
            return false;
         } else if (!Objects2.areEqual(this.category, other.category)) {
            return false;
         } else if (!Objects2.areEqual(this.inStock, other.inStock)) {
            return false;
         } else if (!Objects2.areEqual(this.featured, other.featured)) {
            return false;
         } else if (!Objects2.areEqual(this.description, other.description)) {
            return false;
         } else if (!Objects2.areEqual(this.taxable, other.taxable)) {
            return false;
         } else if (!Objects2.areEqual(this.url, other.url)) {
            return false;
         } else if (!Objects2.areEqual(this.status, other.status)) {
            return false;
         } else if (!Objects2.areEqual(this.owner, other.owner)) {
            return false;
         } else if (!Objects2.areEqual(this.note, other.note)) {
            return false;
         } else if (!Objects2.areEqual(this.preview, other.preview)) {
            return false;
         } else {
            // Reference comparison, so this is true only when both refer to the same Visibility
            // instance or both are null.
            return this.visibility == other.visibility;
         }
      }
   }

   @Override
   public final int hashCode() {
      int visibilityHash = 0;
      // The title hash times 31 seeds the chain; each later step adds the next field's hash and
      // multiplies by 31, which is result = 31*result + h applied field by field.
      int result = (this.title == null ? 0 : this.title.hashCode()) * 31;
      // field hashes are summed with carry-propagating addition
      int fieldHash = this.price == null ? 0 : this.price.hashCode();
      // Ripple-carry addition of the price hash; for example, result 62 and hash 5 pass through
      // 59, 51, 35 and 3, with carries 8, 16, 32 and 64, ending at 67, which is 62 + 5.
      while (fieldHash != 0) {
         int sum = result ^ fieldHash;
         fieldHash = (result & fieldHash) << 1;
         result = sum;
      }

      result = result * 31;
      fieldHash = this.discount == null ? 0 : this.discount.hashCode();
      while (fieldHash != 0) {
         int sum = result ^ fieldHash;
         fieldHash = (result & fieldHash) << 1;
         result = sum;
      }

      result = result * 31;
      fieldHash = this.sku == null ? 0 : this.sku.hashCode();
      while (fieldHash != 0) {
         int sum = result ^ fieldHash;
         fieldHash = (result & fieldHash) << 1;
         result = sum;
      }

      result = result * 31;
      fieldHash = this.brand == null ? 0 : this.brand.hashCode();
      while (fieldHash != 0) {
         int sum = result ^ fieldHash;
         fieldHash = (result & fieldHash) << 1;
         result = sum;
      }

      result = result * 31;
      fieldHash = this.color == null ? 0 : this.color.hashCode();
      while (fieldHash != 0) {
         int sum = result ^ fieldHash;
         fieldHash = (result & fieldHash) << 1;
         result = sum;
      }

      result = result * 31;
      fieldHash = this.size == null ? 0 : this.size.hashCode();
      while (fieldHash != 0) {
         int sum = result ^ fieldHash;
         fieldHash = (result & fieldHash) << 1;
         result = sum;
      }

      result = result * 31;
      fieldHash = this.category == null ? 0 : this.category.hashCode();
      // (a & b) + (a | b) equals a + b, so category and inStock join the sum in one step without
      // the carry loop.
      result = ((result & fieldHash) + (result | fieldHash)) * 31;
      fieldHash = this.inStock == null ? 0 : this.inStock.hashCode();
      result = ((result & fieldHash) + (result | fieldHash)) * 31;
      fieldHash = this.featured == null ? 0 : this.featured.hashCode();
      while (fieldHash != 0) {
         int sum = result ^ fieldHash;
         fieldHash = (result & fieldHash) << 1;
         result = sum;
      }

      // The description hash is added with plain + and multiplied by 31, ready for taxable.
      result = (result * 31 + (this.description == null ? 0 : this.description.hashCode())) * 31;
      fieldHash = this.taxable == null ? 0 : this.taxable.hashCode();
      while (fieldHash != 0) {
         int sum = result ^ fieldHash;
         fieldHash = (result & fieldHash) << 1;
         result = sum;
      }

      result = result * 31;
      fieldHash = this.url == null ? 0 : this.url.hashCode();
      while (fieldHash != 0) {
         int sum = result ^ fieldHash;
         fieldHash = (result & fieldHash) << 1;
         result = sum;
      }

      result = result * 31;
      fieldHash = this.status == null ? 0 : this.status.hashCode();
      while (fieldHash != 0) {
         int sum = result ^ fieldHash;
         fieldHash = (result & fieldHash) << 1;
         result = sum;
      }

      result = result * 31;
      fieldHash = this.owner == null ? 0 : this.owner.hashCode();
      while (fieldHash != 0) {
         int sum = result ^ fieldHash;
         fieldHash = (result & fieldHash) << 1;
         result = sum;
      }

      // The note and the running chain times 31 go to StringTables.hashMixString with multiplier
      // 31, and its return value becomes the chain before preview is added.
      int mixed = StringTables.hashMixString(this.note, result * 31, 31);
      // The preview hash is added, with null as 0, then multiplied by 31 for the final field.
      result = (mixed + (this.preview == null ? 0 : this.preview.hashCode())) * 31;
      if (this.visibility != null) {
         visibilityHash = this.visibility.hashCode();
      }

      // Visibility is the last term, added without a further multiply; a null visibility adds 0.
      return (result & visibilityHash) + (result | visibilityHash);
   }

   @Override
   public final String toString() {
      // the labels between the fields are stored obfuscated and decoded at run time
      int seed = SeedProvider.getSeedInt();
      // 26420 is 0x6734, so this key is seed XOR 0x6734 cut to a short.
      short key = (short) ((seed | 0x6734) & (~seed | ~26420));
      int[] decoded = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int index = 0;
      while (cursor.hasNext()) {
         int code = cursor.nextChar();
         CharCodec codec = CharCodec.forCode(code);
         // Each output code is key plus position plus the measured code, passed back through the
         // codec.
         decoded[index] = codec.transform(key + index + codec.measure(code));
         // (index & 1) + (index | 1) equals index + 1; for index 4 it gives 0 + 5 = 5.
         index = (index & 1) + (index | 1);
      }

      String prefix = new String(decoded, 0, index);
      StringBuilder builder = new StringBuilder(prefix).append(this.title);
      seed = RandomSource.nextInt2();
      // A label precedes each field. Appending a null field writes "null", as
      // StringBuilder.append(Object) does.
      builder = builder.append(TextDecoder.decode("", (short) ((seed | 0xffffb9f3) & (~seed | ~-17933))))
            .append(this.price);
      // Two successive SlotStore reads supply the pair's keys, and the order of the reads decides
      // which key is which.
      seed = SlotStore.getIntHashSeed();
      int otherSeed = SlotStore.getIntHashSeed();
      builder = builder.append(LabelDecoder.decodePair("",
            (short) ((seed | 0xffff98a3) & (~seed | ~-26461)), (short) ((otherSeed | 0xffffbedf) & (~otherSeed | ~-16673))))
            .append(this.discount);
      seed = MersenneRandom.nextInt();
      builder = builder.append(NameDecoder.decodePair("",
            (short) (~-12732 & seed | ~seed & ~0x31bb), (short) (MersenneRandom.nextInt() ^ 0xffffeb1a))).append(this.sku);
      key = (short) (HashSeed.getInt() ^ 0xffffb44c);
      seed = HashSeed.getInt();
      builder = builder.append(FieldDecoder.decodePair("", key,
            (short) ((seed | 0xffffa48b) & (~seed | ~-23413)))).append(this.brand);

      seed = SeedProvider.getSeedInt();
      key = (short) ((seed | 0x1a01) & (~seed | ~6657));
      decoded = new int["".length()];
      cursor = new CharCursor("");
      index = 0;
      while (cursor.hasNext()) {
         int code = cursor.nextChar();
         CharCodec codec = CharCodec.forCode(code);
         int measured = codec.measure(code);
         // The two carry loops make sum equal 3*key, and then index and the measured code are
         // added; for example, key 2, index 1 and measured 10 give 6 + 1 + 10 = 17.
         int sum = key;
         int carry = key;
         while (carry != 0) {
            int partial = sum ^ carry;
            carry = (sum & carry) << 1;
            sum = partial;
         }

         carry = key;
         while (carry != 0) {
            int partial = sum ^ carry;
            carry = (sum & carry) << 1;
            sum = partial;
         }

         int value = (sum & index) + (sum | index);
         while (measured != 0) {
            int partial = value ^ measured;
            measured = (value & measured) << 1;
            value = partial;
         }

         decoded[index] = codec.transform(value);
         index = (index & 1) + (index | 1);
      }

      builder = builder.append(new String(decoded, 0, index)).append(this.color)
            .append(TokenDecoder.decode("", (short) (SlotStore.getIntHashSeed() ^ 0xffff854b))).append(this.size);
      seed = SeedSourceD.getInt();
      builder = builder.append(CaptionDecoder.decodePair("",
            (short) ((seed | 0xffffd966) & (~seed | ~-9882)), (short) (SeedSourceD.getInt() ^ 0xffff82d1))).append(this.category)
            .append(MessageDecoder.decode("", (short) (PcgRandom.getInt() ^ 0xffffd6f8))).append(this.inStock);
      seed = RandomSource.nextInt2();
      builder = builder.append(SymbolDecoder.decode("",
            (short) (~-19181 & seed | ~seed & ~0x4aec))).append(this.featured);

      seed = MersenneRandom.nextInt();
      // ~-9277 is 9276, which is 0x243c, so the key has a bit set wherever seed and 0x243c agree.
      key = (short) (~-9277 & seed | ~seed & ~0x243c);
      seed = MersenneRandom.nextInt();
      short offset = (short) ((seed | 0xffff8812) & (~seed | ~-30702));
      decoded = new int["".length()];
      cursor = new CharCursor("");
      index = 0;
      while (cursor.hasNext()) {
         int code = cursor.nextChar();
         CharCodec codec = CharCodec.forCode(code);
         int measured = codec.measure(code);
         int sum = key;
         int carry = index;
         while (carry != 0) {
            int partial = sum ^ carry;
            carry = (sum & carry) << 1;
            sum = partial;
         }

         // Key plus position is subtracted from the measured code and the offset is added;
         // measured 100, key 10, index 2 and offset 5 give 93.
         decoded[index] = codec.transform(measured - sum + offset);
         index = (index & 1) + (index | 1);
      }

      builder = builder.append(new String(decoded, 0, index)).append(this.description);

      seed = MersenneRandom.nextInt();
      // ~-528 is 527, which is ~0xfffffdf0, so this is seed XOR 0xfffffdf0 as a short.
      key = (short) ((seed | 0xfffffdf0) & (~seed | ~-528));
      offset = (short) (MersenneRandom.nextInt() ^ 0xffffc978);
      decoded = new int["".length()];
      cursor = new CharCursor("");
      index = 0;
      while (cursor.hasNext()) {
         int code = cursor.nextChar();
         CharCodec codec = CharCodec.forCode(code);
         int measured = codec.measure(code);
         int sum = key;
         int carry = index;
         while (carry != 0) {
            int partial = sum ^ carry;
            carry = (sum & carry) << 1;
            sum = partial;
         }

         // This computes key + index + measured - offset, using the (a & b) + (a | b) identity for
         // the middle sum.
         decoded[index] = codec.transform((sum & measured) + (sum | measured) - offset);
         index = (index & 1) + (index | 1);
      }

      builder = builder.append(new String(decoded, 0, index)).append(this.taxable);

      key = (short) (SeedSourceD.getInt() ^ 0xffff9de5);
      short step = (short) (SeedSourceD.getInt() ^ 0xffffa177);
      decoded = new int["".length()];
      cursor = new CharCursor("");
      index = 0;
      while (cursor.hasNext()) {
         int code = cursor.nextChar();
         CharCodec codec = CharCodec.forCode(code);
         int measured = codec.measure(code);
         // The mask cycles through ShortTable.values by position modulo its length, so that table
         // must not be empty or the modulo throws ArithmeticException.
         short mask = ShortTable.values[index % ShortTable.values.length];
         int doubled = key + key;
         int scaled = index * step;
         // value is 2*key + index*step; key 1, step 2 and index 3 give 8.
         int value = (doubled & scaled) + (doubled | scaled);
         // (~value & mask | ~mask & value) is value XOR mask, so value 8 and mask 3 give 11 before
         // the measured code is added.
         decoded[index] = codec.transform((~value & mask | ~mask & value) + measured);
         index = (index & 1) + (index | 1);
      }

      builder = builder.append(new String(decoded, 0, index)).append(this.url);
      seed = SeedSourceD.getInt();
      builder = builder.append(NameDecoder.decode("",
            (short) (~-13764 & seed | ~seed & ~0x35c3))).append(this.status);
      key = (short) (SeedSourceF.getInt() ^ 0xffff92ce);
      seed = SeedSourceF.getInt();
      builder = builder.append(ResourceDecoder.decodePair("", key,
            (short) ((seed | 0xffffcee6) & (~seed | ~-12570)))).append(this.owner);
      seed = MersenneRandom.nextInt();
      builder = builder.append(FieldDecoder.decode("", (short) (~-13064 & seed | ~seed & ~0x3307))).append(this.note);
      seed = MersenneRandom.nextInt();
      builder = builder.append(PhraseDecoder.decode("",
            (short) (~-9783 & seed | ~seed & ~0x2636))).append(this.preview);

      seed = SeedProvider.getSeedInt();
      key = (short) ((seed | 0x27cf) & (~seed | ~10191));
      decoded = new int["".length()];
      cursor = new CharCursor("");
      index = 0;
      while (cursor.hasNext()) {
         int code = cursor.nextChar();
         CharCodec codec = CharCodec.forCode(code);
         int measured = codec.measure(code);
         // The key is combined with the position by XOR.
         int mixed = (key | index) & (~key | ~index);
         decoded[index] = codec.transform((mixed & measured) + (mixed | measured));
         // Increments index by ripple-carry adding 1; index 3 goes through 2 with carry 2, then 0
         // with carry 4, ending at 4.
         int carry = 1;
         while (carry != 0) {
            int partial = index ^ carry;
            carry = (index & carry) << 1;
            index = partial;
         }
      }

      builder = builder.append(new String(decoded, 0, index)).append(this.visibility);

      seed = SlotStore.getIntHashSeed();
      key = (short) ((seed | 0xffffac03) & (~seed | ~-21501));
      decoded = new int["".length()];
      cursor = new CharCursor("");
      index = 0;
      while (cursor.hasNext()) {
         int code = cursor.nextChar();
         CharCodec codec = CharCodec.forCode(code);
         int measured = codec.measure(code);
         // The measured code is then added to key + index by the carry loop below.
         int value = key + index;
         while (measured != 0) {
            int partial = value ^ measured;
            measured = (value & measured) << 1;
            value = partial;
         }

         decoded[index] = codec.transform(value);
         index = (index & 1) + (index | 1);
      }

      // The trailing label closes the text after the visibility value.
      return builder.append(new String(decoded, 0, index)).toString();
   }
}
