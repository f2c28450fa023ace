package app.layout3;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * The scope a layout is measured in: density, layout direction and {@link #layout}, which gives the
 * measured size (the Compose {@code MeasureScope}).
 */
public interface MeasureScope extends LayoutDensityScope {

    /**
     * The result of a layout of the given size; {@code placementBlock} places its children.
     *
     * @throws IllegalStateException when a dimension is negative or above 16777215.
     */
    default MeasureResult layout(int width, int height, Map alignmentLines, Function1 placementBlock) {
        if ((width & 0xFF000000) != 0 || (height & 0xFF000000) != 0) {
            throw new IllegalStateException("Size(" + width + " x " + height
                    + ") is out of range. Each dimension must be between 0 and 16777215.");
        }
        return new MeasureResult() {
            @Override
            public int getWidth() {
                return width;
            }

            @Override
            public int getHeight() {
                return height;
            }
        };
    }
}
