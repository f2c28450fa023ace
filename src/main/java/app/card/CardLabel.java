/*
 * Wraps a CardText, compared and hashed by it. toString puts the text between a prefix whose key
 * comes from RandomSource and a suffix built by NetProbe.decodeText with a key derived from
 * MersenneRandom.
 */
package app.card;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.RandomSource;
import app.util3.Objects2;

public final class CardLabel {
    public final CardText body;

    public CardLabel(CardText body) {
        this.body = body;
    }

    @Override
    public final boolean equals(java.lang.Object other) {
        if (this == other) { return true; }
        if (!(other instanceof CardLabel)) { return false; }
        CardLabel cast_other = (CardLabel) other;
        return (Objects2.valuesEqual(this.body, cast_other.body));
    }

    @Override
    public final int hashCode() {
        // A null body hashes to 0 rather than throwing.
        return ((this.body == null ? 0 : this.body.hashCode()));
    }

    @Override
    public final String toString() {
        // The prefix is decoded from its encoded form at run time.
        short key = (short) (RandomSource.nextInt2() ^ 0xffffa5a0);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Subtracts key XOR index from each codec value, so each position is shifted by a
            // different amount. With key 5, index 1 is shifted by 4 and index 0 by 5.
            codes[length] = codec.intToChar(codec.charToInt(ch) - (key ^ length));
            length++;
        }
        // The NetProbe key is MersenneRandom.nextInt() XOR 0xffffff7d, kept to 16 bits, and it is
        // computed only after body has been appended.
        return new StringBuilder(new String(codes, 0, length)).append(body).append(NetProbe.decodeText("", (short) (MersenneRandom.nextInt() ^ 0xffffff7d))).toString();
    }

}
