/*
 * Pairs a CipherEngine with a KeyHolder in two final fields, set once without null checks.
 */
package app.crypto3;

import cipher.CipherEngine;

public final class KeyStorageBundle {
    public final CipherEngine store;
    public final KeyHolder keyHolder;

    public KeyStorageBundle(CipherEngine store, KeyHolder keyHolder) {
        this.store = store;
        this.keyHolder = keyHolder;
    }
}
