/*
 * An empty supertype with no state, extended by ConnectionMetadata, SingleValue and TwoFlags.
 */
package app.session7;

public abstract class MenuItemHolder {
}
