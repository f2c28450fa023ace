/*
 * Pairs a NamedRecord with a Config as an immutable value object. The constructor passes each
 * argument to Objects2.requireNonNull with a message built at runtime, then stores both in public
 * final fields. equals, hashCode and toString use only these two fields, so instances with equal
 * parts compare and hash alike.
 */
package app.lookup3;

import app.config.Config;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.KeySeed;
import app.reflect2.MaskSeed;
import app.reflect2.OffsetSeed;
import app.reflect2.ShiftSeed;
import app.reflect2.ShortTable;
import app.reflect2.TableSeed;
import app.reflect2.TextKey;
import app.reflect2.TextPair;
import app.util3.Codec.Objects2;

public final class Credentials {
    public final NamedRecord account;
    public final Config config;

    public Credentials(NamedRecord account, Config config) {
        Objects2.requireNonNull(account, TextKey.decode("", (short) (TableSeed.value() ^ 0xfffff43c)));
        // decode the null-check message for the config
        short key = (short) ~(MaskSeed.value() ^ 0x201);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Each code point becomes a number, is lowered by a table entry XORed with key + i,
            // and is encoded back. The i % KEYS.length index wraps, so with a 4-entry table
            // position 5 reuses entry 1.
            codes[i] = codec.encode(codec.decode(ch) - (ShortTable.KEYS[i % ShortTable.KEYS.length] ^ (key + i)));
            i++;
        }
        // Only the first i slots that were filled form the message.
        Objects2.requireNonNull(config, new String(codes, 0, i));
        this.account = account;
        this.config = config;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o)
        {
            return true;
        }
        if (!(o instanceof Credentials))
        {
            return false;
        }
        Credentials other = (Credentials)o;
        NamedRecord otherAccount = other.account;
        if (!Objects2.equal(account, otherAccount))
        {
            return false;
        }
        if (!Objects2.equal(config, other.config))
        {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode()
    {
        // Calls hashCode on both fields directly, so a null field would throw NullPointerException
        // here.
        int i = 31 * account.hashCode();
        return i + config.hashCode();
    }

    @Override
    public final String toString()
    {
        // decode the leading label
        short prefixKey = (short) (KeySeed.value() ^ 0x2799);
        short prefixShift = (short) (KeySeed.value() ^ 0xd7);
        int[] prefix = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Lowers each value by prefixKey + i, then raises it by prefixShift. With prefixKey 10
            // and prefixShift 3, the character at i = 2 moves down by 9.
            prefix[i] = codec.encode(codec.decode(ch) - (prefixKey + i) + prefixShift);
            i++;
        }
        StringBuilder builder = new StringBuilder(new String(prefix, 0, i)).append(account);
        short first = (short) (ShiftSeed.value() ^ 0xffffb877);
        builder.append(TextPair.decode("", first, (short) (ShiftSeed.value() ^ 0xffffb0be))).append(config);

        // decode the trailing label
        short suffixKey = (short) ~(OffsetSeed.value() ^ 0x3f3f);
        short suffixStep = (short) (OffsetSeed.value() ^ 0xfffffc31);
        int[] suffix = new int["\t".length()];
        CharCursor suffixCursor = new CharCursor("\t");
        int j = 0;
        while (suffixCursor.hasNext()) {
            int ch = suffixCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.decode(ch);
            // The mask is added, not subtracted. At j = 0 the step term drops out, leaving KEYS[0]
            // ^ (2 * suffixKey).
            int mask = ShortTable.KEYS[j % ShortTable.KEYS.length] ^ (suffixKey + suffixKey + j * suffixStep);
            suffix[j] = codec.encode(mask + value);
            j++;
        }
        return builder.append(new String(suffix, 0, j)).toString();
    }
}
