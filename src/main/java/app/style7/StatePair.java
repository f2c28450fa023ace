/*
 * Holds two Anchor2 values as an immutable pair with component-wise equality, a hash that combines
 * both components, and a text form that places each component between computed labels. equals and
 * hashCode both depend only on the two fields.
 */
package app.style7;

import app.clause.Anchor2;
import app.clause.TextSpec;

import app.core2.Descriptor;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SignatureUtils;

import app.util3.Objects2;

public final class StatePair extends Descriptor {
    public final Anchor2 first;
    public final Anchor2 second;

    /**
     * Takes TextSpec arguments and stores them in Anchor2 fields, so TextSpec must be assignable
     * to Anchor2.
     */
    public StatePair(TextSpec first, TextSpec second) {
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Object
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof StatePair)) {
            return false;
        }
        StatePair other = (StatePair) that;
        // Components are compared position by position, so a pair whose components are swapped is
        // not equal.
        return Objects2.equal(this.first, other.first) && Objects2.equal(this.second, other.second);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Computes 31 * first hash + second hash; the loop below adds by repeated XOR and shifted
        // carry, which wraps on overflow like int addition. Example: a first hash of 2 and a
        // second hash of 5 give a carry of 62, and the loop ends with 67. A null component throws
        // NullPointerException here.
        int carry = this.first.hashCode() * 31;
        int hash = this.second.hashCode();
        while (carry != 0) {
            int sum = hash ^ carry;
            carry = (hash & carry) << 1;
            hash = sum;
        }
        return hash;
    }

    @Override // java.lang.Object
    public final String toString() {
        int seed = SeedProvider.getSeedInt();
        // The output order is leading label, first, separator, second, closing text, and each
        // label is built from a key drawn at call time.
        StringBuilder sbAppend = new StringBuilder(SignatureUtils.decodeString2("", (short) ((seed | 0xc77) & (~seed | ~3191))));
        sbAppend.append(this.first);
        // Decodes the obfuscated separator texts.
        int seed2 = RandomSource2.nextInt();
        short key = (short) (~-31115 & seed2 | ~seed2 & ~0x798a);
        short key2 = (short) (RandomSource2.nextInt() ^ 0xffffaa62);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int value = codec.toValue(ch);
            // Adds key plus the character index to the code value; the inner loop does the
            // addition, then key2 is added the same way.
            int sum = (key & length) + (key | length);
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            int carry = key2;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codes[length] = codec.fromValue(sum);
            // Increments length by one, because (n & 1) + (n | 1) equals n + 1.
            length = (length & 1) + (length | 1);
        }
        sbAppend.append(new String(codes, 0, length));
        sbAppend.append(this.second);
        short key3 = (short) (PcgRandom.getInt() ^ 0xfffffa18);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int length2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.forChar(ch);
            int value = codec.toValue(ch);
            // The offset is twice key3 plus the index, and it is subtracted from each code value.
            int offset = key3 + key3;
            int carry = length2;
            while (carry != 0) {
                int partial = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = partial;
            }
            codes2[length2] = codec.fromValue(value - offset);
            int one = 1;
            while (one != 0) {
                int partial = length2 ^ one;
                one = (length2 & one) << 1;
                length2 = partial;
            }
        }
        sbAppend.append(new String(codes2, 0, length2));
        return sbAppend.toString();
    }
}
