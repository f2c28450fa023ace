/*
 * Holds a published item's text fields, timing values, ratings and two lists in final fields, with
 * value-based equality, hashing and a labelled string form. The constructor first builds a label
 * for each of five string parameters and passes it, with the argument, to Objects2.checkParameter.
 * Only then does it assign every field. Labels in the constructor and in toString come either from
 * per-character loops or from decode helpers of the reflect2 package. Each loop maps a code point
 * through CharCodec and shifts it by a key taken from a seed source. equals and hashCode read the
 * same fourteen fields in the same order.
 */
package app.data;

import app.reflect2.AltSeedSource;
import app.reflect2.ByteCodec;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.FieldCipher;
import app.reflect2.KeyCipher;
import app.reflect2.LabelCipher;
import app.reflect2.NameCipher;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import app.reflect2.TextCipher;
import app.reflect2.TokenCipher;
import app.support.DataClasses;
import app.util3.Objects2;
import java.util.List;

/**
 * Calls the BaseRecord no-argument constructor before any check runs, and each public final field
 * is assigned exactly once, in the constructor.
 */
public final class CardSession extends BaseRecord {
   public final String title;
   public final String url;
   public final long publishedAt;
   public final String author;
   public final double rating;
   public final long startTime;
   public final long endTime;
   public final String source;
   public final String summary;
   public final List tags;
   public final boolean featured;
   public final long sizeBytes;
   public final double score;
   public final List items;

