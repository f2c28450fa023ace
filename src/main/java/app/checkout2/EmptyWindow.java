/*
 * Stateless ColorBase subtype with one shared instance.
 */
package app.checkout2;

import color.ColorBase;

public final class EmptyWindow extends ColorBase {
    /**
     * Shared instance, since the type carries no fields.
     */
    public static final EmptyWindow DEFAULT = new EmptyWindow();
}
