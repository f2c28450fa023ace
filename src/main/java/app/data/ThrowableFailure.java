/*
 * Failure that wraps a Throwable. The constructor passes the throwable to Objects2.checkNotNull
 * with a message decoded by ByteCodec. Equality and hash follow the wrapped throwable. toString
 * decodes a prefix from a SlotStore key, appends the throwable, then appends a suffix from
 * ReflectiveUtils keyed by SeedSourceF.
 */
package app.data;

import app.reflect2.ByteCodec;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedSourceF;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class ThrowableFailure extends Failure {

    public final Throwable throwable;

    public ThrowableFailure(Throwable throwable) {
        int intHashSeed = SlotStore.getIntHashSeed();
        // The two key arguments each call getIntHashSeed separately, so they come from consecutive
        // reads, each mixed with a different constant.
        Objects2.checkNotNull(throwable, ByteCodec.decodeString("", (short) (~-28084 & intHashSeed | ~intHashSeed & ~0x6db3), (short) (SlotStore.getIntHashSeed() ^ 0xffff864e)));
        this.throwable = throwable;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof ThrowableFailure) && Objects2.areEqual(this.throwable, ((ThrowableFailure) obj).throwable));
    }

    @Override
    public final int hashCode() {
        // Throwable does not override hashCode, so unless the wrapped subclass does, this hash is
        // identity-based.
        return this.throwable.hashCode();
    }

    @Override
    public final String toString() {
        short intHashSeed = (short) (SlotStore.getIntHashSeed() ^ 0xffffe422);
        int[] chars = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int index = 0;
        // Decode the obfuscated string character by character.
        while (charCursor.hasNext()) {
            int code = charCursor.nextChar();
            CharCodec charCodecForCode = CharCodec.forCode(code);
            int measure = charCodecForCode.measure(code);
            // offset is 2*seed, and the carry loop adds seed again, giving 3*seed. The code point
            // is lowered by 3*seed + index; for example, seed 2 at index 1 subtracts 7.
            int offset = (intHashSeed & intHashSeed) + (intHashSeed | intHashSeed);
            int carry = intHashSeed;
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            chars[index] = charCodecForCode.transform(measure - ((offset & index) + (offset | index)));
            int step = 1;
            while (step != 0) {
                int next = index ^ step;
                step = (index & step) << 1;
                index = next;
            }
        }
        String prefix = new String(chars, 0, index);
        StringBuilder sb = new StringBuilder(prefix).append(this.throwable);
        int seed = SeedSourceF.getSeed();
        return sb.append(ReflectiveUtils.decodeString("", (short) (~-7682 & seed | ~seed & ~0x1e01))).toString();
    }
}
