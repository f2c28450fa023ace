/*
 * Renders parts of a savings dialog as three-argument lambdas that take a scope or block, a
 * composer and a changed-bits integer, with kind choosing the branch. The public constructors set
 * how the two stored values are read: kind 0 holds colors and an input state, kind 4 two
 * composable lambdas around a status indicator, kind 5 save and cancel actions for a primary and a
 * link button, and the item constructor takes its kind from the caller. invoke routes kinds 0 and
 * 3 to renderDialog, 4 and any other to renderButtons, and handles kind 1 itself.
 * DefaultValueFactory builds default objects by kind.
 */
package app.savings.ui

import app.items.ItemModel
import app.layout.PairedRowKt
import app.leading.LeadingContent
import app.math.LongTriple
import app.math.Matrix3
import app.reflect2.SaltSource
import app.reflect2.TextRestorer
import app.resources.ResourceText
import app.runtime.FieldContent
import app.scope.RowContentScope
import app.status.StatusIndicator
import app.text.InputState
import app.theme.AppSpacing
import app.theme.AppTypography
import app.ids.ThemeLocals
import app.trailing.TrailingContent
import app.ui.button.ButtonKt
import app.ui.link.LinkButtonKt
import com.selvenia.android.R
import kotlin.jvm.internal.Lambda
import app.cards.ui.b0_2
import app.cards.ui.m_2
import app.layout5.c0_2
import app.layout5.m1_2
import app.layout5.n1_2

/**
 * enabled and callback hold the constructor's first and second value, and each branch casts them
 * to the type it needs; content holds the caller's bits, which are repacked into each child call.
 */
class SavingsDialogContent private constructor(val kind: Int, val enabled: Any?, val bits: Boolean, val callback: Any?, val content: Int) : Lambda<Any?>(3), (Any?, Any?, Any?) -> Any? {

    constructor(item: ItemModel, label: Any?, bits: Boolean, content: Int, kind: Int) : this(kind, item, bits, label, content)

    /**
     * Kind 5 stores onSave in enabled and onCancel in callback, which the else branch of
     * renderButtons casts back to plain function types.
     */
    constructor(onSave: () -> Any?, bits: Boolean, content: Int, onCancel: () -> Any?) : this(5, onSave, bits, onCancel, content)

    /**
     * Kind 4 runs first before the status indicator and second after it.
     */
    constructor(first: (Any?, Any?, Any?) -> Any?, content: Int, bits: Boolean, second: (Any?, Any?, Any?) -> Any?) : this(4, first, bits, second, content)

