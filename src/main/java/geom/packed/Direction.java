package geom.packed;

/**
 * The direction a layout runs in: left to right or right to left (the Compose {@code LayoutDirection}).
 */
public enum Direction {
    Ltr,
    Rtl
}
