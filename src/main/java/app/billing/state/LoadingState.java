/*
 * Field-free Context2 subtype reached through one shared INSTANCE.
 */
package app.billing.state;

public final class LoadingState extends Context2 {

    public static final app.billing.state.LoadingState INSTANCE = new app.billing.state.LoadingState();
}
