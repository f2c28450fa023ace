package app.layout3;

/**
 * The size a layout measured itself at (the Compose {@code MeasureResult}).
 */
public interface MeasureResult {
    int getWidth();

    int getHeight();
}
