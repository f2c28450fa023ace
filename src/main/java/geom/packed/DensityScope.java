package geom.packed;

/**
 * Screen density and font scale, with the conversions between density-independent pixels (Dp),
 * scaled pixels (Sp) and pixels (the Compose {@code Density}).
 *
 * <p>A packed text size keeps its unit in bits 32-39 ({@link #UNIT_SP} for Sp) and its float value in
 * the low 32 bits; a packed size keeps the width's float bits in the high 32 bits and the height's in
 * the low 32 bits ({@link #UNSPECIFIED_SIZE} when unspecified).
 */
public interface DensityScope {

    long UNIT_MASK = 0xFF00000000L;

    long UNIT_SP = 0x100000000L;

    long UNSPECIFIED_SIZE = 0x7FC000007FC00000L;

    float getDensity();

    float getFontScale();

    /** A Dp value in pixels. */
    default float dpToPx(float dp) {
        return dp * getDensity();
    }

    /** A Dp value in whole pixels; infinity becomes {@link Integer#MAX_VALUE}. */
    default int dpToPxRounded(float dp) {
        float px = dpToPx(dp);
        return Float.isInfinite(px) ? Integer.MAX_VALUE : Math.round(px);
    }

    default float toPx(float dp) {
        return dpToPx(dp);
    }

    default int roundToPx(float dp) {
        return dpToPxRounded(dp);
    }

    /** A pixel count in Dp. */
    default float intToDp(int px) {
        return px / getDensity();
    }

    /** A pixel value in Dp. */
    default float floatToSp(float px) {
        return px / getDensity();
    }

    /** A packed Sp text size in Dp. */
    default float packedSizeToDp(long sp) {
        if ((sp & UNIT_MASK) != UNIT_SP) {
            throw new IllegalStateException("Only Sp can convert to Px");
        }
        return Float.intBitsToFloat((int) sp) * getFontScale();
    }

    /** A packed Sp text size in pixels. */
    default float packedSizeToSp(long sp) {
        return dpToPx(packedSizeToDp(sp));
    }

    /** A pixel count as a packed Sp text size. */
    default long intToPackedSize(int px) {
        float value = intToDp(px) / getFontScale();
        return UNIT_SP | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    /** A packed Dp size as a packed pixel size. */
    default long dpSizeToPx(long dpSize) {
        if (dpSize == UNSPECIFIED_SIZE) {
            return UNSPECIFIED_SIZE;
        }
        float width = dpToPx(Float.intBitsToFloat((int) (dpSize >> 32)));
        float height = dpToPx(Float.intBitsToFloat((int) dpSize));
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }

    /** A packed pixel size as a packed Dp size. */
    default long packedSizeToPx(long size) {
        if (size == UNSPECIFIED_SIZE) {
            return UNSPECIFIED_SIZE;
        }
        float width = floatToSp(Float.intBitsToFloat((int) (size >> 32)));
        float height = floatToSp(Float.intBitsToFloat((int) size));
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }
}
