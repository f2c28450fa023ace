/*
 * Content state wrapping one Subscription source, compared and hashed by that source.
 */
package app.cards.selection;

import app.flow25.Subscription;
import app.util3.Objects2;

public final class SourceState extends ContentState {
    public final Subscription source;

    public SourceState(Subscription source) {
        this.source = source;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SourceState)) return false;

        SourceState that = (SourceState) o;
        return Objects2.equal(source, that.source);
    }

    @Override
    public final int hashCode() {
        // Unlike OptionState, a null source is not handled here and throws NullPointerException.
        return source.hashCode();
    }

    @Override
    public final String toString() {
        // The string form is just the source's own string, or "null" when it is null.
        StringBuilder builder = new StringBuilder("");
        builder.append(source);
        builder.append("");
        return builder.toString();
    }
}
