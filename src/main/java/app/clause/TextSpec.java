/*
 * Holds an immutable text with a BaseSpec case mode and an enabled flag, and rejects a null text
 * at construction. The four-argument constructor lets a bit mask override the last two arguments
 * before it delegates to the main constructor. equals and hashCode both use all three fields, and
 * getTint exposes the case mode. toString joins the text and case mode with character sequences
 * decoded on each call, then passes the builder, the flag and a final piece to j_2.o.
 */
package app.clause;

import app.option.BaseSpec;
import app.util3.Objects2;
import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.KeyedDecoder;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;

public final class TextSpec extends TextSpecBase {
   public static final int DEFAULT_MODE = 0;
   public final String text;
   public final BaseSpec caseMode;
   public final boolean enabled;

   public TextSpec(final String text, final BaseSpec caseMode, final boolean enabled) {
      super();
      int seed = MersenneRandom.nextInt();
      short base = (short)(~-11629 & seed | ~seed & ~0x2d6c);
      int seed1 = MersenneRandom.nextInt();
      short step = (short)(~-27907 & seed1 | ~seed1 & ~0x6d02);
      // decode the null-check message
      int[] chars = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int index = 0;
      while (cursor.hasNext()) {
         int code = cursor.nextChar();
         CharCodec codec = CharCodec.forCode(code);
         // Each output code is measure(code) minus (base + index), and the carry loop then adds
         // step to it without using the + operator.
         int value = codec.measure(code) - (base + index);
         int carry = step;
         while (carry != 0) {
            int sum = value ^ carry;
            carry = (value & carry) << 1;
            value = sum;
         }
         chars[index] = codec.transform(value);
         index++;
      }
      // The check runs before any field is set, so a null text stops construction here; caseMode
      // is not checked and may be null.
      Objects2.checkNotNull(text, new String(chars, 0, index));
      this.text = text;
      this.caseMode = caseMode;
      this.enabled = enabled;
   }

   public TextSpec(String text, BaseSpec caseMode, boolean enabled, int mask) {
      // Mask bit 2 replaces caseMode with null and bit 4 forces enabled to false; the code tests
      // no other bits. Example: mask 6 yields (text, null, false), while mask 0 passes every
      // argument through.
      this(text, (mask & 2) != 0 ? null : caseMode, (mask & 4) != 0 ? false : enabled);
   }

   @Override
   public final BaseSpec getTint() {
      return this.caseMode;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TextSpec)) {
         return false;
      } else {
         TextSpec that = (TextSpec)other;
         // Fields are compared in declaration order, and the first mismatch returns false; these
         // are the same three fields that hashCode combines.
         if (!Objects2.areEqual(this.text, that.text)) {
            return false;
         } else if (!Objects2.areEqual(this.caseMode, that.caseMode)) {
            return false;
         } else {
            return this.enabled == that.enabled;
         }
      }
   }

   @Override
   public final int hashCode() {
      // text cannot be null here because the constructor rejects it. Example: text "a" gives 97 *
      // 31 = 3007, a null caseMode adds 0, and enabled true gives 3007 * 31 + 1 = 93218.
      int result = this.text.hashCode() * 31;
      BaseSpec caseMode = this.caseMode;
      int carry = caseMode == null ? 0 : caseMode.hashCode();
      // bitwise addition of the two parts
      while (carry != 0) {
         int sum = result ^ carry;
         carry = (result & carry) << 1;
         result = sum;
      }

      int flag = this.enabled ? 1 : 0;
      // The ternary yields flag itself, so this adds 1 when enabled and 0 otherwise.
      return result * 31 + (flag != 0 ? 1 : flag);
   }

   @Override
   public final String toString() {
      int seed;
      StringBuilder builder = new StringBuilder(KeyedDecoder.decode("",
            (short)(~-3566 & (seed = MersenneRandom.nextInt()) | ~seed & ~0xded), (short)(MersenneRandom.nextInt() ^ 0xffffe83a))).append(this.text);
      short base = (short)(SlotStore.getIntHashSeed() ^ 0xffffe026);
      int seed1 = SlotStore.getIntHashSeed();
      short step = (short)((seed1 | 0xffffe2f1) & (~seed1 | ~-7439));
      int[] chars = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int index = 0;

      while(cursor.hasNext()) {
         int code = cursor.nextChar();
         CharCodec codec = CharCodec.forCode(code);
         int value = codec.measure(code);
         short key = ShortTable.table[index % ShortTable.table.length];
         // (x & y) + (x | y) equals x + y, so shift starts at 2 * base, and the loop below adds
         // index * step to it.
         int shift = (base & base) + (base | base);
         int carry = index * step;
         while (carry != 0) {
            int sum = shift ^ carry;
            carry = (shift & carry) << 1;
            shift = sum;
         }

         // mask is shift XOR key, where key cycles through ShortTable.table by index; the output
         // code is mask + value.
         int mask = ~shift & key | ~key & shift;
         chars[index] = codec.transform((mask & value) + (mask | value));
         index++;
      }

      StringBuilder withCase = builder.append(new String(chars, 0, index)).append(this.caseMode);
      int seed2 = SeedProvider.getSeedInt();
      StringBuilder withSeparator = withCase.append(AppBootstrap.decryptShiftedString("",
            (short)((seed2 | 0x76f7) & (~seed2 | ~30455))));
      boolean enabled = this.enabled;
      int seed3 = RandomSource2.nextInt();
      short suffixBase = (short)(~-10088 & seed3 | ~seed3 & ~0x2767);
      int seed4 = RandomSource2.nextInt();
      short suffixOffset = (short)(~-8917 & seed4 | ~seed4 & ~0x22d4);
      int[] suffixChars = new int["".length()];
      CharCursor suffixCursor = new CharCursor("");
      int suffixIndex = 0;

      while(suffixCursor.hasNext()) {
         int code = suffixCursor.nextChar();
         CharCodec codec = CharCodec.forCode(code);
         // Each suffix code is measure(code) minus (suffixBase + suffixIndex) minus suffixOffset.
         suffixChars[suffixIndex] = codec.transform(codec.measure(code) - ((suffixBase & suffixIndex) + (suffixBase | suffixIndex)) - suffixOffset);
         suffixIndex++;
      }

      // By this point the builder holds the first decoded piece, the text, the loop output, the
      // case mode and the separator, in that order.
      return com.launchdarkly.sdk.android.j_2.o(withSeparator, enabled, new String(suffixChars, 0, suffixIndex));
   }
}
