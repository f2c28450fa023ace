/*
 * Describes one entry by a required key, an enabled flag, an optional-looking suffix string and a
 * Style handler. The constructor checks only the key for null and stores the four values. equals
 * compares all four fields in declaration order and stops at the first difference. hashCode folds
 * them in the same order with a factor of 31. toString interleaves the fields with labels rebuilt
 * at run time, each label using its own shift rule.
 */
package app.entry;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.compose.screens.StringTables;
import style5.Style;
import app.util3.Objects2;

public final class Entry {

    public final String key;
    public final boolean enabled;
    public final String suffix;
    public final Style handler;

    /**
     * Only key is null-checked here; enabled, suffix and handler are stored as given.
     */
    public Entry(

            String key,
            boolean enabled,
            String suffix,
            Style handler

    ) {

        // decode the embedded check message
        short base = (short) (SeedSourceF.getSeed() ^ 0xffffd86d);
        short step = (short) (SeedSourceF.getSeed() ^ 0xffff85f6);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;

        while (cursor.hasNext()) {

            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Position i shifts back by a ShortTable entry XORed with i*step + base, so the shift
            // changes with both position and seed.
            chars[i] = codec.fromValue(codec.toValue(codePoint)
                    - (ShortTable.values[i % ShortTable.values.length] ^ (i * step + base)));
            i++;

        }

        Objects2.checkNotNull(key, new String(chars, 0, i));

        this.key = key;
        this.enabled = enabled;
        this.suffix = suffix;
        this.handler = handler;

    }

    @Override
    public final boolean equals(Object o) {

        if (this == o) {

            return true;

        }

        if (!(o instanceof Entry)) {

            return false;

        }

        Entry other = (Entry) o;

        // The key is compared first, then enabled, suffix and handler, so the cheapest mismatch on
        // key returns early.
        if (!Objects2.areEqual(key, other.key)) {

            return false;

        }

        if (enabled != other.enabled) {

            return false;

        }

        if (!Objects2.areEqual(suffix, other.suffix)) {

            return false;

        }

        if (!Objects2.areEqual(handler, other.handler)) {

            return false;

        }

        return true;

    }

    @Override
    public final int hashCode() {

        int r;

        // With key.hashCode() equal to 2 and enabled true, r becomes 62 here and (62 + 1) * 31 =
        // 1953 on the next line; int arithmetic wraps on overflow.
        r = (key).hashCode() * 31;
        r = (r + (enabled ? 1 : 0)) * 31;
        // The running value and factor 31 are passed to StringTables.hashMixString to fold in
        // suffix.
        r = StringTables.hashMixString(suffix, r, 31);

        // handler.hashCode is added last, so handler must be non-null when hashing.
        return r + (handler).hashCode();

    }

    @Override
    public final String toString() {

        short mask = (short) (SeedSourceD.getSeed() ^ 0xffff9801);
        short step = (short) (SeedSourceD.getSeed() ^ 0xfffff81c);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;

        while (cursor.hasNext()) {

            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Here the shift is added rather than subtracted: i*step XORed with mask, plus the
            // code point.
            chars[i] = codec.fromValue((i * step ^ mask) + codec.toValue(codePoint));
            i++;

        }

        StringBuilder sb = new StringBuilder(

                new String(chars, 0, i)

        );

        sb.append(

                key

        );

        short offset = (short) (SeedProvider.getSeedInt() ^ 0x74ab);
        int[] enabledChars = new int["".length()];
        CharCursor enabledCursor = new CharCursor("");
        int j = 0;

        while (enabledCursor.hasNext()) {

            int codePoint = enabledCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            // The offset is counted three times plus the index, so with offset 2 position 1 shifts
            // by 7.
            enabledChars[j] = codec.fromValue(offset + offset + offset + j + codec.toValue(codePoint));
            j++;

        }

        sb.append(

                new String(enabledChars, 0, j)

        );

        // The boolean is appended as text, true or false, after its label.
        sb.append(

                enabled

        );

        sb.append(

                SignatureUtils.decodeString("", (short) (RandomSource2.nextInt() ^ 0xffff9943))

        );

        sb.append(

                suffix

        );

        short lead = (short) (PcgRandom.getInt() ^ 0xffffd255);
        short trail = (short) (PcgRandom.getInt() ^ 0xffffdcb5);
        int[] handlerChars = new int["".length()];
        CharCursor handlerCursor = new CharCursor("");
        int k = 0;

        while (handlerCursor.hasNext()) {

            int codePoint = handlerCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Both lead and trail are added with the index, so position k shifts by lead + trail +
            // k.
            handlerChars[k] = codec.fromValue(lead + k + codec.toValue(codePoint) + trail);
            k++;

        }

        sb.append(

                new String(handlerChars, 0, k)

        );

        // The handler appears through its own toString, followed by the closing text.
        sb.append(

                handler

        );

        sb.append(

                NetProbe.decodeShifted("", (short) (SeedSourceF.getSeed() ^ 0xffffd988))

        );

        return sb.toString();

    }

}
