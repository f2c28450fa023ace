/*
 * Holds eight request values in final fields and gives them value semantics. copy builds a new
 * instance from a source and a bit mask that picks, field by field, either the source value or the
 * argument. It then checks name, label, tag, flags and mode for null before constructing. toString
 * joins the fields with decoded labels, and hashCode and equals both cover all eight fields in
 * declaration order.
 */
package app.biometric;

import annotation.values.AccountRef;
import app.auth7.Endpoint;
import app.clause.Anchor2;
import app.clause.TextSpecBase;
import app.core2.Descriptor;
import app.compose.screens.StringTables;
import app.reflect2.BaseSeed;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.FieldDecoder;
import app.reflect2.KeyDecoder;
import app.reflect2.KeySeed;
import app.reflect2.LabelDecoder;
import app.reflect2.MaskSeed;
import app.reflect2.NameDecoder;
import app.reflect2.OffsetSeed;
import app.reflect2.RandomSource;
import app.reflect2.SaltSeed;
import app.reflect2.ShiftSeed;
import app.reflect2.StringDecoder;
import app.reflect2.TableSeed;
import app.reflect2.TextDecoder;
import app.reflect2.TokenDecoder;
import app.reflect2.ValueDecoder;
import app.runtime.Checks;
import app.util.HashCombiner;

public final class RequestConfig {
   /**
    * context, options and listener are never null-checked by copy; hashCode counts a null in any
    * of them as 0.
    */
   public final Descriptor context;
   public final Anchor2 name;
   public final Anchor2 label;
   public final Anchor2 tag;
   public final TextSpecBase flags;
   public final TextSpecBase mode;
   public final AccountRef options;
   public final Endpoint listener;

   public RequestConfig(Descriptor context, Anchor2 name, Anchor2 label, Anchor2 tag, TextSpecBase flags, TextSpecBase mode, AccountRef options, Endpoint listener) {
      this.context = context;
      this.name = name;
      this.label = label;
      this.tag = tag;
      this.flags = flags;
      this.mode = mode;
      this.options = options;
      this.listener = listener;
   }

   /**
    * Mask bits 1, 2, 4, 8, 16, 32, 64 and 128 map in parameter order to context through listener,
    * and higher bits have no effect.
    */
   public static RequestConfig copy(RequestConfig source, Descriptor context, Anchor2 name, Anchor2 label, Anchor2 tag, TextSpecBase flags, TextSpecBase mode, AccountRef options, Endpoint listener, int mask) {
      // each set bit of mask takes that value from source instead of the argument
      if (mask + 1 - (mask | 1) != 0) {
         context = source.context;
      }

      if (mask + 2 - (mask | 2) != 0) {
         name = source.name;
      }

      if (mask + 4 - (mask | 4) != 0) {
         label = source.label;
      }

      if (mask + 8 - (mask | 8) != 0) {
         tag = source.tag;
      }

      if ((mask & 0x10) != 0) {
         flags = source.flags;
      }

      if (mask + 32 - (mask | 0x20) != 0) {
         mode = source.mode;
      }

      // -1 - x is ~x, so this is ~(~mask | ~64), which by De Morgan is mask & 64.
      if (-1 - (-1 - mask | -1 - 64) != 0) {
         options = source.options;
      }

      if (-1 - (-1 - mask | -1 - 128) != 0) {
         listener = source.listener;
      }

      // Null checks run after the mask is applied, so a null argument passes if its bit pulls a
      // non-null value from source, and a null in source fails just the same.
      int seed = KeySeed.next();
      // (seed | m) & (~seed | ~m) with m = 0xffffd39a (-11366) equals seed ^ 0xffffd39a.
      Checks.checkNotNull(name, StringDecoder.decode("", (short) ((seed | 0xffffd39a) & (~seed | ~-11366))));
      int seed1 = SaltSeed.next();
      // (0x3f2c & s) | (~s & ~0x3f2c) sets each bit where s and the mask agree, which is ~(s ^
      // 0x3f2c).
      Checks.checkNotNull(label, TextDecoder.decode("", (short) (~-16173 & seed1 | ~seed1 & ~0x3f2c)));
      int seed2 = MaskSeed.next();
      Checks.checkNotNull(tag, LabelDecoder.decode("", (short) (~-17358 & seed2 | ~seed2 & ~0x43cd)));
      int seed3 = ShiftSeed.next();
      short key = (short) ((seed3 | 0xffffd28c) & (~seed3 | ~-11636));
      // decodes the null-check message for flags
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int index = 0;
      while (cursor.hasNext()) {
         int ch = cursor.nextChar();
         CharCodec codec = CharCodec.forCode(ch);
         int code = codec.codeOf(ch);
         // shift is key + index by the same and/or identity, and the result adds shift to the
         // character code.
         int shift = (key & index) + (key | index);
         codes[index] = codec.get((shift & code) + (shift | code));
         // Adds 1 to index by the carry method, which also advances the loop: 3 becomes 2 carry 2,
         // then 0 carry 4, then 4.
         int step = 1;
         while (step != 0) {
            int sum = index ^ step;
            step = (index & step) << 1;
            index = sum;
         }
      }

      // index now equals the number of characters written, so the string spans only the filled
      // part of codes.
      Checks.checkNotNull(flags, new String(codes, 0, index));
      Checks.checkNotNull(mode, NameDecoder.decode("", (short) (OffsetSeed.next() ^ 0xffffd1d2)));
      // The instance is built from the merged values, and source is left unchanged.
      return new RequestConfig(context, name, label, tag, flags, mode, options, listener);
   }

