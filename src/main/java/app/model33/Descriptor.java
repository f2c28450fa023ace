/*
 * Immutable value holding four strings, two longs, a Category, a Credential, a Category2, a
 * boolean and a nullable Integer priority, with value-based equals, hashCode and toString. The
 * constructor builds a parameter-name string for each of title, author, url and summary and passes
 * it with that argument to Objects2.checkParameterNotNull, then assigns every field. equals and
 * hashCode read the fields in declaration order. toString interleaves each field with a label
 * string built at call time, either by a character-shifting loop or by a helper decoder keyed from
 * a seed source.
 */
package app.model33;

import app.reflect2.AppBootstrap;
import app.reflect2.ArchiveUtils;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.LibraryLocator;
import app.reflect2.PcgRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import app.util3.Objects2;
import app.compose.screens.StringTables;

public final class Descriptor {
   public final String title;
   public final String author;
   public final String url;
   public final long timestamp;
   public final String summary;
   public final long size;
   public final Category kind;
   public final Credential source;
   public final Category2 status;
   public final boolean enabled;
   /**
    * Not checked by the constructor, and neither are kind, source or status; hashCode maps a null
    * priority to 0.
    */
   public final Integer priority;

   public Descriptor(
      String title,
      String author,
      String url,
      long timestamp,
      String summary,
      long size,
      Category kind,
      Credential source,
      Category2 status,
      boolean enabled,
      Integer priority
   ) {
      // Each block decodes an obfuscated parameter name and checks the parameter against null.
      int seed1 = RandomSource2.nextInt();
      // The seed is mixed with a fixed constant and narrowed to short, so only its low 16 bits
      // survive, sign-extended wherever the key meets int arithmetic below.
      short key1 = (short) (~-3275 & seed1 | ~seed1 & ~0xcca);
      // Buffer sized to the source string's character count; index1 ends as the number of code
      // points written and becomes the String length.
      int[] codes1 = new int["".length()];
      CharCursor cursor1 = new CharCursor("");
      int index1 = 0;
      while (cursor1.hasNext()) {
         int ch = cursor1.nextChar();
         CharCodec codec = CharCodec.forCode(ch);
         int code = codec.measure(ch);
         // (k & k) + (k | k) is k + k; the loops below then add key1 and index1, so the shift is
         // 3*key1 + index1, e.g. key1 = 2 at index 1 gives 7, subtracted from the measured code.
         int offset = (key1 & key1) + (key1 | key1);
         int carry = key1;
         // Adds carry to offset without using +: XOR gives the bitwise sum and the shifted AND
         // gives the carries, repeated until none remain; e.g. 5 + 3 steps through 6/2, 4/4, 0/8
         // and 8/0 to give 8, wrapping on overflow like int addition.
         while (carry != 0) {
            int sum = offset ^ carry;
            carry = (offset & carry) << 1;
            offset = sum;
         }
         int indexCarry = index1;
         while (indexCarry != 0) {
            int sum = offset ^ indexCarry;
            indexCarry = (offset & indexCarry) << 1;
            offset = sum;
         }
         codes1[index1] = codec.transform(code - offset);
         // (i & 1) + (i | 1) equals i + 1, e.g. i = 2 gives 0 + 3 = 3.
         index1 = (index1 & 1) + (index1 | 1);
      }
      Objects2.checkParameterNotNull(title, new String(codes1, 0, index1));

      int seed2 = SeedSourceD.nextSeed();
      short key2 = (short) (~-6824 & seed2 | ~seed2 & ~0x1aa7);
      int[] codes2 = new int["".length()];
      CharCursor cursor2 = new CharCursor("");
      int index2 = 0;
      while (cursor2.hasNext()) {
         int ch = cursor2.nextChar();
         CharCodec codec = CharCodec.forCode(ch);
         // The shift is key2 XOR index2, written as (a | b) & (~a | ~b), and it is subtracted from
         // the measured code; the loop below then increments index2 by carry propagation.
         codes2[index2] = codec.transform(codec.measure(ch) - ((key2 | index2) & (~key2 | ~index2)));
         int carry = 1;
         while (carry != 0) {
            int sum = index2 ^ carry;
            carry = (index2 & carry) << 1;
            index2 = sum;
         }
      }
      Objects2.checkParameterNotNull(author, new String(codes2, 0, index2));

      int seed3 = PcgRandom.getInt();
      short key3 = (short) ((seed3 | 0xffff8b77) & (~seed3 | ~-29833));
      int[] codes3 = new int["".length()];
      CharCursor cursor3 = new CharCursor("");
      int index3 = 0;
      while (cursor3.hasNext()) {
         int ch = cursor3.nextChar();
         CharCodec codec = CharCodec.forCode(ch);
         int code = codec.measure(ch);
         // The shift is index3 XOR key3, and the loop adds the measured code to it, so this block
         // adds instead of subtracting.
         int offset = ~index3 & key3 | ~key3 & index3;
         while (code != 0) {
            int sum = offset ^ code;
            code = (offset & code) << 1;
            offset = sum;
         }
         codes3[index3] = codec.transform(offset);
         int carry = 1;
         while (carry != 0) {
            int sum = index3 ^ carry;
            carry = (index3 & carry) << 1;
            index3 = sum;
         }
      }
      Objects2.checkParameterNotNull(url, new String(codes3, 0, index3));

      int seed4 = RandomSource2.nextInt();
      short key4 = (short) ((seed4 | 0xffffeeeb) & (~seed4 | ~-4373));
      int[] codes4 = new int["".length()];
      CharCursor cursor4 = new CharCursor("");
      int index4 = 0;
      while (cursor4.hasNext()) {
         int ch = cursor4.nextChar();
         CharCodec codec = CharCodec.forCode(ch);
         int code = codec.measure(ch);
         // offset is key4 + index4, and the measured code is then added to it.
         int offset = (key4 & index4) + (key4 | index4);
         while (code != 0) {
            int sum = offset ^ code;
            code = (offset & code) << 1;
            offset = sum;
         }
         codes4[index4] = codec.transform(offset);
         index4 = (index4 & 1) + (index4 | 1);
      }
      Objects2.checkParameterNotNull(summary, new String(codes4, 0, index4));

      // Assignment begins only after all four checks have run.
      this.title = title;
      this.author = author;
      this.url = url;
      this.timestamp = timestamp;
      this.summary = summary;
      this.size = size;
      this.kind = kind;
      this.source = source;
      this.status = status;
      this.enabled = enabled;
      this.priority = priority;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof Descriptor) {
         Descriptor that = (Descriptor) other;
         // Strings and source are compared through Objects2.areEqual, kind and status with !=
         // (reference identity), and the longs and the flag by value; the first mismatch returns
         // false.
         if (!Objects2.areEqual(this.title, that.title)) {
            return false;
         } else if (!Objects2.areEqual(this.author, that.author)) {
            return false;
         } else if (!Objects2.areEqual(this.url, that.url)) {
            return false;
         } else if (this.timestamp != that.timestamp) {
            return false;
         } else if (!Objects2.areEqual(this.summary, that.summary)) {
            return false;
         } else if (this.size != that.size) {
            return false;
         } else if (this.kind != that.kind) {
            return false;
         } else if (!Objects2.areEqual(this.source, that.source)) {
            return false;
         } else if (this.status != that.status) {
            return false;
         } else if (this.enabled != that.enabled) {
            return false;
         } else {
            // The result here is exactly the areEqual result for priority.
            return !Objects2.areEqual(this.priority, that.priority) ? false : true;
         }
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // title, kind, source and status are dereferenced directly, so hashing needs them non-null;
      // of these, only title is checked in the constructor.
      int titleHash = this.title.hashCode() * 31;
      // Each helper call takes the running hash and the multiplier 31 and returns the next running
      // value, so the field order fixes the result.
      int withAuthor = StringTables.hashMixString(this.author, titleHash, 31);
      int withUrl = StringTables.hashMixString(this.url, withAuthor, 31);
      int withTimestamp = StringTables.hashMixLong(this.timestamp, withUrl, 31);
      int withSummary = StringTables.hashMixString(this.summary, withTimestamp, 31);
      int withSize = StringTables.hashMixLong(this.size, withSummary, 31);
      int withKind = (this.kind.hashCode() + withSize) * 31;
      int sourceHash = this.source.hashCode();
      // (a & b) + (a | b) is a + b, so carry = (sourceHash + withKind) * 31, which the loop below
      // adds to the status hash.
      int carry = ((sourceHash & withKind) + (sourceHash | withKind)) * 31;
      int withStatus = this.status.hashCode();
      // Adds the accumulated hash to the status hash by carry propagation.
      while (carry != 0) {
         int sum = withStatus ^ carry;
         carry = (withStatus & carry) << 1;
         withStatus = sum;
      }
      int enabledBit = this.enabled ? 1 : 0;
      // enabledBit is already 0 or 1, and the ternary keeps it; e.g. withStatus = 2 with enabled
      // set gives (62 + 1) * 31 = 1953.
      int withEnabled = (withStatus * 31 + (enabledBit != 0 ? 1 : enabledBit)) * 31;
      Integer priority = this.priority;
      int priorityHash;
      if (priority == null) {
         priorityHash = 0;
      } else {
         priorityHash = priority.hashCode();
      }
      // The same a + b identity again; every sum and product here wraps on int overflow.
      return (withEnabled & priorityHash) + (withEnabled | priorityHash);
   }

