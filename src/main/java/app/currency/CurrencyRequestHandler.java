/*
 * Turns a Fill into rendered currency text. The fill's brush supplies an amount, which is divided
 * by 100, and a currency code. The locale supplier supplies a language tag. The amount is
 * formatted for the available locale with that tag, wrapped in a TextSpec and handed to the
 * delegate factory. create is the only entry point and reads only the three fields set by the
 * constructor. When no available locale has the tag, create throws IllegalStateException instead
 * of falling back to a default locale.
 */
package app.currency;

import app.card2.CardHelpers;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;

import app.clause.Anchor2;
import app.clause.Fill;
import app.clause.RendererFactory;
import app.clause.ResultHolder;
import app.clause.TextSpec;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.DualKeyDecoder;
import app.reflect2.MersenneRandom;
import app.reflect2.MessagePrinter;
import app.reflect2.MobileActionEntry;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;

import app.util3.Objects2;

import app.core4.GmsClient;

import app.option.BaseSpec;

import keys.SessionKey;

import ui.TextSpanResolver;

/**
 * Implements RendererFactory by adapting a Fill into a TextSpec for a second factory; all three
 * fields are set once in the constructor and only read in create.
 */
public final class CurrencyRequestHandler implements RendererFactory {
   public final ResultHolder localeSupplier;
   public final CardHelpers validator;
   public final RendererFactory delegate;

   /**
    * The delegate parameter is typed TextSpanResolver but stored as RendererFactory, so the
    * resolver passed here is the factory that renders the final TextSpec.
    */
   public CurrencyRequestHandler(ResultHolder localeSupplier, CardHelpers validator, TextSpanResolver delegate) {
      this.localeSupplier = localeSupplier;
      this.validator = validator;
      this.delegate = delegate;
   }

