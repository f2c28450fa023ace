/*
 * Stateless UI event exposed only as two shared instances, on and off.
 */
package app.config10;

public final class ToggleEvent extends UiEvent {
    public static final ToggleEvent on = new ToggleEvent();
    public static final ToggleEvent off = new ToggleEvent();
}
