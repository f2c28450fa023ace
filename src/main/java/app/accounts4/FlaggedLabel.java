/*
 * Value pairing a label with a boolean flag under RootBase, with equality, hashing and a text form
 * over both fields. The constructor stores both values without checks, but hashCode calls
 * label.hashCode(), so hashing needs a non-null label. toString rebuilds three labels from seeds
 * on every call and places them around the label and the flag.
 */
package app.accounts4;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MaskCipher;
import app.reflect2.MixSeed;
import app.reflect2.ShiftSeed;
import app.reflect2.ShortTable;
import app.reflect2.XorSeed;
import app.util3.Objects2;

public final class FlaggedLabel extends RootBase {
    public final String label;
    public final boolean flag;

    public FlaggedLabel(String label, boolean flag) {
        this.label = label;
        this.flag = flag;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlaggedLabel)) {
            return false;
        }
        FlaggedLabel flaggedLabel = (FlaggedLabel) obj;
        return Objects2.areEqual(this.label, flaggedLabel.label) && this.flag == flaggedLabel.flag;
    }

    @Override
    public final int hashCode() {
        // The result is the label hash times 31 plus 1 for true or 0 for false, because (a & b) +
        // (a | b) equals a + b. A label hashing to 10 with flag true gives 311.
        int hashCode = this.label.hashCode() * 31;
        int flagHash = this.flag ? 1 : 0;
        if (flagHash != 0) {
            flagHash = 1;
        }
        return (hashCode & flagHash) + (hashCode | flagHash);
    }

    @Override
    public final String toString() {
        int prefixSeed = ShiftSeed.seed();
        short prefixKey = (short) ((prefixSeed | 0xffffd445) & (~prefixSeed | ~-11195));
        int[] prefixCodes = new int["".length()];
        CharCursor prefixCursor = new CharCursor("");
        int prefixIndex = 0;
        while (prefixCursor.hasNext()) {
            int ch = prefixCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int decoded = codec.decode(ch);
            short mask = ShortTable.VALUES[prefixIndex % ShortTable.VALUES.length];
            int offset = prefixKey + prefixIndex;
            // ~a & m | ~m & a is a ^ m, so the amount taken off is (key + index) XOR the cycling
            // mask.
            prefixCodes[prefixIndex] = codec.encode(decoded - (~offset & mask | ~mask & offset));
            prefixIndex++;
        }
        StringBuilder sb = new StringBuilder(new String(prefixCodes, 0, prefixIndex)).append(this.label);
        int flagSeed = MixSeed.seed();
        short flagKey = (short) ((flagSeed | 0x4152) & (~flagSeed | ~16722));
        int flagStepSeed = MixSeed.seed();
        short flagStep = (short) ((flagStepSeed | 0xf11) & (~flagStepSeed | ~3857));
        int[] flagCodes = new int["".length()];
        CharCursor flagCursor = new CharCursor("");
        int flagIndex = 0;
        while (flagCursor.hasNext()) {
            int ch = flagCursor.next();
            CharCodec codec = CharCodec.of(ch);
            // key + index is taken off and the step is added back. With key 3, step 5 and index 2,
            // the value moves by -5 + 5 and so stays unchanged.
            int shifted = codec.decode(ch) - (flagKey + flagIndex) + flagStep;
            flagCodes[flagIndex] = codec.encode(shifted);
            // Advances by one, as (i & 1) + (i | 1) equals i + 1.
            flagIndex = (flagIndex & 1) + (flagIndex | 1);
        }
        StringBuilder withFlag = sb.append(new String(flagCodes, 0, flagIndex)).append(this.flag);
        int suffixSeed = XorSeed.seed();
        int suffixStepSeed = XorSeed.seed();
        return withFlag.append(MaskCipher.decode("", (short) (~-6471 & suffixSeed | ~suffixSeed & ~0x1946),
                (short) ((suffixStepSeed | 0xffff9945) & (~suffixStepSeed | ~-26299)))).toString();
    }
}