   @Override
   public final String toString() {
      // Each piece of text is decoded from its own seed-derived key just before it is appended, so
      // the result reads left to right: leading text, context, each label followed by its field,
      // then closing text.
      short key = (short) (SaltSeed.next() ^ 0xffffe572);
      short step = (short) (SaltSeed.next() ^ 0xfffff7bc);
      // decodes the leading text of the result
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int index = 0;
      while (cursor.hasNext()) {
         int ch = cursor.nextChar();
         CharCodec codec = CharCodec.forCode(ch);
         // The code is shifted back by (index * step) ^ key; * binds before ^, so index 2, step 3
         // and key 1 give 6 ^ 1 = 7.
         codes[index] = codec.get(codec.codeOf(ch) - (index * step ^ key));
         index++;
      }

      String prefix = new String(codes, 0, index);
      StringBuilder builder = new StringBuilder(prefix).append(this.context);
      int seed = RandomSource.next();
      int seed1 = RandomSource.next();
      StringBuilder builder1 = builder.append(FieldDecoder.decode("", (short) (~-9317 & seed | ~seed & ~0x2464), (short) (~-31436 & seed1 | ~seed1 & ~0x7acb))).append(this.name)
            .append(StringDecoder.decodeWithKey("", (short) (BaseSeed.next() ^ 0xffffe474), (short) (BaseSeed.next() ^ 0xffffe861))).append(this.label)
            .append(KeyDecoder.decode("", (short) (SaltSeed.next() ^ 0xfffff740))).append(this.tag);
      int seed2 = ShiftSeed.next();
      StringBuilder builder2 = builder1.append(TokenDecoder.decode("", (short) (~-5029 & seed2 | ~seed2 & ~0x13a4))).append(this.flags);
      short key1 = (short) (SaltSeed.next() ^ 0xffffb874);
      int seed3 = SaltSeed.next();
      short key2 = (short) (~-19388 & seed3 | ~seed3 & ~0x4bbb);
      // decodes the label placed before mode
      int[] codes1 = new int["".length()];
      CharCursor cursor1 = new CharCursor("");
      int index1 = 0;
      while (cursor1.hasNext()) {
         int ch = cursor1.nextChar();
         CharCodec codec = CharCodec.forCode(ch);
         int code = codec.codeOf(ch);
         // The carry loop adds code to key1 + index1, ending with code at zero and sum holding the
         // total; key2 is added on top.
         int sum = key1 + index1;
         while (code != 0) {
            int partial = sum ^ code;
            code = (sum & code) << 1;
            sum = partial;
         }
         codes1[index1] = codec.get(sum + key2);
         index1++;
      }

      StringBuilder builder3 = builder2.append(new String(codes1, 0, index1)).append(this.mode);
      short key3 = (short) (OffsetSeed.next() ^ 0xffffc3fb);
      // decodes the label placed before options
      int[] codes2 = new int["".length()];
      CharCursor cursor2 = new CharCursor("");
      int index2 = 0;
      while (cursor2.hasNext()) {
         int ch = cursor2.nextChar();
         CharCodec codec = CharCodec.forCode(ch);
         int code = codec.codeOf(ch);
         // Adding key3 to itself through the carry loop doubles it; the code is then shifted back
         // by doubled + index2, so key3 4 and index2 1 give an offset of 9.
         int doubled = key3;
         int carry = key3;
         while (carry != 0) {
            int partial = doubled ^ carry;
            carry = (doubled & carry) << 1;
            doubled = partial;
         }
         codes2[index2] = codec.get(code - ((doubled & index2) + (doubled | index2)));
         index2++;
      }

      StringBuilder builder4 = builder3.append(new String(codes2, 0, index2)).append(this.options);
      int seed4 = TableSeed.next();
      StringBuilder builder5 = builder4.append(ValueDecoder.decode("", (short) (~23397 & seed4 | ~seed4 & 0x5b65))).append(this.listener);
      int seed5 = KeySeed.next();
      short key4 = (short) (~-21005 & seed5 | ~seed5 & ~0x520c);
      int seed6 = KeySeed.next();
      short key5 = (short) ((seed6 | 0xffff948b) & (~seed6 | ~-27509));
      // decodes the closing text of the result
      int[] codes3 = new int["".length()];
      CharCursor cursor3 = new CharCursor("");
      int index3 = 0;
      while (cursor3.hasNext()) {
         int ch = cursor3.nextChar();
         CharCodec codec = CharCodec.forCode(ch);
         // The value starts as the code minus (key4 + index3); key5 is then added by the carry
         // loop, and index3 grows by one through the same loop form.
         int value = codec.codeOf(ch) - (key4 + index3);
         int carry = key5;
         while (carry != 0) {
            int partial = value ^ carry;
            carry = (value & carry) << 1;
            value = partial;
         }
         codes3[index3] = codec.get(value);
         int increment = 1;
         while (increment != 0) {
            int partial = index3 ^ increment;
            increment = (index3 & increment) << 1;
            index3 = partial;
         }
      }

      // index3 counts the decoded characters, so only that many are appended before the builder is
      // turned into a string.
      return builder5.append(new String(codes3, 0, index3)).toString();
   }

