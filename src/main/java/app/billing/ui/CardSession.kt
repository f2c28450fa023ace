/*
 * Forwards a (Composer2, Int) callback to one of three item-list renderers chosen by variant, each
 * given the same items and block; the incoming flags argument is ignored.
 */
package app.billing.ui

import app.reflect.type.Artwork
import app.cards.ui.Composer2
import app.draw.LandingItemList
import app.flow7.ComposeNodeUtils
import app.util3.Objects2

class CardSession(private val changed: Int, private val variant: Int, private val items: List<Any?>, private val block: (Any?) -> Unit) : (Composer2, Int) -> Unit {

    fun renderSecondary(composer: Composer2, flags: Int) {
        when (variant) {
            0 -> Objects2.itemList(items, block, composer, ComposeNodeUtils.updateChangedFlags(changed or 1))
            // Since -1 - x is the bitwise complement, this equals changed or 1 as in the other
            // branches; changed 6 gives 7.
            1 -> LandingItemList(items, block, composer, ComposeNodeUtils.updateChangedFlags(-1 - (-1 - changed and -1 - 1)))
            else -> Artwork.itemList(items, block, composer, ComposeNodeUtils.updateChangedFlags(changed or 1))
        }
    }

    override fun invoke(composer: Composer2, flags: Int) {
        renderSecondary(composer, flags)
    }
}
