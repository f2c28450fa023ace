/*
 * CardStateHolder case carrying a single AccountRef, built from a MapValue and compared and hashed
 * by that value. toString prints a decoded prefix, then the state, then a decoded suffix appended
 * through StringTables.
 */
package app.lansafen.funding;

import annotation.values.AccountRef;
import annotation.values.MapValue;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.util3.Objects2;
import app.compose.screens.StringTables;

public final class StateHolder extends CardStateHolder {
    public final AccountRef state;

    /**
     * The MapValue is stored unchecked as an AccountRef, so state may be null.
     */
    public StateHolder(MapValue mapValue) {
        this.state = mapValue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof StateHolder) {
            return Objects2.equal(this.state, ((StateHolder) obj).state);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        AccountRef accountRef = this.state;
        // A null state hashes to 0 rather than throwing.
        if (accountRef == null) {
            return 0;
        }
        return accountRef.hashCode();
    }

    @Override
    public final String toString() {
        int nextInt = RandomSource2.nextInt();
        short s2 = (short) (nextInt ^ (-16601));
        int nextInt2 = RandomSource2.nextInt();
        // The prefix is decoded with two RandomSource2 keys, each XORed with a fixed mask and
        // truncated to short.
        StringBuilder append = new StringBuilder(ByteStreams.decodeStringWithKey("", s2, (short) (nextInt2 ^ (-23929))));
        AccountRef accountRef = this.state;
        int seedInt = SeedProvider.getSeedInt();
        short s3 = (short) (seedInt ^ 15814);
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i2 = 0;
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CharCodec forCode = CharCodec.forCode(nextChar);
            // Each code point is lowered by the key plus its index, so the same char at different
            // positions comes out differently.
            iArr[i2] = forCode.transform(forCode.measure(nextChar) - (s3 + i2));
            // (i2 & 1) + (i2 | 1) equals i2 + 1; for example, 4 becomes 0 + 5 = 5.
            i2 = (i2 & 1) + (i2 | 1);
        }
        return StringTables.appendObjectAndString(append, accountRef, new String(iArr, 0, i2));
    }
}
