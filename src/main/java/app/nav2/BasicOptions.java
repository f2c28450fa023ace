/*
 * Fixed set of four BasicOption singletons created at class load; no equals is overridden here or
 * in Option, so they compare by identity.
 */
package app.nav2;

public final class BasicOptions extends BasicOption {

    public static final BasicOptions first = new BasicOptions();
    public static final BasicOptions second = new BasicOptions();
    public static final BasicOptions third = new BasicOptions();
    public static final BasicOptions fourth = new BasicOptions();

}
