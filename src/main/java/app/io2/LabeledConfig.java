/*
 * Holds a text, its label style and a heading flag as an immutable value that is compared by all
 * three fields.
 */
package app.io2;

import app.clause.Anchor2;

/**
 * A text with the label style it is shown in and whether it is shown as a heading.
 */
public final class LabeledConfig {

    public final Anchor2 text;

    public final Object style;

    public final boolean heading;

    public LabeledConfig(Anchor2 text, Object style, boolean heading) {
        this.text = text;
        this.style = style;
        this.heading = heading;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LabeledConfig)) {
            return false;
        }
        LabeledConfig other = (LabeledConfig) o;
        // Two configs are equal when their texts and styles are equal, nulls included, and their
        // heading flags match.
        return java.util.Objects.equals(text, other.text) && java.util.Objects.equals(style, other.style)
                && heading == other.heading;
    }

    @Override
    public int hashCode() {
        // Combines the same three fields that equals compares, counting a null as 0, so equal
        // configs hash alike.
        return (java.util.Objects.hashCode(text) * 31 + java.util.Objects.hashCode(style)) * 31 + Boolean.hashCode(heading);
    }
}
