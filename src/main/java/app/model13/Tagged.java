/*
 * Tagged pairs a Duration key with a Credentials value, stored as given. equals, hashCode and
 * toString are defined over those two fields. The constructor accepts a KeyTriple, assigns it to
 * the Duration-typed key field, and performs no null checks.
 */
package app.model13;

import app.key.Duration;
import app.key.KeyTriple;
import app.model37.Credentials;
import app.reflect2.ArchiveUtils;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.SignatureUtils;
import app.util3.Objects2;

public final class Tagged {
    public final Duration key;
    public final Credentials value;

    public Tagged(KeyTriple key, Credentials value) {
        this.key = key;
        this.value = value;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof Tagged)) {
            return false;
        } else {
            Tagged other = (Tagged) o;
            Duration otherKey = other.key;
            if (!Objects2.equal(this.key, otherKey)) {
                return false;
            } else if (!Objects2.equal(this.value, other.value)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public final int hashCode() {
        // key and value are dereferenced directly, so both must be non-null. The result is 31 *
        // key + value, using (a&b)+(a|b) = a+b. For example, hashes 1 and 4 give 35.
        int hS = this.key.hashCode() * 31;
        return (hS & value.hashCode()) + (hS | value.hashCode());
    }

    public final String toString() {
        int hashCode;
        // The opening label is keyed by one SeedSourceD read and the middle label by two
        // SeedSourceF reads. key and value are appended between and after them.
        StringBuilder builder = new StringBuilder(SignatureUtils.decodeString("", (short) (((hashCode = SeedSourceD.nextValue()) | -31047) & (~hashCode | ~-31047))))
                .append(this.key)
                .append(ArchiveUtils.decodeString("", (short) (SeedSourceF.getValue() ^ -19531), (short) (SeedSourceF.getValue() ^ -25530)))
                .append(this.value);
        // Decodes the obfuscated suffix character by character.
        int mask = RandomSource.nextInt2();
        short s = (short) (~-23533 & mask | ~mask & ~0x5bec);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            // Each code point's measured value is lowered by 2*s plus its position before
            // transform. Position 0 subtracts 2s, and position 1 subtracts 2s + 1.
            codes[i] = codec.transform(codec.measure(ch) - (s + s + i));
            i++;
        }
        return builder.append(new String(codes, 0, i)).toString();
    }
}
