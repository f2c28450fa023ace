/*
 * Holds one shared ActivityDelegate instance, built in the static initializer.
 */
package app.registry2;

import app.defaults.ActivityDelegate;

public abstract class TypeDefaults {
    public static final ActivityDelegate typeDefaults;

    static {
        typeDefaults = new ActivityDelegate();
    }
}
