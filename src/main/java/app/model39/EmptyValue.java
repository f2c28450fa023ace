/*
 * A stateless singleton GmsClient: INSTANCE is built once in the static initializer, every
 * EmptyValue equals every other, and hashCode returns one fixed constant so equal objects hash
 * alike.
 */
package app.model39;

import app.reflect2.CheckUtils;
import app.reflect2.RandomSource;

public final class EmptyValue extends GmsClient {

    @org.jetbrains.annotations.NotNull
    public static final EmptyValue INSTANCE;

    static {
        INSTANCE = new EmptyValue();
    }

    @Override
    public boolean equals(@org.jetbrains.annotations.Nullable
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EmptyValue)) {
            return false;
        }
        EmptyValue that = (EmptyValue) other;
        return true;
    }

    @Override
    public int hashCode() {
        return -1006391398;
    }

    @org.jetbrains.annotations.NotNull
    @Override
    public String toString() {
        // The key passed to CheckUtils.decodeString is the RandomSource.nextInt2 value XOR a fixed
        // constant, cut to 16 bits.
        int seed = RandomSource.nextInt2();
        short code = (short) (~(-14458) & seed | ~seed & (-14458));
        return CheckUtils.decodeString("", code);
    }
}
