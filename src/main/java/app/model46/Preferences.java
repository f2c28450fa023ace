/*
 * Holds one immutable set of display preferences, such as title, position, scale range, opacity,
 * icon, colour, visibility, bounds and style, and gives it value semantics. The constructor stores
 * every argument unchanged. equals and hashCode both cover all thirteen fields in the same order,
 * so two instances that are equal always produce the same hash. toString builds a readable dump by
 * placing each field's value between separator strings; the separators are computed at call time,
 * either by the reflect2 helper decoders or by inline per-character loops.
 */
package app.model46;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.KeySeed;
import app.reflect2.KeyedDecoder;
import app.reflect2.LegacyCodec;
import app.reflect2.MaskDecoder;
import app.reflect2.MersenneRandom;
import app.reflect2.PairDecoder;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShiftDecoder;
import app.reflect2.ShortTable;
import app.reflect2.StringDecoder;
import app.util3.Objects2;

/**
 * All fields are public and final, so callers read them directly and an instance cannot be changed
 * after construction. Every field may be null except title, which hashCode dereferences.
 */
public final class Preferences  {
    public final String title;
    public final String subtitle;
    public final Double latitude;
    public final Double longitude;
    public final String region;
    public final Double minScale;
    public final Double maxScale;
    public final Double opacity;
    public final String iconName;
    public final String colorName;
    public final Boolean visible;
    public final FlaggedList bounds;
    public final PairValue style;

