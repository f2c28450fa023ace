/*
 * Two shared instances, OPTION_A and OPTION_B, of a BaseRoute subtype that has no state.
 */
package app.route;

public final class OptionRoute extends BaseRoute {
    public static final OptionRoute OPTION_A = new OptionRoute();
    public static final OptionRoute OPTION_B = new OptionRoute();
}
