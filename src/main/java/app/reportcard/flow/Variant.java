/*
 * Base subtype with no fields and two separate static instances, primary and secondary.
 */
package app.reportcard.flow;

public final class Variant extends BaseVariant {
    public static final Variant primary = new Variant();
    public static final Variant secondary = new Variant();
}
