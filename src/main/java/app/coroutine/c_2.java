package app.coroutine;

import java.util.List;

/**
 * Kotlin listOf helpers kept under an obfuscated name; they build on the shared list builders in {@link Lists}.
 */
public final class c_2 {

    private c_2() {
    }

    /** listOf(element). */
    public static List m0(Object element) {
        return Lists.listOf(element);
    }

    /** listOf(vararg elements). */
    public static List n0(Object[] elements) {
        return Lists.listOf(elements);
    }
}
