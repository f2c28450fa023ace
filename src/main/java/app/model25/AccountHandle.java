/*
 * Immutable wrapper around one account id string, with value equality, hashing and a text form
 * that depend only on that id. The constructor builds a message string in a per-character loop and
 * passes it with the id to a null check before storing the field. toString builds a prefix the
 * same way, then passes the prefix, the id and a second built string to the n helper, which
 * produces the result.
 */
package app.model25;

import app.reflect2.ByteCodec;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.ShortTable;
import app.ui.screens.AccountScreensKt;
import app.util3.Objects2;

public final class AccountHandle extends AccountScreensKt {

    /**
     * Set once in the constructor, after the null check. equals and hashCode read only this field,
     * so the two stay consistent.
     */
    public final String accountId;

    public AccountHandle(String accountId) {
        // decode an encoded label
        int seed = RandomSource2.nextInt();
        // Each key is a fresh random int mixed with a constant and cut to a short, so only its low
        // 16 bits survive, sign-extended when later widened to int.
        short base = (short) (~-21667 & seed | ~seed & ~0x54a2);
        int seed1 = RandomSource2.nextInt();
        short step = (short) (~-15997 & seed1 | ~seed1 & ~0x3e7c);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.forCode(codePoint);
            int raw = codec.measure(codePoint);
            short mask = ShortTable.table[index % ShortTable.table.length];
            int sum = base;
            int carry = base;
            // Adds carry into sum without the + operator: XOR gives the bitwise sum, and AND
            // shifted left gives the carries, repeated until no carry is left; since carry starts
            // equal to base, sum ends as base + base (base 3 gives 6).
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // The position times step is then added by the same carry loop, so each position gets
            // its own offset: with step 5, position 2 adds 10.
            int offset = index * step;
            while (offset != 0) {
                int partial = sum ^ offset;
                offset = (sum & offset) << 1;
                sum = partial;
            }
            // The table entry for this position, wrapping by table length, is XORed with the sum;
            // the measured code point is added before the codec maps the value back.
            codes[index] = codec.transform((mask ^ sum) + raw);
            int increment = 1;
            // Increments index by one through the carry loop; index also ends as the count of
            // filled entries, which becomes the string length below.
            while (increment != 0) {
                int partial = index ^ increment;
                increment = (index & increment) << 1;
                index = partial;
            }
        }
        // The null check on accountId runs before the field is assigned, with the built string as
        // its second argument.
        Objects2.requireNonNull(accountId, new String(codes, 0, index));
        this.accountId = accountId;
    }

    @Override
    public final String getAccountId() {
        return this.accountId;
    }

    @Override
    public final boolean equals(Object o) {
        // Only another AccountHandle with an equal id matches, so an AccountRef holding the same
        // id is never equal to this one.
        if (this == o) {
            return true;
        }
        if (!(o instanceof AccountHandle)) {
            return false;
        }
        AccountHandle other = (AccountHandle) o;
        if (!Objects2.isEqual(this.accountId, other.accountId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.accountId.hashCode();
    }

    @Override
    public final String toString() {
        // decode an encoded label
        short base = (short) (RandomSource.nextInt2() ^ 0xffffa12e);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.forCode(codePoint);
            int raw = codec.measure(codePoint);
            int sum = base;
            int carry = index;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // Each position subtracts base plus its index from the measured value: base 7 at
            // position 3 subtracts 10.
            codes[index] = codec.transform(raw - sum);
            int increment = 1;
            while (increment != 0) {
                int partial = index ^ increment;
                increment = (index & increment) << 1;
                index = partial;
            }
        }
        StringBuilder sb = new StringBuilder(new String(codes, 0, index));
        String accountId = this.accountId;
        int seed = MersenneRandom.nextInt();
        int seed1 = MersenneRandom.nextInt();
        // The built prefix is followed by the id and then a suffix that ByteCodec produces from
        // two more random-derived keys.
        return androidx.activity.b_2.n(sb, accountId,
                ByteCodec.decodeString("", (short) ((seed | 0xffff8243) & (~seed | ~-32189)),
                (short) ((seed1 | 0xffffde98) & (~seed1 | ~-8552))));
    }
}
