/*
 * Provides the single shared EmptyValue instance, a Checks subclass that adds no members.
 */
package app.feature.state;

import app.image.Checks;

public final class EmptyValue extends Checks {
    public static final EmptyValue INSTANCE = new EmptyValue();
}
