/*
 * Detail wrapping an AppUtils value, with equality and hash delegated to it. toString decodes a
 * prefix from two MersenneRandom values and appends the wrapped value's string form. It then
 * decodes a suffix keyed from SeedSourceD.
 */
package app.data;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.SeedSourceD;
import app.ui.util.AppUtils;
import app.util3.Objects2;

public final class WrappedDetail extends Detail {

    public final AppUtils appUtils;

    public WrappedDetail(AppUtils appUtils) {
        this.appUtils = appUtils;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof WrappedDetail) && Objects2.areEqual(this.appUtils, ((WrappedDetail) obj).appUtils));
    }

    @Override
    public final int hashCode() {
        // Calls appUtils.hashCode() directly, so a null value passed to the constructor throws
        // NullPointerException here.
        return this.appUtils.hashCode();
    }

    @Override
    public final String toString() {
        // key and multiplier come from two separate nextInt calls, each XORed with its own
        // constant.
        short key = (short) (MersenneRandom.nextInt() ^ 0xffff943e);
        short multiplier = (short) (MersenneRandom.nextInt() ^ 0xffffa29b);
        int[] chars = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int index = 0;
        // Decode the obfuscated strings character by character.
        while (charCursor.hasNext()) {
            int code = charCursor.nextChar();
            CharCodec charCodecForCode = CharCodec.forCode(code);
            int measure = charCodecForCode.measure(code);
            int product = index * multiplier;
            // Each code point is raised by key XOR (index * multiplier).
            chars[index] = charCodecForCode.transform((~key & product | ~product & key) + measure);
            int step = 1;
            while (step != 0) {
                int next = index ^ step;
                step = (index & step) << 1;
                index = next;
            }
        }
        // append(Object) goes through String.valueOf, so the wrapped value's toString forms the
        // middle, and null prints as "null".
        StringBuilder sb = new StringBuilder(new String(chars, 0, index)).append(this.appUtils);
        short seed = (short) (SeedSourceD.getSeed() ^ 0xffff98cd);
        int[] chars2 = new int["".length()];
        CharCursor charCursor2 = new CharCursor("");
        int index2 = 0;
        while (charCursor2.hasNext()) {
            int code2 = charCursor2.nextChar();
            CharCodec charCodecForCode2 = CharCodec.forCode(code2);
            int measure2 = charCodecForCode2.measure(code2);
            // offset becomes 2*seed; the first carry loop adds seed and the second adds index2.
            // Each code point therefore gains 3*seed + index2; for example, seed 1 at index 4 adds
            // 7.
            int offset = (seed & seed) + (seed | seed);
            int carry = seed;
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            int carry2 = index2;
            while (carry2 != 0) {
                int sum = offset ^ carry2;
                carry2 = (offset & carry2) << 1;
                offset = sum;
            }
            chars2[index2] = charCodecForCode2.transform(offset + measure2);
            index2++;
        }
        return sb.append(new String(chars2, 0, index2)).toString();
    }
}
