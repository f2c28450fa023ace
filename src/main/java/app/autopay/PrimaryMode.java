/*
 * Stateless Mode2 subtype exposing two shared instances, FIRST and SECOND, that are distinct by
 * identity.
 */
package app.autopay;

public final class PrimaryMode extends Mode2 {
    public static final PrimaryMode FIRST = new PrimaryMode();
    public static final PrimaryMode SECOND = new PrimaryMode();
}
