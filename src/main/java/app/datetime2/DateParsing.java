/*
 * Static helpers that fix the locale to Locale.US and forward to the matching DateFormatter
 * method, so callers parse without picking a locale. Both cast the given DateParsing to
 * DateFormatter, so any other implementation fails with ClassCastException.
 */
package app.datetime2;

import java.util.Locale;
import java.util.TimeZone;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.LibraryLocator;
import app.reflect2.RandomSource;

import app.util3.Objects2;

public interface DateParsing {
   /**
    * Forwards to parseWithZone, so its rejection rule applies, and parse failures arrive unwrapped
    * through rethrow.
    */
   static long parseZoned(DateParsing parsing, String text, TimeZone zone) {
      Locale locale = Locale.US;
      int seed = RandomSource.nextInt2();
      short key = (short) (~-29711 & seed | ~seed & ~0x740e);
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int index = 0;
      while (cursor.hasNext()) {
         int ch = cursor.next();
         CharCodec codec = CharCodec.forChar(ch);
         // (key & index) + (key | index) is key + index, added to each character code.
         codes[index] = codec.charOf((key & index) + (key | index) + codec.codeOf(ch));
         // increments the index with carry-based addition
         int carry = 1;
         while (carry != 0) {
            int sum = index ^ carry;
            carry = (index & carry) << 1;
            index = sum;
         }
      }
      Objects2.checkNotNullValue(locale, new String(codes, 0, index));
      return ((DateFormatter) parsing).parseWithZone(text, zone, locale);
   }

   /**
    * Forwards to parseWithPattern, so the text is parsed in the JVM default time zone and only
    * when the lookup there yields an element.
    */
   static long parseWithPattern(DateParsing parsing, String text, String pattern) {
      Locale locale = Locale.US;
      int seed = RandomSource.nextInt2();
      Objects2.checkNotNullValue(locale, LibraryLocator.decryptString("", (short) (~-8450 & seed | ~seed & ~0x2101)));
      return ((DateFormatter) parsing).parseWithPattern(text, pattern, locale);
   }
}
