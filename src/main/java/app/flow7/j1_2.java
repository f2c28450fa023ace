package app.flow7;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.Objects;

import kotlin.jvm.functions.Function2;

/**
 * Compose helpers called from generated composable code, under an obfuscated name: the
 * changed-flags update on recomposition, the node updater's set, and float interpolation.
 */
public final class j1_2 {

    private j1_2() {
    }

    /** updateChangedFlags(flags): the flags a restarted composable is called with. */
    public static int A(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** Updater.set: when inserting or when the value changed, remembers it and applies the block to the node. */
    @SuppressWarnings("unchecked")
    public static void y(Object composer, Object value, Object block) {
        Composer c = (Composer) composer;
        if (c.getInserting() || !Objects.equals(c.rememberedValue(), value)) {
            c.updateRememberedValue(value);
            c.apply(value, (Function2) block);
        }
    }

    /** Linear interpolation between start and stop by fraction. */
    public static float u(float start, float stop, float fraction) {
        return (1 - fraction) * start + fraction * stop;
    }
}
