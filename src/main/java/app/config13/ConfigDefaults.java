/*
 * Holds a zero constant and, when the class is initialized, registers DateFormatProvider.INSTANCE
 * with Artwork.
 */
package app.config13;

import app.reflect.type.Artwork;

public abstract class ConfigDefaults {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        Artwork.register(DateFormatProvider.INSTANCE);
    }
}
