/*
 * Holds an immutable border description made of a width, a ConfirmTransferDataHolder brush, an
 * alpha float and an Insets2 shape, with value-style equals, hashCode and toString. The primary
 * constructor passes brush and shape to Objects2.requireNonNull before it stores the four fields.
 * The second constructor picks per-field defaults from a bit mask and delegates to the first.
 * equals compares the floats with FloatUtil.approxEquals and the references with
 * Objects2.objectsEqual. toString interleaves the field texts with separator strings built at run
 * time.
 */
package app.savings.ui;

import app.layout5.DirectionalInsets;
import app.layout5.Insets2;
import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.KeyedDecoder;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShiftDecoder;
import app.reflect2.ShortTable;
import app.reflect2.TwoKeyDecoder;
import app.style2.BrushDefaults;
import app.style2.ConfirmTransferDataHolder;
import app.util3.Objects2;
import geom.packed.FloatUtil;
import app.compose.screens.StringTables;

public final class BorderStroke {
    public final float width;
    public final ConfirmTransferDataHolder brush;
    public final float alpha;
    public final Insets2 shape;

    public BorderStroke(float f, ConfirmTransferDataHolder brush, float f2, Insets2 insets2) {
        // This is the message for the brush check. Each code point of the literal becomes key +
        // index + its decoded value + offset, and key and offset are SeedSourceD.nextSeed() XOR a
        // constant.
        short key = (short) (SeedSourceD.nextSeed() ^ (-13204));
        short offset = (short) (SeedSourceD.nextSeed() ^ 0xffffc518);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            chars[i] = codec.encode(key + i + codec.decode(ch) + offset);
            i++;
        }
        Objects2.requireNonNull(brush, new String(chars, 0, i));
        // The shape message comes from AppBootstrap.decodeShiftedString with its own seed-derived
        // key. Both checks run before any field is assigned.
        Objects2.requireNonNull(insets2, AppBootstrap.decodeShiftedString("", (short) (SeedSourceF.nextSeed() ^ 0xffffb419)));
        this.width = f;
        this.brush = brush;
        this.alpha = f2;
        this.shape = insets2;
    }

    public BorderStroke(float f, ConfirmTransferDataHolder confirmTransferDataHolder, DirectionalInsets directionalInsets, int i) {
        // The bit mask selects defaults: bit 1 gives a NaN width, bit 2 gives
        // BrushDefaults.DEFAULT_BRUSH, and bit 8 gives a shape from a_2.b(0.0f, 3). Alpha is 0.0f
        // unless bit 4 is set, in which case it is NaN, so no caller alpha is ever taken. For i =
        // 5, width and alpha are NaN while brush and shape are the given ones.
        this((i & 1) != 0 ? Float.NaN : f, (i & 2) != 0 ? BrushDefaults.DEFAULT_BRUSH : confirmTransferDataHolder, (i & 4) == 0 ? 0.0f : Float.NaN, (i & 8) != 0 ? androidx.compose.foundation.layout.a_2.b(0.0f, 3) : directionalInsets);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BorderStroke)) {
            return false;
        }
        BorderStroke borderStroke = (BorderStroke) obj;
        if (!FloatUtil.approxEquals(this.width, borderStroke.width) || !Objects2.objectsEqual(this.brush, borderStroke.brush) || !FloatUtil.approxEquals(this.alpha, borderStroke.alpha) || !Objects2.objectsEqual(this.shape, borderStroke.shape)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Float.hashCode(width) * 31 plus the brush hash, times 31, goes with alpha into
        // StringTables.hashMixFloat, and the shape hash is added to the result.
        return this.shape.hashCode() + StringTables.hashMixFloat(this.alpha, (this.brush.hashCode() + (Float.hashCode(this.width) * 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        String floatString = FloatUtil.floatString(this.width);
        String alphaString = FloatUtil.floatString(this.alpha);
        StringBuilder builder = new StringBuilder(KeyedDecoder.decode("", (short) (MersenneRandom.nextInt() ^ (-21689)))).append(floatString);
        short key = (short) (PcgRandom.getInt() ^ (-19887));
        short offset = (short) (PcgRandom.getInt() ^ (-24854));
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            chars[i] = codec.encode(codec.decode(ch) - (key + i) + offset);
            i++;
        }
        builder.append(new String(chars, 0, i)).append(this.brush);
        builder.append(TwoKeyDecoder.decode("", (short) (SeedSourceD.nextSeed() ^ (-30899)), (short) (SeedSourceD.nextSeed() ^ (-11362)))).append(alphaString);
        short tableKey = (short) (RandomSource.nextInt2() ^ (-17033));
        short step = (short) (RandomSource.nextInt2() ^ (-25841));
        int[] chars2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int j = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.decode(ch);
            // The mask cycles through ShortTable.values by j modulo its length, so index j mixes 2
            // * tableKey + j * step with that table entry before adding the decoded value.
            short mask = ShortTable.values[j % ShortTable.values.length];
            chars2[j] = codec.encode(((tableKey + tableKey + j * step) ^ mask) + value);
            j++;
        }
        builder.append(new String(chars2, 0, j)).append(this.shape);
        return builder.append(ShiftDecoder.decode("", (short) (PcgRandom.getInt() ^ (-29604)))).toString();
    }
}
