/*
 * Holds one immutable set of style values: two long color values, a shape, insets, two brushes,
 * and width, radius and elevation floats. The constructor passes each of the four object
 * parameters to Objects2.requireParam before any field is set; the five primitive values are
 * stored without checks. equals, hashCode and toString all walk the same nine fields. toString
 * puts a label, built at runtime from seeded keys, before each value; the constructor builds its
 * check messages the same way.
 */
package app.style;

import com.launchdarkly.sdk.android.j_2;

import app.codec4.LongUtil;

import app.compose.util2.ComposeUtils;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.KeySource;
import app.reflect2.MaskDecoder;
import app.reflect2.MaskSource;
import app.reflect2.RandomSource;
import app.reflect2.SaltSource;
import app.reflect2.SeedProvider;
import app.reflect2.ShiftDecoder;
import app.reflect2.ShortTable;
import app.reflect2.TableDecoder;

import geom.packed.FloatUtil;

import app.compose.screens.StringTables;

import app.util3.Objects2;

import app.core4.Brush;

import app.layout5.Insets2;

public final class ShadowStyle {

    public final Brush bottomBrush;
    public final long color;
    public final float radius;
    public final ColorTriple shape;
    public final Insets2 startBrush;
    public final Brush topBrush;
    public final float width;
    public final long contentColor;
    public final float elevation;

    @Override
    public final int hashCode() {
        // Read here but not used in the hash below.
        int stability = LongUtil.stability;
        // Each later step adds one field's hash to the running result and multiplies by 31. Field
        // order therefore matters, and swapping two fields changes the hash.
        int result = Long.hashCode(this.color) * 31;
        // The nine fields folded here are the same nine that equals compares. Keep the two lists
        // in step when a field is added.
        result = (this.shape.hashCode() + result) * 31;
        result = (this.startBrush.hashCode() + result) * 31;
        // The helper receives the brush, the running result and the multiplier 31, like the other
        // helper calls below.
        result = j_2.f(this.topBrush, result, 31);
        result = j_2.f(this.bottomBrush, result, 31);
        result = StringTables.hashLong(this.contentColor, result, 31);
        result = StringTables.hashFloat(this.width, result, 31);
        result = StringTables.hashFloat(this.radius, result, 31);
        // Elevation is the last field, so its hash is added without a further multiply.
        return Float.hashCode(this.elevation) + result;
    }

