/*
 * Immutable value made of an authority, a path and a query. Only the authority is checked at
 * construction, through Objects2.validate. Path and query may be null, and both equals and
 * hashCode handle that. withQuery is the copy path: it re-checks the original authority and goes
 * through the constructor with a new query. toString joins the three fields with separators built
 * on each call from seed-derived keys.
 */
package app.net3;

import app.account3.ComposeUtils;
import app.reflect2.BaseSeed;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.HashSeed;
import app.reflect2.ShortTable;
import app.reflect2.StringDecoder;
import app.reflect2.TextDecoder;
import app.reflect2.TimeSeed;
import app.util3.Objects2;
import keys.AmountCurrency;
import keys.SessionKey;

public final class Endpoint {
    
    /**
     * Authority.
     */
    public final AmountCurrency authority;
    
    /**
     * Construct an {@link Endpoint}.
     */
    public Endpoint(AmountCurrency authority, SessionKey path, ComposeUtils query) {
        // decode the obfuscated string for the check
        int seed = BaseSeed.seed();
        // The key comes from the base seed through fixed bit mixing. The loop below turns each
        // code point of the source text into one output code point.
        short key = (short) (~-4071 & seed | ~seed & ~0xfe6);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CharCodec codec = CharCodec.of(code);
            int value = codec.read(code);
            // The carry loops below are bitwise addition: each pass XORs the partial sum and
            // shifts the shared bits left as the new carry, stopping when no carry is left.
            // Together they compute key + key + index + value. For example, key 3, index 1 and
            // value 10 give 17.
            int sum = key;
            int carry = key;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            carry = key;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            carry = index;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            while (value != 0) {
                int next = sum ^ value;
                value = (sum & value) << 1;
                sum = next;
            }
            chars[index] = codec.write(sum);
            // The same addition loop adds 1, so index advances by one per code point and ends
            // equal to the number of characters written.
            carry = 1;
            while (carry != 0) {
                int next = index ^ carry;
                carry = (index & carry) << 1;
                index = next;
            }
        }
        // The text just built is the check message passed to validate. The fields are assigned
        // only after this check returns.
        Objects2.validate(authority, new String(chars, 0, index));
        this.authority = authority;
        this.path = path;
        this.query = query;
    }
    
    /**
     * Path.
     */
    public final SessionKey path;
    
    /**
     * Query.
     */
    public final ComposeUtils query;
    
    /**
     * Compare all fields.
     */
    @Override public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Endpoint)) {
            return false;
        }
        Endpoint other = (Endpoint) o;
        // authority is compared by reference rather than with equals. path and query go through
        // Objects2.areEqual.
        if (authority != other.authority) {
            return false;
        }
        if (!Objects2.areEqual(path, other.path)) {
            return false;
        }
        if (!Objects2.areEqual(query, other.query)) {
            return false;
        }
        return true;
    }
    
    /**
     * Compute hash code over all fields.
     */
    @Override public final int hashCode() {
        int result = 0;
        // authority is hashed directly. path and query contribute 0 when null, matching their
        // null-tolerant comparison in equals.
        result = 31 * result + authority.hashCode();
        result = 31 * result + (path == null ? 0 : path.hashCode());
        result = 31 * result + (query == null ? 0 : query.hashCode());
        return result;
    }
    
    /**
     * Derive a string representation suitable for debugging.
     */
    @Override public final String toString() {
        int seed = BaseSeed.seed();
        short key = (short) (~-15120 & seed | ~seed & ~0x3b0f);
        int seed1 = BaseSeed.seed();
        short key1 = (short) (~-21837 & seed1 | ~seed1 & ~0x554c);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CharCodec codec = CharCodec.of(code);
            int value = codec.read(code);
            // (a & b) + (a | b) equals a + b, so offset is key + index and each output is value +
            // key + index + key1. For example, key 2, index 1, value 5 and key1 4 give 12.
            int offset = (key & index) + (key | index);
            int sum = (offset & value) + (offset | value);
            chars[index] = codec.write((sum & key1) + (sum | key1));
            index++;
        }
        String prefix = new String(chars, 0, index);
        StringBuilder builder = new StringBuilder(prefix).append(authority);
        int seed2 = HashSeed.seed();
        StringBuilder builder1 = builder.append(TextDecoder.decode("",
                (short) ((seed2 | 0xffffd711) & (~seed2 | ~-10479)))).append(path);
        short key2 = (short) (TimeSeed.seed() ^ 0x3380);
        int[] chars1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int index1 = 0;
        while (cursor1.hasNext()) {
            int code = cursor1.next();
            CharCodec codec = CharCodec.of(code);
            int value = codec.read(code);
            // The mask cycles through ShortTable.VALUES by position, wrapping through the modulo
            // once index1 passes the table length.
            short mask = ShortTable.VALUES[index1 % ShortTable.VALUES.length];
            int sum = key2;
            int carry = index1;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            // Each output is value - (mask ^ (key2 + index1)). For example, value 20, mask 6, key2
            // 1 and index1 2 give 20 - (6 ^ 3) = 15.
            chars1[index1] = codec.write(value - (mask ^ sum));
            index1++;
        }
        // The output order is: built prefix, authority, TextDecoder separator, path, second built
        // text, query, closing text.
        StringBuilder builder2 = builder1.append(new String(chars1, 0, index1)).append(query);
        int seed3 = HashSeed.seed();
        int seed4 = HashSeed.seed();
        return builder2.append(StringDecoder.decodeWithKey("", (short) (~-6507 & seed3 | ~seed3 & ~0x196a),
                (short) ((seed4 | 0xffffbfcd) & (~seed4 | ~-16435)))).toString();
    }
    
    /**
     * Copy an existing {@link Endpoint} while replacing its {@code query} with {@code value}.
     */
    public static Endpoint withQuery(Endpoint orig, ComposeUtils value) {
        // The authority is validated here and then again by the constructor. path is carried over
        // and only query is replaced; orig itself keeps its final fields unchanged.
        AmountCurrency authority = orig.authority;
        SessionKey path = orig.path;
        int seed = BaseSeed.seed();
        Objects2.validate(
                authority,
                StringDecoder.decode("", (short) ((seed | 0xfffff69f) & (~seed | ~-2401)))
        );
        return new Endpoint(
                authority,
                path,
                value
        );
    }
}
