/*
 * Turns an optional long into an Anchor2. A non-null value becomes a TimedEntry holding a label,
 * the value and the ID of a time zone looked up by a name that is built code by code. A null value
 * becomes a plain text entry. The static toAnchor uses neither the lookup function given to the
 * constructor nor FALLBACK.
 */
package app.timezone;

import java.util.TimeZone;

import app.clause.Anchor2;
import app.clause.TimedEntry;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import codec.KeySource;
import app.reflect2.PcgRandom;
import app.reflect2.ReflectiveUtils;

import app.function.Function1;

import app.text.TextFactory;

import app.util3.Objects2;

import zones.ZoneLookup;

public final class TimeZoneResolver implements TimeZoneProvider {

    public static final FallbackTimeZone FALLBACK = new FallbackTimeZone();

    public final Function1 lookup;

    public TimeZoneResolver(ZoneLookup zoneLookup) {
        this.lookup = zoneLookup;
    }

    public static Anchor2 toAnchor(Long value) {
        Anchor2 anchor;
        if (value != null) {
            long longValue = value.longValue();
            short shift = (short) (KeySource.nextInt() ^ 0xffffd6c9);
            // Decodes an obfuscated string one character at a time.
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int code = cursor.next();
                CharCodec codec = CharCodec.forCode(code);
                int transformed = codec.transform(code);
                // doubled is 2·shift, so sum starts at 3·shift and the loop adds i. Each code is
                // therefore transformed − (3·shift + i): shift 2 and i 1 subtract 7.
                int doubled = (shift & shift) + (shift | shift);
                int sum = (doubled & shift) + (doubled | shift);
                // Bitwise addition of the index.
                int carry = i;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                codes[i] = codec.mask(transformed - sum);
                // Bitwise increment of the index.
                int increment = 1;
                // Adds 1 to i by carrying, in the same way as a plain i++.
                while (increment != 0) {
                    int partial = i ^ increment;
                    increment = (i & increment) << 1;
                    i = partial;
                }
            }
            // TimeZone.getTimeZone returns the GMT zone for an ID it does not recognize, so getID
            // below yields "GMT" in that case rather than failing.
            TimeZone timeZone = TimeZone.getTimeZone(new String(codes, 0, i));
            Objects2.checkNotNullExpressionValue(timeZone, ReflectiveUtils.decodeString("", (short) (PcgRandom.getInt() ^ 0xfffff9af)));
            String id = timeZone.getID();
            int seed = KeySource.nextInt();
            short key = (short) ((seed | 0xffff93b2) & (~seed | ~-27726));
            int[] codes2 = new int["".length()];
            CharCursor cursor2 = new CharCursor("");
            int j = 0;
            while (cursor2.hasNext()) {
                int code = cursor2.next();
                CharCodec codec = CharCodec.forCode(code);
                int transformed = codec.transform(code);
                // ~j & key | ~key & j is j XOR key, so each label code is transformed + (j XOR
                // key).
                int mixed = ~j & key | ~key & j;
                codes2[j] = codec.mask((mixed & transformed) + (mixed | transformed));
                j++;
            }
            String label = new String(codes2, 0, j);
            // The entry holds the label, the original long and the resolved zone ID.
            anchor = new TimedEntry(label, longValue, id);
        } else {
            // With a null input no time zone is looked up; the result is a text entry from
            // TextFactory.fromText.
            anchor = TextFactory.fromText("", null, false, 3);
        }
        return anchor;
    }
}