    /**
     * Performs no validation and makes no copies, so the caller's references, including bounds and
     * style, are shared with this instance.
     */
    public Preferences(final String title, final String subtitle, final Double latitude,
            final Double longitude, final String region, final Double minScale,
            final Double maxScale, final Double opacity, final String iconName, final String colorName,
            final Boolean visible, final FlaggedList bounds, final PairValue style) {

        this.title = title;
        this.subtitle = subtitle;
        this.latitude = latitude;
        this.longitude = longitude;
        this.region = region;
        this.minScale = minScale;
        this.maxScale = maxScale;
        this.opacity = opacity;
        this.iconName = iconName;
        this.colorName = colorName;
        this.visible = visible;
        this.bounds = bounds;
        this.style = style;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Preferences)) {
            return false;
        }
        final Preferences other = (Preferences) o;
        return Objects2.equal(this.title, other.title)
            && Objects2.equal(this.subtitle, other.subtitle)
            && Objects2.equal(this.latitude, other.latitude)
            && Objects2.equal(this.longitude, other.longitude)
            && Objects2.equal(this.region, other.region)
            && Objects2.equal(this.minScale, other.minScale)
            && Objects2.equal(this.maxScale, other.maxScale)
            && Objects2.equal(this.opacity, other.opacity)
            && Objects2.equal(this.iconName, other.iconName)
            && Objects2.equal(this.colorName, other.colorName)
            && Objects2.equal(this.visible, other.visible)
            && Objects2.equal(this.bounds, other.bounds)
            && Objects2.equal(this.style, other.style);
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier fold, where a null field contributes 0; for example, a
        // title hash of 1 followed by a null subtitle gives 31 * 1 + 0 = 31 after the next step.
        // Unlike the other fields, title is hashed without a null test, so a null title throws
        // NullPointerException here.
        int h = title.hashCode();
        h = 31 * h + (subtitle == null ? 0 : subtitle.hashCode());
        h = 31 * h + (latitude == null ? 0 : latitude.hashCode());
        h = 31 * h + (longitude == null ? 0 : longitude.hashCode());
        h = 31 * h + (region == null ? 0 : region.hashCode());
        h = 31 * h + (minScale == null ? 0 : minScale.hashCode());
        h = 31 * h + (maxScale == null ? 0 : maxScale.hashCode());
        h = 31 * h + (opacity == null ? 0 : opacity.hashCode());
        h = 31 * h + (iconName == null ? 0 : iconName.hashCode());
        h = 31 * h + (colorName == null ? 0 : colorName.hashCode());
        h = 31 * h + (visible == null ? 0 : visible.hashCode());
        h = 31 * h + (bounds == null ? 0 : bounds.hashCode());
        h = 31 * h + (style == null ? 0 : style.hashCode());
        return h;
    }

    @Override
    public String toString() {
        // Each separator key is cast to short, so only the low 16 bits of the source value XOR the
        // constant are kept; the upper ones in the constant flip bits that the cast then drops.
        final StringBuilder builder = new StringBuilder(
                StringDecoder.decode("", (short) (MersenneRandom.nextInt() ^ 0xffffe100)))
            .append(title)
            .append(PairDecoder.decode("", (short) (PcgRandom.getInt() ^ 0xffffe78e),
                (short) (PcgRandom.getInt() ^ 0xffffe3c2))).append(subtitle)
            .append(LegacyCodec.decodeWith("", (short) (RandomSource2.nextInt() ^ 0xffffaa14),
                (short) (RandomSource2.nextInt() ^ 0xffffcd81))).append(latitude);

        // The remaining separators are stored obfuscated and decoded character by character.
        short first = (short) (SeedSourceD.seed() ^ 0xffffefd2);
        short second = (short) (SeedSourceD.seed() ^ 0xffff9b9b);
        // One slot is reserved per input character, and length counts the slots actually filled,
        // so new String(codes, 0, length) later reads only those.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            final int ch = cursor.next();
            final CharCodec codec = CharCodec.of(ch);
            final int value = codec.toValue(ch);
            // Cycles through ShortTable.VALUES by position; with a four-entry table, character 5
            // would use entry 5 % 4 = 1.
            final short tableKey = ShortTable.VALUES[length % ShortTable.VALUES.length];
            // Shifts each character value by the table entry XOR (2 * first + index * second), so
            // the offset changes at every position, and CharCodec turns the result back into a
            // code point.
            codes[length] = codec.fromValue((tableKey ^ (first + first + length * second)) + value);
            length++;
        }
        // The String constructor used here reads the int array as Unicode code points, not as
        // UTF-16 units.
        builder.append(new String(codes, 0, length)).append(longitude)
            .append(ShiftDecoder.decodeShifted("", (short) (PcgRandom.getInt() ^ 0xffff9f4f))).append(region);

        // first, second, codes, cursor and length are reused for each later separator, so every
        // block must reset codes, cursor and length before its loop.
        first = (short) (SeedSourceF.seed() ^ 0xffffa4b6);
        second = (short) (SeedSourceF.seed() ^ 0xffffb22b);
        codes = new int["".length()];
        cursor = new CharCursor("");
        length = 0;
        while (cursor.hasNext()) {
            final int ch = cursor.next();
            final CharCodec codec = CharCodec.of(ch);
            // Subtracts (first + index) and then second from each character value.
            codes[length] = codec.fromValue(codec.toValue(ch) - (first + length) - second);
            length++;
        }
        builder.append(new String(codes, 0, length)).append(minScale);

        first = (short) (MersenneRandom.nextInt() ^ 0xffff8286);
        codes = new int["".length()];
        cursor = new CharCursor("");
        length = 0;
        while (cursor.hasNext()) {
            final int ch = cursor.next();
            final CharCodec codec = CharCodec.of(ch);
            final int value = codec.toValue(ch);
            // The offset is three times first plus the index, so it grows by one per character.
            codes[length] = codec.fromValue(value - (first + first + first + length));
            length++;
        }
        builder.append(new String(codes, 0, length)).append(maxScale);

        first = (short) (SeedSourceD.seed() ^ 0xffff91f0);
        codes = new int["".length()];
        cursor = new CharCursor("");
        length = 0;
        while (cursor.hasNext()) {
            final int ch = cursor.next();
            final CharCodec codec = CharCodec.of(ch);
            // The offset is first XOR the index, which changes only the low bits of first as the
            // index rises.
            codes[length] = codec.fromValue(codec.toValue(ch) - (first ^ length));
            length++;
        }
        builder.append(new String(codes, 0, length)).append(opacity);

        first = (short) (RandomSource2.nextInt() ^ 0xffffafa3);
        codes = new int["".length()];
        cursor = new CharCursor("");
        length = 0;
        while (cursor.hasNext()) {
            final int ch = cursor.next();
            final CharCodec codec = CharCodec.of(ch);
            final int value = codec.toValue(ch);
            // Adds (index XOR first) to each value; unlike the blocks above, this one adds the key
            // rather than subtracting it.
            codes[length] = codec.fromValue((length ^ first) + value);
            length++;
        }
        builder.append(new String(codes, 0, length)).append(iconName)
            .append(MaskDecoder.decode("", (short) (SeedSourceD.seed() ^ 0xffffedb5))).append(colorName);

        first = (short) (KeySeed.seed() ^ 0xffffba09);
        codes = new int["".length()];
        cursor = new CharCursor("");
        length = 0;
        while (cursor.hasNext()) {
            final int ch = cursor.next();
            final CharCodec codec = CharCodec.of(ch);
            final int value = codec.toValue(ch);
            // Adds twice first plus the index to each character value.
            codes[length] = codec.fromValue(first + first + length + value);
            length++;
        }
        builder.append(new String(codes, 0, length)).append(visible);

        first = (short) (SeedSourceF.seed() ^ 0xffffe199);
        second = (short) (SeedSourceF.seed() ^ 0xfffffce6);
        codes = new int["".length()];
        cursor = new CharCursor("");
        length = 0;
        while (cursor.hasNext()) {
            final int ch = cursor.next();
            final CharCodec codec = CharCodec.of(ch);
            final int value = codec.toValue(ch);
            // Subtracts (index * second) XOR first; at index 0 that is just first.
            codes[length] = codec.fromValue(value - ((length * second) ^ first));
            length++;
        }
        builder.append(new String(codes, 0, length)).append(bounds)
            .append(ShiftDecoder.decodeWithKeys("", (short) (SeedSourceD.seed() ^ 0xffffb5be),
                (short) (SeedSourceD.seed() ^ 0xfffffe6a))).append(style);

        // The closing text comes from KeyedDecoder with two PcgRandom-based keys, so the dump ends
        // in the same way the other helper-decoded separators are produced.
        return builder.append(KeyedDecoder.decode("", (short) (PcgRandom.getInt() ^ 0xffff99f4),
                (short) (PcgRandom.getInt() ^ 0xffffa35b))).toString();
    }
}
