/*
 * A shared single instance of ConnectionMetadata that declares no members of its own.
 */
package app.settings3;

public final class DefaultOptions implements ConnectionMetadata {
    public static final DefaultOptions INSTANCE = new DefaultOptions();
}
