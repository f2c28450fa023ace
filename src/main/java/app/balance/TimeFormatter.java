/*
 * Formats a millisecond timestamp as text in one fixed time zone that is resolved when the class
 * loads. format asks the LocalizedDateFormatter for a day-of-month and day-period pair. It then
 * renders a decoded pattern through that formatter's PatternDateFormatter in the formatter's
 * locale, and appends a decoded separator, the day number and the period. The Scheduler and
 * AccountScreenFactory are stored but never read by format.
 */
package app.balance;

import java.util.Locale;
import java.util.TimeZone;

import app.account4.AccountScreenFactory;
import app.util3.Objects2;
import app.datetime.PatternDateFormatter;
import app.format2.DateFormatter;
import app.format2.DefaultScheduler;
import app.format2.LocalizedDateFormatter;
import app.format2.Scheduler;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.RandomSource2;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedSourceD;
import app.tuples.Pair2;

public final class TimeFormatter implements CardStateHolder {

	public static final TimeZone TIME_ZONE;

	public final Scheduler source;

	public final DateFormatter formatter;

	public final AccountScreenFactory resolver;

	static {
		// The zone ID is decoded once. TimeZone.getTimeZone returns GMT for an ID it cannot
		// understand rather than null, so the following check catches only a null return.
		TimeZone timeZone = TimeZone.getTimeZone(ReflectiveUtils.decodeString(
			"",
			(short) (SeedSourceD.getSeed() ^ 0xffffd76a)
		));
		Objects2.requireNonNullValue(timeZone, NetProbe.decodeText("", (short) ~(RandomSource2.nextInt() ^ 0xa17)));
		TIME_ZONE = timeZone;
	}

	public TimeFormatter(
		DefaultScheduler source,
		LocalizedDateFormatter formatter,
		AccountScreenFactory resolver
	) {
		super();
		this.source = source;
		this.formatter = formatter;
		this.resolver = resolver;
	}

	public final String format(long timestampMillis) {
		// The cast to the concrete class reaches formatParts, locale and patternSource, so any
		// other DateFormatter implementation throws ClassCastException here.
		LocalizedDateFormatter formatter = (LocalizedDateFormatter) this.formatter;
		// getClass() throws NullPointerException at once if formatter is null.
		formatter.getClass();
		String zoneMessage = ByteStreams.decodeString("", (short) ~(RandomSource2.nextInt() ^ 0x3a36));
		TimeZone tz = TIME_ZONE;
		Objects2.requireNonNull(tz, zoneMessage);
		Pair2 parts = formatter.formatParts(timestampMillis, tz);
		// The pair's first element must be a Number and its second a String, or these casts throw.
		int dayOfMonth = ((Number) parts.first).intValue();
		String dayPeriod = (String) parts.second;
		short base = (short) (MersenneRandom.nextInt() ^ 0xffff9ca4);
		// decode the obfuscated format pattern
		int[] codes = new int["".length()];
		CharCursor cursor = new CharCursor("");
		int index = 0;
		while (cursor.hasNext()) {
			int ch = cursor.next();
			CharCodec codec = CharCodec.forCode(ch);
			// Pattern characters are shifted up by 2*base + index.
			codes[index] = codec.encode(base + base + index + codec.decode(ch));
			index++;
		}
		String pattern = new String(codes, 0, index);
		Locale locale = formatter.locale;
		String formatted = ((PatternDateFormatter) formatter.patternSource).format(timestampMillis, pattern, locale, tz);
		StringBuilder builder = new StringBuilder().append(formatted);
		short key = (short) (SeedSourceD.getSeed() ^ 0xffffce46);
		short step = (short) (SeedSourceD.getSeed() ^ 0xffffbd83);
		// decode the obfuscated separator
		int[] separatorCodes = new int["".length()];
		CharCursor separatorCursor = new CharCursor("");
		int separatorIndex = 0;
		while (separatorCursor.hasNext()) {
			int ch = separatorCursor.next();
			CharCodec codec = CharCodec.forCode(ch);
			separatorCodes[separatorIndex] = codec.encode(codec.decode(ch) - (key ^ (separatorIndex * step)));
			separatorIndex++;
		}
		// For example, formatted text X, day 5 and period pm give X, then the separator, then 5pm.
		return builder
			.append(new String(separatorCodes, 0, separatorIndex))
			.append(dayOfMonth)
			.append(dayPeriod)
			.toString();
	}
}
