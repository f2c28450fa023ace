/*
 * Pairs a name with a list of values; its static initializer sets EMPTY_INDEX to zero and wraps
 * the list held by a MultiHolder(6) in an unmodifiable view.
 */
package app.schedule;

import app.net.adapter.MultiHolder;

import java.util.Collections;
import java.util.List;

public final class TagGroup {
    public static final int EMPTY_INDEX;
    public final String name;
    public final List values;

    static {
        EMPTY_INDEX = 0;
        Collections.unmodifiableList((List) new MultiHolder(6).second);
    }

    public TagGroup(String str, List list) {
        this.name = str;
        this.values = list;
    }
}
