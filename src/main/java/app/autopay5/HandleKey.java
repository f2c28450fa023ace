/*
 * A value object wrapping a single AccountRef owner. equals and hashCode use only that reference
 * and handle null, which hashes to 0. toString starts a builder with a heading from TableDecoder
 * and then derives a suffix one character at a time. Each suffix character mixes two NonceSource
 * keys, the position and a rotating entry of KeyTable.entries. The builder, owner and suffix then
 * go to StringTables.appendWithSuffix, whose result is returned.
 */
package app.autopay5;

import annotation.values.AccountRef;
import app.compose.screens.StringTables;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.KeyTable;
import app.reflect2.NonceSource;
import app.reflect2.TableDecoder;
import app.util3.Objects2;

public final class HandleKey extends Action {
    public final AccountRef owner;

    public HandleKey(AccountRef owner) {
        this.owner = owner;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HandleKey)) {
            return false;
        }
        HandleKey other = (HandleKey) o;
        if (!Objects2.areEqual(owner, other.owner)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        AccountRef owner = this.owner;
        return owner == null ? 0 : owner.hashCode();
    }

    @Override
    public final String toString() {
        int nonceSeed;
        // Both key arguments come from NonceSource. The first works out to ~(nonceSeed ^ 0x633),
        // since 0xfffff9cc is ~0x633 and ~-1588 is 0x633.
        StringBuilder builder = new StringBuilder(TableDecoder.decode("",
                (short) (((nonceSeed = NonceSource.value()) | 0xfffff9cc) & (~nonceSeed | ~-1588)), (short) (NonceSource.value() ^ 0xffffd6a0)));
        AccountRef owner = this.owner;
        int baseSeed = NonceSource.value();
        short baseKey = (short) ((baseSeed | 0xfffff7bd) & (~baseSeed | ~-2115));
        int stepSeed = NonceSource.value();
        short stepKey = (short) ((stepSeed | 0xffffc0bb) & (~stepSeed | ~-16197));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            // The table index wraps by modulo, so positions beyond the table length reuse entries
            // from the start.
            short tableKey = KeyTable.entries[index % KeyTable.entries.length];
            // The loop below adds index * stepKey to 2 * baseKey by carry propagation. For
            // example, baseKey 1, stepKey 2 and index 3 give 2 + 6 = 8.
            int sum = baseKey + baseKey;
            int carry = index * stepKey;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // This is the XOR of the running sum and the table entry.
            int mixed = ~sum & tableKey | ~tableKey & sum;
            // (mixed & code) + (mixed | code) is mixed + code.
            codes[index] = codec.fromCode((mixed & code) + (mixed | code));
            index++;
        }
        return StringTables.appendWithSuffix(builder, owner, new String(codes, 0, index));
    }
}
