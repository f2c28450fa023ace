/*
 * Wraps a key-value store so that the service module can hold it.
 */
package app.di3;

import storage.KeyValueStore;

public final class ModuleHolder {
    public final KeyValueStore component;

    public ModuleHolder(KeyValueStore component) {
        this.component = component;
    }
}
