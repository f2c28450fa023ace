/*
 * Parses an ISO 8601 style date, with an optional time and zone, from a string starting at a
 * ParsePosition, and returns a Date. parseDate keeps one running index through the text. It calls
 * parseDigits for each fixed-width number and charMatches for each optional separator, then builds
 * a non-lenient GregorianCalendar in the chosen zone. Any IndexOutOfBoundsException or
 * IllegalArgumentException raised on the way, NumberFormatException included, is caught. It is
 * wrapped in a ParseException whose cause is the original, and thrown through rethrow without a
 * throws clause. The ParsePosition is only moved on success.
 */
package app.util.date;

import com.launchdarkly.sdk.android.j_2;

import java.text.ParseException;
import java.text.ParsePosition;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import cipher.KeyAnchor;
import cipher.KeyDrift;
import cipher.KeyOffset;
import cipher.KeyPivot;
import cipher.KeySkew;
import cipher.KeyTable;
import cipher.KeyTilt;
import cipher.LabelDecoder;
import cipher.LiteralDecoder;
import cipher.MessageDecoder;
import cipher.NoteDecoder;
import cipher.PhraseDecoder;
import cipher.SymbolDecoder;
import cipher.TextDecoder;
import cipher.TokenDecoder;
import cipher.WordDecoder;

import text.Quotes;

public abstract class Iso8601Parser
{
    /**
     * Used for a 'Z' designator and kept for the two offsets that match the comparison strings
     * below; a date-only input does not use it, because that path builds its calendar in the JVM
     * default zone.
     */
    public static final TimeZone defaultTimeZone = TimeZone.getTimeZone(TextDecoder.decode("", (short)(KeyAnchor.value() ^ 0xFFFFF02F)));