    /**
     * Kind 0 hands colors and input to FieldContent in renderDialog.
     */
    constructor(bits: Boolean, colors: LongTriple, input: InputState, content: Int) : this(0, colors, bits, input, content)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val unit: Unit = Unit
        return when (kind) {
            0 -> {
                renderDialog(p1 as m1_2, p2 as m_2, (p3 as Number).toInt())
                unit
            }
            1 -> {
                val block = p1 as (Any?, Any?) -> Any?
                val composer = p2 as m_2
                var changed = (p3 as Number).toInt()
                // When bits 0xe of changed are clear they are filled with 4 or 2, depending on the
                // composer's h check of block, so the test below sees a value there.
                if ((0xe and changed) == 0) {
                    val flag: Int
                    if ((composer as b0_2).h(block)) {
                        flag = 4
                    } else {
                        flag = 2
                    }
                    changed = changed or flag
                }
                // 0x5b keeps bits 0, 1, 3, 4 and 6, and 18 needs exactly bits 1 and 4 among them;
                // e.g. changed 0x12 matches while 0x14 (flag 4) does not, and only a match lets
                // C() end the call after V().
                if ((changed and 0x5b) == 18) {
                    val impl = composer as b0_2
                    if (impl.C()) {
                        impl.V()
                        return unit
                    }
                }
                val item = enabled as ItemModel
                val flag = bits
                val label = callback as String
                // Repacks content for the callee: bits 7 to 9 move to 0x70, bits 10 to 12 to 0x380
                // and bits 4 to 6 to 0x1c00, so content 0x80 gives 0x10 and content 0x10 gives
                // 0x400, all joined with the low bits of changed.
                val shifted = content shr 3
                val low = (changed and 0xe) or (shifted and 0x70)
                val withHigh = low or (shifted and 0x380)
                val labelBits = (content shl 6) and 0x1c00
                t70.k_2.g0(block, item, flag, label, composer, withHigh or labelBits)
                unit
            }
            3 -> {
                renderDialog(p1 as m1_2, p2 as m_2, (p3 as Number).toInt())
                unit
            }
            4 -> {
                renderButtons(p1 as c0_2, p2 as m_2, (p3 as Number).toInt())
                unit
            }
            else -> {
                renderButtons(p1 as c0_2, p2 as m_2, (p3 as Number).toInt())
                unit
            }
        }
    }

    fun renderButtons(scope: c0_2, composer: m_2, changed: Int) {
        var flags = changed
        when (kind) {
            4 -> {
                if ((flags and 0xe) == 0) {
                    // Same low-bit fill as in invoke, but the composer checks the scope with f.
                    flags = flags or if ((composer as b0_2).f(scope)) 4 else 2
                }
                if ((flags and 0x5b) == 18) {
                    val impl = composer as b0_2
                    if (impl.C()) {
                        impl.V()
                        return
                    }
                }
                (enabled as (Any?, Any?, Any?) -> Any?)(RowContentScope(), composer, (content shr 3) and 0x70)
                StatusIndicator.render(null, !bits, composer, 0, 1)
                (callback as (Any?, Any?, Any?) -> Any?)(scope, composer, (flags and 0xe) or ((content shr 9) and 0x70))
                return
            }
            else -> {
                // 0x51 keeps bits 0, 4 and 6 and matches only with 16 set and 1 and 64 clear;
                // unlike kind 4, the low bits are not filled first.
                if ((flags and 0x51) == 16) {
                    val impl = composer as b0_2
                    if (impl.C()) {
                        impl.V()
                        return
                    }
                }
                val companion = y0.m_2.c
                val saveModifier = androidx.compose.foundation.layout.d_2.e(companion)
                ButtonKt.PrimaryButton(
                    ResourceText.fromId(R.string.savings_common_save, null, null, false, 14), enabled as () -> Any?, saveModifier, bits,
                    false, composer, ((content shl 6) and 0x1c00) or (((content shr 3) and 0x70) or 0x188), 16
                )
                val cancelBase = androidx.compose.foundation.layout.d_2.e(companion)
                val impl = composer as b0_2
                // The spacing read is wrapped in b0 with a fixed key and u(false), the same
                // pairing used for the typography read below and in renderDialog.
                impl.b0(1369751458)
                val spacing = impl.l(ThemeLocals.spacing) as AppSpacing
                impl.u(false)
                // The cancel link's modifier adds the theme's buttonPadding to a fresh base
                // modifier built from the same companion.
                val cancelModifier = androidx.compose.foundation.layout.d_2.f(cancelBase, spacing.buttonPadding)
                val cancelText = ResourceText.fromId(R.string.savings_common_cancel, null, null, false, 14)
                impl.b0(-358737734)
                val typography = impl.l(ThemeLocals.typography) as AppTypography
                impl.u(false)
                val style = typography.buttonLabel
                // Flags are 8 plus content bits 10 to 12 moved to 0x70, e.g. content 0x400 gives
                // 0x18.
                LinkButtonKt.LinkButton(cancelText, callback as () -> Any?, cancelModifier, style, false, null, false, composer, 8 or ((content shr 6) and 0x70), 112)
                return
            }
        }
    }

    fun renderDialog(scope: m1_2, composer: m_2, changed: Int) {
        var flags = changed
        val companion = y0.m_2.c
        when (kind) {
            0 -> {
                // Same 0x51 test as the button branch, with no low-bit fill before it.
                if ((flags and 0x51) == 16) {
                    val impl = composer as b0_2
                    if (impl.C()) {
                        impl.V()
                        return
                    }
                }
                val visible: Boolean? = bits
                val modifier = androidx.compose.foundation.layout.a_2.B(companion)
                // The label is rebuilt on every call by TextRestorer from two keys, each derived
                // from its own SaltSource.seed() call.
                val firstKey = (SaltSource.seed() xor 0xffffa7ec.toInt()).toShort()
                val seed = SaltSource.seed()
                val label = TextRestorer.restore("", firstKey, (((-19234).inv() and seed) or (seed.inv() and 0x4b21.inv())).toShort())
                val colors = enabled as LongTriple
                val input = callback as InputState
                // FieldContent wraps colors, input and the raw content bits, passed through i_2.m
                // under a fixed key.
                id0.d_2.c(visible, modifier, null, label, kotlin.jvm.internal.i_2.m(composer, 1853546502, FieldContent(colors, input, content, 3)), composer, 27696, 4)
                return
            }
            else -> {
                if ((0xe and flags) == 0) {
                    // Same low-bit fill and 0x5b test as kind 4 of renderButtons, checked against
                    // scope.
                    flags = flags or if ((composer as b0_2).f(scope)) 4 else 2
                }
                if ((flags and 0x5b) == 18) {
                    val impl = composer as b0_2
                    if (impl.C()) {
                        impl.V()
                        return
                    }
                }
                androidx.activity.b_2.C(enabled)
                // LeadingContent gets scope and the flags after the fill, not the raw changed
                // value.
                val leading = kotlin.jvm.internal.i_2.m(composer, -2010692790, LeadingContent(scope, null, flags, 2))
                androidx.activity.b_2.C(enabled)
                val flag = bits
                val onChange = callback as (Any?) -> Any?
                val trailing = kotlin.jvm.internal.i_2.m(composer, 524914635, TrailingContent(null, flag, onChange, content, 5))
                // scope is cast to n1_2 here, so this branch needs an n1_2 scope to build the row
                // modifier.
                val modifier = androidx.compose.foundation.layout.a_2.n((scope as n1_2).c(companion, 1.0F, true), 2)
                val impl = composer as b0_2
                impl.b0(1369751458)
                val spacing = impl.l(ThemeLocals.spacing) as AppSpacing
                impl.u(false)
                // The row uses the theme's rowSpacing, read with the same b0 and u(false) pairing
                // as the buttons.
                PairedRowKt.PairedRow(leading, trailing, modifier, spacing.rowSpacing, composer, 54, 0)
                return
            }
        }
    }
}
/**
 * Each invoke constructs a new object: kind 0 gives a Matrix3 of three LongTriples of zeros, kind
 * 1 a Detail starting at 0, and any other kind an EmptyForm.
 */
class DefaultValueFactory(private val kind: Int) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> Matrix3(LongTriple(0L, 0L, 0L, 7), LongTriple(0L, 0L, 0L, 7), LongTriple(0L, 0L, 0L, 7))
            1 -> Detail(0.toFloat(), null, null, 15)
            else -> EmptyForm()
        }
    }
    companion object {
        val FACTORY_PRIMARY = DefaultValueFactory(0)
        val FACTORY_SECONDARY = DefaultValueFactory(1)
        val FACTORY_NONE = DefaultValueFactory(2)
    }
}
