/*
 * Registry entry wrapping a profile that may be null, with value equality, null-tolerant hashing
 * and a text form of decoded prefix, profile and decoded suffix.
 */
package app.milarel;

import model2.Profile;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedSourceD;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class Target extends ClientRegistry {
    public final Profile value;

    public Target(final Profile value) {
        this.value = value;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof Target)) return false;
        final var that = (Target) other;
        if (!Objects2.areEqual(this.value, that.value)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        Profile v = this.value;
        // A null profile hashes to 0.
        return v == null ? 0 : v.hashCode();
    }

    @Override
    public final String toString() {
        final int seed = SeedSourceD.nextSeed();
        // SignatureUtils decodes the prefix; append(Object) prints a null profile as "null".
        final StringBuilder builder = new StringBuilder(SignatureUtils.decodeString("", (short) (~-4217 & seed | ~seed & ~0x1078))).append(this.value);
        final int seed1 = SlotStore.getIntHashSeed();
        // key and step come from two reads of the SlotStore seed, each narrowed to 16 bits.
        final short key = (short) ((seed1 | 0xffff9104) & (~seed1 | ~-28412));
        final int seed2 = SlotStore.getIntHashSeed();
        final short step = (short) ((seed2 | 0xffffd3b4) & (~seed2 | ~-11340));
        // Decode the encrypted literal.
        final int[] decoded = new int["".length()];
        final CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            final int ch = cursor.next();
            final CharCodec codec = CharCodec.of(ch);
            // Decoding here adds: entry i becomes ch + key + i + step.
            final int code = key + index + codec.toInt(ch);
            decoded[index] = codec.toChar(code + step);
            index++;
        }
        return builder.append(new String(decoded, 0, index)).toString();
    }
}
