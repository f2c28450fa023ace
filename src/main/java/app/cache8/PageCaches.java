/*
 * Holds the pages and thumbnails maps by reference, unchecked and uncopied, for CacheClearer to
 * empty.
 */
package app.cache8;

import java.util.Map;

public final class PageCaches {
    public final Map pages;
    public final Map thumbnails;

    public PageCaches(
            final Map pages,
            final Map thumbnails
    ) {
        this.pages = pages;
        this.thumbnails = thumbnails;
    }
}
