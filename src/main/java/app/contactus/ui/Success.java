/*
 * A field-less UiState subtype exposed as a shared INSTANCE.
 */
package app.contactus.ui;

public final class Success extends UiState {
    public static final Success INSTANCE = new Success();
}
