/*
 * Holds six long values as an immutable value object with all-field equality, a combined hash and
 * a labelled text form. toString mixes two inline decoding loops with calls to decoder helpers,
 * producing a label before each value and one after the last. It builds the text in field order
 * through a starting helper, appendFour and a finishing helper. Each decoder is keyed with shorts
 * drawn from a seed or random source and XORed with a fixed constant.
 */
package app.ids;

import app.codec4.LongUtil;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.DualKeyText;
import app.reflect2.FieldText;
import app.reflect2.KeyedText;
import app.reflect2.MaskSource;
import app.reflect2.NameText;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.reflect2.SingleKeyText;
import hash.HashSteps;
import text.BuilderSteps;

public final class LongTuple6 {
    public final long startMark;
    public final long endMark;
    public final long shift;
    public final long span;
    public final long steps;
    public final long stamp;

    public LongTuple6(long startMark, long endMark, long shift, long span, long steps, long stamp) {
        this.startMark = startMark;
        this.endMark = endMark;
        this.shift = shift;
        this.span = span;
        this.steps = steps;
        this.stamp = stamp;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LongTuple6)) {
            return false;
        }
        LongTuple6 other2 = (LongTuple6) other;
        // Fields are compared with LongUtil.areEqual, and the first mismatch returns false. equals
        // and hashCode cover the same six fields, so a change to one must be matched in the other.
        if (!LongUtil.areEqual(this.startMark, other2.startMark) || !LongUtil.areEqual(this.endMark, other2.endMark) || !LongUtil.areEqual(this.shift, other2.shift) || !LongUtil.areEqual(this.span, other2.span) || !LongUtil.areEqual(this.steps, other2.steps) || !LongUtil.areEqual(this.stamp, other2.stamp)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int base = LongUtil.hashBase;
        // The startMark hash times 31 seeds the value, and HashSteps.mixLong folds in the four
        // middle fields. The stamp hash is added last without another multiply.
        int hash = Long.hashCode(this.startMark) * 31;
        hash = HashSteps.mixLong(this.endMark, hash, 31);
        hash = HashSteps.mixLong(this.shift, hash, 31);
        hash = HashSteps.mixLong(this.span, hash, 31);
        hash = HashSteps.mixLong(this.steps, hash, 31);
        return Long.hashCode(this.stamp) + hash;
    }

    @Override
    public final String toString() {
        // All six values are turned to text before any label work, so later steps only join
        // strings.
        String startText = LongUtil.toText(this.startMark);
        String endText = LongUtil.toText(this.endMark);
        String shiftText = LongUtil.toText(this.shift);
        String spanText = LongUtil.toText(this.span);
        String stepsText = LongUtil.toText(this.steps);
        String stampText = LongUtil.toText(this.stamp);

        // The labels between the values are kept encoded and decoded here.
        short key1 = (short) (RandomSource2.nextInt() ^ -21890);
        int[] codes1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int index1 = 0;
        while (cursor1.hasNext()) {
            int code = cursor1.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int value = codec.measure(code);
            // Twice the key plus position is added to the measured value. With key k, position 1
            // shifts up by 2k + 1.
            codes1[index1] = codec.transform(key1 + key1 + index1 + value);
            index1++;
        }
        String label1 = new String(codes1, 0, index1);

        // seed2 is drawn before the second PcgRandom call in the argument list, which fixes the
        // order of the two draws.
        int seed2 = PcgRandom.getInt();
        String label2 = KeyedText.decode("", (short) (seed2 ^ -9203),
                (short) (PcgRandom.getInt() ^ 0xffffff9b));
        // Both mask draws happen before the builder call, so the two FieldText keys are taken in a
        // fixed order.
        int seed3 = MaskSource.getMask();
        int seed4 = MaskSource.getMask();
        StringBuilder builder = androidx.activity.b_2.s(label1, startText, label2, endText,
                FieldText.decode("", (short) (seed3 ^ -25827), (short) (seed4 ^ -1754)));

        // The two RandomSource draws are evaluated left to right, giving the first and second
        // DualKeyText keys.
        String label4 = DualKeyText.decode("", (short) (RandomSource.nextInt() ^ 0xffff98d4),
                (short) (RandomSource.nextInt() ^ 0xffffb85b));
        int seed5 = RandomSource.nextInt();
        BuilderSteps.appendFour(builder, shiftText, label4, spanText,
                SingleKeyText.decode("", (short) (seed5 ^ -28878)));

        // The NameText label for the stamp value is decoded before the closing label's loop runs.
        String label6 = NameText.decode("", (short) (SeedSourceF.getSeed() ^ 0xffff9b1e));
        short key7 = (short) (SeedProvider.getSeedInt() ^ 0x686d);
        short shift7 = (short) (SeedProvider.getSeedInt() ^ 0x3fc3);
        int[] codes7 = new int["".length()];
        CharCursor cursor7 = new CharCursor("");
        int index7 = 0;
        while (cursor7.hasNext()) {
            int code = cursor7.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int value = codec.measure(code);
            // Key, position and shift are all added, so position i shifts up by key7 + shift7 + i.
            codes7[index7] = codec.transform(key7 + index7 + value + shift7);
            index7++;
        }
        // The final helper receives the builder, the steps text, label6, the stamp text and the
        // closing label, and its string is returned.
        return com.launchdarkly.sdk.android.j_2.l(builder, stepsText, label6, stampText, new String(codes7, 0, index7));
    }
}
