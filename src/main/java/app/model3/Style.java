/*
 * Declares three shared Style instances, plain, bold and italic, with no fields.
 */
package app.model3;

public final class Style extends Detail {
    public static final Style plain = new Style();
    public static final Style bold = new Style();
    public static final Style italic = new Style();
}
