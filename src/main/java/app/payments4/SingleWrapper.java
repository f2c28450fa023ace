/*
 * Holds one PaymentAccount immutably, with equality and hashing delegated to the account. The
 * constructor decodes a parameter name with a MersenneRandom-derived key and ShortTable entries,
 * then rejects a null account. toString places the account between a SignatureUtils-decoded prefix
 * and a ByteOps-decoded suffix.
 */
package app.payments4;

import app.coroutine.Lists;
import app.account6.PaymentAccount;
import app.reflect2.ByteOps;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.util3.Objects2;

public final class SingleWrapper extends Lists {

    public final PaymentAccount value;
    public SingleWrapper(PaymentAccount paymentAccount) {
        short key = (short) (MersenneRandom.nextInt() ^ 0xffffb0e2);
        // decode the parameter name
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int decoded = codec.toValue(codePoint);
            short tableKey = ShortTable.TABLE[i % ShortTable.TABLE.length];
            // shift becomes key + i through the carry loop below.
            int shift = key;
            int carry = i;
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            // (~a & b | ~b & a) is a XOR b, so each value is the encoded value minus ((key + i)
            // XOR tableKey); e.g. key 4, i 1, tableKey 2 subtracts 5 XOR 2 = 7.
            chars[i] = codec.fromValue(decoded - (~shift & tableKey | ~tableKey & shift));
            i++;
        }
        // The check follows decoding so its message carries the decoded name; the field is set
        // only after it passes.
        Objects2.checkNotNullParameter(paymentAccount, new String(chars, 0, i));
        this.value = paymentAccount;
    }
    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof SingleWrapper)) return false;
        SingleWrapper other = (SingleWrapper) object;
        if (!Objects2.areEqual(this.value, other.value)) return false;
        return true;
    }
    @Override
    public final int hashCode() {
        // Delegates to the account, so equal accounts give equal hashes, as equals requires.
        return this.value.hashCode();
    }
    @Override
    public final String toString() {
        int seed;
        return new StringBuilder(SignatureUtils.decodeWith("", (short) (PcgRandom.getInt() ^ 0xffffa243), (short) (~-28920 & (seed = PcgRandom.getInt()) | ~seed & ~0x70f7))).append(this.value).append(ByteOps.decodeChars("", (short) (SeedSourceD.getSeed() ^ 0xffffc18f), (short) (SeedSourceD.getSeed() ^ 0xffffbbfe))).toString();
    }
}
