/*
 * Holds a page map and its order list, which PageCache clears together.
 */
package app.store3;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class PageStore {

    public final Map pages;
    public final List order;

    /**
     * Arguments come order first, then pages, the reverse of field declaration order.
     */
    public PageStore(ArrayList order, LinkedHashMap pages) {

        this.pages = pages;
        this.order = order;

    }

}
