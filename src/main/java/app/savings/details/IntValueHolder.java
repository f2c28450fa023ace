/*
 * An immutable holder for one int, compared by value, hashed by that value, and printed by
 * surrounding the number with text. The printed text comes from SignatureUtils and ArchiveUtils,
 * keyed by numbers drawn from the random sources.
 */
package app.savings.details;

import app.account5.FormatHelper;
import app.reflect2.ArchiveUtils;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource;
import app.reflect2.SignatureUtils;

public final class IntValueHolder extends ValueBase {
    public final int value;

    public IntValueHolder(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        // A reference to the same object is equal without looking at the field.
        if (this == o) {
            return true;
        }
        // The class is final, so this instanceof test accepts only IntValueHolder instances, and
        // null fails it.
        if (!(o instanceof IntValueHolder)) {
            return false;
        }
        IntValueHolder other = (IntValueHolder) o;
        return value == other.value;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so a value of 7 hashes to 7.
        return Integer.hashCode(value);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder(SignatureUtils.decodeString("", (short) (MersenneRandom.nextInt() ^ 0xffffaf6d)));
        int value = this.value;
        int seed = RandomSource.nextInt2();
        int seed2 = RandomSource.nextInt2();
        // The key masks (seed & 8322) | (~seed & -8323) equal ~(seed ^ 8322). The number is
        // appended between the prefix and the text ArchiveUtils returns for this key pair.
        return FormatHelper.appendInt(builder, value, ArchiveUtils.decodeString(" ", (short) ((seed & 8322) | (~seed & -8323)), (short) ((seed2 & 975) | (~seed2 & -976))));
    }
}
