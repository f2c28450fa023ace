/*
 * Wraps the KeyValueStore that ResolveFlagCoroutine and TrackEventCoroutine read and write.
 */
package presentation;

import storage.KeyValueStore;

public final class ServiceHolder implements StoreAccess {
    public final KeyValueStore service;

    public ServiceHolder(KeyValueStore keyValueStore) {
        this.service = keyValueStore;
    }
}
