/*
 * An immutable label/text string pair that is validated in its constructor and compared and hashed
 * by both fields. toString surrounds the label and text with literal segments rebuilt at call
 * time. The prefix uses ShortTable.KEYS cycled by position, the middle comes from
 * LibraryLocator.unmaskPair, and the suffix is shifted by a SeedSourceD-based key.
 */
package app.model5;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.IntegrityChecker;
import app.reflect2.LibraryLocator;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;
import app.util3.Codec;

import androidx.activity.b_2;

public final class LabelPair {
    public final String label;
    public final String text;

    public LabelPair(String label, String text) {
        // label is checked first. If that check throws, the text check and the field assignments
        // never run.
        Codec.Objects2.checkArg(label, CheckUtils.unmask("", (short) (RandomSource.seed() ^ 0xffffab70)));
        short firstKey = (short) (PcgRandom.seed() ^ 0xfffff0a8);
        // firstKey is computed before the second seed read inside the call, so the two
        // PcgRandom.seed() reads happen in that order.
        Codec.Objects2.checkArg(text,
                IntegrityChecker.unmaskPair("", firstKey, (short) (PcgRandom.seed() ^ 0xfffff331)));
        this.label = label;
        this.text = text;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LabelPair)) return false;
        LabelPair other = (LabelPair) o;
        if (!Codec.Objects2.valuesEqual(label, other.label)) return false;
        if (!Codec.Objects2.valuesEqual(text, other.text)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Same scheme as the other pairs: 31 * label.hashCode() + text.hashCode(). Either field
        // being null throws a NullPointerException.
        return (31 * label.hashCode()) + text.hashCode();
    }

    @Override
    public final String toString() {
        short prefixOffset = (short) (RandomSource.seed() ^ 0xffffd367);
        short prefixStep = (short) (RandomSource.seed() ^ 0xffffbcec);
        // unmask the text character by character
        int[] prefixCodes = new int["".length()];
        CharCursor prefixCursor = new CharCursor("");
        int prefixLength = 0;
        while (prefixCursor.hasNext()) {
            int ch = prefixCursor.next();
            CharCodec codec = CharCodec.of(ch);
            // The KEYS entry is picked with position % length, so the table repeats for longer
            // texts. An empty KEYS array would throw an ArithmeticException.
            prefixCodes[prefixLength] = codec.fromIndex(codec.toIndex(ch)
                    - (ShortTable.KEYS[prefixLength % ShortTable.KEYS.length]
                            ^ prefixLength * prefixStep + prefixOffset));
            prefixLength++;
        }
        StringBuilder builder = new StringBuilder(new String(prefixCodes, 0, prefixLength)).append(label);
        builder.append(LibraryLocator.unmaskPair("",
                (short) (SeedProvider.seed() ^ 0x1c9e), (short) (SeedProvider.seed() ^ 0x6c6)));

        short suffixKey = (short) (SeedSourceD.seed() ^ 0xffffe06d);
        int[] suffixCodes = new int["".length()];
        CharCursor suffixCursor = new CharCursor("");
        int suffixLength = 0;
        while (suffixCursor.hasNext()) {
            int ch = suffixCursor.next();
            CharCodec codec = CharCodec.of(ch);
            suffixCodes[suffixLength] = codec.fromIndex(
                    suffixKey + suffixKey + suffixKey + suffixLength + codec.toIndex(ch));
            suffixLength++;
        }
        return b_2.n(builder, text, new String(suffixCodes, 0, suffixLength));
    }
}
