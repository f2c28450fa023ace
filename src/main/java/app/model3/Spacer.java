/*
 * Provides one shared Spacer instance, a BaseSpacer with no fields.
 */
package app.model3;

public final class Spacer extends BaseSpacer {
    public static final Spacer instance = new Spacer();
}
