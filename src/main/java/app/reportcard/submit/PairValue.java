/*
 * Pairs a BalanceHeader with an Anchor2. The constructor takes the concrete implementation types,
 * and the fields store them under the interfaces. equals compares both parts with Objects2.equal,
 * and hashCode combines them as first*31+second, dereferencing both. toString emits a keyed
 * prefix, the first part, a ByteOps-decoded string, the second part and a closing string built
 * with ShortTable; every key comes from its own SeedProvider.getSeedInt call.
 */
package app.reportcard.submit;

import app.clause.Anchor2;
import app.anim.AnchorImpl;
import app.balance.BalanceHeaderImpl;
import app.dispatch3.BalanceHeader;
import app.reflect2.ByteOps;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;
import app.reflect2.ShortTable;
import app.util3.Objects2;

public final class PairValue extends MenuItemHolder {
    public final BalanceHeader first;

    public final Anchor2 second;

    /**
     * Both parts are stored as given, with no null check.
     */
    public PairValue(BalanceHeaderImpl first, AnchorImpl second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PairValue)) return false;
        PairValue other = (PairValue) obj;
        if (!Objects2.equal(this.first, other.first)) return false;
        if (!Objects2.equal(this.second, other.second)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: part hashes 3 and 5 give 3*31+5 = 98; the arithmetic wraps on int overflow.
        return (this.first.hashCode() * 31) + this.second.hashCode();
    }

    @Override
    public final String toString() {
        // Decode the text placed before the first value
        short offsetKey = (short) (SeedProvider.getSeedInt() ^ 0x1bde);
        short shiftKey = (short) (SeedProvider.getSeedInt() ^ 0x3b70);
        int[] prefixCodes = new int["".length()];
        CharCursor prefixCursor = new CharCursor("");
        int prefixLength = 0;
        while (prefixCursor.hasNext()) {
            int codePoint = prefixCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            prefixCodes[prefixLength] = codec.encode(codec.decode(codePoint) - (offsetKey + prefixLength) + shiftKey);
            prefixLength++;
        }
        StringBuilder builder = new StringBuilder(new String(prefixCodes, 0, prefixLength));
        builder.append(first);
        builder.append(ByteOps.decodeChars("", (short) (SeedProvider.getSeedInt() ^ 0x6a1f), (short) (SeedProvider.getSeedInt() ^ 0x7913)));
        builder.append(second);
        // Decode the closing text with the shared key table
        short baseKey = (short) (SeedProvider.getSeedInt() ^ 0x195d);
        short stepKey = (short) (SeedProvider.getSeedInt() ^ 0x2910);
        int[] suffixCodes = new int["".length()];
        CharCursor suffixCursor = new CharCursor("");
        int suffixLength = 0;
        while (suffixCursor.hasNext()) {
            int codePoint = suffixCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int decoded = codec.decode(codePoint);
            short tableKey = ShortTable.KEYS[suffixLength % ShortTable.KEYS.length];
            int mask = tableKey ^ (baseKey + baseKey + suffixLength * stepKey);
            suffixCodes[suffixLength] = codec.encode(mask + decoded);
            suffixLength++;
        }
        builder.append(new String(suffixCodes, 0, suffixLength));
        return builder.toString();
    }
}
