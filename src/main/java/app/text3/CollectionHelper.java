package app.text3;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

/**
 * Static collection helpers: Kotlin stdlib functions ({@code collectionSizeOrDefault},
 * {@code listOf}, {@code flatten}, {@code zip}) under the names the decompiler gave them.
 */
public final class CollectionHelper {

    private CollectionHelper() {
    }

    /** {@code collectionSizeOrDefault}: the size of a collection, otherwise {@code defaultSize}. */
    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }

    /** Same as {@link #collectionSizeOrDefault(Iterable, int)}. */
    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return collectionSizeOrDefault(iterable, defaultSize);
    }

    /** Same as {@link #collectionSizeOrDefault(Iterable, int)}. */
    public static int capacityFor(Iterable<?> iterable, int defaultSize) {
        return collectionSizeOrDefault(iterable, defaultSize);
    }

    /** Same as {@link #collectionSizeOrDefault(Iterable, int)}. */
    public static int capacityOf(Iterable<?> iterable, int defaultSize) {
        return collectionSizeOrDefault(iterable, defaultSize);
    }

    /** Same as {@link #collectionSizeOrDefault(Iterable, int)}. */
    public static int sizeHint(Iterable<?> iterable, int defaultSize) {
        return collectionSizeOrDefault(iterable, defaultSize);
    }

    /** Same as {@link #collectionSizeOrDefault(Iterable, int)}. */
    public static int sized(Iterable<?> iterable, int defaultSize) {
        return collectionSizeOrDefault(iterable, defaultSize);
    }

    /** {@code listOf(vararg elements)}: a read-only list. */
    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    /** {@code flatten()}: all elements of the nested iterables (each element must be an Iterable), in order, in one list. */
    @SuppressWarnings("unchecked")
    public static <T> List<T> flatten(Iterable<?> iterables) {
        ArrayList<T> result = new ArrayList<>();
        for (Object inner : iterables) {
            for (Object item : (Iterable<?>) inner) {
                result.add((T) item);
            }
        }
        return result;
    }

    /**
     * Despite its name this is Kotlin's {@code zip(other)}: the caller iterates the result as
     * pairs of elements at the same index, as long as the shorter iterable.
     */
    public static <T, R> ArrayList<Pair<T, R>> plus(Iterable<? extends T> iterable, Iterable<? extends R> other) {
        Iterator<? extends T> first = iterable.iterator();
        Iterator<? extends R> second = other.iterator();
        ArrayList<Pair<T, R>> result = new ArrayList<>(Math.min(
                collectionSizeOrDefault(iterable, 10), collectionSizeOrDefault(other, 10)));
        while (first.hasNext() && second.hasNext()) {
            result.add(new Pair<>(first.next(), second.next()));
        }
        return result;
    }
}
