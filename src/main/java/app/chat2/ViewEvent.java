/*
 * Event record carrying a non-null ViewPair, which SwitchCollector's view branch reads to pick its
 * FAQ text. Equality and hash both come from the pair alone, and toString wraps the pair between
 * two strings built at run time.
 */
package app.chat2;

import checks.ObjectChecks;
import app.core3.AbstractRecord;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.IntegrityChecker;
import strings.SeedSource;
import strings.SeedStore;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;

public final class ViewEvent extends AbstractRecord {
    /**
     * Never null after construction, since the constructor rejects a null pair.
     */
    public final ViewPair pair;

    public ViewEvent(ViewPair viewPair) {
        // This short is the seed XOR 0xffffd14a; it keys the message string used by the null check
        // below.
        short s = (short) (SlotStore.getIntHashSeed() ^ 0xffffd14a);
        // Decode the obfuscated parameter name for the null check
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int pos = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CharCodec codec = CharCodec.forCode(code);
            int measured = codec.measure(code);
            // (a & b) + (a | b) equals a + b, so sum starts at 2s; for s = 5 that is 10.
            int sum = (s & s) + (s | s);
            int carry = pos;
            // Adds pos bit by bit, giving 2s + pos before the measured code is added.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // The same identity adds measured, so each code becomes measured + 2s + pos.
            codes[pos] = codec.transform((sum & measured) + (sum | measured));
            // Steps pos by one, matching pos + 1.
            pos = (pos & 1) + (pos | 1);
        }
        // Throws before the field is set, so no ViewEvent can hold a null pair.
        ObjectChecks.requireNonNull(viewPair, new String(codes, 0, pos));
        this.pair = viewPair;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ViewEvent)) {
            return false;
        }
        // Two events are equal exactly when their pairs are equal.
        if (!ObjectChecks.equal(this.pair, ((ViewEvent) obj).pair)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the pair's hash directly, which keeps it consistent with equals.
        return this.pair.hashCode();
    }

    @Override
    public final String toString() {
        int seed;
        // A prefix string comes first, then the pair's own toString.
        StringBuilder sbAppend = new StringBuilder(IntegrityChecker.decodeString("", (short) (SeedSource.getSeed() ^ 0xfffffa91), (short) (~-5655 & (seed = SeedSource.getSeed()) | ~seed & ~0x1616))).append(this.pair);
        int seed2 = SeedStore.getSeed();
        short s = (short) ((seed2 | 0xffffbfda) & (~seed2 | ~-16422));
        int seed3 = SeedStore.getSeed();
        short s1 = (short) ((seed3 | 0xffff9bc2) & (~seed3 | ~-25662));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int pos = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CharCodec codec = CharCodec.forCode(code);
            int measured = codec.measure(code);
            // The modulo wraps the table index, so positions past its length reuse entries from
            // the start.
            short s3 = ShortTable.table[pos % ShortTable.table.length];
            int product = pos * s1;
            // Each code loses the table entry XOR (pos * s1 + s), so the key changes at every
            // position.
            codes[pos] = codec.transform(measured - (s3 ^ ((product & s) + (product | s))));
            pos = (pos & 1) + (pos | 1);
        }
        return sbAppend.append(new String(codes, 0, pos)).toString();
    }
}
