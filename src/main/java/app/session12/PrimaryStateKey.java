/*
 * An immutable key of an Endpoint, a Mode and a ListingFilter with value equality. toString labels
 * each field with text decoded at runtime. hashCode folds the three hashes with the factor 31, and
 * equals compares them pairwise with k_2.m0.
 */
package app.session12;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import codec.MaskSeed;
import codec.SaltSource;
import codec.SeedSource;
import codec.StringCipher;
import codec.StringUnmasker;
import codec.TextCipher;

import app.account3.ComposeUtils;

import app.net3.Endpoint;

import modes.Mode;

import app.util3.k_2;

public final class PrimaryStateKey extends ComposeUtils {
    public final Endpoint primary;
    public final Mode secondary;
    public final ListingFilter tertiary;

    /**
     * All three arguments must be non-null, because hashCode calls each one directly.
     */
    public PrimaryStateKey(Endpoint endpoint, Mode mode, ListingFilter filterArgs) {
        this.primary = endpoint;
        this.secondary = mode;
        this.tertiary = filterArgs;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder(StringCipher.decode("",
                (short) (MaskSeed.value() ^ 0xffffff2a))).append(this.primary);
        builder.append(TextCipher.decode("", (short) (SeedSource.value() ^ 0xffff9341))).append(this.secondary);
        // text decoded at runtime
        short key = (short) (SeedSource.value() ^ 0xffffb4f1);
        // Each code drops by (position * step) XOR key. Multiplication binds before XOR, so at
        // position 2 the shift is (2 * step) ^ key.
        short step = (short) (SeedSource.value() ^ 0xffffabd9);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            codes[length] = codec.fromCode(code - (length * step ^ key));
            length++;
        }
        builder.append(new String(codes, 0, length)).append(this.tertiary);
        // The closing label uses a decoder that takes two seed-derived keys.
        return builder.append(StringUnmasker.decodePair("", (short) (SaltSource.value() ^ 0xffff8dc9),
                (short) (SaltSource.value() ^ 0xffff8766))).toString();
    }

    @Override
    public final int hashCode() {
        // The hash is (p * 31 + s) * 31 + t; for example, hashes 1, 2 and 3 give (31 + 2) * 31 + 3
        // = 1026.
        int hashCode = (this.primary.hashCode() * 31 + this.secondary.hashCode()) * 31;
        return hashCode + this.tertiary.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrimaryStateKey)) {
            return false;
        }
        PrimaryStateKey other = (PrimaryStateKey) obj;
        // Any mismatch ends the comparison early; only three matching fields give true.
        if (!k_2.m0(this.primary, other.primary) || !k_2.m0(this.secondary, other.secondary) || !k_2.m0(this.tertiary, other.tertiary)) {
            return false;
        }
        return true;
    }
}