    /**
     * Parses a date of the form {@code yyyy[-]MM[-]dd}. If anything follows the date, an
     * optional time {@code 'T'HH[:]mm[[:]ss[.fraction]]} may come next and a zone designator
     * ('Z', or an offset starting with '+' or '-') is then required.
     *
     * @param s  String to be parsed.
     * @param pos the index at which parsing begins; on success it is moved past the parsed text.
     * @return the parsed date
     * @throws ParseException (not declared) if the text cannot be parsed
     */
    public static Date parseDate(final String s, final ParsePosition pos) {

        // Holds the caught exception so the code after the try block can build the ParseException
        // message and cause from it.
        Throwable throwable = null;

        try {
            Calendar time = null;

            // the dashes between year, month and day are optional
            final int ps = pos.getIndex();
            // time_ear is the running index that every field advances. With a start of 0 and
            // dashes, the year is read from indexes 0 to 4, the month from 5 to 7 and the day from
            // 8 to 10, ending at 10. Without dashes the ranges are 0 to 4, 4 to 6 and 6 to 8.
            int time_ear = ps + 4;
            // parseDigits throws NumberFormatException if too few characters remain or any of them
            // is not a digit, and that surfaces below as a ParseException.
            final int year = parseDigits(ps, time_ear, s);
            if (charMatches(s, time_ear, '-')) {
                time_ear = ps + 5;
            }
            final int monthStart = time_ear;
            time_ear = monthStart + 2;
            final int month = parseDigits(monthStart, time_ear, s);
            if (charMatches(s, time_ear, '-')) {
                time_ear = monthStart + 3;
            }
            final int monthDayStart = time_ear;
            time_ear = monthDayStart + 2;
            final int monthDay = parseDigits(monthDayStart, time_ear, s);

            // format may or may not include time
            int hours = 0;
            int minutes = 0;
            int seconds = 0;
            int milli = 0;
            final boolean hasTime = charMatches(s, time_ear, 'T');

            // If the input ends right after the day, the result is midnight in the JVM default
            // zone with the month made 0-based. If anything other than 'T' follows the date, the
            // time is skipped and a zone designator is expected at time_ear.
            if (!hasTime && s.length() <= time_ear) {
                time = new GregorianCalendar(year, month - 1, monthDay);
                // Non-lenient mode makes getTime reject out-of-range fields such as month 13 or
                // day 32 with IllegalArgumentException, which the catch below turns into a
                // ParseException.
                time.setLenient(false);
                pos.setIndex(time_ear);
                return time.getTime();
            }

            if (hasTime) { // if any time is present, then hour and min is required
                // Skips the 'T'; hours and minutes are each exactly two digits, and a colon after
                // either is optional.
                final int hoursStart = time_ear + 1;
                time_ear = hoursStart + 2;
                hours = parseDigits(hoursStart, time_ear, s);
                if (charMatches(s, time_ear, ':')) {
                    time_ear += 1;
                }
                final int minutesStart = time_ear;
                time_ear = minutesStart + 2;
                minutes = parseDigits(minutesStart, time_ear, s);
                if (charMatches(s, time_ear, ':')) {
                    time_ear += 1;
                }

                // seconds are only read when no zone designator follows the minutes
                char ch;
                // If the text ends right after the minutes, no seconds are read and the zone check
                // below throws, because a zone designator is still required.
                if (s.length() > time_ear && (ch = s.charAt(time_ear)) != 'Z' && ch != '+' && ch != '-') {
                    final int secondsStart = time_ear;
                    time_ear = secondsStart + 2;
                    seconds = parseDigits(secondsStart, time_ear, s);
                    // Values 60 to 62 become 59. A value of 63 or more is left as it is and later
                    // rejected by the non-lenient calendar.
                    if (seconds > 59 && seconds < 63) {
                        seconds = 59; // truncate up to 3 leap seconds
                    }
                    // get milliseconds
                    if (charMatches(s, time_ear, '.')) {
                        // secondsStart + 2 is the '.', so pow is the first fraction digit; that
                        // digit is checked by parseDigits rather than by the loop, which scans any
                        // further digits.
                        final int pow = secondsStart + 3;
                        time_ear = secondsStart + 4;
                        // Parse up to 3 decimal places but also gracefully handle more precision
                        while (time_ear < s.length() && (ch = s.charAt(time_ear)) >= '0' && ch <= '9') {
                            time_ear++;
                        }
                        // Clamps the index when the '.' is the last or next-to-last character, so
                        // the substring ranges below stay inside the string.
                        time_ear = Math.min(time_ear, s.length());

                        // Only the first three fraction digits are read, but time_ear stays past
                        // all of them, so ".123456" gives 123 ms and every digit is consumed.
                        int endPow = Math.min(time_ear, pow + 3);

                        milli = parseDigits(pow, endPow, s);

                        // Scales short fractions to milliseconds: ".5" gives 5 × 100 = 500 and
                        // ".25" gives 25 × 10 = 250. Three digits are used as they are, and an
                        // empty range stays 0.
                        switch(endPow - pow) {
                            case 1:
                                milli *= 100;
                                break;
                            case 2:
                                milli *= 10;
                        }
                    }
                }
            }

            // a zone designator is required here
            if (s.length() <= time_ear) {
                throw new IllegalArgumentException(WordDecoder.reveal("", (short)(KeyDrift.value() ^ 0xFFFF8A1E)));
            }

            // Three designators are accepted: 'Z', '+' or '-'. Any other character is reported by
            // the else branch below.
            final char sep = s.charAt(time_ear);
            TimeZone timezone = defaultTimeZone;
            final int timezoneOffsetStart;

            if (sep == 'Z') {
                timezoneOffsetStart = time_ear + 1;
            } else if (sep == '+' || sep == '-') {
                // The whole rest of the input is taken as the offset, and an offset shorter than
                // five characters gets a fixed suffix appended before it is compared.
                String timezoneId = s.substring(time_ear);
                if (timezoneId.length() < 5) {
                    timezoneId = timezoneId + LiteralDecoder.decode("", (short)(KeyPivot.value() ^ 0x49E0));
                }
                timezoneOffsetStart = time_ear + timezoneId.length();

                // Builds the first comparison string one code point at a time, subtracting a shift
                // derived from candidateKey, candidateStep and the position.
                final short candidateKey = (short)(KeySkew.value() ^ 0xFFFF86CF);
                final short candidateStep = (short)(KeySkew.value() ^ 0xFFFFB754);
                final int[] candidateChars = new int["".length()];
                final CharCursor candidateCursor = new CharCursor("");
                int candidateLength = 0;
                while (candidateCursor.hasNext()) {
                    final int codePoint = candidateCursor.next();
                    final CharCodec codec = CharCodec.of(codePoint);
                    candidateChars[candidateLength] = codec.encode(codec.decode(codePoint) - ((candidateLength * candidateStep) ^ candidateKey));
                    candidateLength++;
                }
                final String candidate = new String(candidateChars, 0, candidateLength);

                // offsets equal to either of these keep the default zone
                if (!candidate.equals(timezoneId) &&
                        !PhraseDecoder.decodePair("", (short)(KeySkew.value() ^ 0xFFFFDEBC), (short)(KeySkew.value() ^ 0xFFFFD820)).equals(timezoneId)) {
                    // Any other offset is given a fixed prefix and looked up. TimeZone.getTimeZone
                    // returns the GMT zone for an id it cannot understand, which is why the
                    // returned id is checked next.
                    timezoneId = SymbolDecoder.decode("", (short)(KeyTilt.value() ^ 0xFFFFB881), (short)(KeyTilt.value() ^ 0xFFFF8C5E)) + timezoneId;
                    timezone = TimeZone.getTimeZone(timezoneId);
                    final String act = timezone.getID();
                    // A mismatched id is still accepted if removing the stripped string from it
                    // gives the requested id. Otherwise the IndexOutOfBoundsException below,
                    // naming both ids, ends up as a ParseException.
                    if (!act.equals(timezoneId)) {
                        // accept an id that differs only by the stripped characters
                        final short stripKey = (short)(KeyOffset.value() ^ 0xFFFFBFB0);
                        final int[] stripChars = new int["".length()];
                        final CharCursor stripCursor = new CharCursor("");
                        int stripLength = 0;
                        while (stripCursor.hasNext()) {
                            final int codePoint = stripCursor.next();
                            final CharCodec codec = CharCodec.of(codePoint);
                            stripChars[stripLength] = codec.encode(stripKey + stripKey + stripKey + stripLength + codec.decode(codePoint));
                            stripLength++;
                        }
                        if (!act.replace(new String(stripChars, 0, stripLength), "").equals(timezoneId)) {
                            final short headKey = (short)(KeyTilt.value() ^ 0xFFFFB97A);
                            final int[] headChars = new int["".length()];
                            final CharCursor headCursor = new CharCursor("");
                            int headLength = 0;
                            while (headCursor.hasNext()) {
                                final int codePoint = headCursor.next();
                                final CharCodec codec = CharCodec.of(codePoint);
                                final int mask = KeyTable.KEYS[headLength % KeyTable.KEYS.length] ^ (headKey + headKey + headLength);
                                headChars[headLength] = codec.encode(mask + codec.decode(codePoint));
                                headLength++;
                            }
                            throw new IndexOutOfBoundsException(new String(headChars, 0, headLength) + timezoneId
                                    + TokenDecoder.decode("", (short)(KeySkew.value() ^ 0xFFFF80BA), (short)(KeySkew.value() ^ 0xFFFF8317))
                                    + timezone.getID());
                        }
                    }
                }
            } else {
                // A character after the date or time that is not 'Z', '+' or '-' is reported with
                // that character placed inside the message.
                final String head = WordDecoder.decode("", (short)(KeyOffset.value() ^ 0xFFFFB63B));
                final short tailKey = (short)(KeyPivot.value() ^ 0x3229);
                final int[] tailChars = new int["".length()];
                final CharCursor tailCursor = new CharCursor("");
                int tailLength = 0;
                while (tailCursor.hasNext()) {
                    final int codePoint = tailCursor.next();
                    final CharCodec codec = CharCodec.of(codePoint);
                    tailChars[tailLength] = codec.encode(tailKey + tailLength + codec.decode(codePoint));
                    tailLength++;
                }
                throw new IndexOutOfBoundsException(head + sep + new String(tailChars, 0, tailLength));
            }

            // Each field is set explicitly, which replaces the current-time values the constructor
            // fills in. Non-lenient mode makes getTime throw for out-of-range values such as hour
            // 24.
            time = new GregorianCalendar(timezone);
            time.setLenient(false);

            time.set(Calendar.YEAR, year);
            time.set(Calendar.MONTH, month - 1);
            time.set(Calendar.DAY_OF_MONTH, monthDay);
            time.set(Calendar.HOUR_OF_DAY, hours);
            time.set(Calendar.MINUTE, minutes);
            time.set(Calendar.SECOND, seconds);
            time.set(Calendar.MILLISECOND, milli);
            // set char pos
            pos.setIndex(timezoneOffsetStart);

            return time.getTime();
        } catch (IndexOutOfBoundsException | IllegalArgumentException e) {
            throwable = e;
        }

        // The input is quoted together with a fixed label for the error message.
        final String arg = (s == null) ? null : Quotes.quote(LabelDecoder.decode("", (short)(KeySkew.value() ^ 0xFFFFF487)), s, '\"');

        String message = throwable.getMessage();

        // Exceptions without a message, such as a bare IndexOutOfBoundsException, are described by
        // their class name between two fixed fragments.
        if (message == null || message.isEmpty()) {
            // fall back to the exception's class name
            final short headKey = (short)(KeyPivot.value() ^ 0x6BDF);
            final short headShift = (short)(KeyPivot.value() ^ 0x6C2E);
            final int[] headChars = new int["".length()];
            final CharCursor headCursor = new CharCursor("");
            int headLength = 0;
            while (headCursor.hasNext()) {
                final int codePoint = headCursor.next();
                final CharCodec codec = CharCodec.of(codePoint);
                headChars[headLength] = codec.encode(codec.decode(codePoint) - (headKey + headLength) + headShift);
                headLength++;
            }
            final StringBuilder sb = new StringBuilder(new String(headChars, 0, headLength)).append(throwable.getClass().getName());
            final short tailKey = (short)(KeyPivot.value() ^ 0x5117);
            final short tailShift = (short)(KeyPivot.value() ^ 0x315D);
            final int[] tailChars = new int["".length()];
            final CharCursor tailCursor = new CharCursor("");
            int tailLength = 0;
            while (tailCursor.hasNext()) {
                final int codePoint = tailCursor.next();
                final CharCodec codec = CharCodec.of(codePoint);
                tailChars[tailLength] = codec.encode(tailKey + tailLength + codec.decode(codePoint) - tailShift);
                tailLength++;
            }
            message = sb.append(new String(tailChars, 0, tailLength)).toString();
        }

        final String prefix = MessageDecoder.decode("", (short)(KeyTilt.value() ^ 0xFFFFABB5), (short)(KeyTilt.value() ^ 0xFFFFE08A));
        final String details = j_2.j(prefix, arg, PhraseDecoder.decode("", (short)(KeyPivot.value() ^ 0x30CD)), message);

        // The error offset is pos.getIndex(), which still holds the starting index because
        // failures never move it. initCause keeps the original exception, and rethrow lets the
        // checked ParseException escape although none is declared.
        throw rethrow(new ParseException(details, pos.getIndex()).initCause(throwable));
    }

