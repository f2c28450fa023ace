package app.balance

import app.model18.ActionLambda
import app.model18.Identifier
import androidx.compose.foundation.lazy.LazyItemScope
import com.launchdarkly.sdk.android.o0_2
import kotlin.jvm.internal.Lambda
import app.accounts4.EventMapper
import app.accounts4.LandingScreenKt
import app.accounts4.NamedValue
import app.function.p_2
import app.key.Duration
import app.key.PendingRequest
import rows.ItemRows
import app.cards.ui.Composer
import app.cards.ui.Composer2

/**
 * Item content lambda for lazy lists; [variant] selects which kind of row is rendered.
 */
class LazyItemLambda(
    @JvmField val items: List<*>,
    @JvmField val variant: Int,
) : Lambda<Unit>(4), p_2<LazyItemScope, Int, Composer, Int, Unit> {
    /**
     * Takes four arguments, matching the arity 4 passed to Lambda. Every branch of this when,
     * including else, forwards the same four arguments unchanged to renderItem, which switches on
     * variant again. So the outcome for any variant, even one outside 0..9, is decided entirely by
     * renderItem.
     */
    override fun I(
        p1: LazyItemScope,
        p2: Int,
        p3: Composer,
        p4: Int,
    ) = when (variant) {
        0 -> renderItem(p1, p2, p3, p4)
        1 -> renderItem(p1, p2, p3, p4)
        2 -> renderItem(p1, p2, p3, p4)
        3 -> renderItem(p1, p2, p3, p4)
        4 -> renderItem(p1, p2, p3, p4)
        5 -> renderItem(p1, p2, p3, p4)
        6 -> renderItem(p1, p2, p3, p4)
        7 -> renderItem(p1, p2, p3, p4)
        8 -> renderItem(p1, p2, p3, p4)
        9 -> renderItem(p1, p2, p3, p4)
        else -> renderItem(p1, p2, p3, p4)
    }

    // Each branch derives the dirty flags for scope and index, skips when nothing
    // changed and the composer allows it, then renders the item at [index].
    fun renderItem(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        // All eleven branches share the same three opening steps: fill the scope slot, fill the
        // index slot, then try to skip. They differ only in the row call at the end, so a change
        // to the bitmask handling has to be repeated in every branch.
        when (variant) {
            0 -> {
                // dirty starts as the caller's flags. Bits are only ORed in, never cleared, so
                // anything the caller already set survives into the skip test.
                var dirty = changed
                // Bits 1 to 3 (mask 14) hold the scope's state. Only when the caller left all
                // three at zero is the composer asked; it adds 4 if it reports the scope changed
                // and 2 if not. Example: changed = 0 with an unchanged scope gives dirty = 2.
                if (changed and 0b1110 == 0) {
                    dirty =
                        dirty or
                            // The cast throws ClassCastException if the composer is not a
                            // Composer2. It is only reached when the scope slot is empty, so a
                            // caller that fills both slots meets its first cast at the skip test.
                            if ((composer as Composer2).changed(scope)) {
                                4
                            } else {
                                2
                            }
                }
                // Bits 4 to 6 (mask 112) play the same role for index: the composer adds 32 if it
                // reports the index changed, otherwise 16. Continuing the example, an unchanged
                // index makes dirty = 2 or 16 = 18.
                if (changed and 0b01110000 == 0) {
                    dirty =
                        dirty or
                            if ((composer as Composer2).changedInt(index)) {
                                32
                            } else {
                                16
                            }
                }
                // 731 keeps bits 0, 1, 3, 4, 6, 7 and 9. The test passes only when, among those
                // bits, exactly bits 1, 4 and 7 are set (2 + 16 + 128 = 146). In the traced case
                // of changed = 0 with nothing changed, dirty is 18, which masks to 18 and fails,
                // so the row is rendered. This method only adds 2 or 4 and 16 or 32, so bit 7 can
                // only come from the caller's changed.
                if (dirty and 731 == 146) {
                    val composerImpl = composer as Composer2
                    // Even when the flags match, canSkip has the final say; if it returns false
                    // the row is rendered anyway. After skipToGroupEnd the method returns without
                    // touching items, so a skipped pass does no index lookup or element cast.
                    if (composerImpl.canSkip()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Because items is List<*>, the element is cast here. An element that is not a
                // Duration throws ClassCastException, and an index outside 0 until items.size
                // throws IndexOutOfBoundsException. The flags argument groups left to right as
                // ((dirty and 14) shr 3) and 14, since and and shr are infix calls of equal
                // precedence. Apart from the element and the composer, every argument is a fixed
                // null or false, and 126 is passed unchanged.
                ItemRows.durationRow(
                    items[index] as Duration,
                    null,
                    null,
                    false,
                    null,
                    null,
                    false,
                    composer,
                    dirty and 14 shr 3 and 14,
                    126,
                )
                return
            }

            // Variant 1 repeats variant 0 in every step, including the Duration cast and the row
            // arguments.
            1 -> {
                var dirty = changed
                if (changed and 0b1110 == 0) {
                    dirty =
                        dirty or
                            if ((composer as Composer2).changed(scope)) {
                                4
                            } else {
                                2
                            }
                }
                if (changed and 0b01110000 == 0) {
                    dirty =
                        dirty or
                            if ((composer as Composer2).changedInt(index)) {
                                32
                            } else {
                                16
                            }
                }
                if (dirty and 731 == 146) {
                    val composerImpl = composer as Composer2
                    if (composerImpl.canSkip()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                ItemRows.durationRow(
                    items[index] as Duration,
                    null,
                    null,
                    false,
                    null,
                    null,
                    false,
                    composer,
                    dirty and 14 shr 3 and 14,
                    126,
                )
                return
            }

            // Variant 2 is the only one that expects PendingRequest elements. Its flag derivation
            // and skip test match the Duration branches.
            2 -> {
                var dirty = changed
                if (changed and 0b1110 == 0) {
                    dirty =
                        dirty or
                            if ((composer as Composer2).changed(scope)) {
                                4
                            } else {
                                2
                            }
                }
                if (changed and 0b01110000 == 0) {
                    dirty =
                        dirty or
                            if ((composer as Composer2).changedInt(index)) {
                                32
                            } else {
                                16
                            }
                }
                if (dirty and 731 == 146) {
                    val composerImpl = composer as Composer2
                    if (composerImpl.canSkip()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Uses the same argument layout as the Duration row: the element, six fixed null
                // or false values, the composer, the grouped flags expression and 126. An element
                // of any other type throws ClassCastException before the call.
                ItemRows.pendingRequestRow(
                    items[index] as PendingRequest,
                    null,
                    null,
                    false,
                    null,
                    null,
                    false,
                    composer,
                    dirty and 14 shr 3 and 14,
                    126,
                )
                return
            }

            // Variants 3, 4, 5, 8 and 9 each repeat variant 0 exactly and render the same Duration
            // row.
            3 -> {
                var dirty = changed
                if (changed and 0b1110 == 0) {
                    dirty =
                        dirty or
                            if ((composer as Composer2).changed(scope)) {
                                4
                            } else {
                                2
                            }
                }
                if (changed and 0b01110000 == 0) {
                    dirty =
                        dirty or
                            if ((composer as Composer2).changedInt(index)) {
                                32
                            } else {
                                16
                            }
                }
                if (dirty and 731 == 146) {
                    val composerImpl = composer as Composer2
                    if (composerImpl.canSkip()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                ItemRows.durationRow(
                    items[index] as Duration,
                    null,
                    null,
                    false,
                    null,
                    null,
                    false,
                    composer,
                    dirty and 14 shr 3 and 14,
                    126,
                )
                return
            }

            4 -> {
                var dirty = changed
                if (changed and 0b1110 == 0) {
                    dirty =
                        dirty or
                            if ((composer as Composer2).changed(scope)) {
                                4
                            } else {
                                2
                            }
                }
                if (changed and 0b01110000 == 0) {
                    dirty =
                        dirty or
                            if ((composer as Composer2).changedInt(index)) {
                                32
                            } else {
                                16
                            }
                }
                if (dirty and 731 == 146) {
                    val composerImpl = composer as Composer2
                    if (composerImpl.canSkip()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                ItemRows.durationRow(
                    items[index] as Duration,
                    null,
                    null,
                    false,
                    null,
                    null,
                    false,
                    composer,
                    dirty and 14 shr 3 and 14,
                    126,
                )
                return
            }

            5 -> {
                var dirty = changed
                if (changed and 0b1110 == 0) {
                    dirty =
                        dirty or
                            if ((composer as Composer2).changed(scope)) {
                                4
                            } else {
                                2
                            }
                }
                if (changed and 0b01110000 == 0) {
                    dirty =
                        dirty or
                            if ((composer as Composer2).changedInt(index)) {
                                32
                            } else {
                                16
                            }
                }
                if (dirty and 731 == 146) {
                    val composerImpl = composer as Composer2
                    if (composerImpl.canSkip()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                ItemRows.durationRow(
                    items[index] as Duration,
                    null,
                    null,
                    false,
                    null,
                    null,
                    false,
                    composer,
                    dirty and 14 shr 3 and 14,
                    126,
                )
                return
            }

            // Variant 6 computes dirty as the others do, but uses it only for the skip test. The
            // call below passes the constant 432 rather than anything derived from dirty.
            6 -> {
                var dirty = changed
                if (changed and 0b1110 == 0) {
                    dirty =
                        dirty or
                            if ((composer as Composer2).changed(scope)) {
                                4
                            } else {
                                2
                            }
                }
                if (changed and 0b01110000 == 0) {
                    dirty =
                        dirty or
                            if ((composer as Composer2).changedInt(index)) {
                                32
                            } else {
                                16
                            }
                }
                if (dirty and 731 == 146) {
                    val composerImpl = composer as Composer2
                    if (composerImpl.canSkip()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // The element must be a NamedValue, and only its value is passed on. The two
                // mappers are read from EventMapper on each call, and the last argument is a fixed
                // 432.
                LandingScreenKt.renderEntry(
                    (items[index] as NamedValue).value,
                    EventMapper.leadingMapper,
                    EventMapper.trailingMapper,
                    composer,
                    432,
                )
                return
            }

            // Variant 7 follows the same layout as variant 6 but expects Identifier elements.
            7 -> {
                var dirty = changed
                if (changed and 0b1110 == 0) {
                    dirty =
                        dirty or
                            if ((composer as Composer2).changed(scope)) {
                                4
                            } else {
                                2
                            }
                }
                if (changed and 0b01110000 == 0) {
                    dirty =
                        dirty or
                            if ((composer as Composer2).changedInt(index)) {
                                32
                            } else {
                                16
                            }
                }
                if (dirty and 731 == 146) {
                    val composerImpl = composer as Composer2
                    if (composerImpl.canSkip()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Passes the Identifier's value together with ActionLambda's leadingAction and
                // trailingAction and the constant 432. A non-Identifier element throws
                // ClassCastException before the call is made.
                o0_2.d0(
                    (items[index] as Identifier).value,
                    ActionLambda.leadingAction,
                    ActionLambda.trailingAction,
                    composer,
                    432,
                )
                return
            }

            8 -> {
                var dirty = changed
                if (changed and 0b1110 == 0) {
                    dirty =
                        dirty or
                            if ((composer as Composer2).changed(scope)) {
                                4
                            } else {
                                2
                            }
                }
                if (changed and 0b01110000 == 0) {
                    dirty =
                        dirty or
                            if ((composer as Composer2).changedInt(index)) {
                                32
                            } else {
                                16
                            }
                }
                if (dirty and 731 == 146) {
                    val composerImpl = composer as Composer2
                    if (composerImpl.canSkip()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                ItemRows.durationRow(
                    items[index] as Duration,
                    null,
                    null,
                    false,
                    null,
                    null,
                    false,
                    composer,
                    dirty and 14 shr 3 and 14,
                    126,
                )
                return
            }

            9 -> {
                var dirty = changed
                if (changed and 0b1110 == 0) {
                    dirty =
                        dirty or
                            if ((composer as Composer2).changed(scope)) {
                                4
                            } else {
                                2
                            }
                }
                if (changed and 0b01110000 == 0) {
                    dirty =
                        dirty or
                            if ((composer as Composer2).changedInt(index)) {
                                32
                            } else {
                                16
                            }
                }
                if (dirty and 731 == 146) {
                    val composerImpl = composer as Composer2
                    if (composerImpl.canSkip()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                ItemRows.durationRow(
                    items[index] as Duration,
                    null,
                    null,
                    false,
                    null,
                    null,
                    false,
                    composer,
                    dirty and 14 shr 3 and 14,
                    126,
                )
                return
            }

            else -> {
                // The else branch covers every variant outside 0..9, including negative ones, and
                // renders them as Duration rows. An unknown variant therefore fails only if the
                // element is not a Duration or the index is out of range.
                var dirty = changed
                if (changed and 0b1110 == 0) {
                    dirty =
                        dirty or
                            if ((composer as Composer2).changed(scope)) {
                                4
                            } else {
                                2
                            }
                }
                if (changed and 0b01110000 == 0) {
                    dirty =
                        dirty or
                            if ((composer as Composer2).changedInt(index)) {
                                32
                            } else {
                                16
                            }
                }
                // The skip test here is the same as in the numbered branches. When it passes and
                // canSkip is true, even an unknown variant returns without reading items.
                if (dirty and 731 == 146) {
                    val composerImpl = composer as Composer2
                    if (composerImpl.canSkip()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                ItemRows.durationRow(
                    items[index] as Duration,
                    null,
                    null,
                    false,
                    null,
                    null,
                    false,
                    composer,
                    dirty and 14 shr 3 and 14,
                    126,
                )
                return
            }
        }
    }
}
