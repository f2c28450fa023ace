package app.cards.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;

/**
 * The Compose runtime's composer as generated composable code calls it, under an obfuscated
 * name: each short member is the {@link Composer} call of the same job.
 */
public interface b0_2 extends m_2 {

    /** Whether the current group may be skipped. */
    default boolean C() {
        return getSkipping();
    }

    /** Skips to the end of the current group. */
    default void V() {
        skipToGroupEnd();
    }

    /** Whether the value changed since the last composition. */
    default boolean f(Object value) {
        return changed(value);
    }

    /** Whether the int value changed since the last composition. */
    default boolean d(int value) {
        return changed(value);
    }

    /** Whether the instance (a lambda) changed since the last composition. */
    default boolean h(Object value) {
        return changedInstance(value);
    }

    /** Starts a replace group with the given key. */
    default void b0(int key) {
        startReplaceGroup(key);
    }

    /** The current value of a composition local. */
    default Object l(CompositionLocal local) {
        return consume(local);
    }
}