    /**
     * Parse an integer located between 2 given offsets in a string
     *
     * @param beginIndex the start index for the integer in the string
     * @param endIndex the end index for the integer in the string
     * @param s the string containing the integer
     * @return the parsed value
     */
    public static int parseDigits(final int beginIndex, final int endIndex, final String s) throws NumberFormatException {
        // Rejects ranges that fall outside the string or run backwards; an empty range passes and
        // returns 0.
        if (beginIndex < 0 || endIndex > s.length() || beginIndex > endIndex) {
            throw new NumberFormatException(s);
        }

        final String errorPrefix = NoteDecoder.decode("", (short)(KeySkew.value() ^ 0xFFFFF7B8), (short)(KeySkew.value() ^ 0xFFFFE846));

        // Accumulates the value as a negative number and negates it at the end. For "42", result
        // goes to -4, then -4 × 10 - 2 = -42, and 42 is returned. Character.digit also accepts
        // Unicode digits from other scripts.
        int i = beginIndex;
        int result = 0;
        int digit;
        if (i < endIndex) {
            digit = Character.digit(s.charAt(i++), 10);
            if (digit < 0) {
                throw new NumberFormatException(errorPrefix + s.substring(beginIndex, endIndex));
            }
            result = -digit;
        }
        while (i < endIndex) {
            digit = Character.digit(s.charAt(i++), 10);

            if (digit < 0) {
                throw new NumberFormatException(errorPrefix + s.substring(beginIndex, endIndex));
            }

            result *= 10;
            result -= digit;
        }

        return -result;
    }

    /**
     * Parse a single character out of a string
     *
     * @param s string containing the character of interest
     * @param pos the offset into the string of the expected location of the character
     * @param c the character of interest
     * @return true if the character of interest is present at the given offset
     */
    public static boolean charMatches(final String s, final int pos, final char c) {
        // Returns false past the end of the string, so an optional separator at the end of the
        // input is simply not consumed.
        return pos < s.length() && s.charAt(pos) == c;
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable is thrown unchanged. The
        // RuntimeException return type lets callers write "throw rethrow(...)" so the compiler
        // sees that the path ends.
        throw (T) thrown;
    }

}