   @Override
   public final GmsClient create(Anchor2 anchor) {
      // The cast expects each anchor given to this factory to be a Fill; any other Anchor2 fails
      // here with ClassCastException before the null check below runs.
      Fill fill = (Fill) anchor;
      // Two 16-bit keys drive the character loop below: keyA plus the position is added to each
      // code, and keyB is subtracted afterwards.
      short keyA = (short) (MersenneRandom.nextInt() ^ 0xffffe4ac);
      short keyB = (short) (MersenneRandom.nextInt() ^ 0xffff8204);
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int index = 0;
      while (cursor.hasNext()) {
         int ch = cursor.next();
         CharCodec codec = CharCodec.forChar(ch);
         int code = codec.codeOf(ch);
         int sum = keyA + index;
         // Adds sum and code without the + operator: XOR keeps the bits that do not carry, AND
         // shifted left moves the carries, and the loop stops when no carry is left, e.g. 5 and 3
         // step through 6/2, 4/4, 0/8 and end at 8.
         while (code != 0) {
            int partial = sum ^ code;
            code = (sum & code) << 1;
            sum = partial;
         }
         codes[index] = codec.charOf(sum - keyB);
         index++;
      }
      Objects2.checkNotNullParameter(fill, new String(codes, 0, index));
      SessionKey session = fill.brush;
      // The amount comes from the session's timestampMillis field and is treated below as a count
      // of hundredths.
      long amount = session.timestampMillis;
      String currencyCode = session.source.code;
      // The supplier's result is cast to Locale, so it must return a Locale; only its language tag
      // is kept, for comparison with each available locale's tag.
      String languageTag = ((Locale) localeSupplier.delegate.invoke()).toLanguageTag();
      short tagKey = (short) (SeedSourceF.nextSeedValue() ^ 0xffffdb0c);
      int tagSeed = SeedSourceF.nextSeedValue();
      Objects2.checkNotNullValue(languageTag, DualKeyDecoder.decode("", tagKey, (short) (~-23635 & tagSeed | ~tagSeed & ~0x5c52)));
      // Dereferences validator so a null validator fails here with NullPointerException; its value
      // is not otherwise used.
      validator.getClass();
      int codeSeed = RandomSource.nextInt2();
      // Because -27976 has the same bits as 0xffff92b8, this expression is codeSeed XOR that mask,
      // cut to a short.
      short codeKey = (short) ((codeSeed | 0xffff92b8) & (~codeSeed | ~-27976));
      int[] codeCodes = new int["".length()];
      CharCursor codeCursor = new CharCursor("");
      int codeIndex = 0;
      while (codeCursor.hasNext()) {
         int ch = codeCursor.next();
         CharCodec codec = CharCodec.forChar(ch);
         // (codeKey & codeIndex) + (codeKey | codeIndex) equals codeKey + codeIndex, so each code
         // is lowered by the key plus its position.
         codeCodes[codeIndex] = codec.charOf(codec.codeOf(ch) - ((codeKey & codeIndex) + (codeKey | codeIndex)));
         int carry = 1;
         // Increments codeIndex by one through the carry loop, which also makes codeIndex the
         // length passed to new String.
         while (carry != 0) {
            int partial = codeIndex ^ carry;
            carry = (codeIndex & carry) << 1;
            codeIndex = partial;
         }
      }
      Objects2.checkNotNullParameter(currencyCode, new String(codeCodes, 0, codeIndex));
      // Currency.getInstance throws IllegalArgumentException for a code that is not a known ISO
      // 4217 currency, so a bad code fails before the locale search.
      Currency currency = Currency.getInstance(currencyCode);
      Locale[] availableLocales = Locale.getAvailableLocales();
      int localesSeed = SeedProvider.getSeedInt();
      Objects2.checkNotNullValue(availableLocales,
            MessagePrinter.format("", (short) ((localesSeed | 0x7512) & (~localesSeed | ~29970)),
            (short) (SeedProvider.getSeedInt() ^ 0x1116)));
      // finds the available locale whose language tag matches the configured one
      int length = availableLocales.length;
      // Keeps the first locale in array order whose tag equals the configured one; locale ends as
      // null only after the whole array has been checked.
      int position = 0;
      Locale locale;
      while (true) {
         if (position >= length) {
            locale = null;
            break;
         }
         locale = availableLocales[position];
         if (Objects2.areEqual(locale.toLanguageTag(), languageTag)) {
            break;
         }
         position++;
      }
      if (locale != null) {
         NumberFormat currencyFormat = NumberFormat.getCurrencyInstance(locale);
         // Fixing both fraction limits to 2 makes e.g. 100 render as 1.00 rather than 1.
         currencyFormat.setMinimumFractionDigits(2);
         currencyFormat.setMaximumFractionDigits(2);
         // setCurrency makes the symbol follow the session's currency, while grouping and symbol
         // placement still follow the matched locale.
         currencyFormat.setCurrency(currency);
         String amountText = String.valueOf(amount);
         BigDecimal decimal = new BigDecimal(amountText);
         double divisor = Math.pow(10.0, 2);
         // Dividing a long by 100 at scale 2 is always exact, so HALF_UP never changes a digit:
         // 12345 becomes 123.45, which an en-US locale with USD formats as $123.45.
         String formatted = currencyFormat.format(decimal.divide(new BigDecimal(divisor), 2, RoundingMode.HALF_UP));
         int formattedSeed = SeedSourceF.nextSeedValue();
         Objects2.checkNotNullValue(formatted, MobileActionEntry.decode("", (short) (~-16132 & formattedSeed | ~formattedSeed & ~0x3f03)));
         BaseSpec tint = fill.tint;
         // The formatted text keeps the fill's tint; false and 4 are passed to TextSpec as they
         // stand.
         TextSpec spec = new TextSpec(formatted, tint, false, 4);
         return this.delegate.create(spec);
      }
      int errorSeed = MersenneRandom.nextInt();
      short errorKey = (short) (~-4517 & errorSeed | ~errorSeed & ~0x11a4);
      int[] errorCodes = new int["".length()];
      CharCursor errorCursor = new CharCursor("");
      int errorIndex = 0;
      while (errorCursor.hasNext()) {
         int ch = errorCursor.next();
         CharCodec codec = CharCodec.forChar(ch);
         errorCodes[errorIndex] = codec.charOf(codec.codeOf(ch) - ((errorKey | errorIndex) & (~errorKey | ~errorIndex)));
         // (errorIndex & 1) + (errorIndex | 1) equals errorIndex + 1, e.g. 4 gives 0 + 5 = 5 and 5
         // gives 1 + 5 = 6.
         errorIndex = (errorIndex & 1) + (errorIndex | 1);
      }
      // The unmatched language tag is appended so the exception names the locale that was
      // requested.
      String message = new String(errorCodes, 0, errorIndex).concat(languageTag);
      throw new IllegalStateException(message);
   }
}
