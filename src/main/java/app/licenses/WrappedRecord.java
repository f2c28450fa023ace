/*
 * Wraps one AccountRef as a RecordBase value. Equality and hashing follow the payload alone, and a
 * null payload hashes to 0. toString passes a decoded prefix, the payload and a decoded suffix to
 * StringTables.appendObjectAndString.
 */
package app.licenses;

import annotation.values.AccountRef;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.util3.Objects2;
import app.compose.screens.StringTables;

public final class WrappedRecord extends RecordBase {
    public final AccountRef payload;

    public WrappedRecord(AccountRef accountRef) {
        super();
        this.payload = accountRef;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WrappedRecord)) {
            return false;
        }
        if (!Objects2.equal(this.payload, ((WrappedRecord) obj).payload)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        AccountRef accountRef = this.payload;
        return accountRef == null ? 0 : accountRef.hashCode();
    }

    @Override
    public final String toString() {
        int seed;
        // The prefix key is a MersenneRandom seed XORed with a fixed constant, drawn fresh on each
        // call.
        StringBuilder builder = new StringBuilder(NetProbe.decodeShifted("",
                (short) (14250 & (seed = MersenneRandom.nextInt()) | ~seed & -14251)));
        AccountRef payload = this.payload;
        int hashSeed = SlotStore.getIntHashSeed();
        short key = (short) ((hashSeed | -26313) & (~hashSeed | 26312));
        // Decode the obfuscated string literal
        int[] codes = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int charCode = charCursor.nextChar();
            CharCodec forCode = CharCodec.forCode(charCode);
            int measure = forCode.measure(charCode);
            short tableValue = ShortTable.table[i % ShortTable.table.length];
            // The carry loop makes sum = key + i. The code is measure - (table entry XOR sum),
            // with the table entry at i modulo the table length.
            int sum = key;
            int carry = i;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codes[i] = forCode.transform(measure - ((tableValue | sum) & (~tableValue | ~sum)));
            // (i & 1) + (i | 1) is i + 1, so 2 gives 0 + 3; i ends as the number of codes filled.
            i = (i & 1) + (i | 1);
        }
        return StringTables.appendObjectAndString(builder, payload, new String(codes, 0, i));
    }
}
