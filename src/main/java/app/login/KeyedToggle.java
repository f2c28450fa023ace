/*
 * Immutable value pairing a non-null Credential with a boolean flag and extending CrashBase. The
 * constructor rejects a null credential through Objects2.checkNotNull with a message rebuilt at
 * runtime. Equality and hashing combine both fields, and toString joins runtime-rebuilt labels
 * with the credential's text and the flag.
 */
package app.login;

import app.auth7.Credential;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.PcgRandom;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;
import app.util3.Objects2;

public final class KeyedToggle extends CrashBase {
    public final Credential key;
    public final boolean enabled;

    public KeyedToggle(Credential credential, boolean enabled) {
        // Each code point of the check message is shifted down by a ShortTable entry, cycled by
        // position, XORed with count * step + key.
        short key = (short) (SeedSourceD.seed() ^ -5509);
        short step = (short) (SeedSourceD.seed() ^ 0xffffa9db);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            short mask = ShortTable.values[count % ShortTable.values.length];
            codes[count] = codec.fromCode(codec.toCode(ch) - (mask ^ (count * step + key)));
            count++;
        }
        // The check runs before any assignment, so an instance never holds a null key, and
        // hashCode relies on that.
        Objects2.checkNotNull(credential, new String(codes, 0, count));
        this.key = credential;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KeyedToggle)) {
            return false;
        }
        KeyedToggle that = (KeyedToggle) other;
        // Objects2.areEqual compares the credentials, and the flags must also match.
        return Objects2.areEqual(this.key, that.key) && this.enabled == that.enabled;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination: a key hash of 10 with enabled true gives 10 * 31 + 1
        // = 311.
        return this.key.hashCode() * 31 + (this.enabled ? 1 : 0);
    }

    @Override
    public final String toString() {
        // The prefix label comes from CheckUtils with two seeded keys, followed by the
        // credential's own text form.
        StringBuilder sb = new StringBuilder(CheckUtils.decodePair("",
                (short) (PcgRandom.seed() ^ 0xffff9cc6), (short) (PcgRandom.seed() ^ 0xffffd1de))).append(this.key);
        short key = (short) (PcgRandom.seed() ^ -16822);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // The middle label shifts each code point up by three times the key plus its position.
            codes[count] = codec.fromCode(key + key + key + count + codec.toCode(ch));
            count++;
        }
        sb.append(new String(codes, 0, count)).append(this.enabled);
        // For the suffix, the shift at each position is (2 * suffixKey + index) XOR the cycled
        // ShortTable entry, added to the code point.
        short suffixKey = (short) (SeedProvider.seed() ^ 1000);
        int[] suffixCodes = new int["".length()];
        CharCursor suffixCursor = new CharCursor("");
        int index = 0;
        while (suffixCursor.hasNext()) {
            int ch = suffixCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            short mask = ShortTable.values[index % ShortTable.values.length];
            suffixCodes[index] = codec.fromCode(((suffixKey + suffixKey + index) ^ mask) + codec.toCode(ch));
            index++;
        }
        sb.append(new String(suffixCodes, 0, index));
        return sb.toString();
    }
}
