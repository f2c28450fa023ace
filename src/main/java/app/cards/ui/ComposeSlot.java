package app.cards.ui;

/**
 * A value holder whose current value is read with {@link #getValue()}; a Compose state.
 */
public interface ComposeSlot<T> extends androidx.compose.runtime.State<T> {
}
