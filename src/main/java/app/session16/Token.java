/*
 * Immutable wrapper around a single string value, with value-based equals and hashCode and a
 * toString that frames the value between two decoded strings.
 */
package app.session16;

import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.util3.Objects2;

public final class Token {
    public final String value;

    public Token(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Token)) {
            return false;
        }
        Token typed = (Token) obj;
        if (!Objects2.areEqual(this.value, typed.value)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // A null value hashes to 0, so hashCode accepts the null that the constructor allows.
        int result = (this.value == null ? 0 : this.value.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        int r = RandomSource.nextInt2();
        short k = (short) (~-14837 & r | ~r & ~0x39f4);
        short k2 = (short) (RandomSource.nextInt2() ^ 0xffff82d7);
        // The prefix comes from ByteStreams with two keys drawn from RandomSource. The suffix
        // below subtracts the nonce plus the index from each measured code.
        StringBuilder appBuilder = new StringBuilder(ByteStreams.decodeStringWithKey("", k, k2));
        String value = this.value;
        short nonce = (short) (SeedProvider.getSeedInt() ^ 0x359e);
        int[] acc = new int["".length()];
        CharCursor c = new CharCursor("");
        int i = 0;
        while (c.hasNext()) {
            int cp = c.nextChar();
            CharCodec codec = CharCodec.forCode(cp);
            int code = codec.measure(cp);
            acc[i] = codec.transform(code - (nonce + i));
            i++;
        }
        // The prefix builder, the raw value and the decoded suffix are passed to b_2.n, whose
        // result is returned as is.
        return androidx.activity.b_2.n(appBuilder, value, new String(acc, 0, i));
    }
}
