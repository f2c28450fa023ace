/*
 * Field-free ViewEvent with one shared INSTANCE and no state.
 */
package app.profile7;

public final class StateChangeEvent extends ViewEvent {
   public static final StateChangeEvent INSTANCE = new StateChangeEvent();
}
