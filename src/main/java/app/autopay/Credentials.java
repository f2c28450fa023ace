/*
 * Value wrapper around one Session. The constructor passes the session to Objects2.checkNotNull,
 * with a message built at runtime, before storing it. Equality, hashing and toString all go
 * through that single owner field.
 */
package app.autopay;

import app.image.Checks;
import app.model11.Session;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.util3.Objects2;

public final class Credentials extends Checks {
    public final Session owner;

    public Credentials(Session session) {
        // decode the obfuscated text for the null check
        short key = (short) (SeedSourceD.seed() ^ 0xffffc69f);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Each code point is lowered by key XOR its index. At index 0 the shift is the key
            // itself, and at index 1 the lowest bit of the key is flipped.
            codes[i] = codec.fromInt(codec.toInt(ch) - (key ^ i));
            i++;
        }
        Objects2.checkNotNull(session, new String(codes, 0, i));
        this.owner = session;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Credentials)) return false;
        Credentials that = (Credentials) obj;
        return Objects2.areEqual(this.owner, that.owner);
    }

    public final int hashCode() {
        // The owner is dereferenced directly, so hashing requires a non-null owner.
        return this.owner.hashCode();
    }

    public final String toString() {
        // decode the obfuscated prefix
        short key = (short) (SeedProvider.seed() ^ 0x14cc);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // This loop adds the offset where the constructor's loop subtracts it. The offset is
            // the key from SeedProvider XOR the index.
            codes[i] = codec.fromInt(codec.toInt(ch) + (key ^ i));
            i++;
        }
        StringBuilder sb = new StringBuilder(new String(codes, 0, i));
        sb.append(this.owner);
        int seed = SeedProvider.seed();
        // The suffix comes from ByteStreams.decode, keyed by a second SeedProvider seed mixed with
        // 0xd12.
        sb.append(ByteStreams.decode("", (short) ((seed | 0xd12) & (~seed | ~3346))));
        return sb.toString();
    }
}
