/*
 * Implements SecureStore by holding the PendingFlagStore that EmailCheckCollector consumes.
 */
package securestorage;

public final class SecureStoreImpl implements SecureStore {
    public final PendingFlagStore store;

    public SecureStoreImpl(PendingFlagStore pendingFlagStore) {
        this.store = pendingFlagStore;
    }
}
