/*
 * A Token carrying one Notice, with equality and hashing taken from that payload. toString places
 * the payload's own text between opening and closing pieces built at run time from masked literals
 * and seed-derived keys.
 */
package app.data4;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CharMapper;
import app.reflect2.SeedProvider;
import app.reflect2.SlotStore;

import app.util3.Objects2;

public final class Wrapper extends Token {
    public final Notice payload;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Wrapper)) {
            return false;
        }
        return Objects2.areEqual(this.payload, ((Wrapper) other).payload);
    }

    @Override
    public final int hashCode() {
        // Calls payload.hashCode() directly, so hashCode throws NullPointerException when the
        // payload is null.
        return this.payload.hashCode();
    }

    @Override
    public final String toString() {
        // The opening text takes two keys from separate SeedProvider calls, and the payload's
        // toString follows it.
        StringBuilder builder = new StringBuilder(CharCodec.decode("",
                (short) (SeedProvider.getSeedInt() ^ 0xffff9754),
                (short) (SeedProvider.getSeedInt() ^ 0xffffa664))).append(this.payload);
        short key = (short) ~(SlotStore.getIntHashSeed() ^ 0x1f8);
        // decode the masked closing text one code point at a time
        int[] codePoints = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            // Each closing code point is lowered by key plus its position.
            codePoints[i] = mapper.fromValue(mapper.toValue(codePoint) - (key + i));
            i++;
        }
        return builder.append(new String(codePoints, 0, i)).toString();
    }

    public Wrapper(Notice payload2) {
        this.payload = payload2;
    }
}
