/*
 * Value object holding one account reference; equality and hashing depend only on that reference.
 * equals compares the account fields through t70.k_2.m0, and hashCode returns 0 for a null
 * account. toString decodes a character sequence and passes the builder, the account and a second
 * decoded piece to StringOutlines.finish.
 */
package app.disclosures;

import annotation.values.AccountRef;
import annotation.values.MapValue;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.PairDecoder;
import app.reflect2.PcgRandom;
import strings.StringOutlines;

public final class DisclosureResult extends DisclosureValue {

    /**
     * Declared as AccountRef, but the constructor accepts only a MapValue.
     */
    public final AccountRef account;

    public DisclosureResult(MapValue account) {
        this.account = account;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisclosureResult)) {
            return false;
        }
        DisclosureResult disclosureResult = (DisclosureResult) obj;
        if (!t70.k_2.m0(this.account, disclosureResult.account)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        AccountRef accountRef = this.account;
        // A null account hashes to 0 instead of throwing.
        if (accountRef == null) {
            return 0;
        }
        return accountRef.hashCode();
    }

    @Override
    public final String toString() {
        int seed = MersenneRandom.nextInt();
        short key = (short) (~-5482 & seed | ~seed & ~0x1569);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int measured = codec.measure(ch);
            // The carry loop adds key to itself with XOR and shifted AND, so doubled ends as
            // 2*key; for key 3 the first pass gives sum 0 and carry 6, and the second pass gives
            // 6.
            int doubled = key;
            int carry = key;
            while (carry != 0) {
                int sum = doubled ^ carry;
                carry = (doubled & carry) << 1;
                doubled = sum;
            }
            // (a & b) + (a | b) equals a + b, so each code is transform(2*key + index + measured);
            // for key 3, index 2 and measured 100, (6&2)+(6|2) is 8, and the argument is 108.
            codes[index] = codec.transform((doubled & index) + (doubled | index) + measured);
            index++;
        }
        // Only the first index entries are used, which is the count actually filled.
        StringBuilder sb = new StringBuilder(new String(codes, 0, index));
        AccountRef accountRef = this.account;
        int seed2 = PcgRandom.getInt();
        int seed3 = PcgRandom.getInt();
        return StringOutlines.finish(sb, accountRef,
                PairDecoder.decode("", (short) ((seed2 | 0xffffaeb1) & (~seed2 | ~-20815)), (short) (~-433 & seed3 | ~seed3 & ~0x1b0)));
    }
}
