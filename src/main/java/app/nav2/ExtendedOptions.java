/*
 * Fixed set of six ExtendedOption singletons created at class load; with no equals override in
 * this hierarchy they compare by identity.
 */
package app.nav2;

public final class ExtendedOptions extends ExtendedOption {

    public static final ExtendedOptions first = new ExtendedOptions();
    public static final ExtendedOptions second = new ExtendedOptions();
    public static final ExtendedOptions third = new ExtendedOptions();
    public static final ExtendedOptions fourth = new ExtendedOptions();
    public static final ExtendedOptions fifth = new ExtendedOptions();
    public static final ExtendedOptions sixth = new ExtendedOptions();

}