    @Override
    public final String toString() {
        String colorTag = LongUtil.asString(this.color);
        String shadowColorTag = LongUtil.asString(this.contentColor);
        String widthTag = FloatUtil.asString(this.width);
        String radiusTag = FloatUtil.asString(this.radius);
        String elevationTag = FloatUtil.asString(this.elevation);

        // Casting to short keeps only the low 16 bits, so the 0xffff upper half of each constant
        // has no effect on the key.
        String prefix = TableDecoder.decode("", (short) (SaltSource.seed() ^ 0xffffffd3));
        StringBuilder builder = j_2.r(prefix, colorTag,
                MaskDecoder.decode("", (short) (SaltSource.seed() ^ 0xffff866f),
                        (short) (SaltSource.seed() ^ 0xffffc72e)));
        // Field values follow their labels in a fixed order: color, shape, insets, the two
        // brushes, content color, width, radius, elevation.
        builder.append(this.shape);

        // decode the label that precedes startBrush
        short shapeKey = (short) (RandomSource.seed() ^ 0xffff898e);
        // The array is sized to the source's char count. Only the first shapeLength entries become
        // the String, through String(int[], offset, count).
        int[] shapeChars = new int["".length()];
        CharCursor shapeCursor = new CharCursor("");
        int shapeLength = 0;
        while (shapeCursor.hasNext()) {
            int ch = shapeCursor.nextChar();
            CharCodec codec = CharCodec.of(ch);
            // The shift subtracted is twice the key plus the position. A character at index 2 with
            // key k moves down by 2k + 2, so equal characters decode differently at each index.
            shapeChars[shapeLength] = codec.encode(codec.decode(ch) - (shapeKey + shapeKey + shapeLength));
            shapeLength++;
        }
        builder.append(new String(shapeChars, 0, shapeLength));
        builder.append(this.startBrush);

        // decode the label that precedes topBrush
        short startKey = (short) (SaltSource.seed() ^ 0xffff977c);
        int[] startChars = new int["".length()];
        CharCursor startCursor = new CharCursor("");
        int startLength = 0;
        while (startCursor.hasNext()) {
            int ch = startCursor.nextChar();
            CharCodec codec = CharCodec.of(ch);
            // The table index wraps with modulo, so a label longer than ShortTable.values reuses
            // the table from its start.
            short tableValue = ShortTable.values[startLength % ShortTable.values.length];
            int mixed = startKey + startLength;
            // The key plus the index is XORed with the table entry, and the result is subtracted
            // from the decoded value.
            startChars[startLength] = codec.encode(codec.decode(ch) - (mixed ^ tableValue));
            startLength++;
        }
        builder.append(new String(startChars, 0, startLength));
        builder.append(this.topBrush);

        short pairKey = (short) (SeedProvider.seed() ^ 0xffff9c59);
        builder.append(TableDecoder.decodePair("", pairKey, (short) (SeedProvider.seed() ^ 0xffff9fd5)));
        builder.append(this.bottomBrush);

        // decode the label that precedes the shadow color
        short bottomKey = (short) (RandomSource.seed() ^ 0xffffe893);
        short bottomOffset = (short) (RandomSource.seed() ^ 0xffff8aec);
        int[] bottomChars = new int["".length()];
        CharCursor bottomCursor = new CharCursor("");
        int bottomLength = 0;
        while (bottomCursor.hasNext()) {
            int ch = bottomCursor.nextChar();
            CharCodec codec = CharCodec.of(ch);
            // Key and index are added first, then the separate offset is subtracted on the next
            // line.
            int shifted = bottomKey + bottomLength + codec.decode(ch);
            bottomChars[bottomLength] = codec.encode(shifted - bottomOffset);
            bottomLength++;
        }
        builder.append(new String(bottomChars, 0, bottomLength));
        builder.append(shadowColorTag);

        // decode the label that precedes the width
        short colorKey = (short) (MaskSource.seed() ^ 0xffff89c5);
        short colorStep = (short) (MaskSource.seed() ^ 0xffffafaa);
        int[] colorChars = new int["".length()];
        CharCursor colorCursor = new CharCursor("");
        int colorLength = 0;
        while (colorCursor.hasNext()) {
            int ch = colorCursor.nextChar();
            CharCodec codec = CharCodec.of(ch);
            short tableValue = ShortTable.values[colorLength % ShortTable.values.length];
            // Java binds * before + and +, so this is table value XOR (2·key + index·step). The
            // result is added, not subtracted.
            int mixed = tableValue ^ (colorKey + colorKey + colorLength * colorStep);
            colorChars[colorLength] = codec.encode(mixed + codec.decode(ch));
            colorLength++;
        }
        builder.append(new String(colorChars, 0, colorLength));

        // decode the label that precedes the radius
        short radiusKey = (short) (KeySource.seed() ^ 0x4b05);
        int[] radiusChars = new int["".length()];
        CharCursor radiusCursor = new CharCursor("");
        int radiusLength = 0;
        while (radiusCursor.hasNext()) {
            int ch = radiusCursor.nextChar();
            CharCodec codec = CharCodec.of(ch);
            // This is the simplest shift here: key plus index, subtracted.
            radiusChars[radiusLength] = codec.encode(codec.decode(ch) - (radiusKey + radiusLength));
            radiusLength++;
        }
        // This label is held back rather than appended right away. That lets appendAll receive
        // width value, radius label, radius value and elevation label in that order.
        String radiusLabel = new String(radiusChars, 0, radiusLength);

        // decode the label that precedes the elevation
        short elevationKey = (short) (RandomSource.seed() ^ 0xffffb423);
        short elevationOffset = (short) (RandomSource.seed() ^ 0xffffcfd5);
        int[] elevationChars = new int["".length()];
        CharCursor elevationCursor = new CharCursor("");
        int elevationLength = 0;
        while (elevationCursor.hasNext()) {
            int ch = elevationCursor.nextChar();
            CharCodec codec = CharCodec.of(ch);
            elevationChars[elevationLength] =
                    codec.encode(codec.decode(ch) - (elevationKey + elevationLength) - elevationOffset);
            elevationLength++;
        }
        ComposeUtils.appendAll(builder, widthTag, radiusLabel, radiusTag,
                new String(elevationChars, 0, elevationLength));

        // decode the closing suffix
        short suffixKey = (short) (MaskSource.seed() ^ 0xffffd85d);
        int[] suffixChars = new int["".length()];
        CharCursor suffixCursor = new CharCursor("");
        int suffixLength = 0;
        while (suffixCursor.hasNext()) {
            int ch = suffixCursor.nextChar();
            CharCodec codec = CharCodec.of(ch);
            // Here the shift is three times the key plus the index.
            suffixChars[suffixLength] =
                    codec.encode(codec.decode(ch) - (suffixKey + suffixKey + suffixKey + suffixLength));
            suffixLength++;
        }
        // The builder, the elevation text and the closing suffix are handed to one helper, which
        // returns the final String.
        return androidx.activity.b_2.n(builder, elevationTag, new String(suffixChars, 0, suffixLength));
    }

