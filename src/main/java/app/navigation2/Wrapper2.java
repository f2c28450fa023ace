/*
 * Wraps one BalanceHeader and gives it value semantics. equals compares the held header through
 * Objects2.equal, and hashCode is the header's own hash. toString builds a prefix with a keyed
 * per-character transform and a suffix with a second transform, then hands the builder, the header
 * and the suffix to FormatHelper.appendValue. hashCode dereferences the header directly, so a
 * wrapper holding null throws there.
 */
package app.navigation2;

import app.account5.FormatHelper;
import app.balance.BalanceHeaderImpl;
import app.dispatch3.BalanceHeader;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.util3.Objects2;

public final class Wrapper2 extends ValueBase {
    /**
     * Declared as the BalanceHeader interface, though the constructor accepts only
     * BalanceHeaderImpl. It is final, so the reference used by equals and hashCode cannot be
     * reassigned.
     */
    public final BalanceHeader value;

    public Wrapper2(BalanceHeaderImpl value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Wrapper2)) return false;
        Wrapper2 other = (Wrapper2) obj;
        if (!Objects2.equal(this.value, other.value)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Delegates wholly to the header, so equal wrappers hash alike as long as the header's
        // equals and hashCode agree.
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        // Decode the text placed before the value
        short prefixKey = (short) (SeedSourceF.nextValue() ^ -6348);
        int[] prefixCodes = new int["".length()];
        CharCursor prefixCursor = new CharCursor("");
        int prefixLength = 0;
        while (prefixCursor.hasNext()) {
            int codePoint = prefixCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            prefixCodes[prefixLength] = codec.encode(prefixKey + prefixLength + codec.decode(codePoint));
            prefixLength++;
        }
        StringBuilder builder = new StringBuilder(new String(prefixCodes, 0, prefixLength));
        BalanceHeader value = this.value;
        // Decode the text placed after the value
        short suffixKey = (short) (SeedSourceD.nextValue() ^ -23560);
        int[] suffixCodes = new int["".length()];
        CharCursor suffixCursor = new CharCursor("");
        int suffixLength = 0;
        while (suffixCursor.hasNext()) {
            int codePoint = suffixCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            suffixCodes[suffixLength] = codec.encode(suffixKey + suffixKey + suffixLength + codec.decode(codePoint));
            suffixLength++;
        }
        // FormatHelper.appendValue receives the prefix builder, the header and the suffix, and its
        // result is returned.
        return FormatHelper.appendValue(builder, value, new String(suffixCodes, 0, suffixLength));
    }
}
