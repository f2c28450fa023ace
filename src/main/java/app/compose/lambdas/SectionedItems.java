/*
 * Item holding a title and a list of section entries, stored as given.
 */
package app.compose.lambdas;

import java.util.ArrayList;
import java.util.List;

public final class SectionedItems extends Item {

    public final List entries;

    public SectionedItems(String title, ArrayList entries) {
        super(title);
        this.entries = entries;
    }

}
