/*
 * Holds a key, value, label, source, an attribute list and an anonymous flag as public final
 * fields, with equality and hashing over all six. equals compares the fields in declaration order
 * and returns false at the first mismatch; it uses Objects2.equal for the object fields and != for
 * the flag. hashCode folds the fields through HashSteps in the same order and then adds the flag.
 * toString places a generated text piece before each field value, in the same order.
 */
package app.cards.compose2;

import java.util.List;

import app.clause.Anchor2;
import app.hash.HashSteps;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MaskDecoder;
import app.reflect2.MersenneRandom;
import app.reflect2.OffsetDecoder;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.reflect2.ShiftDecoder;
import app.reflect2.TextDecoder;
import app.reflect2.XorDecoder;
import app.util3.Objects2;

public final class ConfigSnapshot extends Objects2 {

    public final Anchor2 key;
    public final Anchor2 value;
    public final Anchor2 label;
    public final Anchor2 source;
    /**
     * Raw List stored as the same reference the caller passed, so later changes the caller makes
     * to that list show in toString.
     */
    public final List attributes;
    public final boolean anonymous;

    public ConfigSnapshot(Anchor2 key, Anchor2 value, Anchor2 label, Anchor2 source,
            List attributes, boolean anonymous) {
        this.key = key;
        this.value = value;
        this.label = label;
        this.source = source;
        this.attributes = attributes;
        this.anonymous = anonymous;
    }

    @Override
    public final boolean equals(Object param) {
        // The identity shortcut skips all field comparisons; the instanceof test also rejects
        // null, because null is never an instance.
        if (this == param) {
            return true;
        }

        if (!(param instanceof ConfigSnapshot)) {
            return false;
        }

        ConfigSnapshot configSnapshot = (ConfigSnapshot) param;

        if (!Objects2.equal(this.key, configSnapshot.key)) {
            return false;
        }

        if (!Objects2.equal(this.value, configSnapshot.value)) {
            return false;
        }

        if (!Objects2.equal(this.label, configSnapshot.label)) {
            return false;
        }

        if (!Objects2.equal(this.source, configSnapshot.source)) {
            return false;
        }

        if (!Objects2.equal(this.attributes, configSnapshot.attributes)) {
            return false;
        }

        if (this.anonymous != configSnapshot.anonymous) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // key.hashCode() is called directly, so hashing needs a non-null key; the other object
        // fields go through HashSteps instead.
        int hash = this.key.hashCode() * 31;
        int hash1 = HashSteps.hashStep(this.value, hash, 31);
        int hash2 = HashSteps.hashStep(this.label, hash1, 31);
        int hash3 = HashSteps.hashStep(this.source, hash2, 31);
        int hash4 = HashSteps.hashStepList(this.attributes, hash3, 31);

        int anonymousState = this.anonymous ? 1 : 0;
        if (anonymousState != 0) {
            anonymousState = 1;
        }

        // (a & b) + (a | b) equals a + b, so this adds the flag. For example, hash4 = 40 with
        // anonymous true gives (40 & 1) + (40 | 1) = 0 + 41 = 41, while false leaves 40.
        return (hash4 & anonymousState) + (hash4 | anonymousState);
    }

    @Override
    public final String toString() {
        // Each text piece comes from a seed source combined with a constant, then is appended just
        // before the matching field value.
        int seed;
        StringBuilder builder = new StringBuilder(TextDecoder.decode("",
                (short) (((seed = PcgRandom.getInt()) | 0xfffff551) & (~seed | ~-2735)))).append(this.key);

        int seed2 = RandomSource.nextInt2();
        short mask = (short) (~-2279 & seed2 | ~seed2 & ~0x8e6);
        short step = (short) (RandomSource.nextInt2() ^ 0xffffc250);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        // Each character code is measured, reduced by (index * step) XOR mask, and transformed
        // back. The index grows by one through (index & 1) + (index | 1); for example, index 2
        // gives 0 + 3 = 3.
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            codes[index] = codec.transform(codec.measure(code) - (index * step ^ mask));
            index = (index & 1) + (index | 1);
        }
        StringBuilder builder1 = builder.append(new String(codes, 0, index)).append(this.value);

        int seed3 = MersenneRandom.nextInt();
        int seed4 = MersenneRandom.nextInt();
        StringBuilder builder2 = builder1.append(ShiftDecoder.decodePair("",
                (short) ((seed3 | 0xfffff902) & (~seed3 | ~-1790)), (short) ((seed4 | 0xffffa1b4) & (~seed4 | ~-24140))))
                .append(this.label);

        int seed5 = PcgRandom.getInt();
        int seed6 = PcgRandom.getInt();
        StringBuilder builder3 = builder2.append(XorDecoder.decode("",
                (short) ((seed5 | 0xffffcdfc) & (~seed5 | ~-12804)), (short) ((seed6 | 0xfffffe32) & (~seed6 | ~-462))))
                .append(this.source);

        int seed7 = SeedProvider.getSeedInt();
        short mask2 = (short) (~25981 & seed7 | ~seed7 & 0x657d);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int code = cursor2.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int measured = codec.measure(code);
            // bitwise additions: mask2 + mask2 + mask2 + index2
            int sum = mask2;
            int carry = mask2;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int carry2 = mask2;
            while (carry2 != 0) {
                int partial = sum ^ carry2;
                carry2 = (sum & carry2) << 1;
                sum = partial;
            }
            int carry3 = index2;
            while (carry3 != 0) {
                int partial = sum ^ carry3;
                carry3 = (sum & carry3) << 1;
                sum = partial;
            }
            codes2[index2] = codec.transform((sum & measured) + (sum | measured));
            index2++;
        }
        // The attributes are appended through their own toString, followed by one more text piece.
        StringBuilder builder4 = builder3.append(new String(codes2, 0, index2)).append(this.attributes)
                .append(OffsetDecoder.decode("", (short) (SeedSourceF.seed() ^ 0xffffa626)));

        boolean anonymous = this.anonymous;
        int seed8 = RandomSource.nextInt2();
        // The builder, the anonymous flag and a last text piece are passed to j_2.o, and its
        // return value is the result.
        return com.launchdarkly.sdk.android.j_2.o(builder4, anonymous,
                MaskDecoder.decode("", (short) (~-32644 & seed8 | ~seed8 & ~0x7f83),
                        (short) (RandomSource.nextInt2() ^ 0xffff9ef9)));
    }
}
