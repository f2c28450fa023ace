/*
 * Supplies one shared ProfileBase instance that adds no fields or behavior.
 */
package app.context;

public final class UnsetProfile extends ProfileBase {

    public static final UnsetProfile INSTANCE = new UnsetProfile();
}
