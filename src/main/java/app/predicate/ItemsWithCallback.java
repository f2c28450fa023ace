/*
 * Pairs a list of items with a callback; both references are stored as given, with no null checks.
 */
package app.predicate;

import app.listing.ListCallback;

import java.util.List;

public final class ItemsWithCallback {
    public final ListCallback callback;
    public final List items;

    public ItemsWithCallback(List list, ListCallback callback) {
        this.items = list;
        this.callback = callback;
    }
}
