/*
 * ConfirmationResult variant holding a Lists handle. Equality and hash follow the handle alone,
 * and toString places the handle between a prefix from ByteCodec.decode and a suffix from
 * CheckUtils.decode, both keyed from SeedSourceD.
 */
package app.virtualcard;

import app.coroutine.Lists;
import app.reflect2.ByteCodec;
import app.reflect2.CheckUtils;
import app.reflect2.SeedSourceD;
import app.util3.Objects2;

public final class HandleRef extends ConfirmationResult {
    public final Lists handle;

    public HandleRef(Lists handle) {
        this.handle = handle;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HandleRef)) {
            return false;
        }
        return Objects2.areEqual(this.handle, ((HandleRef) obj).handle);
    }

    public final int hashCode() {
        // Requires a non-null handle, since it calls handle.hashCode() directly.
        return this.handle.hashCode();
    }

    public final String toString() {
        // Three separate SeedSourceD reads feed the keys, each XORed with its own constant.
        return new StringBuilder(ByteCodec.decode("", (short) (SeedSourceD.seed() ^ -32241), (short) (SeedSourceD.seed() ^ -20406))).append(this.handle).append(CheckUtils.decode("", (short) (SeedSourceD.seed() ^ -8751))).toString();
    }
}
