/*
 * Supplies the body of a lazy-list item as a three-argument callback, shared through
 * ContentCache.content. Unless the composer may skip, it makes a call sized by the medium spacing
 * and then renders one text through StyledTextView in the body typography and primary content
 * colour. The first argument is cast but not otherwise read, and both paths return
 * UnitResult.INSTANCE.
 */
package app.model18

import app.base.UnitResult
import app.cards.ui.Composer
import app.cards.ui.Composer2
import app.clause.TextSpec
import app.core4.TextStyle
import app.function.Function3
import app.geometry2.DefaultModifier
import app.markup.TextFactory
import app.reflect2.Hasher
import app.reflect2.IntConstants
import app.textui.StyledTextView
import app.util3.Objects2
import kotlin.jvm.internal.Lambda

class LazyItemContent(arity: Int) : Lambda<Any?>(arity), Function3 {
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        o as androidx.compose.foundation.lazy.a_2
        val composer = o1 as Composer2
        val changed = (o2 as Number).toInt()
        // Nothing relevant changed: let the composer skip this group.
        if ((changed and 81) == 16 && (composer as Composer).isSkipping()) {
            // Mask 81 keeps bits 0, 4 and 6, and skipping needs exactly bit 4. A changed value of
            // 16 or 18 gives 16 and may skip, while 17 keeps bit 0 and 80 keeps bit 6, so both of
            // those render.
            composer.skipToGroupEnd()
        } else {
            val modifier = DefaultModifier.INSTANCE
            androidx.compose.foundation.layout.a_2.d(
                androidx.compose.foundation.layout.d_2.f(modifier, Objects2.spacing(composer).medium),
                composer,
                0
            )
            // Each key comes from its own IntConstants.getInt() call, XORed with a fixed mask and
            // cut to Short. Both keys go to Hasher.decodeStringTable, and its result is given to
            // TextFactory.fromString.
            val firstKey = (IntConstants.getInt() xor 0xffff83d9.toInt()).toShort()
            val seed = IntConstants.getInt()
            val text: TextSpec = TextFactory.fromString(
                Hasher.decodeStringTable("", firstKey, (seed xor 0xffffe9f6.toInt()).toShort()),
                null,
                false,
                3
            )
            val style: TextStyle = Objects2.typography(composer).body
            val color: Long = Objects2.colors(composer).content.primary
            StyledTextView.render(
                text,
                androidx.compose.foundation.layout.a_2.t(modifier, Objects2.spacing(composer).medium, 0.0f, 2),
                0,
                false,
                0,
                null,
                style,
                null,
                color,
                composer,
                0,
                188
            )
        }
        return UnitResult.INSTANCE
    }

    companion object {
        @JvmField
        val INSTANCE = LazyItemContent(3)
    }
}
