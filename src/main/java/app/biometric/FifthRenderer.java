/*
 * Stateless ComposableFactory with one shared INSTANCE constant.
 */
package app.biometric;

import app.clause.ComposableFactory;

public final class FifthRenderer extends ComposableFactory {

    public static final FifthRenderer INSTANCE = new FifthRenderer();

}
