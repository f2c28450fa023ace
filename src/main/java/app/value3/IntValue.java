/*
 * Immutable int state. Equality compares value, and the hash is the value itself, so 42 hashes to
 * 42. toString builds a LabelCipher-decoded prefix and passes it, with the value and a
 * KeyCipher-decoded suffix, to FormatHelper.closeWithInt, which produces the string.
 */
package app.value3;

import decoding.KeyCipher;
import decoding.LabelCipher;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource2;
import app.account5.FormatHelper;

public final class IntValue extends State {
    public final int value;

    public IntValue(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IntValue)) {
            return false;
        }
        IntValue rhs = (IntValue) other;
        return value == rhs.value;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(value);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(LabelCipher.decode("",
                (short) (PcgRandom.getInt() ^ 0xffffffdd)));
        int value = this.value;
        int seed = RandomSource2.nextInt();
        return FormatHelper.closeWithInt(builder, value,
                KeyCipher.decode("", (short) ((seed | 0xffffb9de) & (~seed | ~-17954))));
    }
}
