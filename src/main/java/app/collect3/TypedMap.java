/*
 * Wraps a persistent hash map builder so that lookups, removal and containment checks accept only
 * ComposeKey keys and ComposeSlot values. Any other key or value gets false, null or the given
 * default instead of being passed on. asIndexed returns a TypedPersistentMap snapshot of the
 * builder's current trie node and keeps it in keyView until the node changes.
 */
package app.collect3;

import app.cards.ui.ComposeKey;
import app.cards.ui.ComposeSlot;

import collections.persistent.PersistentHashMap;
import collections.persistent.PersistentHashMapBuilder;
import collections.persistent.TrieNode;

import owners.OwnerToken;

public final class TypedMap extends PersistentHashMapBuilder {
    @Override
    public final boolean containsKey(Object key) {
        return !(key instanceof ComposeKey) ? false : super.containsKey((ComposeKey) key);
    }

    @Override
    public final boolean containsValue(Object value) {
        return !(value instanceof ComposeSlot) ? false : super.containsValue((ComposeSlot) value);
    }

    @Override
    public final Object get(Object key) {
        return !(key instanceof ComposeKey) ? null : (ComposeSlot) super.get((ComposeKey) key);
    }

    @Override
    public final Object getOrDefault(Object key, Object defaultValue) {
        // For a ComposeKey key, defaultValue is cast to ComposeSlot, so any other non-null default
        // throws ClassCastException; for other keys the default is returned untouched.
        return !(key instanceof ComposeKey) ? defaultValue : (ComposeSlot) super.getOrDefault((ComposeKey) key, (ComposeSlot) defaultValue);
    }

    @Override
    public final TypedPersistentMap asIndexed() {
        TrieNode node = this.node;
        TypedPersistentMap it = this.keyView;
        // the cached map is only reused while it still wraps the current node
        if (node != it.node) {
            // Each new snapshot comes with a fresh OwnerToken, so owner is replaced exactly when
            // keyView is replaced.
            this.owner = new OwnerToken();
            it = new TypedPersistentMap(this.node, getSize());
        }
        this.keyView = it;
        return it;
    }

    @Override
    public final Object remove(Object key) {
        return !(key instanceof ComposeKey) ? null : (ComposeSlot) super.remove((ComposeKey) key);
    }

    /**
     * Last snapshot from asIndexed; it is read there before being replaced, so it must be set
     * before the first call.
     */
    public TypedPersistentMap keyView;

    public TypedMap(PersistentHashMap map) {
        super(map);
    }
}
