/*
 * Same shape as Credentials: a Session wrapper whose constructor runs Objects2.checkNotNull with a
 * runtime-built message. Equality, hashing and toString all depend on that one owner.
 */
package app.autopay;

import app.model11.Session;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.FileUtils2;
import app.reflect2.PcgRandom;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SignatureUtils;
import app.image.Checks;
import app.util3.Objects2;

public final class Endpoint extends Checks {
    public final Session owner;

    public Endpoint(Session session) {
        // decode the obfuscated text for the null check
        int seed = PcgRandom.seed();
        short key = (short) ((seed | 0xffff8d9d) & (~seed | ~-29283));
        int seed2 = PcgRandom.seed();
        // The step scales with the character index, so the offset at position i is key XOR (i *
        // step). At i = 0 this is just the key.
        short step = (short) (~-9694 & seed2 | ~seed2 & ~0x25dd);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int offset = i * step;
            // This and/or expression is a bitwise XOR of key and offset written without the ^
            // operator.
            int mask = ~key & offset | ~offset & key;
            codes[i] = codec.fromInt(mask + codec.toInt(ch));
            i++;
        }
        Objects2.checkNotNull(session, new String(codes, 0, i));
        this.owner = session;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Endpoint)) return false;
        Endpoint that = (Endpoint) obj;
        return Objects2.areEqual(this.owner, that.owner);
    }

    public final int hashCode() {
        // Hashing dereferences the owner, so the owner must be non-null.
        return this.owner.hashCode();
    }

    public final String toString() {
        // The prefix and suffix come from two separate decode helpers, keyed by different seed
        // sources.
        StringBuilder sb = new StringBuilder(FileUtils2.decode("", (short) (SeedSourceD.seed() ^ 0xffffb821)));
        sb.append(this.owner);
        sb.append(SignatureUtils.decode("", (short) (SeedProvider.seed() ^ 0x57cb)));
        return sb.toString();
    }
}
