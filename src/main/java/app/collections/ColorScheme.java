/*
 * One shared read-only list with no elements; AbstractList builds iteration, equals and hashCode
 * on size 0, so it equals any other empty list.
 */
package app.collections;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * The shared empty, read-only list.
 */
public final class ColorScheme extends AbstractList<Object> implements RandomAccess, Serializable {

    public static final ColorScheme INSTANCE = new ColorScheme();

    /**
     * Each alias below is the INSTANCE object itself, so == holds between any two of them.
     */
    public static final ColorScheme EMPTY = INSTANCE;
    public static final ColorScheme EMPTY_LIST = INSTANCE;
    public static final ColorScheme empty = INSTANCE;
    public static final ColorScheme DEFAULT = INSTANCE;
    public static final ColorScheme DEFAULT_SCHEME = INSTANCE;
    public static final ColorScheme COLOR_SCHEME = INSTANCE;
    public static final ColorScheme defaults = INSTANCE;

    private ColorScheme() {
    }

    @Override
    public Object get(int index) {
        // No index is valid when size is 0, so get throws for every index, and the message names
        // the index asked for.
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }

    private Object readResolve() {
        // Deserialization gives back the shared instance in place of the copy just read.
        return INSTANCE;
    }
}
