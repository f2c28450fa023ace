/*
 * Two shared instances, FIRST and SECOND, of a BaseState subtype that has no state.
 */
package app.route;

public final class StateRoute extends BaseState {
    public static final StateRoute FIRST = new StateRoute();
    public static final StateRoute SECOND = new StateRoute();
}
