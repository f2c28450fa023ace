/*
 * Wraps a list of items, stored as passed, as an ItemSource.
 */
package app.items3;

import java.util.List;

public final class ItemList implements ItemSource {
    public final List items;

    public ItemList(List items) {
        this.items = items;
    }
}
