package presentation;

/**
 * Gives access to a key-value store.
 */
public interface StoreAccess {
}
