/*
 * Holds the same three hex literals as AltColors, in the same order, each converted through a_2.c.
 */
package app.theme4;

public abstract class BrandColors {

    public static final long primary = androidx.compose.ui.graphics.a_2.c(0xFFAEB6BEL);
    public static final long secondary = androidx.compose.ui.graphics.a_2.c(0xFF068667L);
    public static final long tertiary = androidx.compose.ui.graphics.a_2.c(0xFFD8761CL);
}
