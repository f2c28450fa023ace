/*
 * Error event carrying a ListingFilter, extending AccountScreensKt directly rather than
 * TransferEvent. The constructor checks the filter with Objects2.checkParameter before storing it,
 * using a message decoded with two SeedSourceD-derived shorts. equals and hashCode depend on the
 * filter alone. toString returns a decoded prefix, the filter and a ReflectiveUtils-decoded
 * suffix, with keys taken from two different seed sources.
 */
package app.codec8;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedSourceD;
import app.reflect2.RandomSource2;
import app.session12.ListingFilter;
import app.ui.screens.AccountScreensKt;
import app.util3.Objects2;

public final class ErrorEvent extends AccountScreensKt {
    public final ListingFilter account;

    public ErrorEvent(ListingFilter listingFilter) {
        short key = (short) (SeedSourceD.seed() ^ 0xffffdba4);
        int seed = SeedSourceD.seed();
        // ~-18600 is 0x48a7, so this keeps the seed bits that match the constant and flips the
        // rest, which equals ~(seed ^ 0x48a7).
        short mask = (short) (~-18600 & seed | ~seed & ~0x48a7);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int decoded = codec.decode(ch);
            int sum = key;
            // The carry loop makes sum equal key + count, so each character is shifted down by key
            // + index + mask.
            int carry = count;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            codes[count] = codec.encode(decoded - sum - mask);
            // A second carry loop increments count after the write; e.g. count 1 gives 0 with
            // increment 2, then 2.
            int increment = 1;
            while (increment != 0) {
                int next = count ^ increment;
                increment = (count & increment) << 1;
                count = next;
            }
        }
        Objects2.checkParameter(listingFilter, new String(codes, 0, count));
        this.account = listingFilter;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ErrorEvent)) return false;
        return Objects2.areEqual(this.account, ((ErrorEvent) other).account);
    }

    @Override
    public int hashCode() {
        return this.account.hashCode();
    }

    @Override
    public String toString() {
        int seed = RandomSource.seed();
        short key = (short) ((seed | 0xffffd7e2) & (~seed | ~-10270));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int decoded = codec.decode(ch);
            int sum = key;
            int carry = key;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            // sum is 2·key, so shifted is 3·key, and the identity adds the index; e.g. key 1 at
            // index 2 gives a shift of 5.
            int shifted = sum + key;
            codes[count] = codec.encode(decoded - ((shifted & count) + (shifted | count)));
            // Increments count with the same (a & b) + (a | b) identity, e.g. 2 becomes 0 + 3 = 3.
            count = (count & 1) + (count | 1);
        }
        String prefix = new String(codes, 0, count);
        return new StringBuilder(prefix).append(this.account).append(ReflectiveUtils.decode("", (short) (RandomSource2.seed() ^ 0xffffc3b2))).toString();
    }
}
