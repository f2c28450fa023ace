/*
 * Wraps a ResourceRef, which may be null, as a Base state with value equality and a hashCode that
 * returns 0 for null. Its toString places the value between a prefix and a suffix, each built by
 * shifting every code point with a seed-derived key.
 */
package app.billing.state;

import app.auth4.ResourceKey;
import app.reflect2.BuildSeed;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.HashSeed;
import app.resources.ResourceRef;
import app.util3.Objects2;

public final class ValueWrapper extends Base {
    public final ResourceRef value;

    /**
     * A ResourceKey is stored in a ResourceRef field, which compiles only because ResourceKey is
     * assignable to ResourceRef.
     */
    public ValueWrapper(ResourceKey resourceKey) {
        this.value = resourceKey;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ValueWrapper) && Objects2.areEqual(this.value, ((ValueWrapper) obj).value);
    }

    @Override
    public final int hashCode() {
        ResourceRef resourceRef = this.value;
        // A null value is allowed here and hashes to 0.
        if (resourceRef == null) {
            return 0;
        }
        return resourceRef.hashCode();
    }

    @Override
    public final String toString() {
        int seed = BuildSeed.nextSeed();
        short key = (short) ((seed | 0xffff9e3c) & (~seed | ~-25028));
        int[] codes = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CharCodec forCode = CharCodec.forCode(nextChar);
            int measure = forCode.measure(nextChar);
            // shift is key XOR i in the (a | b) & (~a | ~b) form, and the next line adds it to
            // measure, so at i = 0 the code point is raised by key alone.
            int shift = (key | i) & (~key | ~i);
            codes[i] = forCode.transform((shift & measure) + (shift | measure));
            i = (i & 1) + (i | 1);
        }
        String prefix = new String(codes, 0, i);
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(this.value);
        short key1 = (short) (HashSeed.nextSeed() ^ 0xffffe145);
        int[] codes1 = new int["".length()];
        CharCursor charCursor2 = new CharCursor("");
        int i2 = 0;
        while (charCursor2.hasNext()) {
            int nextChar2 = charCursor2.nextChar();
            CharCodec forCode2 = CharCodec.forCode(nextChar2);
            int measure2 = forCode2.measure(nextChar2);
            // sum starts at key1 and the carry loop adds i2, so each suffix code point is raised
            // by key1 + i2.
            int sum = key1;
            int carry = i2;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            codes1[i2] = forCode2.transform(sum + measure2);
            // A plain increment, equal in effect to the bit-trick increments in the other loops.
            i2++;
        }
        return sb.append(new String(codes1, 0, i2)).toString();
    }
}