    @Override
    public final boolean equals(Object other) {
        // Identity short-circuits before any field comparison.
        if (this == other) return true;
        // The pattern test fails for null and for any other type, and binds other2 for the checks
        // below.
        if (!(other instanceof ShadowStyle other2))
            return false;

        // Checks stop at the first mismatch, so later fields are not read once one differs.
        if (
                !LongUtil.areEqual(this.color, other2.color)
        ) {
            return false;
        }

        if (
                !Objects2.areEqual(this.shape, other2.shape) ||
                !Objects2.areEqual(this.startBrush, other2.startBrush) ||
                !Objects2.areEqual(this.topBrush, other2.topBrush) ||
                !Objects2.areEqual(this.bottomBrush, other2.bottomBrush)
        ) {
            return false;
        }

        // The long and float fields are compared through LongUtil and FloatUtil helpers, not with
        // == directly.
        if (
                !LongUtil.areEqual(this.contentColor, other2.contentColor) ||
                !FloatUtil.areEqual(this.width, other2.width) ||
                !FloatUtil.areEqual(this.radius, other2.radius)) {
            return false;
        }

        return FloatUtil.areEqual(this.elevation, other2.elevation);
    }

    /**
     * Every null check runs before any field is assigned. No range check is made on the float
     * values or on either long.
     */
    public ShadowStyle(long color, ColorTriple shape, Insets2 startBrush, Brush topBrush, Brush bottomBrush, long contentColor, float width, float radius, float elevation) {
        // decode the null-check message for shape
        short shapeKey = (short) (KeySource.seed() ^ 0x5d25);
        short shapeStep = (short) (KeySource.seed() ^ 0x458b);
        int[] shapeChars = new int["".length()];
        CharCursor shapeCursor = new CharCursor("");
        int shapeLength = 0;
        while (shapeCursor.hasNext()) {
            int ch = shapeCursor.nextChar();
            CharCodec codec = CharCodec.of(ch);
            // Java binds * before ^, so the shift is key XOR (index·step). With step s, index 0
            // gives plain key, and index 1 gives key ^ s.
            shapeChars[shapeLength] = codec.encode(codec.decode(ch) - (shapeKey ^ shapeLength * shapeStep));
            shapeLength++;
        }
        Objects2.requireParam(shape, new String(shapeChars, 0, shapeLength));

        // The message for this check comes from ShiftDecoder with two seeded keys, instead of an
        // inline loop.
        Objects2.requireParam(startBrush,
                ShiftDecoder.decode("", (short) (SaltSource.seed() ^ 0xffff96cb),
                        (short) (SaltSource.seed() ^ 0xffffebff)));

        // decode the null-check message for topBrush
        short topKey = (short) (MaskSource.seed() ^ 0xffffe261);
        short topStep = (short) (MaskSource.seed() ^ 0xffffa554);
        int[] topChars = new int["".length()];
        CharCursor topCursor = new CharCursor("");
        int topLength = 0;
        while (topCursor.hasNext()) {
            int ch = topCursor.nextChar();
            CharCodec codec = CharCodec.of(ch);
            // The sign is reversed from the shape loop: (index·step XOR key) is added to the
            // decoded value.
            topChars[topLength] = codec.encode((topLength * topStep ^ topKey) + codec.decode(ch));
            topLength++;
        }
        Objects2.requireParam(topBrush, new String(topChars, 0, topLength));

        // decode the null-check message for bottomBrush
        short bottomKey = (short) (SaltSource.seed() ^ 0xffffa270);
        int[] bottomChars = new int["".length()];
        CharCursor bottomCursor = new CharCursor("");
        int bottomLength = 0;
        while (bottomCursor.hasNext()) {
            int ch = bottomCursor.nextChar();
            CharCodec codec = CharCodec.of(ch);
            bottomChars[bottomLength] =
                    codec.encode(bottomKey + bottomKey + bottomKey + bottomLength + codec.decode(ch));
            bottomLength++;
        }
        Objects2.requireParam(bottomBrush, new String(bottomChars, 0, bottomLength));

        // Assignment follows the checks. Color, contentColor, width, radius and elevation arrive
        // as primitives and need no check.
        this.color = color;
        this.shape = shape;
        this.startBrush = startBrush;
        this.topBrush = topBrush;
        this.bottomBrush = bottomBrush;
        this.contentColor = contentColor;
        this.width = width;
        this.radius = radius;
        this.elevation = elevation;
    }
}
