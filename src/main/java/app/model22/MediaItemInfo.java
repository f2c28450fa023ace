/*
 * Holds one media item as a set of public final fields and gives it value semantics. equals walks
 * the fields in declaration order and stops at the first mismatch. hashCode folds the same fields
 * into one int with multiplier 31. toString writes each field after a label that is rebuilt on
 * every call, either by an inline character transform over a source string or by a helper decode
 * method, with keys derived from helper number sources.
 */
package app.model22;

import java.util.List;

import app.model27.Badge;
import app.model27.Kind;
import app.model27.Mode2;
import app.util3.Codec;
import app.reflect2.CharCursor;
import app.reflect2.CharCodec;
import app.reflect2.CheckUtils;
import app.reflect2.FileUtils2;
import app.reflect2.IntegrityChecker;
import app.reflect2.IntConstants;
import app.reflect2.NetProbe;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import app.reflect2.SeedSourceD;
import app.reflect2.MersenneRandom;
import app.reflect2.AppBootstrap;
import app.reflect2.ArchiveUtils;
import app.reflect2.RandomSource2;
import app.compose.screens.StringTables;

/**
 * Each field is assigned once, in the constructor, but the three List fields keep whatever list
 * object the caller passed. Changing that list later therefore changes the results of equals,
 * hashCode and toString.
 */
public final class MediaItemInfo {
   public final String title;
   public final String subtitle;
   public final Boolean enabled;
   public final Double rating;
   public final Kind type;
   public final Boolean featured;
   public final String author;
   public final String category;
   public final Mode2 status;
   public final String region;
   public final String source;
   public final Double price;
   public final Double discount;
   public final String url;
   public final String imageUrl;
   public final Double score;
   /**
    * tags, items and entries are raw List types, so no element type is checked at compile time,
    * and hashing uses the list's own hashCode.
    */
   public final List tags;
   public final List items;
   public final Double duration;
   public final Double width;
   public final Double height;
   public final Badge level;
   public final List entries;

   /**
    * Parameter order differs from field order: the Kind, Badge and Mode2 values come first, then
    * the Booleans, the Doubles, the Strings and finally the lists. Adding a field means updating
    * this signature, the assignments, equals, hashCode and toString together. Arguments are stored
    * as given, with no null checks or validation.
    */
   public MediaItemInfo(Kind type, Badge level, Mode2 status, Boolean enabled, Boolean featured, Double rating, Double price, Double discount, Double score, Double duration, Double width, Double height, String title, String subtitle, String author, String category, String region, String source, String url, String imageUrl, List tags, List items, List entries) {
      this.title = title;
      this.subtitle = subtitle;
      this.enabled = enabled;
      this.rating = rating;
      this.type = type;
      this.featured = featured;
      this.author = author;
      this.category = category;
      this.status = status;
      this.region = region;
      this.source = source;
      this.price = price;
      this.discount = discount;
      this.url = url;
      this.imageUrl = imageUrl;
      this.score = score;
      this.tags = tags;
      this.items = items;
      this.duration = duration;
      this.width = width;
      this.height = height;
      this.level = level;
      this.entries = entries;
   }

