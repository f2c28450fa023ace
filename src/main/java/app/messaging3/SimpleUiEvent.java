/*
 * Two shared UiEvent instances, PRIMARY and SECONDARY, with no fields.
 */
package app.messaging3;

public final class SimpleUiEvent extends UiEvent {

    public static final SimpleUiEvent PRIMARY = new SimpleUiEvent();
    public static final SimpleUiEvent SECONDARY = new SimpleUiEvent();
}
