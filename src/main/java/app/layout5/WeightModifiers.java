/*
 * Stateless scope with two modifier helpers. align appends a horizontal alignment element for the
 * given transform, and weight appends a weight element. Each one checks that the receiver modifier
 * is not null, then returns modifier2.then(...) with the new element added at the end of the
 * chain.
 */
package app.layout5;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.FileUtils2;
import codec.HashSource;
import codec.KeySource;
import app.reflect2.ShortTable;

import app.geometry2.ByteTransform;
import app.geometry2.Modifier2;

import app.util3.Objects2;

public final class WeightModifiers implements LayoutScope {

    /**
     * Shared single instance; the class has no fields, so one instance serves every caller.
     */
    public static final WeightModifiers INSTANCE = new WeightModifiers();

    public final Modifier2 align(Modifier2 modifier2, ByteTransform byteTransform) {
        int seed = HashSource.nextHash();
        short shift = (short) (~-11481 & seed | ~seed & ~0x2cd8);
        short step = (short) (HashSource.nextHash() ^ 0xffffa94e);
        // Decodes an obfuscated string one character at a time.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CharCodec codec = CharCodec.forCode(code);
            int transformed = codec.transform(code);
            short tableValue = ShortTable.table[i % ShortTable.table.length];
            // sum starts at i·step and the loop adds shift. For example, step 3, shift 2 and i 4
            // give 14.
            int sum = i * step;
            // Bitwise addition of the shift.
            int carry = shift;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // ~sum & tableValue | ~tableValue & sum is sum XOR tableValue, and each code is
            // transformed minus that.
            codes[i] = codec.mask(transformed - (~sum & tableValue | ~tableValue & sum));
            i++;
        }
        Objects2.checkNotNullParameter(modifier2, new String(codes, 0, i));
        return modifier2.then(new HorizontalAlignElement(byteTransform));
    }

    public final Modifier2 weight(Modifier2 modifier2, boolean fill) {
        short key = (short) (KeySource.nextInt() ^ 0xffff83c2);
        int seed = KeySource.nextInt();
        Objects2.checkNotNullParameter(modifier2, CheckUtils.decodeWithKeys("", key, (short) ((seed | 0xffffe36a) & (~seed | ~-7318))));
        if (!(1.0F > 0.0)) {
            int seed2 = HashSource.nextHash();
            throw new IllegalArgumentException(FileUtils2.decodeString("",
                    (short) ((seed2 | 0xffffa17a) & (~seed2 | ~-24198))).toString());
        }
        // The weight passed is fixed at 1.0F; only the fill flag comes from the caller.
        return modifier2.then(new LayoutWeightElement(1.0F, fill));
    }
}
