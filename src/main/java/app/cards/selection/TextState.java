/*
 * BaseState holding a single text string, equal and hashed by that text.
 */
package app.cards.selection;

import app.util3.Objects2;

public final class TextState extends BaseState {

    public final String text;

    public TextState(String text) {
        this.text = text;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TextState)) return false;

        TextState textState = (TextState) o;
        return Objects2.equal(text, textState.text);
    }

    @Override
    public final int hashCode() {
        // The text must be non-null; a null text throws NullPointerException here.
        return text.hashCode();
    }

    @Override
    public final String toString() {
        // Returns the text itself, or "null" when the text is null.
        StringBuilder builder = new StringBuilder("");
        builder.append(text);
        builder.append("");
        return builder.toString();
    }
}
