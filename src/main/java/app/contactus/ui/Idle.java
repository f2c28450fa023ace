/*
 * A field-less UiState subtype exposed as a shared INSTANCE for callers to reuse.
 */
package app.contactus.ui;

public final class Idle extends UiState {
    public static final Idle INSTANCE = new Idle();
}
