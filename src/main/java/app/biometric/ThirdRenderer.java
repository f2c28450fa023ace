/*
 * Stateless ComposableFactory with one shared INSTANCE constant.
 */
package app.biometric;

import app.clause.ComposableFactory;

public final class ThirdRenderer extends ComposableFactory {

    public static final ThirdRenderer INSTANCE = new ThirdRenderer();

}