   /**
    * Parameters are grouped by type rather than in field order: callers pass the two doubles, the
    * four longs, the five strings, the two lists and the flag last. Only title, url, author,
    * source and summary go through checkParameter, and each check happens before any field is
    * written.
    */
   public CardSession(double rating, double score, long publishedAt, long startTime, long endTime, long sizeBytes, String title, String url, String author, String source, String summary, List tags, List items, boolean featured) {
      super();
      // Each block below decodes the parameter name used in the null-check message.
      int titleSeed = RandomSource.nextInt2();
      // The two constants are bitwise complements of each other, so this expression is the
      // complement of seed XOR the constant, cut to 16 bits.
      short titleKey = (short)(~-7309 & titleSeed | ~titleSeed & ~0x1c8c);
      int titleSeed2 = RandomSource.nextInt2();
      short titleStep = (short)(~-20628 & titleSeed2 | ~titleSeed2 & ~0x5093);
      int[] titleChars = new int["".length()];
      CharCursor titleCursor = new CharCursor("");
      int titleLength = 0;
      while (titleCursor.hasNext()) {
         int ch = titleCursor.next();
         CharCodec codec = CharCodec.forChar(ch);
         int value = codec.toValue(ch);
         int offset = titleLength * titleStep;
         // The code point drops by key XOR index*step, so the shift changes with position. For key
         // 5, step 3 and index 2 the offset is 6, 6 XOR 5 is 3, and a value of 100 becomes 97.
         titleChars[titleLength] = codec.fromValue(value - (~titleKey & offset | ~offset & titleKey));
         // Adds one without +, since (n & 1) + (n | 1) equals n + 1: n = 2 gives 0 + 3 = 3, and n
         // = 3 gives 1 + 3 = 4.
         titleLength = (titleLength & 1) + (titleLength | 1);
      }
      Objects2.checkParameter(title, new String(titleChars, 0, titleLength));

      // Key and step are each the seed XORed with a constant and cut to a short.
      short urlKey = (short)(RandomSource2.nextInt() ^ 0xffffe5e4);
      short urlStep = (short)(RandomSource2.nextInt() ^ 0xfffffed5);
      int[] urlChars = new int["".length()];
      CharCursor urlCursor = new CharCursor("");
      int urlLength = 0;
      while (urlCursor.hasNext()) {
         int ch = urlCursor.next();
         CharCodec codec = CharCodec.forChar(ch);
         int value = codec.toValue(ch);
         // A second mask cycles through ShortTable.values, so index i uses entry i modulo the
         // table length.
         short mask = ShortTable.values[urlLength % ShortTable.values.length];
         int offset = urlLength * urlStep;
         // (a & b) + (a | b) equals a + b, so shifted is index*step plus the key.
         int shifted = (offset & urlKey) + (offset | urlKey);
         // The complement-pair form is an XOR, so the code point drops by shifted XOR mask.
         urlChars[urlLength] = codec.fromValue(value - (~shifted & mask | ~mask & shifted));
         int carry = 1;
         // Ripple-carry loop adding one: XOR gives the sum bits, AND shifted left gives the carry,
         // and the loop stops when no carry is left. Starting from 3, the value goes 3, 2, 0, then
         // 4.
         while (carry != 0) {
            int next = urlLength ^ carry;
            carry = (urlLength & carry) << 1;
            urlLength = next;
         }
      }
      Objects2.checkParameter(url, new String(urlChars, 0, urlLength));

      int authorSeed = SlotStore.getIntHashSeed();
      // Seeds come from SlotStore here, and (s | ~C) & (~s | C) is again the complement of s XOR
      // C.
      short authorKey = (short)((authorSeed | 0xffffa06a) & (~authorSeed | ~-24470));
      int authorSeed2 = SlotStore.getIntHashSeed();
      short authorStep = (short)((authorSeed2 | 0xfffff6c5) & (~authorSeed2 | ~-2363));
      int[] authorChars = new int["".length()];
      CharCursor authorCursor = new CharCursor("");
      int authorLength = 0;
      while (authorCursor.hasNext()) {
         int ch = authorCursor.next();
         CharCodec codec = CharCodec.forChar(ch);
         int value = codec.toValue(ch);
         int offset = authorLength * authorStep;
         // (a | b) & (~a | ~b) is a XOR b, so mixed is key XOR index*step.
         int mixed = (offset | authorKey) & (~offset | ~authorKey);
         // Unlike the title and url labels, this one adds the offset, making the code point value
         // + mixed.
         authorChars[authorLength] = codec.fromValue((mixed & value) + (mixed | value));
         int carry = 1;
         while (carry != 0) {
            int next = authorLength ^ carry;
            carry = (authorLength & carry) << 1;
            authorLength = next;
         }
      }
      Objects2.checkParameter(author, new String(authorChars, 0, authorLength));

      int sourceSeed = SeedSourceD.nextValue();
      // Only one key is drawn for this label, and the position supplies the per-character change.
      short sourceKey = (short)(~-6869 & sourceSeed | ~sourceSeed & ~0x1ad4);
      int[] sourceChars = new int["".length()];
      CharCursor sourceCursor = new CharCursor("");
      int sourceLength = 0;
      while (sourceCursor.hasNext()) {
         int ch = sourceCursor.next();
         CharCodec codec = CharCodec.forChar(ch);
         int value = codec.toValue(ch);
         int sum = sourceKey;
         int carry = sourceKey;
         // This loop and the next add the key to itself twice, leaving sum at three times the key.
         while (carry != 0) {
            int next = sum ^ carry;
            carry = (sum & carry) << 1;
            sum = next;
         }
         int addend = sourceKey;
         while (addend != 0) {
            int next = sum ^ addend;
            addend = (sum & addend) << 1;
            sum = next;
         }
         // total is 3*key plus the index, and the loop below adds the input value. Key 2, index 1
         // and value 100 give 100 + 6 + 1 = 107.
         int total = (sum & sourceLength) + (sum | sourceLength);
         while (value != 0) {
            int next = total ^ value;
            value = (total & value) << 1;
            total = next;
         }
         sourceChars[sourceLength] = codec.fromValue(total);
         sourceLength = (sourceLength & 1) + (sourceLength | 1);
      }
      Objects2.checkParameter(source, new String(sourceChars, 0, sourceLength));

      // The summary label comes from a single decode call keyed by SeedProvider instead of an
      // inline loop.
      Objects2.checkParameter(summary, SignatureUtils.decode("", (short)(SeedProvider.nextSeed() ^ 0x5983)));
      // Fields are stored only after all five checks, and the two lists are stored as the same
      // references that were passed in.
      this.title = title;
      this.url = url;
      this.publishedAt = publishedAt;
      this.author = author;
      this.rating = rating;
      this.startTime = startTime;
      this.endTime = endTime;
      this.source = source;
      this.summary = summary;
      this.tags = tags;
      this.featured = featured;
      this.sizeBytes = sizeBytes;
      this.score = score;
      this.items = items;
   }

