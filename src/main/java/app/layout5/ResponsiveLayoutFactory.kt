/*
 * Serves as a three-argument function object that does one of two jobs, chosen by kind. Kinds 0 to
 * 7 compute an intrinsic size for a list of children through one shared helper. Any other kind
 * builds a ResponsiveLayoutModifier and keeps it in the composer's remembered slot. invoke casts
 * the untyped arguments, so they must match the kind.
 */
package app.layout5

import app.geometry2.Modifier2
import app.cards.ui.Composer
import app.runtime.ComposerImpl
import app.runtime.ComposerSlots
import java.util.WeakHashMap

/**
 * Function object selected by [kind]: kinds 0–7 compute an intrinsic size of a list of
 * children, the other kinds build the remembered [ResponsiveLayoutModifier] for a modifier.
 */
class ResponsiveLayoutFactory(@JvmField val kind: Int) :
    Function3<Any?, Any?, Any?, Any?> {

    /**
     * Each kind passes its own primary/secondary IntrinsicSizeBlocks pair. It also passes two
     * trailing ints: (1,2) for kinds 0 and 2, (1,1) for 1 and 3, (2,2) for 4 and 6, and (2,1) for
     * 5 and 7.
     */
    fun measureIntrinsic(availableSize: Int, spacing: Int, list: List<Nothing>): Int? =
        when (kind) {
            0 -> androidx.compose.foundation.layout.a_2.e(list, IntrinsicSizeBlocks.primarySize0, IntrinsicSizeBlocks.secondarySize0, availableSize, spacing, 1, 2)
            1 -> androidx.compose.foundation.layout.a_2.e(list, IntrinsicSizeBlocks.primarySize1, IntrinsicSizeBlocks.secondarySize1, availableSize, spacing, 1, 1)
            2 -> androidx.compose.foundation.layout.a_2.e(list, IntrinsicSizeBlocks.primarySize2, IntrinsicSizeBlocks.secondarySize2, availableSize, spacing, 1, 2)
            3 -> androidx.compose.foundation.layout.a_2.e(list, IntrinsicSizeBlocks.primarySize3, IntrinsicSizeBlocks.secondarySize3, availableSize, spacing, 1, 1)
            4 -> androidx.compose.foundation.layout.a_2.e(list, IntrinsicSizeBlocks.primarySize4, IntrinsicSizeBlocks.secondarySize4, availableSize, spacing, 2, 2)
            5 -> androidx.compose.foundation.layout.a_2.e(list, IntrinsicSizeBlocks.primarySize5, IntrinsicSizeBlocks.secondarySize5, availableSize, spacing, 2, 1)
            6 -> androidx.compose.foundation.layout.a_2.e(list, IntrinsicSizeBlocks.primarySize6, IntrinsicSizeBlocks.secondarySize6, availableSize, spacing, 2, 2)
            else -> androidx.compose.foundation.layout.a_2.e(list, IntrinsicSizeBlocks.primarySize7, IntrinsicSizeBlocks.secondarySize7, availableSize, spacing, 2, 1)
        }

    /** Builds and remembers the responsive modifier, keyed on the current config holder. */
    fun rememberResponsiveModifier(modifier: Modifier2, composer: Composer): Modifier2 {
        // The identity check against this sentinel detects that nothing has been remembered yet.
        val empty = ComposerSlots.EMPTY
        // Throws ClassCastException unless the composer is a ComposerImpl.
        val composerImpl = composer as ComposerImpl
        // Opens the outer group, which the endGroup before return closes. The group opened below
        // wraps only the remember step.
        composerImpl.startReplaceableGroup(359872873)
        @Suppress("UNUSED_VARIABLE")
        val instances: WeakHashMap<*, *> = InAppMessageFailureEvent.instances
        val holder = androidx.compose.foundation.layout.c_2.c(composerImpl)
        composerImpl.startReplaceableGroup(1157296644)
        val changed = composerImpl.changed(holder)
        var remembered = composerImpl.rememberedValue()
        // The modifier is rebuilt only on first use or when holder changed. Otherwise the same
        // instance is reused across recompositions.
        if (changed || remembered === empty) {
            remembered = when (kind) {
                // Kind 8 uses primaryConfig, and every other non-list kind, such as 9, uses
                // secondaryConfig.
                8 -> ResponsiveLayoutModifier(holder.primaryConfig)
                else -> ResponsiveLayoutModifier(holder.secondaryConfig)
            }
            composerImpl.updateRememberedValue(remembered)
        }
        // Closes the inner remember group first, so the groups end in reverse order of opening.
        composerImpl.endGroup(false)
        val result = remembered as ResponsiveLayoutModifier
        composerImpl.endGroup(false)
        return result
    }

    /**
     * Kinds 0 to 7 expect (List, Number, Number) and return the Int? size. Other kinds expect
     * (Modifier2, Composer, Number) and return the Modifier2. Arguments of the wrong type throw
     * ClassCastException.
     */
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? =
        when (kind) {
            in 0..7 -> {
                @Suppress("UNCHECKED_CAST")
                val list = first as List<Nothing>
                // The second argument is availableSize and the third is spacing.
                measureIntrinsic((second as Number).toInt(), (third as Number).toInt(), list)
            }

            else -> {
                val modifier = first as Modifier2
                val composer = second as Composer
                (third as Number).toInt()
                rememberResponsiveModifier(modifier, composer)
            }
        }

    /**
     * Constants exist only for kinds 0 to 7. Modifier-building kinds must be constructed directly.
     */
    companion object {
        @JvmField
        val LAYOUT_0 = ResponsiveLayoutFactory(0)
        @JvmField
        val LAYOUT_1 = ResponsiveLayoutFactory(1)
        @JvmField
        val LAYOUT_2 = ResponsiveLayoutFactory(2)
        @JvmField
        val LAYOUT_3 = ResponsiveLayoutFactory(3)
        @JvmField
        val LAYOUT_4 = ResponsiveLayoutFactory(4)
        @JvmField
        val LAYOUT_5 = ResponsiveLayoutFactory(5)
        @JvmField
        val LAYOUT_6 = ResponsiveLayoutFactory(6)
        @JvmField
        val LAYOUT_7 = ResponsiveLayoutFactory(7)
    }
}
