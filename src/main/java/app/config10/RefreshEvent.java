/*
 * Stateless UI event exposed as one shared instance named empty.
 */
package app.config10;

public final class RefreshEvent extends UiEvent {
    public static final RefreshEvent empty = new RefreshEvent();
}
