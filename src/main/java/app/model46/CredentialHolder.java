/*
 * Wraps one TextValueBox as an immutable value whose equality and hash defer to that box. Its text
 * form places the box between a computed prefix and suffix. The prefix loop raises each code
 * point's value by a key, step and index amount XORed with a table mask, using carry loops in
 * place of +, and the suffix loop lowers each value by key plus index.
 */
package app.model46;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import decode.SeedSource;
import decode.SeedStore;
import app.reflect2.ShortTable;
import app.util3.Objects2;

public final class CredentialHolder {

    public final TextValueBox credential;

    public CredentialHolder(TextValueBox credential) {
        this.credential = credential;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CredentialHolder)) return false;
        CredentialHolder other = (CredentialHolder) o;
        if (!Objects2.areEqual(credential, other.credential)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // A null credential hashes to 0 instead of throwing.
        return credential == null ? 0 : credential.hashCode();
    }

    @Override
    public final String toString() {
        // Decodes the obfuscated labels placed around the field value
        short key = (short) (SeedSource.seed() ^ 0xffffb5dd);
        int seed = SeedSource.seed();
        // (C & seed) | (~seed & ~C) with C = 0x3288 is the complement of seed ^ C, so step is seed
        // ^ ~0x3288 in the low 16 bits; it scales index below.
        short step = (short) (~-12937 & seed | ~seed & ~0x3288);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int charValue = codec.toValue(codePoint);
            short mask = ShortTable.values[index % ShortTable.values.length];
            // shift is 2 * key + index * step; key 3, step 5 and index 2 give 16.
            int shift = key + key + index * step;
            int sum = ~shift & mask | ~mask & shift;
            // The XOR/carry loop adds charValue into sum without +; sum 5 and value 3 go 6 carry
            // 2, then 4 carry 4, then 0 carry 8, then 8 carry 0, giving 8.
            while (charValue != 0) {
                int partial = sum ^ charValue;
                charValue = (sum & charValue) << 1;
                sum = partial;
            }
            chars[index] = codec.fromValue(sum);
            // The same carry loop with an addend of 1, so index advances by exactly one per code
            // point.
            int carry = 1;
            while (carry != 0) {
                int partial = index ^ carry;
                carry = (index & carry) << 1;
                index = partial;
            }
        }
        String prefix = new String(chars, 0, index);
        StringBuilder builder = new StringBuilder(prefix).append(credential);
        int seed1 = SeedStore.seed();
        // Equals seed1 ^ 0xffffb97b, cut to 16 bits.
        short key1 = (short) ((seed1 | 0xffffb97b) & (~seed1 | ~-18053));
        int[] chars1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int index1 = 0;
        while (cursor1.hasNext()) {
            int codePoint = cursor1.next();
            CharCodec codec = CharCodec.of(codePoint);
            int charValue = codec.toValue(codePoint);
            // The carry loop leaves sum = key1 + index1, which the next step subtracts from the
            // value.
            int sum = key1;
            int carry = index1;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            chars1[index1] = codec.fromValue(charValue - sum);
            index1++;
        }
        return builder.append(new String(chars1, 0, index1)).toString();
    }
}
