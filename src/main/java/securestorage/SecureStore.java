package securestorage;

/**
 * A secure key-value store.
 */
public interface SecureStore {
}
