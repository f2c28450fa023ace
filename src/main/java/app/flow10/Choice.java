/*
 * Holds the two shared Decision values, ACCEPT and REJECT, that ValidatingFlow matches.
 */
package app.flow10;

public final class Choice extends Decision {
    public static final Choice ACCEPT = new Choice();
    public static final Choice REJECT = new Choice();
}
