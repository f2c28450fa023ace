package app.state;

// TextEntryBase: Base type for text-based entries.
public abstract class TextEntryBase extends DetailKey {                         // Provide text accessor.

    public abstract String getText();            // Return the text content.

}
