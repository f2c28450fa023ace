/*
 * Turns one of five rendering calls into a two-argument composable callback that draws the stored
 * header. invoke casts its arguments to a Composer2 and a Number and hands them to render, which
 * picks the target by mode. Every branch of invoke does the same thing and returns
 * UnitResult.INSTANCE. The caller's changed value reaches render but is not used, because each
 * target gets flags derived from the fixed modifierFlags instead.
 */
package app.model18

import app.account3.ComposeUtils
import app.base.UnitResult
import app.cards.ui.Composer2
import app.core3.AbstractRecord
import app.flow7.ComposeNodeUtils
import app.function.Function2
import app.reflect.type.Artwork
import annotation.values.ChangeListener
import com.launchdarkly.sdk.android.o0_2
import kotlin.jvm.internal.Lambda

class DelegatingContent(
    @JvmField val header: ChangeListener,
    @JvmField val modifierFlags: Int,
    @JvmField val mode: Int,
) : Lambda<Any?>(2), Function2 {
    /**
     * Modes 0 to 3 each have their own target, and any other mode, negatives included, goes to
     * Artwork.showSecondary. Bit 0 is always set before ComposeNodeUtils.changedFlags, so
     * modifierFlags 6 becomes 7 and 7 stays 7.
     */
    fun render(composer: Composer2, changed: Int) {
        when (mode) {
            0 -> o0_2.j(header, composer, ComposeNodeUtils.changedFlags(modifierFlags or 1))
            1 -> ComposeUtils.show(header, composer, ComposeNodeUtils.changedFlags(modifierFlags or 1))
            2 -> Artwork.showPrimary(header, composer, ComposeNodeUtils.changedFlags(modifierFlags or 1))
            3 -> AbstractRecord.render(header, composer, ComposeNodeUtils.changedFlags(modifierFlags or 1))
            else -> Artwork.showSecondary(header, composer, ComposeNodeUtils.changedFlags(modifierFlags or 1))
        }
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        val unit = UnitResult.INSTANCE
        when (mode) {
            0 -> {
                render(o as Composer2, (o1 as Number).toInt())
                return unit
            }
            1 -> {
                render(o as Composer2, (o1 as Number).toInt())
                return unit
            }
            2 -> {
                render(o as Composer2, (o1 as Number).toInt())
                return unit
            }
            3 -> {
                render(o as Composer2, (o1 as Number).toInt())
                return unit
            }
            else -> {
                render(o as Composer2, (o1 as Number).toInt())
                return unit
            }
        }
    }
}
