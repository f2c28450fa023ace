package app.codec14;

/**
 * Base of the menu item values.
 */
public abstract class MenuItemHolder {
}
