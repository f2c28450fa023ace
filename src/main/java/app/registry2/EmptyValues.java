/*
 * Holds one FailureEventFactory, created once in the static initializer.
 */
package app.registry2;

import app.defaults.FailureEventFactory;

public abstract class EmptyValues {
    public static final FailureEventFactory emptyValues;

    static {
        emptyValues = new FailureEventFactory();
    }
}
