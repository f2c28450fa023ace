/*
 * Renders a labelled text field as a two-argument callback. Unless the early test passes, invoke
 * remembers a k1_2 built from title and subtitle and attaches it to the modifier via w1.m_2.b. It
 * then adds a generated tag via m1_2.C and derives a text style and cursor brush from theme
 * locals. Everything goes to j1_2.a with a SavingsDialogContent decoration and flags packed from
 * style. Each b0 call is followed by a u(false); keep those pairs intact when moving code.
 */
package app.theme

import androidx.compose.material3.k1_2
import androidx.compose.ui.platform.m1_2
import app.account3.ComposeUtils
import app.ids.AppTextStyles
import app.ids.ThemeLocals
import app.metrics.ExtendedStyle
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.PcgRandom
import app.savings.ui.SavingsDialogContent
import app.codec4.n0_2
import app.session4.f0_2
import app.flow7.a1_2
import app.flow7.j1_2
import app.flow7.z0_2
import kotlin.jvm.internal.i_2
import app.cards.ui.b0_2
import app.cards.ui.l_2
import app.labels2.w_2
import app.flow21.m_2
import app.geometry2.p_2
import app.core4.e0_2

class LabelButton(
    @JvmField val modifier: p_2,
    @JvmField val title: String,
    @JvmField val subtitle: String,
    @JvmField val style: Int,
    @JvmField val textStyle: f0_2,
    @JvmField val onClick: (Any?) -> Unit,
    @JvmField val enabled: Boolean,
    @JvmField val shape: z0_2,
    @JvmField val colors: m_2,
    @JvmField val interactionSource: ComposeUtils,
    @JvmField val selected: Boolean,
    @JvmField val contentDescription: String
) : (n0.m_2, Int) -> Unit {
    override fun invoke(composer: n0.m_2, changed: Int) {
        // When changed masked with 11 equals 2 and C() returns true, only V() runs and nothing is
        // rebuilt.
        if ((changed and 11) == 2 && (composer as b0_2).C()) {
            composer.V()
        } else {
            val keyboardOptions = a1_2(3, 0, 11)
            val composerImpl = composer as b0_2
            composerImpl.b0(511388516)
            val titleChanged = if (composerImpl.f(title)) 1 else 0
            val subtitleChanged = if (composerImpl.f(subtitle)) 1 else 0
            // a + b - (a and b) on two 0/1 values is their or, so the block is rebuilt when either
            // title or subtitle changed.
            val invalid = titleChanged + subtitleChanged - (titleChanged and subtitleChanged) == 1
            var remembered = composerImpl.F()
            // A stored value identical to l_2.b also forces a rebuild. The new block is stored
            // through n0 so later calls can reuse it.
            if (invalid || remembered === l_2.b) {
                remembered = k1_2(title, 1, subtitle)
                composerImpl.n0(remembered)
            }
            composerImpl.u(false)
            @Suppress("UNCHECKED_CAST")
            val semanticsBlock = remembered as (w_2) -> Unit
            val semanticsModifier = w1.m_2.b(modifier, false, semanticsBlock)
            val key = (PcgRandom.getInt() xor 0xffff9c69.toInt()).toShort()
            val tagChars = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val nextChar = cursor.nextChar()
                val codec = CharCodec.forCode(nextChar)
                val shaped = codec.measure(nextChar)
                // (k and k) + (k or k) is k + k, so offset is 3 * key + index. The next line adds
                // shaped to it.
                val offset = (key.toInt() and key.toInt()) + (key.toInt() or key.toInt()) + key + index
                tagChars[index] = codec.transform((offset and shaped) + (offset or shaped))
                index = (index and 1) + (index or 1)
            }
            val taggedModifier = m1_2.C(semanticsModifier, String(tagChars, 0, index))
            composerImpl.b0(-358737734)
            val typography = composerImpl.l(ThemeLocals.localSecond) as AppTextStyles
            composerImpl.u(false)
            val baseStyle: e0_2 = typography.deviceId
            val colorLocal = ThemeProvider.containerColorLocal
            // Merges overlayColor from the current ExtendedStyle into the base style. The
            // ExtendedStyle is read again below for strikeColor, which becomes the cursor brush.
            val mergedStyle = e0_2.b(
                baseStyle,
                (composerImpl.l(colorLocal) as ExtendedStyle).overlayColor,
                j2.l_2(3),
                16744446
            )
            val strikeColor = (composerImpl.l(colorLocal) as ExtendedStyle).strikeColor
            val cursorBrush = n0_2(strikeColor)
            val decoration = i_2.m(
                composerImpl,
                -905618072,
                SavingsDialogContent(
                    interactionSource,
                    contentDescription,
                    selected,
                    style,
                    1
                )
            )
            // packs the changed flags handed on to the text field
            val shifted = style shr 9
            // style + 14 - (0xe or style) is style and 0xe, and the last term is (style shr 9) and
            // 0x70. lowFlags combines both with the fixed 0x6180000.
            val lowFlags = (style + 14 - (0xe or style)) or 0x6180000 or (shifted + 112 - (shifted or 0x70))
            // This equals (style shr 6) and 0x1c00. The next line's a + b - (a and b) is a or b.
            val midFlags = -1 - ((-1 - (style shr 6)) or (-1 - 7168))
            val flags = lowFlags + midFlags - (lowFlags and midFlags)
            // The final argument ors flags with this value. For example, style 0x2000 contributes
            // only 0x10 from the shr 9 term, giving 0x6180010.
            val highFlags = style and 0x1c00000
            j1_2.a(
                textStyle,
                onClick,
                taggedModifier,
                enabled,
                false,
                mergedStyle,
                keyboardOptions,
                shape,
                true,
                0,
                0,
                null,
                null,
                colors,
                cursorBrush,
                decoration,
                composerImpl,
                flags + highFlags - (flags and highFlags),
                199680,
                7696
            )
        }
    }
}
