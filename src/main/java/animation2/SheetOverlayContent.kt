/*
 * Renders one expandable sheet item row from a three-argument composable lambda. t casts its
 * scope, composer and flags, passes the scope and a derived label to t70.k_2.v0, and then either
 * calls only V() or builds three remembered callbacks and hands them to SectionRows.itemRow. Each
 * callback is cached in its own b0 group and is rebuilt only when one of its keys reports a change
 * through f, or when the slot still holds n0.l_2.b. The toggle callback is keyed on expandedState,
 * onCollapse, changedBits and onExpand, the click callback on changedBits and onItemClick, and the
 * content callback on content, changedBits and header.
 */
package animation2

import androidx.compose.material3.f3_2
import androidx.compose.material3.o3_2
import codec.CodePointIterator
import codec.GlyphCodec
import codec.KeyMix
import kotlin.jvm.internal.Lambda
import app.cards.ui.b0_2
import app.cards.ui.p3_2

class SheetOverlayContent(
    val header: SheetItem,
    val expandedState: p3_2,
    val onCollapse: oa0.k_2,
    val changedBits: Int,
    val onExpand: oa0.k_2,
    val onItemClick: oa0.k_2,
    parentFlags: Int,
    val content: oa0.n_2
) : Lambda<Any?>(3), oa0.o_2 {

    override fun t(scope: Any?, composer: Any?, changed: Any?): Any? {
        val itemScope = scope as z.w_2
        val composerRef = composer as n0.m_2
        val changedFlags = (changed as Number).toInt()
        val seed = KeyMix.key()
        // The inverse of -26840 is 0x68d7, so shift is the complement of seed xor 0x68d7,
        // truncated to Short.
        val shift = (((-26840).inv() and seed) or (seed.inv() and 0x68d7.inv())).toShort()
        val codes = IntArray("".length)
        val reader = CodePointIterator("")
        var index = 0
        while (reader.hasNext()) {
            val point = reader.next()
            val codec = GlyphCodec.of(point)
            // Each code point becomes codeOf(point) minus (three times shift plus its index),
            // converted back through the same codec; codes is sized by the source's char count,
            // which is an upper bound on its code points.
            codes[index] = codec.charOf(codec.codeOf(point) - (shift + shift + shift + index))
            index++
        }
        t70.k_2.v0(itemScope, String(codes, 0, index))
        // The expression reduces to changedFlags and 81, so flags of 16 or 48 pass and 17 does
        // not; when it matches and C() is true, only V() runs and no row is emitted.
        if (-1 - ((-1 - changedFlags) or (-1 - 81)) == 16 && (composerRef as b0_2).C()) {
            composerRef.V()
        } else {
            val modifier = y0.m_2.c
            val keys = arrayOfNulls<Any>(4)
            val state = expandedState
            keys[0] = state
            val isExpanded = state.value as Boolean
            val item = header
            val itemIndex = changedBits
            val collapse = onCollapse
            keys[1] = collapse
            keys[2] = itemIndex
            val expand = onExpand
            keys[3] = expand
            val composerImpl = composerRef as b0_2
            composerImpl.b0(-568225417)
            // Any change among the keys invalidates the remembered toggle callback.
            var position = 0
            var anyChanged = 0
            while (position < 4) {
                // merged reduces to anyChanged or the f result for this key, so anyChanged ends as
                // 1 if any of the four keys changed; f is still called for every key.
                val merged = -1 - ((-1 - anyChanged) and (-1 - (if (composerImpl.f(keys[position])) 1 else 0)))
                anyChanged = 1
                if (merged != 1) {
                    anyChanged = 0
                }
                var carry = 1
                // Adds 1 to position by carry propagation, for example 3: sum 2 carry 2, then sum
                // 0 carry 4, then sum 4 carry 0.
                while (carry != 0) {
                    val sum = position xor carry
                    carry = (position and carry) shl 1
                    position = sum
                }
            }
            var toggleValue = composerImpl.F()
            val empty = n0.l_2.b
            if (anyChanged != 0 || toggleValue === empty) {
                toggleValue = o3_2(collapse, itemIndex, expand, state)
                composerImpl.n0(toggleValue)
            }
            composerImpl.u(false)
            val toggleCallback = toggleValue as oa0.a_2
            composerImpl.b0(511388516)
            val itemClick = onItemClick
            val clickChanged = composerImpl.f(itemClick)
            // Both f calls run because Kotlin's or on Booleans does not short-circuit, so each key
            // is recorded on every pass.
            val indexOrClickChanged = composerImpl.f(itemIndex) or clickChanged
            var clickValue = composerImpl.F()
            if (indexOrClickChanged || clickValue === empty) {
                clickValue = f3_2(itemIndex, 1, itemClick)
                composerImpl.n0(clickValue)
            }
            composerImpl.u(false)
            val clickCallback = clickValue as oa0.a_2
            composerImpl.b0(1618982084)
            val body = content
            val bodyChanged = if (composerImpl.f(body)) 1 else 0
            val indexChanged = if (composerImpl.f(itemIndex)) 1 else 0
            var firstTwoChanged = 1
            // For 0/1 values, a + b - (a and b) is their or: 1+1-1 = 1, 1+0-0 = 1, 0+0-0 = 0.
            if (indexChanged + bodyChanged - (indexChanged and bodyChanged) != 1) {
                firstTwoChanged = 0
            }
            val currentItem = header
            val itemChanged = if (composerImpl.f(currentItem)) 1 else 0
            val anyOfThreeChanged = if (firstTwoChanged + itemChanged - (firstTwoChanged and itemChanged) != 1) 0 else 1
            var contentValue = composerImpl.F()
            if (anyOfThreeChanged != 0 || contentValue === empty) {
                contentValue = ItemActionLambda(body, itemIndex, currentItem, 0)
                composerImpl.n0(contentValue)
            }
            composerImpl.u(false)
            SectionRows.itemRow(6, 0, composerImpl, modifier, item, toggleCallback, clickCallback, contentValue as oa0.a_2, isExpanded)
        }
        return ba0.u_2.a
    }
}
