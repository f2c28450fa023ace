/*
 * Exposes two separate shared InactiveToken instances as constants.
 */
package app.tags;

public final class InactiveToken extends CardRequest {
    public static final InactiveToken firstInstance = new InactiveToken();
    public static final InactiveToken secondInstance = new InactiveToken();
}
