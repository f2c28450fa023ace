/*
 * Detail subtype offering two shared instances, primary and secondary, compared by identity.
 */
package app.model16;

public final class Channel extends Detail {

    public static final Channel primary = new Channel();
    public static final Channel secondary = new Channel();
}
