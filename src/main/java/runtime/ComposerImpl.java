package runtime;

import androidx.compose.runtime.Composer;

/**
 * The Compose runtime's composer as generated composable code calls it: each member not on
 * {@link Composer} is the {@link Composer} call of the same job.
 */
public interface ComposerImpl extends Composer {

    /** Starts a group with the given key. */
    default void startGroup(int key) {
        startReplaceableGroup(key);
    }

    /** Ends the current group. */
    default void endGroup(boolean isNode) {
        end(isNode);
    }

    /** Ends the current node, or else the current group. */
    default void end(boolean isNode) {
        if (isNode) {
            endNode();
        } else {
            endReplaceableGroup();
        }
    }

    /** Whether the current group may be skipped. */
    default boolean skipping() {
        return getSkipping();
    }

    default boolean isSkipping() {
        return getSkipping();
    }

    default boolean canSkip() {
        return getSkipping();
    }
}
