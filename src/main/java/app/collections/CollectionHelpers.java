package app.collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Static collection helpers: Kotlin stdlib collection extension functions
 * ({@code kotlin.collections.CollectionsKt}) under the names the decompiler gave them.
 */
public final class CollectionHelpers {

    private CollectionHelpers() {
    }

    /** {@code first()}: the first element of a list; throws if it is empty. */
    public static <T> T first(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    /** Same as {@link #first(List)}. */
    public static <T> T firstElement(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    /** {@code firstOrNull()}: the first element, or null when empty. */
    public static <T> T firstOrNull(Iterable<? extends T> iterable) {
        return CollectionsKt.firstOrNull(iterable);
    }

    /** {@code last()}: the last element of a list; throws if it is empty. */
    public static <T> T last(List<? extends T> list) {
        return CollectionsKt.last(list);
    }

    /** {@code lastOrNull()}: the last element of a list, or null when empty. */
    public static <T> T lastOrNull(List<? extends T> list) {
        return CollectionsKt.lastOrNull(list);
    }

    /** {@code single()}: the only element; throws if there is not exactly one. */
    public static <T> T single(Iterable<? extends T> iterable) {
        return CollectionsKt.single(iterable);
    }

    /** {@code singleOrNull()}: the only element, or null if there is not exactly one. */
    public static <T> T singleOrNull(Iterable<? extends T> iterable) {
        return CollectionsKt.singleOrNull(iterable);
    }

    /** {@code getOrNull(index)}: the element at {@code index}, or null when out of range. */
    public static <T> T getOrNull(int index, List<? extends T> list) {
        return CollectionsKt.getOrNull(list, index);
    }

    /** {@code contains(element)} for any iterable. */
    public static <T> boolean contains(Iterable<? extends T> iterable, T element) {
        return CollectionsKt.contains(iterable, element);
    }

    /** {@code any()}: true when the iterable has at least one element. */
    public static boolean hasAny(Iterable<?> iterable) {
        return CollectionsKt.any(iterable);
    }

    /** {@code count()}: the number of elements. */
    public static int count(Iterable<?> iterable) {
        return CollectionsKt.count(iterable);
    }

    /** {@code collectionSizeOrDefault}: the size of a collection, otherwise {@code defaultSize}. */
    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }

    /** Same as {@link #collectionSizeOrDefault(Iterable, int)}. */
    public static int collectionSize(Iterable<?> iterable, int defaultSize) {
        return collectionSizeOrDefault(iterable, defaultSize);
    }

    /** {@code toList()}: a read-only copy as a list. */
    public static <T> List<T> toList(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** Same as {@link #toList(Iterable)}. */
    public static <T> List<T> copyToList(Collection<? extends T> collection) {
        return CollectionsKt.toList(collection);
    }

    /** {@code toMutableList()}: a new mutable list with the same elements. */
    public static <T> List<T> toMutableList(Collection<? extends T> collection) {
        return CollectionsKt.toMutableList(collection);
    }

    /** A new {@link ArrayList} with the same elements. */
    public static <T> ArrayList<T> toArrayList(Iterable<? extends T> iterable) {
        ArrayList<T> result = iterable instanceof Collection
                ? new ArrayList<>(((Collection<? extends T>) iterable).size())
                : new ArrayList<>();
        for (T item : iterable) {
            result.add(item);
        }
        return result;
    }

    /** {@code toSet()}: a read-only set keeping iteration order. */
    public static <T> Set<T> toSet(Iterable<? extends T> iterable) {
        return CollectionsKt.toSet(iterable);
    }

    /** {@code toTypedArray()}: the elements as an array. */
    public static Object[] toArray(Collection<?> collection) {
        return collection.toArray(new Object[0]);
    }

    /** {@code toIntArray()}: unboxes a collection of integers. */
    public static int[] toIntArray(Collection<Integer> collection) {
        return CollectionsKt.toIntArray(collection);
    }

    /** {@code sortedWith(comparator)}: a sorted copy. */
    public static <T> List<T> sortedWith(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    /** {@code take(n)}: the first {@code n} elements. */
    public static <T> List<T> take(Iterable<? extends T> iterable, int n) {
        return CollectionsKt.take(iterable, n);
    }

    /** {@code drop(n)}: all but the first {@code n} elements. */
    public static <T> List<T> drop(Iterable<? extends T> iterable, int n) {
        return CollectionsKt.drop(iterable, n);
    }

    /** {@code filterNotNull()}: the non-null elements. */
    public static <T> List<T> filterNotNull(Iterable<? extends T> iterable) {
        return CollectionsKt.filterNotNull(iterable);
    }

    /** {@code filterIsInstance(klass)}: the elements that are instances of {@code klass}. */
    public static <R> ArrayList<R> filterIsInstance(Iterable<?> iterable, Class<R> klass) {
        ArrayList<R> result = new ArrayList<>();
        for (Object item : iterable) {
            if (klass.isInstance(item)) {
                result.add(klass.cast(item));
            }
        }
        return result;
    }

    /** Same as {@link #filterIsInstance(Iterable, Class)}. */
    public static <R> List<R> filterByClass(Iterable<?> iterable, Class<R> klass) {
        return filterIsInstance(iterable, klass);
    }

    /** {@code subtract(other)}: the elements of {@code iterable} not in {@code other}. */
    public static <T> Set<T> subtract(Iterable<? extends T> iterable, Iterable<? extends T> other) {
        return CollectionsKt.subtract(iterable, other);
    }

    /** {@code plus(element)}: a new list with {@code element} appended. */
    public static <T> ArrayList<T> plus(Iterable<? extends T> iterable, T element) {
        ArrayList<T> result = toArrayList(iterable);
        result.add(element);
        return result;
    }

    /** {@code plus(elements)}: a new list with all of {@code elements} appended. */
    public static <T> ArrayList<T> plus(Iterable<? extends T> iterable, Iterable<? extends T> elements) {
        ArrayList<T> result = toArrayList(iterable);
        for (T item : elements) {
            result.add(item);
        }
        return result;
    }

    /** Same as {@link #plus(Iterable, Object)}. */
    public static <T> ArrayList<T> combine(Collection<? extends T> collection, T element) {
        return plus(collection, element);
    }

    /** Same as {@link #plus(Iterable, Iterable)}. */
    public static <T> List<T> concat(Iterable<? extends T> iterable, Iterable<? extends T> elements) {
        return plus(iterable, elements);
    }

    /** {@code zip(other)}: pairs of elements at the same index, as long as the shorter one. */
    public static <T, R> List<Pair<T, R>> zip(Iterable<? extends T> iterable, Iterable<? extends R> other) {
        return CollectionsKt.zip(iterable, other);
    }

    /** Same as {@link #zip(Iterable, Iterable)}. */
    public static <T, R> List<Pair<T, R>> zipOf(Iterable<? extends T> iterable, Iterable<? extends R> other) {
        return CollectionsKt.zip(iterable, other);
    }

    /**
     * {@code joinToString} with Kotlin's default-argument mask: bit 1 separator, 2 prefix,
     * 4 postfix, 32 transform; a set bit means "use the default" (", ", "", "", none).
     */
    public static <T> String joinToString(Iterable<? extends T> iterable, CharSequence separator,
            CharSequence prefix, CharSequence postfix, Function1<? super T, ? extends CharSequence> transform,
            int mask) {
        if ((mask & 1) != 0) {
            separator = ", ";
        }
        if ((mask & 2) != 0) {
            prefix = "";
        }
        if ((mask & 4) != 0) {
            postfix = "";
        }
        if ((mask & 32) != 0) {
            transform = null;
        }
        return CollectionsKt.joinToString(iterable, separator, prefix, postfix, -1, "...", transform);
    }

    /** Same as {@link #joinToString}. */
    public static <T> String join(Iterable<? extends T> iterable, CharSequence separator,
            CharSequence prefix, CharSequence postfix, Function1<? super T, ? extends CharSequence> transform,
            int mask) {
        return joinToString(iterable, separator, prefix, postfix, transform, mask);
    }
}
