/*
 * Singleton AuthKey that StateResolver compares against to produce a state with no account.
 */
package app.wellezo.effects;

public final class SignedOutKey extends AuthKey {
    public static final SignedOutKey INSTANCE = new SignedOutKey();
}
