/*
 * Option that carries a non-null path and uses it for value equality, hashing and its text form.
 * The constructor builds a label from the cursor's code points with two seed-derived keys and
 * passes it as the message of the null check. A null path therefore fails before the field is
 * assigned.
 */
package app.nav2;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.FileUtils2;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.SignatureUtils;
import app.util3.Objects2;

public final class Route extends Option {

    public final String path;

    public Route(String path) {
        super();

        int randomInt = PcgRandom.getInt();
        // Same bit pattern as a complemented XOR of the random value with the constant, kept to 16
        // bits.
        short pathKey = (short) ((~-16172 & randomInt) | (~randomInt & ~0x3f2b));
        int randomInt2 = PcgRandom.getInt();
        // (r | c) & (~r | ~c) reduces to r XOR c.
        short pathKey2 = (short) (((randomInt2 | -31864) & (~randomInt2 | ~-31864)));
        int[] pathBuf = new int["".length()];
        CharCursor pathCursor = new CharCursor("");
        int pathIdx = 0;
        while (pathCursor.hasNext()) {
            int pathCode = pathCursor.nextChar();
            CharCodec pathCodec = CharCodec.forCode(pathCode);
            int pathVal = pathCodec.measure(pathCode);
            int pathMix = pathIdx * pathKey2;
            // Each code point is raised by pathKey XOR (pathIdx * pathKey2), so the same input
            // character decodes differently at each position.
            pathBuf[pathIdx++] = pathCodec.transform(pathVal + ((~pathKey & pathMix) | ((~pathMix) & pathKey)));
        }

        String pathLabel = new String(pathBuf, 0, pathIdx);

        Objects2.requireNonNull(path, pathLabel);
        this.path = path;
    }

    @Override
    public final boolean equals(Object other) {
        // An identical reference is equal without comparing paths.
        if (this == other) return true;

        // Any non-Route, including null, is unequal, even another Option subtype.
        if (!(other instanceof Route)) return false;

        Route route = (Route) other;

        if (!Objects2.areEqual(path, route.path)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals because both use only path, which the constructor guarantees is
        // non-null.
        return path.hashCode();
    }

    @Override
    public final String toString() {
        // The prefix and suffix are each decoded with their own seed-derived key, then handed with
        // the path to a helper that produces the final string.
        StringBuilder builder = new StringBuilder(
                FileUtils2.decodeString("", (short) (MersenneRandom.nextInt() ^ 0xffffb8df)));
        String path = this.path;
        int seedValue = PcgRandom.getInt();
        short keyValue = (short) (((seedValue | -4263) & (~seedValue | ~-4263)));
        String suffix = SignatureUtils.decodeString("", keyValue);
        return androidx.activity.b_2.n(builder, path, suffix);
    }

}
