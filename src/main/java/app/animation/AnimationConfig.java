/*
 * Holds four immutable animation settings and gives them value semantics. The no-argument
 * constructor fixes the defaults, so every instance built through it equals every other. toString
 * appends each field after a separator decoded at runtime from a seed and a constant. hashCode
 * folds the fields with multiplier 31, and equals compares them one at a time.
 */
package app.animation;

import com.launchdarkly.sdk.android.j_2;

import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.LibraryLocator;
import app.reflect2.NetProbe;
import app.reflect2.RollingSeed;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;

import app.compose.screens.StringTables;

public final class AnimationConfig {
    public final float scale;
    public final float size;
    public final double angle;
    public final boolean enabled;

    /**
     * Every instance built here carries scale 1, size 4, angle 2π and enabled true.
     */
    public AnimationConfig() {
        scale = 1.0F;
        size = 4.0F;
        angle = 6.283185307179586;
        enabled = true;
    }

    @Override
    public final String toString() {
        // The field labels are stored encoded and decoded at runtime
        int seed;
        StringBuilder builder = new StringBuilder(NetProbe.decodeText("",
                (short) (~-22956 & (seed = SeedSourceF.seed()) | ~seed & ~0x59ab))).append(scale);
        int seed1 = RollingSeed.seed();
        // Each separator key comes from a fresh seed call, combined bitwise with a constant and
        // cut to 16 bits, so the decoded text depends on what the seed source returns at that
        // moment.
        short key = (short) (~-26013 & seed1 | ~seed1 & ~0x659c);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        // Decodes one character per step. CharCodec.forCode picks a codec for the source character
        // and measure turns it into a number. The key and the position are mixed in, and transform
        // gives the code point stored at that same position.
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int measured = codec.measure(ch);
            int sum = key;
            int carry = i;
            // This carry loop adds without +. XOR gives the bitwise sum and the shifted AND gives
            // the carry, repeated until no carry is left. For example, 5 and 3 go to 6 carry 2,
            // then 4 carry 4, then 0 carry 8, then 8. The loop leaves key + i, and the next loop
            // adds measured.
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            while (measured != 0) {
                int next = sum ^ measured;
                measured = (sum & measured) << 1;
                sum = next;
            }
            codes[i] = codec.transform(sum);
            // (i & 1) + (i | 1) equals i + 1; for example, 2 gives 0 + 3 = 3. i ends as the count
            // of code points passed to new String.
            i = (i & 1) + (i | 1);
        }
        StringBuilder builder1 = builder.append(new String(codes, 0, i)).append(size);
        int seed2 = SeedSourceF.seed();
        StringBuilder builder2 = builder1.append(LibraryLocator.decryptString("",
                (short) ((seed2 | 0xffff971b) & (~seed2 | ~-26853)))).append(angle);
        int seed3 = SeedProvider.getSeedInt();
        short key1 = (short) (~22123 & seed3 | ~seed3 & 0x566b);
        short key2 = (short) (SeedProvider.getSeedInt() ^ 0x58e);
        int[] codes1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int i1 = 0;
        while (cursor1.hasNext()) {
            int ch = cursor1.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int measured = codec.measure(ch);
            int product = i1 * key2;
            // Subtracts (i1 * key2) XOR key1, because (a | b) & (~a | ~b) is a XOR b, so the
            // offset changes with each position.
            codes1[i1] = codec.transform(measured - ((product | key1) & (~product | ~key1)));
            int carry = 1;
            while (carry != 0) {
                int next = i1 ^ carry;
                carry = (i1 & carry) << 1;
                i1 = next;
            }
        }
        StringBuilder builder3 = builder2.append(new String(codes1, 0, i1)).append(enabled);
        int seed4 = SeedProvider.getSeedInt();
        int seed5 = SeedProvider.getSeedInt();
        return builder3.append(AppBootstrap.decodeStringTable("", (short) (~11423 & seed4 | ~seed4 & 0x2c9f),
                (short) ((seed5 | 0x7dde) & (~seed5 | ~32222)))).toString();
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(scale) * 31;
        int withSize = StringTables.accumulateFloat(size, result, 31);
        int withAngle = j_2.e(angle, withSize, 31);
        int enabledBit = enabled ? 1 : 0;
        if (enabledBit != 0) {
            enabledBit = 1;
        }
        // (a & b) + (a | b) equals a + b, so this adds 1 when enabled and 0 otherwise.
        return (withAngle & enabledBit) + (withAngle | enabledBit);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnimationConfig)) {
            return false;
        }
        AnimationConfig animationConfig = (AnimationConfig) obj;
        // Float.compare and Double.compare are used instead of ==, so NaN matches NaN and 0.0
        // differs from -0.0, in line with Float.hashCode used for scale.
        if (Float.compare(this.scale, animationConfig.scale) != 0) {
            return false;
        }
        if (Float.compare(size, animationConfig.size) != 0) {
            return false;
        }
        if (Double.compare(angle, animationConfig.angle) != 0) {
            return false;
        }
        return enabled == animationConfig.enabled;
    }

}
