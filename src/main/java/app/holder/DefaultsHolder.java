/*
 * Creates one StringLookup when the class is initialized and exposes it as a public static
 * constant.
 */
package app.holder;

import app.mapping.StringLookup;

public abstract class DefaultsHolder {
    public static final StringLookup defaults;

    static {
        defaults = new app.mapping.StringLookup();
    }
}
