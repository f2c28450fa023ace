/*
 * Two shared Outcome values, PRIMARY and SECONDARY, told apart only by object identity.
 */
package app.config5;

public final class Pending extends Outcome {
    public static final Pending PRIMARY = new Pending();
    public static final Pending SECONDARY = new Pending();
}
