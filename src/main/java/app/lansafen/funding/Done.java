/*
 * Stateless Status2 singleton, shared through INSTANCE and dispatched by RbcdFundingEffect.
 */
package app.lansafen.funding;

public final class Done extends Status2 {
    public static final Done INSTANCE = new Done();
}
