/*
 * Holds one shared Detail instance, built in the static initializer.
 */
package app.registry2;

import app.defaults.Detail;

public abstract class NullValues {
    public static final Detail nullValues;

    static {
        nullValues = new Detail();
    }
}
