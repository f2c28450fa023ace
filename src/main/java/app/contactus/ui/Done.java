/*
 * A field-less UiState subtype exposed as the shared INSTANCE, which ContactUsCollector passes to
 * updateState.
 */
package app.contactus.ui;

public final class Done extends UiState {
    public static final Done INSTANCE = new Done();
}
