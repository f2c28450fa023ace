/*
 * Builds lists from varargs through Kotlin's Array.asList, which wraps the given array instead of
 * copying it. Every builder has the same body whatever its name, so each accepts any number of
 * items, and a call with none gives an empty list.
 */
package app.coroutine;

import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/**
 * The shared list builders, under the names the code calls them by: a read-only list of the given items.
 */
public class Lists {

    /**
     * Protected, and every member is static, so the class is used without making instances.
     */
    protected Lists() {
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... items) {
        // A caller passing an array of its own, rather than separate items, shares that array with
        // the list, so later writes to the array show in the list.
        return ArraysKt.asList(items);
    }

    @SafeVarargs
    public static <T> List<T> of(T... items) {
        return ArraysKt.asList(items);
    }

    @SafeVarargs
    public static <T> List<T> asList(T... items) {
        return ArraysKt.asList(items);
    }

    @SafeVarargs
    public static <T> List<T> ofArray(T... items) {
        return ArraysKt.asList(items);
    }

    @SafeVarargs
    public static <T> List<T> listOfSingle(T... items) {
        // listOfSingle(a, b) gives the two-element list [a, b]; nothing here limits the count to
        // one.
        return ArraysKt.asList(items);
    }

    @SafeVarargs
    public static <T> List<T> listOfOne(T... items) {
        return ArraysKt.asList(items);
    }

    @SafeVarargs
    public static <T> List<T> listOfArray(T... items) {
        return ArraysKt.asList(items);
    }

    @SafeVarargs
    public static <T> List<T> listOfAll(T... items) {
        return ArraysKt.asList(items);
    }

    @SafeVarargs
    public static <T> List<T> arrayToList(T... items) {
        return ArraysKt.asList(items);
    }

    @SafeVarargs
    public static <T> List<T> singletonList(T... items) {
        return ArraysKt.asList(items);
    }

    @SafeVarargs
    public static <T> List<T> singleton(T... items) {
        return ArraysKt.asList(items);
    }

    @SafeVarargs
    public static <T> List<T> singletonOf(T... items) {
        return ArraysKt.asList(items);
    }

    @SafeVarargs
    public static <T> List<T> singleElement(T... items) {
        return ArraysKt.asList(items);
    }

    @SafeVarargs
    public static <T> List<T> fromArray(T... items) {
        return ArraysKt.asList(items);
    }

    @SafeVarargs
    public static <T> List<T> ofAll(T... items) {
        return ArraysKt.asList(items);
    }

    @SafeVarargs
    public static <T> List<T> ofOne(T... items) {
        return ArraysKt.asList(items);
    }

    @SafeVarargs
    public static <T> List<T> singletonListOf(T... items) {
        return ArraysKt.asList(items);
    }

    @SafeVarargs
    public static <T> List<T> keysOf(T... items) {
        return ArraysKt.asList(items);
    }

    /**
     * Kotlin's throwIndexOverflow throws ArithmeticException, so this call never returns normally.
     */
    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
