/*
 * Formats timestamps and reads text from element nodes. format takes its pattern from the
 * Payload's content, fixes the locale to US, picks a time zone from a computed id and delegates to
 * the wrapped app.datetime2.DateFormatter. toTimeZoneFormat wraps a Lists value, together with
 * whether that value is a Caption, in a ValueTriple. readText returns a computed string for Text
 * nodes and the stored value for KeyValue nodes, and throws for anything else.
 */
package app.datetime;

import androidx.fragment.app.y_2;

import app.api.ConstantValue;
import my.Caption;
import app.coroutine.Lists;
import app.datetime2.DateParsing;
import app.model44.ElementNode;
import app.model44.KeyValue;
import app.model44.Text;
import app.reflect2.AppBootstrap;
import app.reflect2.ByteCodec;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.settings.ValueTriple;
import app.util3.Objects2;

import java.util.Locale;
import java.util.TimeZone;

public final class DateFormatter {

  /**
   * Declared as DateParsing, but the constructor accepts only app.datetime2.DateFormatter, so the
   * cast inside format always holds.
   */
  public final DateParsing formatter;

  public DateFormatter(app.datetime2.DateFormatter formatter) {
    this.formatter = formatter;
  }

  public String format(long time, Payload state) {
    String format = state.content;
    Locale locale = Locale.US;
    Objects2.requireNonNull(locale, AppBootstrap.decodeShiftedString(
      "",
      (short) (SeedSourceF.getSeed() ^ 0xffffedec)
    ));
    short zoneKey = (short) (RandomSource.nextInt2() ^ 0xffffa906);
    int zoneSeed = RandomSource.nextInt2();
    // TimeZone.getTimeZone returns GMT for an id it does not recognize, so an unknown id formats
    // in GMT instead of failing.
    TimeZone timeZone = TimeZone.getTimeZone(ByteCodec.decodeString("", zoneKey, (short) ((zoneSeed | 0xffffd837) & (~zoneSeed | ~-10185))));
    short shift = (short) (RandomSource2.nextInt() ^ 0xfffff3d5);
    int[] codes = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int c = cursor.nextChar();
      CharCodec codec = CharCodec.forCode(c);
      int value = codec.measure(c);
      // The two carry loops each add shift, giving 3 × shift. For shift 2 the sum becomes 4 and
      // then 6, and each code is the measured char minus (6 + index).
      int sum = shift;
      int carry = shift;
      while (carry != 0) {
        int partial = sum ^ carry;
        carry = (sum & carry) << 1;
        sum = partial;
      }
      int carry2 = shift;
      while (carry2 != 0) {
        int partial = sum ^ carry2;
        carry2 = (sum & carry2) << 1;
        sum = partial;
      }
      codes[index] = codec.transform(value - (sum + index));
      index++;
    }
    Objects2.requireNonNull(timeZone, new String(codes, 0, index));
    return ((app.datetime2.DateFormatter) formatter).format(time, format, locale, timeZone);
  }

  public static ValueTriple toTimeZoneFormat(Lists cache) {
    String pattern = cache.getValue();
    return new ValueTriple(
        new ConstantValue(pattern),
        new ConstantValue(cache instanceof Caption));
  }


  public static String readText(ElementNode item) {
    if (item instanceof Text) {
      int seed = SeedSourceF.getSeed();
      short key = (short) (~-13842 & seed | ~seed & ~0x3611);
      int stepSeed = SeedSourceF.getSeed();
      short step = (short) ((stepSeed | 0xffffbed2) & (~stepSeed | ~-16686));
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int codecIndex = 0;
      while (cursor.hasNext()) {
        int c = cursor.nextChar();
        CharCodec codec = CharCodec.forCode(c);
        int value = codec.measure(c);
        short mask = ShortTable.table[codecIndex % ShortTable.table.length];
        int sum = key;
        int carry = key;
        while (carry != 0) {
          int partial = sum ^ carry;
          carry = (sum & carry) << 1;
          sum = partial;
        }
        int offset = codecIndex * step;
        // (a & b) + (a | b) equals a + b, so shifted is 2·key + index·step. mixed is then shifted
        // XOR the table entry at index modulo the table length, and that value is added to the
        // measured char.
        int shifted = (sum & offset) + (sum | offset);
        int mixed = (mask | shifted) & (~mask | ~shifted);
        codes[codecIndex] = codec.transform((mixed & value) + (mixed | value));
        codecIndex = (codecIndex & 1) + (codecIndex | 1);
      }
      return new String(codes, 0, codecIndex);
    }

    if (item instanceof KeyValue) {
      KeyValue configuration = (KeyValue) item;
      return configuration.value;
    }

    // Any other node type, including null, throws y_2 with code 12.
    throw new y_2(12);
  }
}
