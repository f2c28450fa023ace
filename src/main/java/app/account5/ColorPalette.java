/*
 * Holds a shared instance and three color values, each computed once at class load by passing a
 * fixed long literal to a_2.c.
 */
package app.account5;

// Color objects for UI
public final class ColorPalette {

    public static final ColorPalette INSTANCE = new ColorPalette();

    public static final long primaryTint = androidx.compose.ui.graphics.a_2.c(4292791686L);

    public static final long secondaryTint = androidx.compose.ui.graphics.a_2.c(4284177499L);

    public static final long accentTint = androidx.compose.ui.graphics.a_2.c(4292467158L);

}
