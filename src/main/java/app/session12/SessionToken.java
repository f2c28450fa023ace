/*
 * Pairs a PendingRequest owner with a FilterMode kind as an immutable value. equals compares the
 * owner through Objects2.equal and the kind by identity. hashCode combines the two with a
 * multiplier of 31. toString joins a label built in place, the owner, a second label, the kind and
 * a closing label.
 */
package app.session12;

import app.key.PendingRequest;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedSourceD;
import app.util3.Objects2;

public final class SessionToken {
    public final PendingRequest owner;
    public final FilterMode kind;

    public SessionToken(PendingRequest owner, FilterMode kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof SessionToken)) {
            return false;
        }

        SessionToken token = (SessionToken) o;
        // kind is compared with ==, so equality needs the very same FilterMode instance.
        return (Objects2.equal(this.owner, token.owner) && (this.kind == token.kind));
    }

    @Override
    public int hashCode() {
        // Both fields are dereferenced, so hashing needs a non-null owner and kind.
        int result = this.owner.hashCode();
        result = 31 * result + this.kind.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // The leading label is decoded in place from its encoded form.
        short seed = (short) (SeedSourceD.nextValue() ^ 0xffffa81e);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Each code point is shifted down by three times the seed plus its position; with seed
            // 2, position 4 subtracts 10.
            codes[length] = codec.encode(codec.decode(codePoint) - (seed + seed + seed + length));
            length++;
        }
        String prefix = new String(codes, 0, length);
        return new StringBuilder(prefix).append(this.owner)
                .append(ReflectiveUtils.decodeString("", (short) (PcgRandom.getInt() ^ 0xffffd706))).append(this.kind)
                .append(NetProbe.decodeText("", (short) (RandomSource.nextInt2() ^ 0xffffc6ef))).toString();
    }
}
