/*
 * Item holding a title and a list of tags, stored as given.
 */
package app.compose.lambdas;

import java.util.ArrayList;
import java.util.List;

public final class TaggedItems extends Item {

    public final List tags;

    public TaggedItems(String title, ArrayList tags) {
        super(title);
        this.tags = tags;
    }

}