   @Override
   public final int hashCode() {
      Descriptor context = this.context;
      // Fields fold in declaration order starting from context's hash times 31; options shows the
      // step, adding its hash and then multiplying by 31, and listener is added last without a
      // final multiply.
      int result = (context == null ? 0 : context.hashCode()) * 31;
      int result1 = StringTables.mix(this.name, result, 31);
      int result2 = StringTables.mix(this.label, result1, 31);
      int result3 = StringTables.mix(this.tag, result2, 31);
      int result4 = HashCombiner.combine(this.flags, result3, 31);
      int result5 = HashCombiner.combine(this.mode, result4, 31);
      AccountRef options = this.options;
      int result6 = (result5 + (options == null ? 0 : options.hashCode())) * 31;
      Endpoint listener = this.listener;
      return result6 + (listener != null ? listener.hashCode() : 0);
   }

   @Override
   public final boolean equals(Object other) {
      // Identity returns true at once; otherwise other must be a RequestConfig whose eight fields
      // all match through Checks.areEqual, tested in declaration order and stopping at the first
      // mismatch.
      if (this != other) {
         if (other instanceof RequestConfig) {
            RequestConfig config = (RequestConfig)other;
            if (Checks.areEqual(this.context, config.context) && Checks.areEqual(this.name, config.name) && Checks.areEqual(this.label, config.label) && Checks.areEqual(this.tag, config.tag) && Checks.areEqual(this.flags, config.flags) && Checks.areEqual(this.mode, config.mode) && Checks.areEqual(this.options, config.options) && Checks.areEqual(this.listener, config.listener)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
