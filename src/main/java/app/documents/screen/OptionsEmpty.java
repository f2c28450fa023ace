/*
 * Stateless Header with one shared INSTANCE, the argument type OptionsFlow.invoke casts to.
 */
package app.documents.screen;

public final class OptionsEmpty extends app.ui.Header {
    public static final OptionsEmpty INSTANCE = new OptionsEmpty();
}
