/*
 * Singleton subclass of Checks with no members of its own.
 */
package app.state15;

import app.image.Checks;

public final class DefaultAppState extends Checks {

    public static final DefaultAppState INSTANCE = new DefaultAppState();
}
