/*
 * Groups a MutableRegistry, a SourceWrapper and a KeyHolder, each assigned once in the constructor
 * and exposed as a public final field.
 */
package app.crypto4;

import app.crypto3.KeyHolder;

import app.loader.Source2;
import app.loader.SourceWrapper;

import app.registry.MutableRegistry;
import app.registry.Registry;

public final class ComponentSet {
    public final Source2 client;
    public final Registry store;
    public final KeyHolder transport;

    public ComponentSet(MutableRegistry mutableRegistry, SourceWrapper sourceWrapper, KeyHolder keyHolder) {
        this.store = mutableRegistry;
        this.client = sourceWrapper;
        this.transport = keyHolder;
    }
}
