/*
 * Formats epoch milliseconds with a caller-supplied SimpleDateFormat pattern and parses date text
 * back to milliseconds, gated by a SettleAction built once from a static pattern. format and
 * parseWithPattern use the caller's pattern, while parseWithZone builds its own pattern at call
 * time and applies the given zone. The two parse methods read patternChecker with opposite
 * meanings: parseWithPattern parses only when the lookup yields an element, parseWithZone rejects
 * text that yields one. Arguments are null-checked through Objects2 before any formatting work,
 * and both parse methods pass any throwable, checked ones included, through rethrow unchanged.
 */
package app.datetime2;

import app.text3.SettleAction;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

import app.account4.AccountScreenFactory;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CommandAnswerImpl;
import app.reflect2.KeyedTextDecoder;
import app.reflect2.MersenneRandom;
import app.reflect2.MobileActionEntry;
import app.reflect2.NestLoggingHelper;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;

import app.util3.Objects2;

/**
 * SimpleDateFormat instances are created per call and never stored, so no formatter state carries
 * over between calls.
 */
public final class DateFormatter implements DateParsing {
   /**
    * Built once in the static initializer and read by both parse methods.
    */
   public static final SettleAction patternChecker;
   public final AccountScreenFactory provider;

   // Builds the pattern that input text is checked against before parsing
   static {
      // The key is seed XOR 0xffff9b79 in short form, and each character code is lowered by key
      // XOR its position.
      int seed = RandomSource.nextInt2();
      short key = (short) ((seed | 0xffff9b79) & (~seed | ~-25735));
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int index = 0;
      while (cursor.hasNext()) {
         int ch = cursor.next();
         CharCodec codec = CharCodec.forChar(ch);
         codes[index] = codec.charOf(codec.codeOf(ch) - (~index & key | ~key & index));
         index++;
      }
      String pattern = new String(codes, 0, index);
      // patternChecker is final and assigned only here, so the check is fixed for the life of the
      // class.
      patternChecker = new SettleAction(pattern);
   }

   public DateFormatter(AccountScreenFactory provider) {
      this.provider = provider;
   }

   /**
    * time is passed on as a Long, which DateFormat.format(Object) treats as milliseconds since the
    * epoch; an invalid pattern surfaces as IllegalArgumentException from the SimpleDateFormat
    * constructor.
    */
   public final String format(long time, String pattern, Locale locale, TimeZone zone) {
      Objects2.checkNotNullParameter(pattern, NetProbe.decodeText("", (short) (SeedProvider.getSeedInt() ^ 0x653b)));
      int seed = SeedSourceF.nextSeedValue();
      short key = (short) ((seed | 0xffffac5f) & (~seed | ~-21409));
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int index = 0;
      while (cursor.hasNext()) {
         int ch = cursor.next();
         CharCodec codec = CharCodec.forChar(ch);
         int code = codec.codeOf(ch);
         int sum = key + index;
         // Adds key plus position to each code with the XOR and shifted-AND carry loop.
         while (code != 0) {
            int partial = sum ^ code;
            code = (sum & code) << 1;
            sum = partial;
         }
         codes[index] = codec.charOf(sum);
         index++;
      }
      Objects2.checkNotNullParameter(locale, new String(codes, 0, index));
      int zoneSeed = SeedSourceD.getSeed();
      short zoneKey = (short) ((zoneSeed | 0xffff8ebe) & (~zoneSeed | ~-28994));
      int[] zoneCodes = new int["".length()];
      CharCursor zoneCursor = new CharCursor("");
      int zoneIndex = 0;
      while (zoneCursor.hasNext()) {
         int ch = zoneCursor.next();
         CharCodec codec = CharCodec.forChar(ch);
         int code = codec.codeOf(ch);
         // offset starts at twice zoneKey and the loop below adds zoneIndex, giving 2 * zoneKey +
         // zoneIndex, e.g. key 3 at index 2 gives 8.
         int offset = zoneKey + zoneKey;
         int carry = zoneIndex;
         while (carry != 0) {
            int partial = offset ^ carry;
            carry = (offset & carry) << 1;
            offset = partial;
         }
         // (offset & code) + (offset | code) is offset + code.
         zoneCodes[zoneIndex] = codec.charOf((offset & code) + (offset | code));
         int step = 1;
         while (step != 0) {
            int partial = zoneIndex ^ step;
            step = (zoneIndex & step) << 1;
            zoneIndex = partial;
         }
      }
      Objects2.checkNotNullParameter(zone, new String(zoneCodes, 0, zoneIndex));
      // Dereferences provider so a null provider fails with NullPointerException; its value plays
      // no part in formatting.
      provider.getClass();
      SimpleDateFormat dateFormat = new SimpleDateFormat(pattern, locale);
      // The caller's zone decides the wall-clock fields in the result instead of the JVM default
      // zone.
      dateFormat.setTimeZone(zone);
      String result = dateFormat.format(Long.valueOf(time));
      int seedA = MersenneRandom.nextInt();
      short keyA = (short) (~-5904 & seedA | ~seedA & ~0x170f);
      int seedB = MersenneRandom.nextInt();
      short keyB = (short) (~-18892 & seedB | ~seedB & ~0x49cb);
      int[] resultCodes = new int["".length()];
      CharCursor resultCursor = new CharCursor("");
      int resultIndex = 0;
      while (resultCursor.hasNext()) {
         int ch = resultCursor.next();
         CharCodec codec = CharCodec.forChar(ch);
         int code = codec.codeOf(ch);
         int mask = resultIndex * keyB;
         // ~keyA & mask | ~mask & keyA is keyA XOR mask, with mask = resultIndex * keyB, so the
         // amount taken off each code changes with position.
         resultCodes[resultIndex] = codec.charOf(code - (~keyA & mask | ~mask & keyA));
         resultIndex = (resultIndex & 1) + (resultIndex | 1);
      }
      Objects2.checkNotNullValue(result, new String(resultCodes, 0, resultIndex));
      return result;
   }

