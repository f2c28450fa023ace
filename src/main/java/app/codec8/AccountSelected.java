/*
 * Account-level event holding a required ListingFilter. The constructor passes the filter to
 * Objects2.checkParameter before assigning it, using a message decoded character by character with
 * a seed-derived key. equals delegates to Objects2.areEqual on the filter, and hashCode uses the
 * filter's own hash. toString joins a prefix from ProbeUtil, the filter and a locally decoded
 * suffix, each keyed by seeds read at call time.
 */
package app.codec8;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource;
import app.session12.ListingFilter;
import app.util3.Objects2;

public final class AccountSelected extends AccountEvent {
    public final ListingFilter account;

    public AccountSelected(ListingFilter listingFilter) {
        short key = (short) (RandomSource.seed() ^ 0xfffff085);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int decoded = codec.decode(ch);
            // The offset starts at twice the key, and the inner loop adds count to it by carry
            // propagation. Character i is therefore shifted down by 2·key + i; e.g. key 5 and
            // count 3 give 10, then 9 with carry 4, then 13.
            int sum = key + key;
            int carry = count;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            codes[count] = codec.encode(decoded - sum);
            count++;
        }
        // The filter is checked before the field is written, so the event is never built around an
        // argument that the check rejects.
        Objects2.checkParameter(listingFilter, new String(codes, 0, count));
        this.account = listingFilter;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AccountSelected)) return false;
        return Objects2.areEqual(this.account, ((AccountSelected) other).account);
    }

    @Override
    public int hashCode() {
        // Uses the filter's hash alone, matching equals, which compares only the filter.
        return this.account.hashCode();
    }

    @Override
    public String toString() {
        int seed;
        StringBuilder builder = new StringBuilder(ProbeUtil.decode("",
                (short) (~-19567 & (seed = PcgRandom.seed()) | ~seed & ~0x4c6e))).append(this.account);
        short key = (short) (RandomSource.seed() ^ 0xffffa582);
        int otherSeed = RandomSource.seed();
        // (s | C) & (~s | ~C) is s XOR C, so the mask is the seed XORed with the constant,
        // narrowed to 16 bits.
        short mask = (short) ((otherSeed | 0xffffa9c4) & (~otherSeed | ~-22076));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int decoded = codec.decode(ch);
            int sum = key;
            int carry = count;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            int shifted = decoded - sum;
            // Adds the mask through the (a & b) + (a | b) identity, so the net shift for character
            // i is mask − key − i.
            codes[count] = codec.encode((shifted & mask) + (shifted | mask));
            count++;
        }
        return builder.append(new String(codes, 0, count)).toString();
    }
}