   /**
    * Checks identity first, then the runtime type, then compares the fields one by one in
    * declaration order, returning false at the first difference so later fields are not examined.
    */
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof MediaItemInfo)) {
         return false;
      } else {
         MediaItemInfo that = (MediaItemInfo)other;
         // Reference-typed fields other than type, status and level are compared through
         // Codec.Objects2.areEqual rather than with ==, so separately boxed Boolean or Double
         // values are not judged by identity.
         if(!Codec.Objects2.areEqual(this.title, that.title)) {
            return false;
         } else if(!Codec.Objects2.areEqual(this.subtitle, that.subtitle)) {
            return false;
         } else if(!Codec.Objects2.areEqual(this.enabled, that.enabled)) {
            return false;
         } else if(!Codec.Objects2.areEqual(this.rating, that.rating)) {
            return false;
         } else if(this.type != that.type) {
            return false;
         } else if(!Codec.Objects2.areEqual(this.featured, that.featured)) {
            return false;
         } else if(!Codec.Objects2.areEqual(this.author, that.author)) {
            return false;
         } else if(!Codec.Objects2.areEqual(this.category, that.category)) {
            return false;
         } else if(this.status != that.status) {
            return false;
         } else if(!Codec.Objects2.areEqual(this.region, that.region)) {
            return false;
         } else if(!Codec.Objects2.areEqual(this.source, that.source)) {
            return false;
         } else if(!Codec.Objects2.areEqual(this.price, that.price)) {
            return false;
         } else if(!Codec.Objects2.areEqual(this.discount, that.discount)) {
            return false;
         } else if(!Codec.Objects2.areEqual(this.url, that.url)) {
            return false;
         } else if(!Codec.Objects2.areEqual(this.imageUrl, that.imageUrl)) {
            return false;
         } else if(!Codec.Objects2.areEqual(this.score, that.score)) {
            return false;
         } else if(!Codec.Objects2.areEqual(this.tags, that.tags)) {
            return false;
         } else if(!Codec.Objects2.areEqual(this.items, that.items)) {
            return false;
         } else if(!Codec.Objects2.areEqual(this.duration, that.duration)) {
            return false;
         } else if(!Codec.Objects2.areEqual(this.width, that.width)) {
            return false;
         } else if(!Codec.Objects2.areEqual(this.height, that.height)) {
            return false;
         } else if(this.level != that.level) {
            return false;
         } else if(!Codec.Objects2.areEqual(this.entries, that.entries)) {
            return false;
         } else {
            return true;
         }
      }
   }

   /**
    * Folds the fields in the same order as equals, multiplying the running value by 31 after each
    * one, and int overflow simply wraps. Null fields contribute 0, except title, whose hashCode is
    * called directly, so this method requires a non-null title.
    */
   public final int hashCode() {
      // Worked example: with a title hash of 1 and a null subtitle, result is 31 after this line
      // and (31 + 0) * 31 = 961 after the next.
      int result = this.title.hashCode() * 31;
      result = (result + (this.subtitle == null ? 0 : this.subtitle.hashCode())) * 31;
      result = (result + (this.enabled == null ? 0 : this.enabled.hashCode())) * 31;
      result = (result + (this.rating == null ? 0 : this.rating.hashCode())) * 31;
      result = (result + (this.type == null ? 0 : this.type.hashCode())) * 31;
      result = (result + (this.featured == null ? 0 : this.featured.hashCode())) * 31;
      result = (result + (this.author == null ? 0 : this.author.hashCode())) * 31;
      result = (result + (this.category == null ? 0 : this.category.hashCode())) * 31;
      result = (result + (this.status == null ? 0 : this.status.hashCode())) * 31;
      result = (result + (this.region == null ? 0 : this.region.hashCode())) * 31;
      result = (result + (this.source == null ? 0 : this.source.hashCode())) * 31;
      result = (result + (this.price == null ? 0 : this.price.hashCode())) * 31;
      result = (result + (this.discount == null ? 0 : this.discount.hashCode())) * 31;
      result = (result + (this.url == null ? 0 : this.url.hashCode())) * 31;
      result = (result + (this.imageUrl == null ? 0 : this.imageUrl.hashCode())) * 31;
      result = (result + (this.score == null ? 0 : this.score.hashCode())) * 31;
      result = (result + (this.tags == null ? 0 : this.tags.hashCode())) * 31;
      result = (result + (this.items == null ? 0 : this.items.hashCode())) * 31;
      result = (result + (this.duration == null ? 0 : this.duration.hashCode())) * 31;
      result = (result + (this.width == null ? 0 : this.width.hashCode())) * 31;
      result = (result + (this.height == null ? 0 : this.height.hashCode())) * 31;
      result = (result + (this.level == null ? 0 : this.level.hashCode())) * 31;
      // The last field, entries, is added without a final multiplication by 31, so the result is
      // the running value plus the entries hash.
      return result + (this.entries == null ? 0 : this.entries.hashCode());
   }

   // Every label is decoded from an obfuscated literal right before it is appended.
   public final String toString() {
      // Each key and step is the XOR of a helper value with a constant, cut to its low 16 bits by
      // the short cast. For example, a helper value of 0 gives (short)0xffffaf35, which is -20683.
      // Because the helpers are called on every toString, the labels depend on what those helpers
      // return at that moment.
      short key = (short)(IntConstants.getInt() ^ 0xffffaf35);
      short step = (short)(IntConstants.getInt() ^ 0xffffd815);
      // The array length equals the source length, and index counts the filled slots, so new
      // String(codes, 0, index) uses exactly the produced code points.
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int index = 0;

      // Each character is mapped to a number by the codec chosen for it, shifted by a
      // position-dependent offset, and mapped back by the same codec's transform.
      while(cursor.hasNext()) {
         int ch = cursor.nextChar();
         CharCodec codec = CharCodec.forCode(ch);
         // The offset is a ShortTable entry picked by index modulo the table length, XORed with
         // index * step + key. The modulo means the table must be non-empty, or the division by
         // zero throws ArithmeticException. The arithmetic runs in int because key and step are
         // promoted from short.
         codes[index] = codec.transform(codec.measure(ch) - (ShortTable.table[index % ShortTable.table.length] ^ (index * step + key)));
         ++index;
      }

      // The first label starts the builder and title follows it. StringBuilder.append writes the
      // text null for a null field, so null fields show up as that word rather than failing.
      StringBuilder builder = new StringBuilder(new String(codes, 0, index)).append(this.title);
      // Some labels come from helper decode methods instead of an inline loop. Each takes a source
      // string plus one or two short keys, built the same way as key and step above.
      builder = builder.append(CheckUtils.decodeWithKeys("", (short)(RandomSource.nextInt2() ^ 0xffffe7b4), (short)(RandomSource.nextInt2() ^ 0xffffacd5))).append(this.subtitle);
      builder = builder.append(FileUtils2.decodeString("", (short)(SlotStore.getIntHashSeed() ^ 0xffff9f74))).append(this.enabled);

      // key is reassigned for each inline label, while step keeps its last value unless it is
      // reassigned too. Each loop must therefore read only the key and step set just before it.
      key = (short)(MersenneRandom.nextInt() ^ 0xffffcb68);
      codes = new int["".length()];
      cursor = new CharCursor("");
      index = 0;

      while(cursor.hasNext()) {
         int ch = cursor.nextChar();
         CharCodec codec = CharCodec.forCode(ch);
         // This variant adds rather than subtracts, and the table entry is XORed with key + key +
         // index, so the key counts twice.
         codes[index] = codec.transform(codec.measure(ch) + (ShortTable.table[index % ShortTable.table.length] ^ (key + key + index)));
         ++index;
      }

      builder = builder.append(new String(codes, 0, index)).append(this.rating);
      builder = builder.append(SignatureUtils.decodeString("", (short)(RandomSource.nextInt2() ^ 0xffffa511), (short)(RandomSource.nextInt2() ^ 0xffffdbd4))).append(this.type);
      builder = builder.append(NetProbe.decodeShifted("", (short)(RandomSource.nextInt2() ^ 0xffffa1e1))).append(this.featured);

      key = (short)(IntConstants.getInt() ^ 0xffffbe4b);
      codes = new int["".length()];
      cursor = new CharCursor("");
      index = 0;

      while(cursor.hasNext()) {
         int ch = cursor.nextChar();
         CharCodec codec = CharCodec.forCode(ch);
         // Same shape as the first loop but without step: the table entry is XORed with key +
         // index.
         codes[index] = codec.transform(codec.measure(ch) - (ShortTable.table[index % ShortTable.table.length] ^ (key + index)));
         ++index;
      }

      builder = builder.append(new String(codes, 0, index)).append(this.author);

      // key and step are read one after the other from SeedSourceD, and the pair used by the
      // following loop follows that order of reads.
      key = (short)(SeedSourceD.getInt() ^ 0xfffff0e5);
      step = (short)(SeedSourceD.getInt() ^ 0xffff83f9);
      codes = new int["".length()];
      cursor = new CharCursor("");
      index = 0;

      while(cursor.hasNext()) {
         int ch = cursor.nextChar();
         CharCodec codec = CharCodec.forCode(ch);
         // No table lookup here: the offset is linear in index, subtracting key + index and then
         // adding step.
         codes[index] = codec.transform(codec.measure(ch) - (key + index) + step);
         ++index;
      }

      builder = builder.append(new String(codes, 0, index)).append(this.category);

      key = (short)(IntConstants.getInt() ^ 0xffffdae8);
      step = (short)(IntConstants.getInt() ^ 0xffffb903);
      codes = new int["".length()];
      cursor = new CharCursor("");
      index = 0;

      while(cursor.hasNext()) {
         int ch = cursor.nextChar();
         CharCodec codec = CharCodec.forCode(ch);
         // Same linear form with the sign of step reversed: key + index is added and step is
         // subtracted.
         codes[index] = codec.transform(key + index + codec.measure(ch) - step);
         ++index;
      }

      builder = builder.append(new String(codes, 0, index)).append(this.status);

      key = (short)(SeedSourceF.getInt() ^ 0xffffea23);
      step = (short)(SeedSourceF.getInt() ^ 0xffff8317);
      codes = new int["".length()];
      cursor = new CharCursor("");
      index = 0;

      while(cursor.hasNext()) {
         int ch = cursor.nextChar();
         CharCodec codec = CharCodec.forCode(ch);
         // Adds the table entry XORed with key + key + index * step, combining the doubled key
         // with a step scaled by position.
         codes[index] = codec.transform(codec.measure(ch) + (ShortTable.table[index % ShortTable.table.length] ^ (key + key + index * step)));
         ++index;
      }

      // region and source are written in one chain, with a helper-decoded label between them.
      builder = builder.append(new String(codes, 0, index)).append(this.region).append(AppBootstrap.decodeShiftedString("", (short)(RandomSource.nextInt2() ^ 0xffffb5a8))).append(this.source);

      key = (short)(RandomSource.nextInt2() ^ 0xffffc145);
      step = (short)(RandomSource.nextInt2() ^ 0xffffe7bb);
      codes = new int["".length()];
      cursor = new CharCursor("");
      index = 0;

      while(cursor.hasNext()) {
         int ch = cursor.nextChar();
         CharCodec codec = CharCodec.forCode(ch);
         // Subtracts both key + index and step, so the shift grows by one per position.
         codes[index] = codec.transform(codec.measure(ch) - (key + index) - step);
         ++index;
      }

      builder = builder.append(new String(codes, 0, index)).append(this.price);
      builder = builder.append(CheckUtils.decodeString("", (short)(RandomSource.nextInt2() ^ 0xffffb0ce))).append(this.discount);

      // The next three loops use only key, read from SeedProvider, each with its own XOR constant.
      key = (short)(SeedProvider.getSeedInt() ^ 0x1e6e);
      codes = new int["".length()];
      cursor = new CharCursor("");
      index = 0;

      while(cursor.hasNext()) {
         int ch = cursor.nextChar();
         CharCodec codec = CharCodec.forCode(ch);
         // The offset key ^ index is subtracted here and added in the next loop, so the two labels
         // shift in opposite directions.
         codes[index] = codec.transform(codec.measure(ch) - (key ^ index));
         ++index;
      }

      builder = builder.append(new String(codes, 0, index)).append(this.url);

      key = (short)(SeedProvider.getSeedInt() ^ 0xb79);
      codes = new int["".length()];
      cursor = new CharCursor("");
      index = 0;

      while(cursor.hasNext()) {
         int ch = cursor.nextChar();
         CharCodec codec = CharCodec.forCode(ch);
         codes[index] = codec.transform(codec.measure(ch) + (key ^ index));
         ++index;
      }

      builder = builder.append(new String(codes, 0, index)).append(this.imageUrl);

      key = (short)(SeedProvider.getSeedInt() ^ 0x3e10);
      codes = new int["".length()];
      cursor = new CharCursor("");
      index = 0;

      while(cursor.hasNext()) {
         int ch = cursor.nextChar();
         CharCodec codec = CharCodec.forCode(ch);
         // Adds key + index with no table lookup or XOR.
         codes[index] = codec.transform(key + index + codec.measure(ch));
         ++index;
      }

      builder = builder.append(new String(codes, 0, index)).append(this.score);

      key = (short)(MersenneRandom.nextInt() ^ 0xffffef66);
      codes = new int["".length()];
      cursor = new CharCursor("");
      index = 0;

      while(cursor.hasNext()) {
         int ch = cursor.nextChar();
         CharCodec codec = CharCodec.forCode(ch);
         // Adds key + key + index, so the key again counts twice.
         codes[index] = codec.transform(key + key + index + codec.measure(ch));
         ++index;
      }

      builder = builder.append(new String(codes, 0, index)).append(this.tags);
      // items follows a label from IntegrityChecker.decodeString, whose two keys come from two
      // consecutive MersenneRandom reads.
      builder = builder.append(IntegrityChecker.decodeString("", (short)(MersenneRandom.nextInt() ^ 0xffff8eea), (short)(MersenneRandom.nextInt() ^ 0xffffa01f))).append(this.items);

      key = (short)(MersenneRandom.nextInt() ^ 0xffffe538);
      step = (short)(MersenneRandom.nextInt() ^ 0xffffbbe3);
      codes = new int["".length()];
      cursor = new CharCursor("");
      index = 0;

      while(cursor.hasNext()) {
         int ch = cursor.nextChar();
         CharCodec codec = CharCodec.forCode(ch);
         // Repeats the formula of the first loop, now with key and step from MersenneRandom.
         codes[index] = codec.transform(codec.measure(ch) - (ShortTable.table[index % ShortTable.table.length] ^ (index * step + key)));
         ++index;
      }

      builder = builder.append(new String(codes, 0, index)).append(this.duration);

      key = (short)(SeedSourceF.getInt() ^ 0xffffea58);
      step = (short)(SeedSourceF.getInt() ^ 0xffff9425);
      codes = new int["".length()];
      cursor = new CharCursor("");
      index = 0;

      while(cursor.hasNext()) {
         int ch = cursor.nextChar();
         CharCodec codec = CharCodec.forCode(ch);
         // Adds key XORed with index * step, so position enters only through the product.
         codes[index] = codec.transform(codec.measure(ch) + (key ^ (index * step)));
         ++index;
      }

      builder = builder.append(new String(codes, 0, index)).append(this.width);
      // The height and level labels both come from helper decoders keyed by
      // SlotStore.getIntHashSeed, each with a different constant.
      builder = builder.append(FileUtils2.decodeString("", (short)(SlotStore.getIntHashSeed() ^ 0xfffff7ad))).append(this.height);
      builder = builder.append(ArchiveUtils.decodeString("", (short)(SlotStore.getIntHashSeed() ^ 0xffff93ae))).append(this.level);

      key = (short)(RandomSource2.nextInt() ^ 0xfffff8db);
      step = (short)(RandomSource2.nextInt() ^ 0xffffa78f);
      codes = new int["".length()];
      cursor = new CharCursor("");
      index = 0;

      while(cursor.hasNext()) {
         int ch = cursor.nextChar();
         CharCodec codec = CharCodec.forCode(ch);
         // Adds key, index and step to the measured value.
         codes[index] = codec.transform(key + index + codec.measure(ch) + step);
         ++index;
      }

      // The label for entries is appended first. Then the builder, the entries list and one more
      // decoded string are passed to StringTables.appendListAndString, whose return value is the
      // method's result.
      return StringTables.appendListAndString(builder.append(new String(codes, 0, index)), this.entries, NetProbe.decodeShifted("", (short)(RandomSource.nextInt2() ^ 0xfffff127)));
   }
}
