/*
 * Immutable value pairing a non-null name with a boolean flag. The constructor checks the name,
 * equality and hashing use both fields, and toString places the name and flag between text pieces
 * rebuilt from seeded keys.
 */
package app.login;

import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.IntegrityChecker;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.util3.Objects2;
import app.reflect2.AppBootstrap;

public final class NamedToggle extends Objects2 {
    public final String name;
    public final boolean enabled;

    public NamedToggle(String str, boolean enabled) {
        // Null names are rejected before assignment, so hashCode can call name.hashCode without
        // its own null check.
        Objects2.checkNotNull(str, IntegrityChecker.decode("", (short) (RandomSource.seed() ^ -20627)));
        this.name = str;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NamedToggle)) {
            return false;
        }
        NamedToggle that = (NamedToggle) other;
        return Objects2.areEqual(this.name, that.name) && this.enabled == that.enabled;
    }

    @Override
    public final int hashCode() {
        // Example: a name hashing to 2 with enabled false gives 2 * 31 + 0 = 62.
        return (this.name.hashCode() * 31) + (this.enabled ? 1 : 0);
    }

    @Override
    public final String toString() {
        // Label code points are shifted up by twice the key plus their position.
        short key = (short) (PcgRandom.seed() ^ -23292);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            codes[count] = codec.fromCode(key + key + count + codec.toCode(ch));
            count++;
        }
        // The result is assembled in this order: label, name, a separator from ByteStreams, the
        // flag, then a closing piece from AppBootstrap. Both decoders take two keys from
        // RandomSource2.
        StringBuilder sb = new StringBuilder(new String(codes, 0, count)).append(this.name)
                .append(ByteStreams.decode("", (short) (RandomSource2.seed() ^ 0xffff85a4),
                        (short) (RandomSource2.seed() ^ -26046)))
                .append(this.enabled)
                .append(AppBootstrap.decode("", (short) (RandomSource2.seed() ^ 0xffffc3cf),
                        (short) (RandomSource2.seed() ^ -2100)));
        return sb.toString();
    }
}
