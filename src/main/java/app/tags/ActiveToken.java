/*
 * Exposes two separate shared ActiveToken instances as constants.
 */
package app.tags;

public final class ActiveToken extends Token {
    public static final ActiveToken activeInstance = new ActiveToken();
    public static final ActiveToken inactiveInstance = new ActiveToken();
}
