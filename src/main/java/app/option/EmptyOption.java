/*
 * A SimpleOption whose limit is always null, so two instances are compared only by the result of
 * t70.k_2.m0 on those nulls, and every instance hashes to 0. toString puts the limit between two
 * labels built from literals with seeded keys.
 */
package app.option;

import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;

public final class EmptyOption extends SimpleOption {
    public final Integer limit = null;

    public EmptyOption() {
        // Null bounds, false flags and mask 28 go straight to the four-argument-plus-mask
        // constructor.
        super(null, null, false, false, 28);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof EmptyOption)) {
            return false;
        }
        object = (EmptyOption)object;
        // Only another EmptyOption can match; a NullOption with the same null limit fails the
        // instanceof test.
        return t70.k_2.m0(this.limit, ((EmptyOption)object).limit);
    }

    @Override
    public final int hashCode() {
        Integer limit = this.limit;
        if (limit == null) {
            // limit is final and null, so this branch is the one taken.
            return 0;
        }
        return limit.hashCode();
    }

    @Override
    public final String toString() {
        short key = (short) (RandomSource2.nextInt() ^ -30140);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CharCodec codec = CharCodec.of(code);
            // Each code point is shifted by the key XORed with its position, so equal code points
            // at different positions can encode differently.
            chars[length] = codec.encode((key ^ length) + codec.decode(code));
            length++;
        }
        return new StringBuilder(new String(chars, 0, length)).append(this.limit).append(ByteStreams.decode("", (short) (SeedProvider.getSeedInt() ^ 0x3c4e))).toString();
    }
}
