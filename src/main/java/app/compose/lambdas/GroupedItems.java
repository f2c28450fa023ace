/*
 * Item holding a title and a list of grouped items, stored as given.
 */
package app.compose.lambdas;

import java.util.ArrayList;
import java.util.List;

public final class GroupedItems extends Item {

    public final List items;

    public GroupedItems(String title, ArrayList items) {
        super(title);
        this.items = items;
    }

}
