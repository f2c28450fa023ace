/*
 * Holds the two color pairs a button uses, the container pair and the content pair, as an
 * immutable value. Equality and hashing are built from both pairs, and the text form places
 * decoded fragments around the container and content values.
 */
package app.button;

import app.util3.Objects2;
import app.reflect2.AppBootstrap;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SignatureUtils;

/**
 * Both fields are final and are set once in the constructor, so an instance never changes after it
 * is built.
 */
public final class ButtonColors {
    public final app.button.ColorPair content;
    public final app.button.ColorPair container;
    /**
     * The arguments arrive as container first, then content. Each argument is handed to
     * Objects2.assignValue together with a decoded text before either field is assigned.
     */
    public ButtonColors(app.button.ColorPair container, app.button.ColorPair content) {
        Objects2.assignValue(container, ProbeUtil.decodeString("", (short) ((SeedSourceD.getSeed() ^ 0xffffc6ef))));
        int seed = SeedSourceD.getSeed();
        // (seed | K) & (~seed | ~K) is seed XOR K. For example, seed 0 gives 0xffffca47, which is
        // cut to the short 0xca47.
        short s = (short) ((seed | 0xffffca47) & ((~seed) | (~0xffffca47)));
        Objects2.assignValue(content, SignatureUtils.decodeWith("", s, (short) (SeedSourceD.getSeed() ^ 0xffff81f1)));
        this.container = container;
        this.content = content;
    }

    @Override
    public final boolean equals(Object p5) {
        if (this == p5) {
            return true;
        }
        if (!(p5 instanceof ButtonColors)) {
            return false;
        }
        ButtonColors other = (ButtonColors) p5;
        // Container is compared before content, but both must match for true, so the order only
        // affects which mismatch returns first.
        if (!Objects2.valuesEqual(this.container, other.container)) {
            return false;
        }
        if (!Objects2.valuesEqual(this.content, other.content)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This is 31 times the container hash plus the content hash. It uses the same two fields
        // as equals.
        return this.content.hashCode() + (this.container.hashCode() * 31);

    }

    @Override
    public final String toString() {
        short seedInt = (short) (SeedProvider.getSeedInt() ^ 0x2ae7);
        int seedInt2 = SeedProvider.getSeedInt();
        short s = (short) (seedInt2 ^ 0x742b);
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int next = charCursor.nextChar();
            CharCodec decodeString = CharCodec.forCode(next);
            int charDelta = decodeString.measure(next);
            int i2 = seedInt + i;
            // (i2 & charDelta) + (i2 | charDelta) equals i2 + charDelta. For example, with 3 and 5
            // it is 1 + 7 = 8. Each code point therefore becomes the transform of seedInt + index
            // + charDelta - s.
            iArr[i] = decodeString.transform((i2 & charDelta) + (i2 | charDelta) - s);
            i++;
        }
        // Only the first i entries are used, which is the number of characters the cursor actually
        // produced.
        String s3 = new String(iArr, 0, i);

        StringBuilder stringBuilder = new StringBuilder(s3);
        stringBuilder = stringBuilder
                .append(this.container);

        // (K & n) | (~n & ~K) is the complement of n XOR K. For n = 0 the first key is ~0x231f,
        // which is 0xdce0 as a short.
        int nextInt = MersenneRandom.nextInt();
        int nextInt2 = MersenneRandom.nextInt();
        stringBuilder = stringBuilder.append(
                        ByteStreams.decodeStringWithKey("", (short) ((0x231f & nextInt) | ((~nextInt) & (~0x231f)))
                                , (short) ((0x7df9 & nextInt2) | ((~nextInt2) & (~0x7df9)))
                        )
                );


        stringBuilder = stringBuilder.append(this.content);


        int nextInt3 = MersenneRandom.nextInt();
        StringBuilder stringBuilder2 = stringBuilder.append(
                AppBootstrap.decodeShiftedString("", (short) (
                        ((nextInt3 & (~0xffff9bbf)) | ((~nextInt3) & 0xffff9bbf))
                ))
        );


        // The result is the prefix text, then the container pair, then a separator text, then the
        // content pair, then a closing text.
        return stringBuilder2.toString();
    }


}