   @Override
   public final String toString() {
      // The field labels are obfuscated literals decoded inline or by the helper decoders.
      int seed;
      // The opening label's key is a seed XORed with a constant; title follows it.
      StringBuilder builder = new StringBuilder(
            LibraryLocator.decryptString("", (short) (~27939 & (seed = SeedProvider.getSeedInt()) | ~seed & 0x6d23))
         )
         .append(this.title);

      int seed1 = SeedSourceF.nextSeed();
      short key1 = (short) (~-23274 & seed1 | ~seed1 & ~0x5ae9);
      int seed2 = SeedSourceF.nextSeed();
      short step1 = (short) ((seed2 | 0xffff812e) & (~seed2 | ~-32466));
      int[] codes1 = new int["".length()];
      CharCursor cursor1 = new CharCursor("");
      int index1 = 0;
      while (cursor1.hasNext()) {
         int ch = cursor1.nextChar();
         CharCodec codec = CharCodec.forCode(ch);
         // * binds tighter than ^, so the shift is (index1 * step1) XOR key1; e.g. index 2, step
         // 3, key 5 gives 6 ^ 5 = 3, subtracted from the code.
         codes1[index1] = codec.transform(codec.measure(ch) - (index1 * step1 ^ key1));
         int carry = 1;
         while (carry != 0) {
            int sum = index1 ^ carry;
            carry = (index1 & carry) << 1;
            index1 = sum;
         }
      }
      builder.append(new String(codes1, 0, index1)).append(this.author);

      short tableKey = (short) (SeedSourceF.nextSeed() ^ 0xffff9ee0);
      int seed3 = SeedSourceF.nextSeed();
      // A table-based label built from two seed-derived shorts comes before url.
      builder.append(AppBootstrap.decodeStringTable("", tableKey, (short) (~-16771 & seed3 | ~seed3 & ~0x4182)))
         .append(this.url);

      short key2 = (short) (RandomSource2.nextInt() ^ 0xffff86e7);
      int seed4 = RandomSource2.nextInt();
      short step2 = (short) ((seed4 | 0xffffa645) & (~seed4 | ~-22971));
      int[] codes2 = new int["".length()];
      CharCursor cursor2 = new CharCursor("");
      int index2 = 0;
      while (cursor2.hasNext()) {
         int ch = cursor2.nextChar();
         CharCodec codec = CharCodec.forCode(ch);
         int code = codec.measure(ch);
         int scaled = index2 * step2;
         // The shift is (index2 * step2) XOR key2, and the carry loop then adds the measured code.
         int offset = (scaled | key2) & (~scaled | ~key2);
         while (code != 0) {
            int sum = offset ^ code;
            code = (offset & code) << 1;
            offset = sum;
         }
         codes2[index2] = codec.transform(offset);
         index2 = (index2 & 1) + (index2 | 1);
      }
      builder.append(new String(codes2, 0, index2)).append(this.timestamp);

      short key3 = (short) (SlotStore.getIntHashSeed() ^ 0xfffffb4b);
      int[] codes3 = new int["".length()];
      CharCursor cursor3 = new CharCursor("");
      int index3 = 0;
      while (cursor3.hasNext()) {
         int ch = cursor3.nextChar();
         CharCodec codec = CharCodec.forCode(ch);
         int code = codec.measure(ch);
         int doubled = key3 + key3;
         // doubled is 2*key3, so offset is 3*key3, and each character becomes 3*key3 + index3 +
         // code; e.g. key 1, index 2 and code 10 give 15.
         int offset = (doubled & key3) + (doubled | key3);
         codes3[index3] = codec.transform((offset & index3) + (offset | index3) + code);
         int carry = 1;
         while (carry != 0) {
            int sum = index3 ^ carry;
            carry = (index3 & carry) << 1;
            index3 = sum;
         }
      }
      // summary comes next, then a label from SignatureUtils built with a single key, then size.
      builder.append(new String(codes3, 0, index3)).append(this.summary)
         .append(SignatureUtils.decodeString("", (short) (RandomSource2.nextInt() ^ 0xfffff5ad))).append(this.size);

      int seed5 = RandomSource2.nextInt();
      int seed6 = RandomSource2.nextInt();
      // The ArchiveUtils label takes two seed-derived shorts and comes before kind.
      builder.append(
            ArchiveUtils.decodeString(
               "", (short) ((seed5 | 0xffff80bc) & (~seed5 | ~-32580)), (short) (~-4658 & seed6 | ~seed6 & ~0x1231)
            )
         )
         .append(this.kind);

      short key4 = (short) (SlotStore.getIntHashSeed() ^ 0xffffd1ad);
      int[] codes4 = new int["".length()];
      CharCursor cursor4 = new CharCursor("");
      int index4 = 0;
      while (cursor4.hasNext()) {
         int ch = cursor4.nextChar();
         CharCodec codec = CharCodec.forCode(ch);
         int code = codec.measure(ch);
         // offset starts at key4 and gains key4 again and then index4, so 2*key4 + index4 is
         // subtracted.
         int offset = key4;
         int carry = key4;
         while (carry != 0) {
            int sum = offset ^ carry;
            carry = (offset & carry) << 1;
            offset = sum;
         }
         int indexCarry = index4;
         while (indexCarry != 0) {
            int sum = offset ^ indexCarry;
            indexCarry = (offset & indexCarry) << 1;
            offset = sum;
         }
         codes4[index4] = codec.transform(code - offset);
         index4 = (index4 & 1) + (index4 | 1);
      }
      builder.append(new String(codes4, 0, index4)).append(this.source);

      int seed7 = SeedSourceF.nextSeed();
      // status follows a label from ProbeUtil.
      builder.append(ProbeUtil.decodeString("", (short) (~-9888 & seed7 | ~seed7 & ~0x269f))).append(this.status);

      int seed8 = SeedSourceF.nextSeed();
      int seed9 = SeedSourceF.nextSeed();
      // A two-key label comes before enabled, which append(boolean) writes as true or false.
      builder.append(
            SignatureUtils.decodeWith(
               "", (short) ((seed8 | 0xffff9946) & (~seed8 | ~-26298)), (short) ((seed9 | 0xffffdd46) & (~seed9 | ~-8890))
            )
         )
         .append(this.enabled);

      int seed10 = PcgRandom.getInt();
      short key5 = (short) ((seed10 | 0xffffd004) & (~seed10 | ~-12284));
      short shift = (short) (PcgRandom.getInt() ^ 0xffffa65b);
      int[] codes5 = new int["".length()];
      CharCursor cursor5 = new CharCursor("");
      int index5 = 0;
      while (cursor5.hasNext()) {
         int ch = cursor5.nextChar();
         CharCodec codec = CharCodec.forCode(ch);
         int code = codec.measure(ch);
         // offset becomes key5 + index5 + code, and shift is then subtracted; e.g. key 4, index 1,
         // code 20 and shift 5 give 20.
         int offset = key5;
         int indexCarry = index5;
         while (indexCarry != 0) {
            int sum = offset ^ indexCarry;
            indexCarry = (offset & indexCarry) << 1;
            offset = sum;
         }
         while (code != 0) {
            int sum = offset ^ code;
            code = (offset & code) << 1;
            offset = sum;
         }
         codes5[index5] = codec.transform(offset - shift);
         int carry = 1;
         while (carry != 0) {
            int sum = index5 ^ carry;
            carry = (index5 & carry) << 1;
            index5 = sum;
         }
      }
      // A null priority appends the text null, as StringBuilder.append(Object) does for null.
      builder.append(new String(codes5, 0, index5)).append(this.priority);

      int seed11 = RandomSource.nextInt2();
      short key6 = (short) ((seed11 | 0xffffb187) & (~seed11 | ~-20089));
      int seed12 = RandomSource.nextInt2();
      short step3 = (short) (~-26580 & seed12 | ~seed12 & ~0x67d3);
      int[] codes6 = new int["".length()];
      CharCursor cursor6 = new CharCursor("");
      int index6 = 0;
      while (cursor6.hasNext()) {
         int ch = cursor6.nextChar();
         CharCodec codec = CharCodec.forCode(ch);
         int code = codec.measure(ch);
         // ShortTable entries repeat by position: with a table of length 4, index 5 reads entry 1.
         short mask = ShortTable.table[index6 % ShortTable.table.length];
         int doubled = (key6 & key6) + (key6 | key6);
         int scaled = index6 * step3;
         // offset is 2*key6 + index6*step3, and each character becomes (mask XOR offset) + code.
         int offset = (doubled & scaled) + (doubled | scaled);
         codes6[index6] = codec.transform(((mask | offset) & (~mask | ~offset)) + code);
         int carry = 1;
         while (carry != 0) {
            int sum = index6 ^ carry;
            carry = (index6 & carry) << 1;
            index6 = sum;
         }
      }
      // The closing suffix finishes the string.
      return builder.append(new String(codes6, 0, index6)).toString();
   }
}
