/*
 * Wraps one account token as a settle action with value equality and a text form. Two wrappers are
 * equal when their tokens are equal, and hashCode uses only the token, so the two methods stay
 * consistent.
 */
package app.mitanix;

import annotation.values.AccountRef;
import annotation.values.ResponseOptions;

import app.compose.screens.StringTables;
import app.reflect2.CharCodec;
import app.reflect2.CodePointCursor;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.util3.Objects2;

public final class TokenWrapper extends SettleAction {

    public final AccountRef token;

    public TokenWrapper(ResponseOptions token) {
        this.token = token;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TokenWrapper)) return false;
        TokenWrapper tokenWrapper = (TokenWrapper) obj;
        if (!Objects2.equal(token, tokenWrapper.token)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        AccountRef token = this.token;
        // A null token hashes to 0 instead of calling hashCode on null.
        return token == null ? 0 : token.hashCode();
    }

    @Override
    public final String toString() {
        // The prefix is built by subtracting from each code point a ShortTable key XORed with
        // position times step plus base.
        short base = (short) (SeedSourceF.nextSeed() ^ 0xffffae6b);
        short step = (short) (SeedSourceF.nextSeed() ^ 0xffffb2c8);
        int[] codes = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int point = cursor.next();
            CharCodec codec = CharCodec.of(point);
            int value = codec.toCode(point);
            short key = ShortTable.keys[index % ShortTable.keys.length];
            codes[index] = codec.fromCode(value - (key ^ (index * step + base)));
            index++;
        }
        StringBuilder builder = new StringBuilder(new String(codes, 0, index));
        AccountRef token = this.token;
        // The suffix adds position times the tail step, XORed with the tail base, to each code
        // point.
        short tailBase = (short) (SeedSourceF.nextSeed() ^ 0xffff8efa);
        short tailStep = (short) (SeedSourceF.nextSeed() ^ 0xffffc40f);
        int[] tailCodes = new int["".length()];
        CodePointCursor tailCursor = new CodePointCursor("");
        int tailIndex = 0;
        while (tailCursor.hasNext()) {
            int point = tailCursor.next();
            CharCodec codec = CharCodec.of(point);
            int value = codec.toCode(point);
            tailCodes[tailIndex] = codec.fromCode(((tailIndex * tailStep) ^ tailBase) + value);
            tailIndex++;
        }
        // The prefix builder, the token and the suffix all go to StringTables.closeWith, whose
        // result is returned.
        return StringTables.closeWith(builder, token, new String(tailCodes, 0, tailIndex));
    }
}
