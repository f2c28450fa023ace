/*
 * Holds five float values as an immutable value object with field-by-field equality, a matching
 * hash and a labelled text form. The equality test and the hash both cover all five fields in
 * declaration order. They stay consistent only if a field added to one is added to the other. The
 * text form places a decoded label before or after each value's text. Each label is keyed by a
 * short taken from a random or seed source and XORed with a fixed constant.
 */
package app.ids;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.FieldText;
import app.reflect2.LabelText;
import app.reflect2.NameText;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.ShortKeyText;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import geom.packed.FloatUtil;
import hash.HashSteps;
import text.BuilderSteps;

public final class FloatQuintet {
    /**
     * All five fields are final and public, so an instance never changes after construction and
     * its hash stays stable while it is used as a map or set key.
     */
    public final float ratio;
    public final float scale;
    public final float margin;
    public final float weight;
    public final float tolerance;

    public FloatQuintet(float ratio, float scale, float margin, float weight, float tolerance) {
        this.ratio = ratio;
        this.scale = scale;
        this.margin = margin;
        this.weight = weight;
        this.tolerance = tolerance;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FloatQuintet)) {
            return false;
        }
        FloatQuintet other2 = (FloatQuintet) other;
        // Each pair is compared through FloatUtil.areEqual rather than ==, and the first
        // mismatching pair short-circuits to false without checking the rest.
        if (!FloatUtil.areEqual(this.ratio, other2.ratio) || !FloatUtil.areEqual(this.scale, other2.scale) || !FloatUtil.areEqual(this.margin, other2.margin) || !FloatUtil.areEqual(this.weight, other2.weight) || !FloatUtil.areEqual(this.tolerance, other2.tolerance)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The ratio hash times 31 seeds the running value, and HashSteps.mixFloat folds in the
        // three middle fields with multiplier 31. The tolerance hash is added at the end without
        // another multiply.
        int hash = Float.hashCode(this.ratio) * 31;
        hash = HashSteps.mixFloat(this.scale, hash, 31);
        hash = HashSteps.mixFloat(this.margin, hash, 31);
        hash = HashSteps.mixFloat(this.weight, hash, 31);
        return Float.hashCode(this.tolerance) + hash;
    }

    @Override
    public final String toString() {
        // Every value is turned to text before any label is decoded, so the builder calls below
        // only splice finished strings together.
        String ratioText = FloatUtil.toText(this.ratio);
        String scaleText = FloatUtil.toText(this.scale);
        String marginText = FloatUtil.toText(this.margin);
        String weightText = FloatUtil.toText(this.weight);
        String toleranceText = FloatUtil.toText(this.tolerance);

        // The labels between the values are kept encoded and decoded here.
        String label1 = LabelText.decodeLabel("", (short) (SeedProvider.getSeedInt() ^ 0x38c));
        // The label text is built from the result of the seed source XORed with its constant and
        // truncated to a short.
        String label2 = ShortKeyText.decode("", (short) (PcgRandom.getInt() ^ -9862));
        int seed3 = PcgRandom.getInt();
        int seed4 = PcgRandom.getInt();
        StringBuilder builder = androidx.activity.b_2.s(label1, ratioText, label2, scaleText,
                NameText.decode("", (short) (seed3 ^ -18076), (short) (seed4 ^ -9134)));

        // The key and the shift come from two separate PcgRandom draws, each cut to a short after
        // the XOR.
        short key4 = (short) (PcgRandom.getInt() ^ 0xffffcdb0);
        short shift4 = (short) (PcgRandom.getInt() ^ -6997);
        int[] codes4 = new int["".length()];
        CharCursor cursor4 = new CharCursor("");
        int index4 = 0;
        // Each source character is measured by its CharCodec, offset by key plus position minus
        // shift, and transformed back. index4 counts the code points written, so the String takes
        // only the filled prefix of codes4.
        while (cursor4.hasNext()) {
            int code = cursor4.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int value = codec.measure(code);
            codes4[index4] = codec.transform(key4 + index4 + value - shift4);
            index4++;
        }
        String label4 = new String(codes4, 0, index4);

        short key5 = (short) (SlotStore.getIntHashSeed() ^ -28379);
        short step5 = (short) (SlotStore.getIntHashSeed() ^ 0xffffab34);
        int[] codes5 = new int["".length()];
        CharCursor cursor5 = new CharCursor("");
        int index5 = 0;
        while (cursor5.hasNext()) {
            int code = cursor5.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int value = codec.measure(code);
            // The mask cycles through ShortTable.values by position modulo the table length, so a
            // text longer than the table reuses its entries instead of running off the end.
            short mask = ShortTable.values[index5 % ShortTable.values.length];
            // Twice the key plus position times step is XORed with the mask and then added to the
            // measured value. At position 0 the offset is mask ^ (2 * key5).
            codes5[index5] = codec.transform((mask ^ (key5 + key5 + index5 * step5)) + value);
            index5++;
        }
        // Appends margin, the fourth label, weight and the fifth label in that order, continuing
        // the builder that already holds ratio and scale.
        BuilderSteps.appendFour(builder, marginText, label4, weightText, new String(codes5, 0, index5));

        // The tolerance text and the last decoded label are handed over with the builder to finish
        // the string, and that result is returned.
        return androidx.activity.b_2.n(builder, toleranceText,
                FieldText.decode("", (short) (RandomSource2.nextInt() ^ 0xffff92b3)));
    }
}
