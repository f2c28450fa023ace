/*
 * Wraps an Event2 route as one kind of ChatEntry. Equality and hashing depend only on the route.
 * The text form is a decoded prefix, the route, and a decoded suffix.
 */
package app.assistant;

import app.util3.Objects2;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.SeedProvider;

public final class ChatRouteText extends ChatEntry {
    public final Event2 route;

    public ChatRouteText(Event2 route) {
        this.route = route;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ChatRouteText)) return false;
        ChatRouteText that = (ChatRouteText) other;
        if (!Objects2.equal(route, that.route)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Matches equals, which compares only the route, so equal entries always hash the same.
        return route.hashCode();
    }

    @Override
    public final String toString() {
        short key = (short) (SeedProvider.nextSeed() ^ 0x77ee);
        // Decode the obfuscated prefix one code point at a time
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            // The shift XORs the key with the position before it is added. For example, key 6 at
            // index 3 gives 6^3 = 5, so that value rises by 5.
            int shift = key ^ index;
            codes[index] = codec.fromValue(shift + value);
            index++;
        }
        String prefix = new String(codes, 0, index);
        StringBuilder sb = new StringBuilder(prefix);
        // The route is appended through StringBuilder.append, so a null route would print as
        // "null" here.
        sb.append(route);
        sb.append(ByteStreams.decodeString("",
                (short) (PcgRandom.getInt() ^ 0xffff9576)));
        return sb.toString();
    }
}
