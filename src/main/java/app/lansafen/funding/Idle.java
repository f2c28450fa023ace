/*
 * Stateless Status2 singleton shared through INSTANCE; case 0 of IntentTransformer routes it.
 */
package app.lansafen.funding;

public final class Idle extends Status2 {
    public static final Idle INSTANCE = new Idle();
}
