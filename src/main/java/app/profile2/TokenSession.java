/*
 * Wraps a session value as a SettingsItem. Equality goes through m0 and the hash through the
 * session's own hashCode. toString joins a prefix built in place, the session and a suffix from
 * IntegrityChecker.decodeString.
 */
package app.profile2;

import app.key.Duration;
import app.key.FlaggedEntry;
import app.reflect2.CharCodec;
import app.reflect2.CodePointCursor;
import app.reflect2.IntegrityChecker;
import app.reflect2.SeedProvider;
import app.reflect2.SlotStore;

public final class TokenSession extends SettingsItem {

    /**
     * Declared as Duration but set from a FlaggedEntry, so FlaggedEntry must be assignable to
     * Duration.
     */
    public final Duration session;

    public TokenSession(FlaggedEntry session) {
        super();
        this.session = session;
    }

    @Override
    public final String toString() {
        short key = (short) (SlotStore.getIntHashSeed() ^ 0xffffc539);
        int[] codes = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            int measured = codec.measure(codePoint);
            // shift is 2 × key + index.
            int shift = key + key + index;
            // (s & m) + (s | m) equals s + m, so key 3 at index 1 raises 100 to 107.
            codes[index] = codec.transform((shift & measured) + (shift | measured));
            index++;
        }
        String prefix = new String(codes, 0, index);
        StringBuilder builder = new StringBuilder(prefix).append(this.session);
        int seed = SeedProvider.getSeedInt();
        // Both suffix keys come from SeedProvider, taken in argument order.
        return builder.append(IntegrityChecker.decodeString("", (short) ((seed | 0x5381) & (~seed | ~21377)), (short) (SeedProvider.getSeedInt() ^ 0x1ac6)))
                .toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof TokenSession)) {
            return false;
        } else {
            TokenSession other = (TokenSession) o;
            if (!t70.k_2.m0(this.session, other.session)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // A null session throws NullPointerException here.
        return this.session.hashCode();
    }
}
