/*
 * Eagerly creates one shared Singletons instance and one Defaults bundle when the class loads.
 */
package app.codec2;

public final class Singletons {
    public Singletons() {}

    public static final Singletons instance = new Singletons();
    public static final Defaults defaults = new Defaults();
}
