/*
 * Stateless Mode2 subtype with one shared INSTANCE.
 */
package app.autopay;

public final class SecondaryMode extends Mode2 {
    public static final SecondaryMode INSTANCE = new SecondaryMode();
}
