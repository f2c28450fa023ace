/*
 * Immutable state that holds a BalanceHeader base, a tag and an AccountRef, with an EMPTY default.
 * copy builds a changed instance: each field is taken from the source when its bit in a mask is
 * set, and the base is checked before construction. equals and hashCode cover all three fields.
 * toString interleaves the fields with separators produced by the reflect2 decoding helpers.
 */
package app.lansafen.funding;

import app.dispatch3.BalanceHeader;
import annotation.values.AccountRef;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.KeySource;
import app.reflect2.MaskedDecoder;
import app.reflect2.OffsetDecoder;
import app.reflect2.RandomSource2;
import app.reflect2.SlotStore;
import app.util3.Objects2;
import app.compose.screens.StringTables;

public final class SessionInfo {
    /**
     * EMPTY leaves tag and state null; its base comes from com.launchdarkly.sdk.m_2.a().
     */
    public static final SessionInfo EMPTY = new SessionInfo(null, com.launchdarkly.sdk.m_2.a(), null);
    public final BalanceHeader base;
    public final String tag;
    public final AccountRef state;

    /**
     * The parameter order is state, base, tag, which differs from the field order, so callers must
     * follow the parameters.
     */
    public SessionInfo(AccountRef accountRef, BalanceHeader balanceHeader, String str) {
        this.base = balanceHeader;
        this.tag = str;
        this.state = accountRef;
    }

    /**
     * Bit 1 keeps the source base, bit 2 the source tag and bit 4 the source state, and each set
     * bit ignores the value passed in; for example, mask 5 keeps base and state and takes only the
     * new tag.
     */
    public static SessionInfo copy(SessionInfo sessionInfo, BalanceHeader balanceHeader, String str, AccountRef accountRef, int i2) {
        if ((i2 & 1) != 0) {
            balanceHeader = sessionInfo.base;
        }
        if ((i2 & 2) != 0) {
            str = sessionInfo.tag;
        }
        if ((i2 & 4) != 0) {
            accountRef = sessionInfo.state;
        }
        // Calling getClass() dereferences sessionInfo, so a null source throws even when the mask
        // is 0 and no field was read.
        sessionInfo.getClass();
        int nextInt = RandomSource2.nextInt();
        // Only the chosen base goes through Objects2.requireNonNull; tag and state are passed on
        // unchecked.
        Objects2.requireNonNull(balanceHeader, ByteStreams.decodeStringWithKey("", (short) (nextInt ^ (-16797)), (short) (RandomSource2.nextInt() ^ 0xffffcdbe)));
        return new SessionInfo(accountRef, balanceHeader, str);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionInfo)) {
            return false;
        }
        SessionInfo sessionInfo = (SessionInfo) obj;
        return Objects2.equal(this.base, sessionInfo.base) && Objects2.equal(this.tag, sessionInfo.tag) && Objects2.equal(this.state, sessionInfo.state);
    }

    @Override
    public final int hashCode() {
        // Hashes base, tag and state in that order with multiplier 31, counting a null tag or
        // state as 0.
        int hashCode = this.base.hashCode() * 31;
        String str = this.tag;
        // With x = (hashCode + tagHash) * 31, (x << 1) - x is x, and the result below is (x +
        // stateHash) * 2 - (x + stateHash) = x + stateHash; for example, base hash 2, null tag and
        // state hash 5 give 62 * 31 + 5 = 1927.
        int hashCode3 = (((((hashCode + (str == null ? 0 : str.hashCode())) * 31) << 1) - ((hashCode + (str == null ? 0 : str.hashCode())) * 31)) + (this.state != null ? this.state.hashCode() : 0)) << 1;
        return hashCode3 - (((hashCode + (str == null ? 0 : str.hashCode())) * 31) + (this.state != null ? this.state.hashCode() : 0));
    }

    @Override
    public final String toString() {
        int nextInt = KeySource.nextInt();
        // Builds the text as a decoded prefix, then base, a separator, tag, another separator, and
        // finally state and a closing piece appended through StringTables.
        StringBuilder append = new StringBuilder(MaskedDecoder.decode("", (short) (nextInt ^ (-13110)))).append(this.base);
        int nextInt2 = KeySource.nextInt();
        short s3 = (short) (nextInt2 ^ (-21282));
        int nextInt3 = KeySource.nextInt();
        short s4 = (short) (nextInt3 ^ (-11669));
        int[] iArr2 = new int["".length()];
        CharCursor charCursor2 = new CharCursor("");
        int i4 = 0;
        while (charCursor2.hasNext()) {
            int nextChar2 = charCursor2.nextChar();
            CharCodec forCode2 = CharCodec.forCode(nextChar2);
            iArr2[i4] = forCode2.transform(forCode2.measure(nextChar2) - (s3 + i4) - s4);
            // The index step (i4 & 1) + (i4 | 1) is simply i4 + 1.
            i4 = (i4 & 1) + (i4 | 1);
        }
        StringBuilder append2 = append.append(new String(iArr2, 0, i4)).append(this.tag);
        short intHashSeed = (short) (SlotStore.getIntHashSeed() ^ 43015);
        int[] iArr3 = new int["".length()];
        CharCursor charCursor3 = new CharCursor("");
        int i5 = 0;
        while (charCursor3.hasNext()) {
            int nextChar3 = charCursor3.nextChar();
            CharCodec forCode3 = CharCodec.forCode(nextChar3);
            // Each code point is lowered by three times the seed-derived key plus its index.
            iArr3[i5] = forCode3.transform(forCode3.measure(nextChar3) - (intHashSeed + intHashSeed + intHashSeed + i5));
            i5++;
        }
        StringBuilder append3 = append2.append(new String(iArr3, 0, i5));
        AccountRef accountRef = this.state;
        int nextInt4 = RandomSource2.nextInt();
        return StringTables.appendObjectAndString(append3, accountRef, OffsetDecoder.decode("", (short) (nextInt4 ^ (-28232))));
    }
}
