/*
 * Holds a title passed to Codec.Objects2.checkNotNull at construction and an unchecked body that
 * hashCode treats as optional. equals compares both fields through Codec.Objects2.equal. toString
 * appends a built prefix, the title and a built separator, then passes the builder, the body and a
 * TitlePackage.buildName result to androidx.activity.b_2.n and returns its result. Both built
 * pieces subtract, from each code point value, an amount that depends on a random draw and the
 * position.
 */
package app.accessibility;

import app.dispatch3.BalanceHeader;
import app.reflect2.CharCodec;
import app.reflect2.CodePointCursor;
import app.reflect2.LabelDecoder;
import app.reflect2.NoiseSource;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.TitlePackage;
import app.util3.Codec;

/**
 * Pair of a required title and an optional body.
 */
public final class TitledPair extends BalanceHeader {
    public final String title;
    public final String body;

    public TitledPair(
                         String title,
                         String body
             ) {
        super();
        int seed = RandomSource.nextInt2();
        int seed1 = RandomSource.nextInt2();
        // Both LabelDecoder keys are random draws XORed with constants, and the message is built
        // before the check runs.
        Codec.Objects2.checkNotNull(title,
                LabelDecoder.decodeLabel("", (short) ((seed | 0xfffff1bc) & (~seed | ~-3652)),
                (short) ((seed1 | 0xffffad1f) & (~seed1 | ~-21217))));
        this.title = title;
        this.body = body;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TitledPair)) {
            return false;
        }
        TitledPair other = (TitledPair) o;
        if (!Codec.Objects2.equal(this.title, other.title)) {
            return false;
        }
        if (!Codec.Objects2.equal(this.body, other.body)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.title.hashCode();
        result = 31 * result + (this.body == null ? 0 : this.body.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Decodes an obfuscated string one code point at a time.
        int seed = NoiseSource.next();
        // ~-31381 is 0x7a94, so shift is the bitwise complement of seed XOR 0x7a94, truncated to
        // 16 bits.
        short shift = (short) (~-31381 & seed | ~seed & ~0x7a94);
        int[] codes = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int decoded = codec.toValue(codePoint);
            int doubled = shift + shift;
            // (doubled & shift) + (doubled | shift) equals doubled + shift, so each value drops by
            // three times shift plus its position. Example: shift 2 at position 1 subtracts 7.
            codes[length] = codec.fromValue(decoded - ((doubled & shift) + (doubled | shift) + length));
            length++;
        }
        String prefix = new String(codes, 0, length);
        StringBuilder sb = new StringBuilder(prefix).append(this.title);
        short key = (short) (RandomSource2.nextInt() ^ 0xffffdf87);
        int[] codes1 = new int["".length()];
        CodePointCursor cursor1 = new CodePointCursor("");
        int length1 = 0;
        while (cursor1.hasNext()) {
            int codePoint = cursor1.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // (k | l) & (~k | ~l) is key XOR the position, and that amount is subtracted from each
            // value.
            codes1[length1] = codec.fromValue(codec.toValue(codePoint) - ((key | length1) & (~key | ~length1)));
            // Equivalent to length1 + 1.
            length1 = (length1 & 1) + (length1 | 1);
        }
        StringBuilder sb1 = sb.append(new String(codes1, 0, length1));
        String body = this.body;
        int seed1 = RandomSource.nextInt2();
        // ~-20929 is 0x51c0, so the key is the complement of seed1 XOR 0x51c0.
        return androidx.activity.b_2.n(sb1, body, TitlePackage.buildName("", (short) (~-20929 & seed1 | ~seed1 & ~0x51c0)));
    }
}
