/*
 * ValueBase that wraps one StatusMessage, stored under the Descriptor type, and compares, hashes
 * and prints by that key alone.
 */
package app.cards.preferences;

import app.core2.Descriptor;
import app.reflect2.AppBootstrap;
import app.reflect2.ByteCodec;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.text2.StatusMessage;
import app.util3.Objects2;

public final class KeyedValue extends ValueBase {
    public final Descriptor key;

    public KeyedValue(StatusMessage statusMessage) {
        this.key = statusMessage;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeyedValue)) {
            return false;
        }
        KeyedValue keyedValue = (KeyedValue) obj;
        return Objects2.equal(this.key, keyedValue.key);
    }

    @Override
    public final int hashCode() {
        // There is no null check, so a null key makes hashCode throw NullPointerException.
        return this.key.hashCode();
    }

    @Override
    public final String toString() {
        int seed;
        StringBuilder sb = new StringBuilder(AppBootstrap.decodeShiftedString("",
                (short) (((seed = SeedProvider.getSeedInt()) | 0x1c4c) & (~seed | ~7244))));
        sb.append(this.key);
        String strDecodeString = ByteCodec.decodeString("", (short) (SeedSourceF.nextSeed() ^ 0xffffc10e),
                (short) (SeedSourceF.nextSeed() ^ 0xffff8b3b));
        sb.append(strDecodeString);
        return sb.toString();
    }
}
