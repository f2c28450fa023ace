/*
 * Stateless ComposableFactory with one shared INSTANCE constant.
 */
package app.biometric;

import app.clause.ComposableFactory;

public final class FirstRenderer extends ComposableFactory {
    public static final FirstRenderer INSTANCE = new FirstRenderer();

}