   /**
    * Parses text with the caller's pattern in the JVM default time zone, since no zone is set on
    * the format; pattern itself is not null-checked here.
    */
   public final long parseWithPattern(String text, String pattern, Locale locale) {
      try {
         int seedA = SeedSourceD.getSeed();
         int seedB = SeedSourceD.getSeed();
         Objects2.checkNotNullParameter(text, CommandAnswerImpl.decodeWithKeys("", (short) (~-32138 & seedA | ~seedA & ~0x7d89), (short) (~-9248 & seedB | ~seedB & ~0x241f)));
         short keyA = (short) (MersenneRandom.nextInt() ^ 0xffffa19a);
         int seedC = MersenneRandom.nextInt();
         Objects2.checkNotNullParameter(locale, MobileActionEntry.format("", keyA, (short) (~-18504 & seedC | ~seedC & ~0x4847)));
         // Parsing happens only when the lookup returns at least one element; otherwise the method
         // throws IllegalArgumentException, which the catch below rethrows as is.
         if (SettleAction.lookup(patternChecker, text).iterator().hasNext()) {
            // SimpleDateFormat.parse starts at the beginning of text and may leave trailing
            // characters unused; a ParseException leaves through rethrow without wrapping.
            return new SimpleDateFormat(pattern, locale).parse(text).getTime();
         }
         int seedD = PcgRandom.getInt();
         short key = (short) (~-12620 & seedD | ~seedD & ~0x314b);
         int[] codes = new int["".length()];
         CharCursor cursor = new CharCursor("");
         int index = 0;
         while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.codeOf(ch);
            int doubled = key + key;
            // (doubled & key) + (doubled | key) is doubled + key, so each code is raised by three
            // times the key plus its position.
            codes[index] = codec.charOf((doubled & key) + (doubled | key) + index + code);
            int carry = 1;
            while (carry != 0) {
               int sum = index ^ carry;
               carry = (index & carry) << 1;
               index = sum;
            }
         }
         String message = new String(codes, 0, index);
         throw new IllegalArgumentException(message);
      } catch (Throwable thrown) {
         // With rethrow's type parameter inferred as RuntimeException, the compiler lets a
         // ParseException leave this method without a throws clause.
         throw rethrow(thrown);
      }
   }

   /**
    * Parses text with a pattern built in this method, in the given zone and locale; unlike
    * parseWithPattern, text for which the lookup returns an element is rejected.
    */
   public final long parseWithZone(String text, TimeZone zone, Locale locale) {
      try {
         int seed = SeedSourceD.getSeed();
         short key = (short) ((seed | 0xffffd275) & (~seed | ~-11659));
         int[] codes = new int["".length()];
         CharCursor cursor = new CharCursor("");
         int index = 0;
         while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.codeOf(ch);
            // Picks a ShortTable entry cyclically, by index modulo the table length, for each
            // position.
            short tableValue = ShortTable.values[index % ShortTable.values.length];
            int offset = key + key;
            int carry = index;
            while (carry != 0) {
               int partial = offset ^ carry;
               carry = (offset & carry) << 1;
               offset = partial;
            }
            // The code is raised by tableValue XOR (2 * key + index).
            int mixed = tableValue ^ offset;
            codes[index] = codec.charOf((mixed & code) + (mixed | code));
            index++;
         }
         Objects2.checkNotNullParameter(text, new String(codes, 0, index));
         int zoneSeedA = SeedSourceD.getSeed();
         short zoneKeyA = (short) (~-16874 & zoneSeedA | ~zoneSeedA & ~0x41e9);
         int zoneSeedB = SeedSourceD.getSeed();
         short zoneKeyB = (short) (~-22134 & zoneSeedB | ~zoneSeedB & ~0x5675);
         int[] zoneCodes = new int["".length()];
         CharCursor zoneCursor = new CharCursor("");
         int zoneIndex = 0;
         while (zoneCursor.hasNext()) {
            int ch = zoneCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.codeOf(ch);
            // offset is zoneKeyA + zoneIndex, and the next two lines add code and then zoneKeyB,
            // each sum written as (a & b) + (a | b).
            int offset = (zoneKeyA & zoneIndex) + (zoneKeyA | zoneIndex);
            int sum = (offset & code) + (offset | code);
            zoneCodes[zoneIndex] = codec.charOf((sum & zoneKeyB) + (sum | zoneKeyB));
            zoneIndex++;
         }
         Objects2.checkNotNullParameter(zone, new String(zoneCodes, 0, zoneIndex));
         int localeSeed = SeedProvider.getSeedInt();
         short localeKey = (short) ((localeSeed | 0x478e) & (~localeSeed | ~18318));
         int[] localeCodes = new int["".length()];
         CharCursor localeCursor = new CharCursor("");
         int localeIndex = 0;
         while (localeCursor.hasNext()) {
            int ch = localeCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.codeOf(ch);
            // (localeKey & localeKey) + (localeKey | localeKey) is 2 * localeKey; the loop then
            // adds localeIndex, and the code is lowered by that total.
            int offset = (localeKey & localeKey) + (localeKey | localeKey);
            int carry = localeIndex;
            while (carry != 0) {
               int partial = offset ^ carry;
               carry = (offset & carry) << 1;
               offset = partial;
            }
            localeCodes[localeIndex] = codec.charOf(code - offset);
            localeIndex = (localeIndex & 1) + (localeIndex | 1);
         }
         Objects2.checkNotNullParameter(locale, new String(localeCodes, 0, localeIndex));
         // A match throws IllegalArgumentException before any parsing is tried.
         if (SettleAction.lookup(patternChecker, text).iterator().hasNext()) {
            int errorSeed = MersenneRandom.nextInt();
            throw new IllegalArgumentException(KeyedTextDecoder.decode("",
                  (short) ((errorSeed | 0xffffeb00) & (~errorSeed | ~-5376)), (short) (MersenneRandom.nextInt() ^ 0xffffb27f)));
         }
         int patternSeed = SlotStore.getIntHashSeed();
         DateFormat dateFormat = new SimpleDateFormat(NestLoggingHelper.log("",
               (short) ((patternSeed | 0xffff9a59) & (~patternSeed | ~-26023))), locale);
         // The zone is set before parse, so text without zone information of its own is read as
         // wall-clock time in that zone.
         dateFormat.setTimeZone(zone);
         return dateFormat.parse(text).getTime();
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so the original throwable is thrown with its own type
      // and stack trace; the RuntimeException return type is never produced and only lets callers
      // write throw rethrow(...).
      throw (T) thrown;
   }
}