   /**
    * Compares fields in declaration order and returns at the first difference. Reference fields go
    * through Objects2.areEqual, while longs and the flag use ==.
    */
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof CardSession)) {
         return false;
      } else {
         CardSession other = (CardSession)o;
         if (!Objects2.areEqual(this.title, other.title)) {
            return false;
         } else if (!Objects2.areEqual(this.url, other.url)) {
            return false;
         } else if (this.publishedAt != other.publishedAt) {
            return false;
         } else if (!Objects2.areEqual(this.author, other.author)) {
            return false;
         } else if (Double.compare(this.rating, other.rating) != 0) {
            return false;
         } else if (this.startTime != other.startTime) {
            return false;
         } else if (this.endTime != other.endTime) {
            return false;
         } else if (!Objects2.areEqual(this.source, other.source)) {
            return false;
         } else if (!Objects2.areEqual(this.summary, other.summary)) {
            return false;
         } else if (!Objects2.areEqual(this.tags, other.tags)) {
            return false;
         } else if (this.featured != other.featured) {
            return false;
         } else if (this.sizeBytes != other.sizeBytes) {
            return false;
         } else if (Double.compare(this.score, other.score) != 0) {
            return false;
         } else {
            return Objects2.areEqual(this.items, other.items);
         }
      }
   }

   public final int hashCode() {
      // Starts from title's own hashCode, so title must be non-null here. Each later step takes
      // the running result and the multiplier 31 and returns the next value.
      int result = this.title.hashCode() * 31;
      result = DataClasses.hashString(this.url, result, 31);
      result = DataClasses.hashLong(this.publishedAt, result, 31);
      result = DataClasses.hashString(this.author, result, 31);
      // rating, and score below, go through a different helper from the other fields, with the
      // same result and 31 arguments.
      result = com.launchdarkly.sdk.android.j_2.e(this.rating, result, 31);
      result = DataClasses.hashLong(this.startTime, result, 31);
      result = DataClasses.hashLong(this.endTime, result, 31);
      result = DataClasses.hashString(this.source, result, 31);
      result = DataClasses.hashString(this.summary, result, 31);
      result = DataClasses.hashList(this.tags, result, 31);
      // The flag adds 1 or 0 before the multiply, so result 10 with featured true gives 11 * 31 =
      // 341.
      result = (result + (this.featured ? 1 : 0)) * 31;
      result = DataClasses.hashLong(this.sizeBytes, result, 31);
      result = com.launchdarkly.sdk.android.j_2.e(this.score, result, 31);
      // items is added last with no further multiply, and its hashCode is called directly, so it
      // must be non-null.
      return this.items.hashCode() + result;
   }

   /**
    * Builds the text as alternating labels and field values, each label produced just before its
    * field is appended, with seeds drawn in call order. The last label and items are then handed
    * to DataClasses.appendLast.
    */
   public final String toString() {
      int prefixSeed = RandomSource.nextInt2();
      short prefixKey = (short)(~-17722 & prefixSeed | ~prefixSeed & ~0x4539);
      int prefixSeed2 = RandomSource.nextInt2();
      short prefixShift = (short)((prefixSeed2 | 0xffff91e7) & (~prefixSeed2 | ~-28185));
      int[] prefixChars = new int["".length()];
      CharCursor prefixCursor = new CharCursor("");
      int prefixLength = 0;
      while (prefixCursor.hasNext()) {
         int ch = prefixCursor.next();
         CharCodec codec = CharCodec.forChar(ch);
         // The code point rises by key + index + shift, a plain sum with no XOR.
         prefixChars[prefixLength] = codec.fromValue(prefixKey + prefixLength + codec.toValue(ch) + prefixShift);
         int carry = 1;
         while (carry != 0) {
            int next = prefixLength ^ carry;
            carry = (prefixLength & carry) << 1;
            prefixLength = next;
         }
      }
      String prefix = new String(prefixChars, 0, prefixLength);
      StringBuilder builder = new StringBuilder(prefix).append(this.title);

      int urlSeed = RandomSource.nextInt2();
      short urlKey = (short)(~-30927 & urlSeed | ~urlSeed & ~0x78ce);
      int[] urlChars = new int["".length()];
      CharCursor urlCursor = new CharCursor("");
      int urlLength = 0;
      while (urlCursor.hasNext()) {
         int ch = urlCursor.next();
         CharCodec codec = CharCodec.forChar(ch);
         int value = codec.toValue(ch);
         // (k & k) + (k | k) is k + k, so sum starts at twice the key and the loop below adds the
         // index.
         int sum = (urlKey & urlKey) + (urlKey | urlKey);
         int carry = urlLength;
         while (carry != 0) {
            int next = sum ^ carry;
            carry = (sum & carry) << 1;
            sum = next;
         }
         urlChars[urlLength] = codec.fromValue(value - sum);
         urlLength = (urlLength & 1) + (urlLength | 1);
      }
      // The url value is followed, in the same chain, by a decoded label and publishedAt.
      StringBuilder withUrl = builder.append(new String(urlChars, 0, urlLength)).append(this.url)
            .append(ByteCodec.decode("", (short)(SeedProvider.nextSeed() ^ 0x1ba7))).append(this.publishedAt);

      int authorSeed = SlotStore.getIntHashSeed();
      int authorSeed2 = SlotStore.getIntHashSeed();
      // This label comes from decodeWith, given two shorts, each the complement of a seed XOR a
      // constant.
      StringBuilder withAuthor = withUrl.append(SignatureUtils.decodeWith("",
            (short)((authorSeed | 0xffffa94d) & (~authorSeed | ~-22195)), (short)(~-1008 & authorSeed2 | ~authorSeed2 & ~0x3ef))).append(this.author);

      int ratingSeed = SlotStore.getIntHashSeed();
      short ratingKey = (short)(~-10353 & ratingSeed | ~ratingSeed & ~0x2870);
      int ratingSeed2 = SlotStore.getIntHashSeed();
      short ratingShift = (short)((ratingSeed2 | 0xffff89dd) & (~ratingSeed2 | ~-30243));
      int[] ratingChars = new int["".length()];
      CharCursor ratingCursor = new CharCursor("");
      int ratingLength = 0;
      while (ratingCursor.hasNext()) {
         int ch = ratingCursor.next();
         CharCodec codec = CharCodec.forChar(ch);
         int value = codec.toValue(ch);
         // sum starts at the key, the first loop adds the index and the second adds the value, and
         // the shift is subtracted afterward. Key 4, index 2, value 100 and shift 1 give 105.
         int sum = ratingKey;
         int carry = ratingLength;
         while (carry != 0) {
            int next = sum ^ carry;
            carry = (sum & carry) << 1;
            sum = next;
         }
         while (value != 0) {
            int next = sum ^ value;
            value = (sum & value) << 1;
            sum = next;
         }
         ratingChars[ratingLength] = codec.fromValue(sum - ratingShift);
         int increment = 1;
         while (increment != 0) {
            int next = ratingLength ^ increment;
            increment = (ratingLength & increment) << 1;
            ratingLength = next;
         }
      }
      // rating, startTime and endTime follow with two decoded labels between them, and SeedSourceD
      // and SeedProvider each supply their own seeds.
      StringBuilder withRating = withAuthor.append(new String(ratingChars, 0, ratingLength)).append(this.rating)
            .append(TextCipher.decode("", (short)(SeedSourceD.nextValue() ^ 0xffffafa7),
            (short)(SeedSourceD.nextValue() ^ 0xfffff509))).append(this.startTime).append(LabelCipher.decode("", (short)(SeedProvider.nextSeed() ^ 0x3749)))
            .append(this.endTime);

      int sourceSeed = AltSeedSource.nextInt();
      StringBuilder withSource = withRating.append(FieldCipher.decode("",
            (short)((sourceSeed | 0xffff925b) & (~sourceSeed | ~-28069)), (short)(AltSeedSource.nextInt() ^ 0xffffd11e))).append(this.source)
            .append(NameCipher.decode("", (short)(SeedSourceD.nextValue() ^ 0xffffa2b2))).append(this.summary);

      int tagsSeed = SlotStore.getIntHashSeed();
      short tagsKey = (short)((tagsSeed | 0xffffc725) & (~tagsSeed | ~-14555));
      int[] tagsChars = new int["".length()];
      CharCursor tagsCursor = new CharCursor("");
      int tagsLength = 0;
      while (tagsCursor.hasNext()) {
         int ch = tagsCursor.next();
         CharCodec codec = CharCodec.forChar(ch);
         // The code point drops by key XOR index, and tagsLength++ is the plain form of the
         // increment the other loops spell out with bit tricks.
         tagsChars[tagsLength] = codec.fromValue(codec.toValue(ch) - ((tagsKey | tagsLength) & (~tagsKey | ~tagsLength)));
         tagsLength++;
      }
      StringBuilder withTags = withSource.append(new String(tagsChars, 0, tagsLength)).append(this.tags);

      int featuredSeed = RandomSource2.nextInt();
      // featured follows a TokenCipher label keyed by a RandomSource2 seed.
      StringBuilder withFeatured = withTags.append(TokenCipher.decode("",
            (short)((featuredSeed | 0xffffc944) & (~featuredSeed | ~-14012)))).append(this.featured);

      short sizeKey = (short)(AltSeedSource.nextInt() ^ 0xffffb753);
      int[] sizeChars = new int["".length()];
      CharCursor sizeCursor = new CharCursor("");
      int sizeLength = 0;
      while (sizeCursor.hasNext()) {
         int ch = sizeCursor.next();
         CharCodec codec = CharCodec.forChar(ch);
         int value = codec.toValue(ch);
         // offset is key plus index, and (a & b) + (a | b) adds it to the value, so key 7, index 1
         // and value 100 give 108.
         int offset = sizeKey + sizeLength;
         sizeChars[sizeLength] = codec.fromValue((offset & value) + (offset | value));
         sizeLength = (sizeLength & 1) + (sizeLength | 1);
      }
      StringBuilder withSize = withFeatured.append(new String(sizeChars, 0, sizeLength)).append(this.sizeBytes);

      int scoreSeed = SeedProvider.nextSeed();
      StringBuilder withScore = withSize.append(KeyCipher.decode("",
            (short)((scoreSeed | 0x19b4) & (~scoreSeed | ~6580)))).append(this.score);

      int itemsSeed = SeedSourceF.nextValue();
      short itemsKey = (short)(~-4877 & itemsSeed | ~itemsSeed & ~0x130c);
      int itemsSeed2 = SeedSourceF.nextValue();
      // The step gives each position an offset of index*step, which is XORed with the key and
      // subtracted from the code point.
      short itemsStep = (short)(~-3537 & itemsSeed2 | ~itemsSeed2 & ~0xdd0);
      int[] itemsChars = new int["".length()];
      CharCursor itemsCursor = new CharCursor("");
      int itemsLength = 0;
      while (itemsCursor.hasNext()) {
         int ch = itemsCursor.next();
         CharCodec codec = CharCodec.forChar(ch);
         int value = codec.toValue(ch);
         int offset = itemsLength * itemsStep;
         itemsChars[itemsLength] = codec.fromValue(value - ((offset | itemsKey) & (~offset | ~itemsKey)));
         itemsLength++;
      }
      // The items label built above is appended first. appendLast then receives the builder, the
      // list and a closing label from LabelCipher.decodeWith, and its return value is the result.
      return DataClasses.appendLast(withScore.append(new String(itemsChars, 0, itemsLength)), this.items,
            LabelCipher.decodeWith("", (short)(RandomSource.nextInt2() ^ 0xffff9fc1), (short)(RandomSource.nextInt2() ^ 0xfffffa22)));
   }
}
