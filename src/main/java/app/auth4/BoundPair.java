/*
 * Holds a key anchor and a binding key as one immutable pair with value-based equality and
 * hashing. toString builds its text in stages. It takes a decoded prefix, then the key, then text
 * decoded from a literal, then the value, then a decoded suffix. Each decoded piece gets its
 * per-character shift from a seed call XORed with a constant.
 */
package app.auth4;

import app.clause.Anchor2;
import app.clause.KeyedAnchor;

import app.reflect2.CharCodec;
import app.reflect2.SlotStore;
import app.reflect2.ShortTable;
import app.reflect2.RandomSource;
import app.reflect2.SignatureUtils;
import app.reflect2.CharCursor;
import app.reflect2.NetProbe;

import app.binding3.BindingKey;

import app.util3.Objects2;

/**
 * The constructor accepts a KeyedAnchor but stores it in an Anchor2 field, so equality compares
 * whatever Anchor2 equality gives.
 */
public final class BoundPair {
    public final Anchor2 key;
    public final BindingKey value;

    public BoundPair(KeyedAnchor key, BindingKey value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BoundPair)) {
            return false;
        }
        BoundPair other = (BoundPair) o;
        if (!Objects2.areEqual(this.key, other.key)) {
            return false;
        }
        if (!Objects2.areEqual(this.value, other.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // key is dereferenced directly, so a null key throws NullPointerException here. A null
        // value instead contributes 0.
        int key = this.key.hashCode();
        BindingKey value = this.value;
        // Standard 31-multiplier combination: a key hash of 2 with a null value gives 2*31+0 = 62.
        return ((key * 31) + (value == null ? 0 : value.hashCode()));
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder(NetProbe.decodeShifted("", (short) (SlotStore.getIntHashSeed() ^ 0xffffd218))).append(this.key);
        // The int result of the XOR is truncated to 16 bits by the short cast before it is used as
        // the per-position step.
        short step = (short) (SlotStore.getIntHashSeed() ^ 0xfffff912);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int offset = codec.toOffset(codePoint);
            // The table is cycled by position: with 4 entries, position 5 uses entry 1. An empty
            // table would make the modulo throw ArithmeticException.
            short mask = ShortTable.values[i % ShortTable.values.length];
            // Each character moves back by (mask XOR (step+i)) within its codec's range. The sum
            // is done in int, so step+i is not re-truncated.
            codes[i] = codec.fromOffset(offset - (mask ^ (step + i)));
            i++;
        }
        builder.append(new String(codes, 0, i)).append(this.value);
        return builder.append(SignatureUtils.decodeWith("", (short) (RandomSource.nextInt() ^ 0xffff94cc), (short) (RandomSource.nextInt() ^ 0xffff980b))).toString();
    }
}
