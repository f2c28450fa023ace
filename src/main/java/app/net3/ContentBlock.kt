/*
 * Renders a text field inside Compose. It reads field colors and theme locals from the composer,
 * builds a semantics modifier from a remembered block keyed on `text`, and derives the text style
 * and decorator from those colors. It then calls ComposeNodeUtils.textField with the settle
 * value's text, the captured callbacks and options, and changed flags recomputed from `count`.
 * Every step runs inside the composer's current composition, so group start and end calls must
 * stay paired.
 */
package app.net3

import androidx.compose.material3.k3_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.m1_2
import app.codec4.ContentHolder
import app.core4.ContentStyle
import app.flow21.EventBus
import app.flow7.ComposeNodeUtils
import app.flow7.SettingsBundle
import app.flow7.SizeConstraints
import app.geometry2.Modifier2
import app.ids.ThemeLocals
import app.labels2.SemanticsModifiers
import app.labels2.StyleHolder
import app.ui4.RequestEncoderLambda
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.CheckUtils
import app.reflect2.MersenneRandom
import app.reflect2.SeedSourceF
import app.reflect2.ShortTable
import app.session4.Record
import app.util3.Objects2

/** Styles the field from the current locals and hands it to [ComposeNodeUtils.textField]. */
class ContentBlock(
    private val settle: SettleAction,
    private val modifier: Modifier2,
    private val text: String,
    private val onChange: (String) -> Unit,
    private val enabled: Boolean,
    private val shape: SizeConstraints,
    private val settings: SettingsBundle,
    private val readOnly: Boolean,
    private val index: Int,
    private val record: Record,
    private val bus: EventBus,
    private val count: Int,
    private val flag: Boolean
) : (Composer, Int) -> Unit {
    @OptIn(InternalComposeApi::class)
    override fun invoke(composer: Composer, changed: Int) {
        // Of bits 0, 1 and 3 of `changed`, only bit 1 may be set for skipping, and the composer
        // must also report it can skip. In that case the whole body is bypassed.
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Colors come from the composition local, so text and brush colors follow whichever
            // provider wraps this call.
            val aColors = composer.consume(TextFieldInternals.LocalFieldColors)
            val a2 = settle.value.text
            val seed = MersenneRandom.next()
            // `key` and `step` are 16-bit values mixed from fresh random seeds and constants. They
            // feed only the per-character transform in the loop below.
            val key = (((-15638).inv() and seed) or (seed.inv() and 0x3d15.inv())).toShort()
            val seed1 = MersenneRandom.next()
            val step = (((-8002).inv() and seed1) or (seed1.inv() and 0x1f41.inv())).toShort()
            val chars = IntArray("".length)
            val cursor = CharCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val code = cursor.nextChar()
                val codec = CharCodec.forCode(code)
                // For character n, the codec's measure has ShortTable entry (n mod table size) xor
                // (n·step + key) subtracted from it. The result then goes through the same codec's
                // transform. The modulo keeps the table index in range for any length.
                chars[length] = codec.transform(
                    codec.measure(code) - (ShortTable.values[length % ShortTable.values.size].toInt() xor (length * step + key))
                )
                length++
            }
            // Only the first `length` filled slots become the name.
            val name = String(chars, 0, length)
            val modifier = this.modifier
            // The decoded name is passed along with the modifier to requireNonNull.
            Objects2.requireNonNull(modifier, name)
            val seed2 = SeedSourceF.next()
            val seed3 = SeedSourceF.next()
            val size = m1_2.C(
                modifier,
                CheckUtils.decode(
                    "",
                    ((seed2 or -24648) and (seed2.inv() or (-24648).inv())).toShort(),
                    ((seed3 or -26661) and (seed3.inv() or (-26661).inv())).toShort()
                )
            )
            // The replaceable group pins the remembered slot for `block`, so start and end must
            // enclose exactly this lookup.
            composer.startReplaceableGroup(1157296644)
            val textChanged = composer.changed(text)
            var block = composer.rememberedValue()
            // The block is rebuilt only on first composition (Empty slot) or when `text` differs
            // from the last composition. Otherwise the remembered instance is reused.
            if (textChanged || block == Composer.Empty) {
                block = RequestEncoderLambda(text, 13)
                composer.updateRememberedValue(block)
            }
            composer.endReplaceableGroup()
            @Suppress("UNCHECKED_CAST")
            val p_1 = SemanticsModifiers.semantics(size, /*enabled=*/false, block as (StyleHolder) -> Unit)
            composer.startReplaceableGroup(-358737734)
            // The consume sits in its own group so its slot position is stable across
            // recompositions.
            val styleHolder = composer.consume(ThemeLocals.localSecond)
            composer.endReplaceableGroup()
            // The theme's text style is copied with the field's text color applied.
            val style = ContentStyle.copyWithDefaults(styleHolder.textStyle, aColors.textColor, null, 16777214)
            // The decorator takes the brush color from the same field colors as the text.
            val decorator = ContentHolder(aColors.brushColor)
            val flags = count
            val label = kotlin.jvm.internal.i_2.m(composer, 1731674572, k3_2(settle, flag, flags, 2))
            // Changed-state flags for the text field's parameters, derived from the captured ones.
            val shifted = flags shl 9
            // Bits 4–6 of count stay in place, bits 28–30 move to 10–12, and bits 10–12 move to
            // 19–21. For example, count 0x400 (bit 10) gives low 0x80000.
            val low = (flags and 0x70) or ((flags shr 18) and 0x1c00) or (shifted and 0x380000)
            // Bits 13–15 move to 22–24 and bits 22–24 move to 25–27. With count 0x400 neither
            // applies, so mid stays 0x80000.
            val mid = low or (shifted and 0x1c00000) or ((flags shl 3) and 0xe000000)
            // Bits 19–21 move to 28–30, which leaves changed0 equal to 0x80000 for count 0x400.
            val changed0 = mid or (shifted and 0x70000000)
            // Bits 16–18 of count move to 4–6, and constant bits 0x30c00 are always added. Count
            // 0x400 gives 0x30c00.
            val changed1 = ((flags shr 12) and 0x70) or 0x30c00
            // The remembered semantics modifier, the derived style and decorator, and both derived
            // flag words are all passed here.
            ComposeNodeUtils.textField(
                a2,
                onChange,
                p_1,
                enabled,
                false,
                style,
                shape, settings, readOnly, index, 0, record, null,
                bus,
                decorator,
                label,
                composer,
                changed0,
                changed1,
                5136
            )
        }
    }
}
