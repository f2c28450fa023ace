package galritia;

/**
 * Callback for a click on an item.
 */
public interface ItemClickAction {
}
