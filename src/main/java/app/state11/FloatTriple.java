/*
 * A three-component float vector implementing CardSession. Indexes 0, 1 and 2 map to first, second
 * and third. Any other index reads 0.0f and ignores writes. newInstance returns a zeroed triple
 * and reset zeroes this one in place. Equality compares all three components with primitive float
 * equality.
 */
package app.state11;

import app.reflect2.CheckUtils;
import app.reflect2.FileUtils2;
import app.reflect2.HashSeed;
import app.reflect2.MersenneRandom;
import app.reflect2.SignatureUtils;
import app.compose.screens.StringTables;

public final class FloatTriple extends CardSession {
    public float first;
    public float second;
    public float third;

    public FloatTriple(float f, float f2, float f3) {
        this.first = f;
        this.second = f2;
        this.third = f3;
    }

    @Override
    public final float getComponent(int i) {
        // For example, getComponent(2) returns third, and getComponent(3) returns 0.0f.
        return i != 0 ? i != 1 ? i != 2 ? 0.0f : this.third : this.second : this.first;
    }

    @Override
    public final int getSize() {
        return 3;
    }

    @Override
    public final CardSession newInstance() {
        return new FloatTriple(0.0f, 0.0f, 0.0f);
    }

    @Override
    public final void reset() {
        this.first = 0.0f;
        this.second = 0.0f;
        this.third = 0.0f;
    }

    @Override
    public final void setComponent(int i, float f) {
        // An index outside 0..2 falls through every branch and leaves all three components
        // unchanged.
        if (i == 0) {
            this.first = f;
        } else if (i == 1) {
            this.second = f;
        } else if (i != 2) {
        } else {
            this.third = f;
        }
    }

    public final boolean equals(Object obj) {
        if (obj instanceof FloatTriple) {
            FloatTriple floatTriple = (FloatTriple) obj;
            if (floatTriple.first == this.first && floatTriple.second == this.second && floatTriple.third == this.third) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Starts from 31 times the hash of first, combines it with second through
        // StringTables.hashMixFloat using 31, then adds the hash of third.
        return Float.hashCode(this.third) + StringTables.hashMixFloat(this.second, Float.hashCode(this.first) * 31, 31);
    }

    public final String toString() {
        int nextInt = HashSeed.nextInt();
        short s = (short) ((nextInt | (-831)) & (~nextInt | 830));
        int nextInt2 = HashSeed.nextInt();
        String decodeWithKeys = CheckUtils.decodeWithKeys("", s, (short) ((nextInt2 & 17648) | (~nextInt2 & (-17649))));
        // The string is a computed prefix and the three components, with a computed separator
        // before second and another before third.
        StringBuilder sb = new StringBuilder(decodeWithKeys);
        sb.append(this.first);
        int nextInt3 = HashSeed.nextInt();
        String decodeString = FileUtils2.decodeString("", (short) ((nextInt3 | (-28317)) & (~nextInt3 | 28316)));
        sb.append(decodeString);
        sb.append(this.second);
        sb.append(SignatureUtils.decodeString("", (short) (MersenneRandom.nextInt() ^ 0xffffbd74)));
        sb.append(this.third);
        return sb.toString();
    }
}
