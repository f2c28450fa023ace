/*
 * Wraps a DecodedLabel as a Keyed value that compares and hashes by the inner label. toString
 * decodes a prefix with a key from SeedSourceD, appends the inner label, then appends a suffix
 * from LibraryLocator.decryptString keyed by a MersenneRandom value.
 */
package app.label;

import app.api.Keyed;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.LibraryLocator;
import app.reflect2.MersenneRandom;
import app.reflect2.SeedSourceD;

import app.util3.Objects2;

public final class WrappedLabel implements Keyed {
    public final DecodedLabel inner;

    public WrappedLabel(DecodedLabel inner) {
        this.inner = inner;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof WrappedLabel)) return false;
        WrappedLabel other = (WrappedLabel) obj;
        if (!Objects2.areEqual(this.inner, other.inner)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        DecodedLabel decodedLabel = this.inner;
        long zero = (long) 0;
        if (decodedLabel == null) {
            return (int) zero;
        }
        return decodedLabel.hashCode();
    }

    @Override
    public final String toString() {
        // Decode the prefix
        int seed = SeedSourceD.seed();
        // One SeedSourceD.seed() call yields the key, which is reused for every prefix character.
        short key = (short) (~-2745 & seed | ~seed & ~0xab8);
        int length = "".length();
        int[] codes = new int[length];
        CharCursor charCursor = new CharCursor("");
        int count = (int) ((long) 0);
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CharCodec forCode = CharCodec.forCode(nextChar);
            int measure = forCode.measure(nextChar);
            int index = count;
            int low = key & index;
            // count advances before the add loop, so index still holds this character's slot while
            // count already counts it in the decoded length.
            count++;
            int carry = measure;
            // (key & index) + (index | key) equals key + index; for key 6 and index 3 it is 2 + 7
            // = 9, and the loop below then adds the measure.
            int sum = low + (index | key);
            // sum += measure through carry propagation
            while (carry != 0) {
                int previous = sum;
                sum ^= carry;
                carry = (previous & carry) << 1;
            }
            codes[index] = forCode.transform(sum);
        }
        // StringBuilder.append(Object) uses the inner label's toString when it is not null, so the
        // result nests the DecodedLabel's own decoded prefix and suffix.
        StringBuilder stringBuilder = new StringBuilder(new String(codes, (int) ((long) 0), count)).append(this.inner);
        int random = MersenneRandom.nextInt();
        // This nextInt call runs after the inner label's toString has made its own MersenneRandom
        // calls.
        return stringBuilder.append(LibraryLocator.decryptString("", (short) ((random | 0xffffa48c) & (~random | ~-23412)))).toString();
    }
}
