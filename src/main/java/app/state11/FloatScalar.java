/*
 * A one-component float holder implementing CardSession. Only index 0 maps to value; other indexes
 * read 0.0f and ignore writes. newInstance returns a zeroed holder and reset zeroes this one.
 */
package app.state11;

import app.reflect2.AppBootstrap;
import app.reflect2.PcgRandom;

public final class FloatScalar extends CardSession {
    public float value;

    public FloatScalar(float f) {
        this.value = f;
    }

    @Override
    public final float getComponent(int i) {
        // For example, getComponent(0) returns value and getComponent(1) returns 0.0f.
        return i == 0 ? this.value : 0.0f;
    }

    @Override
    public final int getSize() {
        return 1;
    }

    @Override
    public final CardSession newInstance() {
        return new FloatScalar(0.0f);
    }

    @Override
    public final void reset() {
        this.value = 0.0f;
    }

    @Override
    public final void setComponent(int i, float f) {
        if (i == 0) {
            this.value = f;
        }
    }

    public final boolean equals(Object obj) {
        return (obj instanceof FloatScalar) && ((FloatScalar) obj).value == this.value;
    }

    public final int hashCode() {
        return Float.hashCode(this.value);
    }

    public final String toString() {
        int nextInt = PcgRandom.getInt();
        short s = (short) ((nextInt & 19797) | (~nextInt & (-19798)));
        int nextInt2 = PcgRandom.getInt();
        // The string is a computed prefix followed by the value.
        return new StringBuilder(AppBootstrap.decodeStringTable("", s, (short) ((nextInt2 | (-2370)) & (~nextInt2 | 2369)))).append(this.value).toString();
    }
}
