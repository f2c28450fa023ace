/*
 * Singleton AuthKey that StateResolver compares against to select the signed-in branch.
 */
package app.wellezo.effects;

public final class SignedInKey extends AuthKey {
    public static final SignedInKey INSTANCE = new SignedInKey();
}
