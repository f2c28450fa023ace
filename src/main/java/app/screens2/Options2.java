/*
 * Holds six immutable flags built from two passed booleans and a bit mask, and compares them by
 * value. The constructor applies the mask bits, checks variance with Objects2.checkNotNull and
 * then sets every field once; equals and hashCode read all six fields.
 */
package app.screens2;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;

import app.account5.FormatHelper;

import app.util3.Objects2;

public final class Options2 {
    public final boolean nullable;
    public final boolean reified;
    public final boolean crossinline;
    public final Tab variance;
    public final boolean noinline;
    public final boolean isDefault;

    // Each bit of mask selects the default for one of the flags.
    public Options2(boolean nullable, boolean noinline, int mask) {
        Tab tab = null;
        if ((mask & 1) != 0) {
            nullable = false;
        }
        if ((mask & 8) != 0) {
            tab = Tab.Inherit;
        }
        if ((mask & 16) != 0) {
            noinline = true;
        }
        boolean reified = true;
        boolean isDefault = (mask & 32) != 0;
        int seed = SeedProvider.getSeedInt();
        // The mixed masks reduce to seed XOR 0x698b, truncated to 16 bits.
        short intSeed16 = (short) (~0x698b & seed | ~seed & 0x698b);
        int length = "".length();
        final int[] array = new int[length];
        final CharCursor charIterator = new CharCursor("");
        int length2 = 0;
        while (charIterator.hasNext()) {
            final int nextChar = charIterator.nextChar();
            final CharCodec forCode = CharCodec.forCode(nextChar);
            // (a | b) & (~a | ~b) is a XOR b, so each code point is offset by intSeed16 XOR its
            // index before transform maps it back.
            array[length2] = forCode.transform(((intSeed16 | length2) & (~intSeed16 | ~length2)) + forCode.measure(nextChar));
            ++length2;
        }
        Objects2.checkNotNull(tab, new String(array, 0, length2));
        if ((mask & 2) == 0) {
            reified = false;
        }
        boolean crossinline = (mask & 4) != 0;
        this.nullable = nullable;
        this.reified = reified;
        this.crossinline = crossinline;
        this.variance = tab;
        this.noinline = noinline;
        this.isDefault = isDefault;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Options2)) {
            return false;
        }
        final Options2 options2 = (Options2) o;
        return this.nullable == options2.nullable && this.reified == options2.reified && this.crossinline == options2.crossinline && this.variance == options2.variance && this.noinline == options2.noinline && this.isDefault == options2.isDefault;
    }

    @Override
    public final int hashCode() {
        // Folds the fields through FormatHelper.combine with factor 31, adding variance's hash
        // partway, then adds the constant Boolean.hashCode(false); reified enters twice, once as
        // the starting value.
        return Boolean.hashCode(false) + FormatHelper.combine(this.isDefault, FormatHelper.combine(this.noinline, (FormatHelper.combine(this.crossinline, FormatHelper.combine(this.reified, FormatHelper.combine(this.nullable, Boolean.hashCode(this.reified) * 31, 31), 31), 31) + this.variance.hashCode()) * 31, 31), 31);
    }
}
