/*
 * Wraps a saved call to drawContent as a `(Composer, Int) -> Unit` so it can be invoked again
 * later with the same key, sizes, style, insets, modifier and flags.
 */
package app.binding3

import androidx.compose.runtime.Composer
import app.core4.ContentStyle
import app.flow7.ComposeNodeUtils
import app.geometry2.Modifier2
import app.layout5.Insets2

/** Runs [drawContent] again with the captured arguments. */
class ContentLambda(
    private val key: BindingKey,
    private val sizeA: Long,
    private val sizeB: Long,
    private val style: ContentStyle,
    private val insets: Insets2,
    private val modifier: Modifier2,
    private val flagsB: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The incoming `changed` is ignored and replaced by flagsB with its lowest bit set: flagsB
        // 4 gives 5, while 5 stays 5.
        drawContent(
            key, sizeA, sizeB, style, insets, modifier, composer,
            ComposeNodeUtils.updateChangedFlags(flagsB + 1 - (flagsB and 1)), defaults,
        )
    }
}
