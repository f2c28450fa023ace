/*
 * Holds a ComposableFactory, set from the DurationValue passed to the constructor, along with
 * fixed configuration objects and a constant fraction. equals and hashCode depend only on factory,
 * so two instances with equal factories are equal whatever the other fields hold. toString places
 * the factory between two texts that are decoded character by character when it is called.
 */
package app.model42;

import app.animation.AnimationConfig;
import app.animation.DurationValue;
import app.animation.SpringConfig;

import app.clause.ComposableFactory;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.SeedSourceD;

import app.state.Header;

import app.state15.DefaultAppState;

import app.util3.Objects2;

public final class AuthToken extends Header {
    public final ComposableFactory factory;
    /**
     * Each instance gets its own SpringConfig and AnimationConfig, but neither takes part in
     * equals or hashCode.
     */
    public final SpringConfig springConfig = new SpringConfig();
    public final AnimationConfig animationConfig = new AnimationConfig();
    public final DefaultAppState appState = DefaultAppState.DEFAULT;
    public final float fraction = 0.39f;

    public AuthToken(DurationValue durationValue) {
        // hashCode calls factory.hashCode() directly, so this argument must be non-null for
        // hashCode to work.
        this.factory = durationValue;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AuthToken)) {
            return false;
        }
        AuthToken other = (AuthToken) object;
        // Same result as returning Objects2.areEqual directly, since the ternary maps false to
        // false and true to true.
        return !Objects2.areEqual(this.factory, other.factory) ? false : true;
    }

    @Override
    public int hashCode() {
        // Agrees with equals, which also looks only at factory.
        return this.factory.hashCode();
    }

    @Override
    public String toString() {
        // decode the text placed before the factory
        int seed = PcgRandom.value();
        short key = (short) ((seed | 0xffffa03a) & (~seed | ~-24518));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // (key | index) & (~key | ~index) is key XOR index, so each code is lowered by key XOR
            // its position; key 5 at index 1 gives 4.
            codes[index] = codec.fromCode(codec.toCode(ch) - ((key | index) & (~key | ~index)));
            // This carry loop adds one to index without using +.
            int carry = 1;
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        String prefix = new String(codes, 0, index);
        StringBuilder builder = new StringBuilder(prefix).append(this.factory);
        // decode the text placed after the factory
        int seed2 = SeedSourceD.value();
        short key2 = (short) (~-14190 & seed2 | ~seed2 & ~0x376d);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            // Here the code is added rather than subtracted: the loop below adds it to key2 XOR
            // index2.
            int sum = (key2 | index2) & (~key2 | ~index2);
            while (code != 0) {
                int partial = sum ^ code;
                code = (sum & code) << 1;
                sum = partial;
            }
            codes2[index2] = codec.fromCode(sum);
            index2 = (index2 & 1) + (index2 | 1);
        }
        return builder.append(new String(codes2, 0, index2)).toString();
    }
}
