/*
 * Stateless ComposableFactory with one shared INSTANCE constant.
 */
package app.biometric;

import app.clause.ComposableFactory;

public final class SecondRenderer extends ComposableFactory {
    public static final SecondRenderer INSTANCE = new SecondRenderer();

}
