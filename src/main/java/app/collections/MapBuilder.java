package app.collections;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

/**
 * Static map helpers: Kotlin stdlib map functions ({@code kotlin.collections.MapsKt}:
 * {@code mapOf}, {@code hashMapOf}, {@code toMap}, {@code getValue}, {@code putAll}) under the
 * names the decompiler gave them.
 */
public final class MapBuilder {

    private MapBuilder() {
    }

    /** {@code mapOf(vararg pairs)}: a read-only map keeping insertion order. */
    @SafeVarargs
    public static <K, V> Map<K, V> mapOf(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.mapOf(pairs);
    }

    /** Same as {@link #mapOf(Pair[])}. */
    @SafeVarargs
    public static <K, V> Map<K, V> of(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.mapOf(pairs);
    }

    /** Same as {@link #mapOf(Pair[])}. */
    @SafeVarargs
    public static <K, V> Map<K, V> ofPairs(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.mapOf(pairs);
    }

    /** Same as {@link #mapOf(Pair[])}. */
    @SafeVarargs
    public static <K, V> Map<K, V> fromPairs(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.mapOf(pairs);
    }

    /** {@code toMap()} of a collection of pairs (same as {@link #toMap(Iterable)}). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static <K, V> Map<K, V> fromPairs(Iterable<? extends Pair> pairs) {
        return MapsKt.toMap((Iterable<Pair<K, V>>) pairs);
    }

    /** Same as {@link #mapOf(Pair[])}. */
    @SafeVarargs
    public static <K, V> Map<K, V> newMap(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.mapOf(pairs);
    }

    /** {@code hashMapOf(vararg pairs)}: a new mutable {@link HashMap}. */
    @SafeVarargs
    public static <K, V> HashMap<K, V> hashMapOf(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.hashMapOf(pairs);
    }

    /** Same as {@link #hashMapOf(Pair[])}. */
    @SafeVarargs
    public static <K, V> HashMap<K, V> newHashMap(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.hashMapOf(pairs);
    }

    /** {@code toMap()}: a read-only map built from pairs; later keys win. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static <K, V> Map<K, V> toMap(Iterable<? extends Pair> pairs) {
        return MapsKt.toMap((Iterable<Pair<K, V>>) pairs);
    }

    /** {@code toMap()}: a read-only copy of a map. */
    public static <K, V> Map<K, V> toMap(Map<? extends K, ? extends V> map) {
        return MapsKt.toMap(map);
    }

    /** {@code getValue(key)}: the value for {@code key}; throws {@link java.util.NoSuchElementException} if absent. */
    public static <K, V> V getValue(K key, Map<K, ? extends V> map) {
        return MapsKt.getValue(map, key);
    }

    /** {@code putAll(pairs)}: puts every pair into {@code map}. */
    @SafeVarargs
    public static <K, V> void putPairs(Map<? super K, ? super V> map, Pair<? extends K, ? extends V>... pairs) {
        MapsKt.putAll(map, pairs);
    }

    /** {@code addAll(elements)}: adds every element of {@code elements} to {@code target}. */
    public static <T> boolean addAll(Iterable<? extends T> elements, Collection<? super T> target) {
        return CollectionsKt.addAll(target, elements);
    }
}
