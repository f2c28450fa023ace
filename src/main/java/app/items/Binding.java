/*
 * Value record tying a Duration origin to an optional ParcelableRecord owner and a required label.
 * The constructor null-checks only the label, using a name built one character at a time. equals
 * and hashCode cover all three fields. toString chains a shifted prefix, the origin, a TextDecoder
 * result, the owner and a KeyDecoder result, then passes the builder, the label and another
 * shifted string to androidx.activity.b_2.n.
 */
package app.items;

import app.auth6.ParcelableRecord;
import app.key.Duration;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.KeyDecoder;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.reflect2.TextDecoder;
import app.util3.Objects2;

public final class Binding {
    public final Duration origin;
    public final ParcelableRecord owner;
    public final String label;

    public Binding(Duration origin, ParcelableRecord owner, String label) {
        int seed = SeedSourceD.nextInt();
        // 0xffffe6b7 equals -6473, so this is seed XOR 0xffffe6b7 cut to 16 bits; step below is
        // the complement of a second draw XOR 0x160c.
        short key = (short) ((seed | 0xffffe6b7) & (~seed | ~-6473));
        int seed2 = SeedSourceD.nextInt();
        short step = (short) (~-5645 & seed2 | ~seed2 & ~0x160c);
        // character-wise decoding of the parameter name used by the null check
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            short tableValue = ShortTable.table[index % ShortTable.table.length];
            int sum = key;
            int carry = key;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int offset = index * step;
            // mixed = 2 * key + index * step, using the carry loop for the doubling and (a & b) +
            // (a | b) = a + b for the sum.
            int mixed = (sum & offset) + (sum | offset);
            int mask = (tableValue | mixed) & (~tableValue | ~mixed);
            // The code grows by the table entry XOR mixed; for example, key 1, step 2, index 3 and
            // table entry 0 give mixed 8, so code 97 becomes 105.
            codes[index] = codec.fromCode((mask & code) + (mask | code));
            int one = 1;
            while (one != 0) {
                int next = index ^ one;
                one = (index & one) << 1;
                index = next;
            }
        }
        // Only label is checked here; callers must pass a non-null origin because hashCode calls
        // origin.hashCode().
        Objects2.checkNotNullParameter(label, new String(codes, 0, index));
        this.origin = origin;
        this.owner = owner;
        this.label = label;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Binding)) {
            return false;
        }
        Binding other = (Binding) obj;
        if (!Objects2.areEqual(this.origin, other.origin)) {
            return false;
        }
        if (!Objects2.areEqual(this.owner, other.owner)) {
            return false;
        }
        if (!Objects2.areEqual(this.label, other.label)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hashCode = this.origin.hashCode() * 31;
        ParcelableRecord owner = this.owner;
        int ownerHash = owner != null ? owner.hashCode() : 0;
        // A 31-multiplier chain, with (a & b) + (a | b) as a + b; for example, origin hash 1, a
        // null owner and label hash 2 give (31 + 0) * 31 + 2 = 963.
        return (((hashCode & ownerHash) + (hashCode | ownerHash)) * 31) + this.label.hashCode();
    }

    public final String toString() {
        short key = (short) (SeedProvider.getSeedInt() ^ 0x10f5);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            int shift = key;
            int carry = index;
            while (carry != 0) {
                int partial = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = partial;
            }
            // Subtracts key + index from each code; the carry loop above adds the index.
            codes[index] = codec.fromCode(code - shift);
            int one = 1;
            while (one != 0) {
                int next = index ^ one;
                one = (index & one) << 1;
                index = next;
            }
        }
        String prefix = new String(codes, 0, index);
        StringBuilder sb = new StringBuilder(prefix).append(this.origin);
        int seed = SeedSourceF.nextInt();
        int seed2 = SeedSourceF.nextInt();
        // Both TextDecoder keys are complements of a draw XOR a constant: 0x30e7 for the first and
        // 0x3e6f for the second.
        StringBuilder sb2 = sb.append(TextDecoder.decode("",
                (short) (~-12520 & seed | ~seed & ~0x30e7), (short) (~-15984 & seed2 | ~seed2 & ~0x3e6f))).append(this.owner);
        int seed3 = RandomSource.nextInt2();
        StringBuilder sb3 = sb2.append(KeyDecoder.decodeWithKey("",
                (short) (~-6515 & seed3 | ~seed3 & ~0x1972)));
        String label = this.label;
        short key2 = (short) (SlotStore.getIntHashSeed() ^ 0xffffbe23);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.nextChar();
            CharCodec codec = CharCodec.forChar(ch);
            // (~i & k) | (~k & i) is i XOR k, so the code drops by index2 XOR key2; for example,
            // index2 1 and key2 4 take code 100 to 95.
            codes2[index2] = codec.fromCode(codec.toCode(ch) - (~index2 & key2 | ~key2 & index2));
            index2++;
        }
        return androidx.activity.b_2.n(sb3, label, new String(codes2, 0, index2));
    }
}
