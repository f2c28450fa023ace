/*
 * A one-argument callback over an x_2 holder in which kind picks one of two paths. Kind 0 resolves
 * a StringOption through the resolver in holder.c and replaces the state flow of holder.d with a
 * one-item list of that result. Any other kind builds an ActionResult from a nav-title section,
 * the default subtitle and a title formatted from the MaturityPlanNavArgs value.
 */
package app.request2

import androidx.appcompat.widget.x_2

import com.selvenia.android.R

import app.account5.FormatHelper
import app.collections.Lists
import app.io2.LabeledConfig
import app.io2.SubtitleLabel
import app.nav3.NavTitle
import app.state.StateOwner
import app.text.TextResources

import kotlin.jvm.internal.Lambda

import app.reflect2.Kk
import app.reflect2.Qh
import app.reflect2.YG
import app.reflect2.kC
import app.reflect2.uy_2

class MaturityPlanNavLambda(
    val holder: x_2,
    val kind: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val kind = this.kind
        val holder = this.holder
        when (kind) {
            0 -> {
                val option = p1 as StringOption
                return (holder.d as StateOwner).stateFlow().update(
                    Lists.single((holder.c as MaturityDestinationActionResolver).resolve(option))
                )
            }
            else -> {
                val option2 = p1 as MaturityPlanNavArgs
                holder.c as MaturityDestinationActionResolver
                val section = TextResources.fromResource(R.string.maturity_plan_nav_title, null, null, false, 14)
                val label = SubtitleLabel.DEFAULT
                val labeledConfig = LabeledConfig(section, label, true)
                val formatArgs = arrayOf<Any?>(option2.value)
                // decodes the format string
                val key = (YG.hM() xor 0xffff84c6.toInt()).toShort()
                // One slot per source character, so index never runs past the array while the
                // cursor yields characters.
                val decoded = IntArray("".length)
                val cursor = kC("")
                var index = 0
                while (cursor.xC()) {
                    val ch = cursor.KC()
                    val codec = Qh.hM(ch)
                    var carry = codec.Ih(ch)
                    // (k | i) & (~k | ~i) equals k xor i, so each character is mixed with the key
                    // and its own position.
                    var sum = (key.toInt() or index) and (key.toInt().inv() or index.inv())
                    // Adds carry into sum with bitwise steps only: for sum 5 and carry 3 the
                    // passes give (6, 2), (4, 4), (0, 8), (8, 0), ending at 8.
                    while (carry != 0) {
                        val partial = sum xor carry
                        carry = (sum and carry) shl 1
                        sum = partial
                    }
                    decoded[index] = codec.xh(sum)
                    index++
                }
                // Only the first index entries are filled, and each is read as a code point.
                val format = String(decoded, 0, index)
                val seed = uy_2.hM()
                val title = FormatHelper.format(
                    formatArgs, 1, format,
                    Kk.ZM("", ((seed or 0xffff869d.toInt()) and (seed.inv() or (-31075).inv())).toShort())
                )
                val navTitle = NavTitle()
                // Each call returns a new ActionResult with a fresh NavTitle.
                return ActionResult(labeledConfig, title, navTitle)
            }
        }
    }
}
