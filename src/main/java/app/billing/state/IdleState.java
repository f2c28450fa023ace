/*
 * Field-free Context2 subtype reached through one shared INSTANCE.
 */
package app.billing.state;

public final class IdleState extends Context2 {

    public static final app.billing.state.IdleState INSTANCE = new app.billing.state.IdleState();
}
