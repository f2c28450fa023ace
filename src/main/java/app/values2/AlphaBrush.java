/*
 * Value pairing a ShaderSource brush with a float alpha, exposed through ValueBase. Its packed
 * value is the unspecified constant, so the colour is carried by brush() and alphaValue(). equals
 * and hashCode combine both fields, and toString joins a decoded prefix, the brush, a locally
 * built separator and the alpha.
 */
package app.values2;

import app.codec4.Brush;
import app.codec4.LongUtil;
import app.codec4.ShaderSource;

import app.compose.util2.ComposeUtils;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;

import app.util3.Objects2;

public final class AlphaBrush implements ValueBase {
    public final ShaderSource brush;
    public final float alpha;

    public AlphaBrush(ShaderSource brush, float alpha) {
        int seed = PcgRandom.nextInt();
        // The expression equals the complement of seed XOR 0x5368, and the short cast keeps its
        // low 16 bits.
        short key = (short) (~-21353 & seed | ~seed & ~0x5368);
        short offset = (short) (PcgRandom.nextInt() ^ 0xffffeba9);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            // (key & index) + (key | index) equals key + index, so each code is measure(ch) + key
            // + index + offset before transform.
            codes[index] = codec.transform((key & index) + (key | index) + codec.measure(ch) + offset);
            int carry = 1;
            while (carry != 0) {
                int next = index ^ carry;
                carry = (index & carry) << 1;
                index = next;
            }
        }
        // The brush is checked with the built message before either field is set; alpha gets no
        // check.
        Objects2.checkNotNull(brush, new String(codes, 0, index));
        this.brush = brush;
        this.alpha = alpha;
    }

    @Override
    public final long packedValue() {
        int hashSeed = LongUtil.HASH_SEED;
        // Returns LongUtil.UNSPECIFIED for every instance, whatever the brush and alpha hold.
        return LongUtil.UNSPECIFIED;
    }

    @Override
    public final Brush brush() {
        return this.brush;
    }

    @Override
    public final float alphaValue() {
        return this.alpha;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AlphaBrush)) {
            return false;
        }
        AlphaBrush alphaBrush = (AlphaBrush) object;
        if (!Objects2.equalsSafe(this.brush, alphaBrush.brush)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and keeps 0.0f and -0.0f apart, which matches
        // the Float.hashCode used in hashCode.
        return Float.compare(this.alpha, alphaBrush.alpha) == 0;
    }

    @Override
    public final int hashCode() {
        // The result is brush.hashCode() * 31 + Float.hashCode(alpha), with the addition done by
        // carry propagation so it wraps like +. Example: brush hash 2 and alpha hash 5 give 62 + 5
        // = 67.
        int brushHash = this.brush.hashCode() * 31;
        int result = Float.hashCode(this.alpha);
        // carry-based addition of brushHash onto result
        while (brushHash != 0) {
            int sum = result ^ brushHash;
            brushHash = (result & brushHash) << 1;
            result = sum;
        }
        return result;
    }

    @Override
    public final String toString() {
        int seed = PcgRandom.nextInt();
        StringBuilder stringBuilder = new StringBuilder(NetProbe.decodeShifted("",
                (short) ((seed | 0xffffb3aa) & (~seed | ~-19542)))).append(this.brush);
        short key = (short) (SlotStore.getIntHashSeed() ^ 0xffffc860);
        int[] codes = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int index = 0;
        while (charCursor.hasNext()) {
            int ch = charCursor.nextChar();
            CharCodec charCodec = CharCodec.forCode(ch);
            int code = charCodec.measure(ch);
            // mask cycles through ShortTable.table by index modulo its length, so positions past
            // the table's end reuse earlier entries.
            short mask = ShortTable.table[index % ShortTable.table.length];
            int shifted = key;
            int carry = index;
            while (carry != 0) {
                int sum = shifted ^ carry;
                carry = (shifted & carry) << 1;
                shifted = sum;
            }
            // (mask | shifted) & (~mask | ~shifted) is mask XOR shifted, where shifted is key +
            // index, and that XOR is subtracted from the measured code.
            codes[index] = charCodec.transform(code - ((mask | shifted) & (~mask | ~shifted)));
            int step = 1;
            while (step != 0) {
                int next = index ^ step;
                step = (index & step) << 1;
                index = next;
            }
        }
        // The built text goes between the brush and the alpha; the builder, the alpha and ')' are
        // handed together to ComposeUtils.appendFloatChar.
        return ComposeUtils.appendFloatChar(stringBuilder.append(new String(codes, 0, index)), this.alpha, ')');
    }
}
