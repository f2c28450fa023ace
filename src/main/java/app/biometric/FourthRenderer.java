/*
 * Stateless ComposableFactory with one shared INSTANCE constant.
 */
package app.biometric;

import app.clause.ComposableFactory;

public final class FourthRenderer extends ComposableFactory {
    public static final FourthRenderer INSTANCE = new FourthRenderer();

}
