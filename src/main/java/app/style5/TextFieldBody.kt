/*
 * Draws one selectable option: it reads ThemeColors from LocalThemeTokens, picks the ColorPair for
 * metadata.state and then the selected or unselected ColorSet, and colors the background, texts
 * and radio indicator from that one set. A selectable modifier carries selected and onClick and is
 * disabled for the ReadOnly and Disabled states. The body emits an outer layout node that holds an
 * optional icon, an inner node weighted 1.0 with the title and optional subtitle, and a trailing
 * RadioIndicator. Each node follows the composer's fixed order: open the groups, create or reuse
 * the node, set the policy, locals and hash, run the content, and close the groups.
 */
package app.style5

import androidx.compose.foundation.layout.LayoutWeightElement
import com.launchdarkly.sdk.android.o0_2
import components.Label
import controls.RadioIndicator
import app.compose.util.c0_2
import app.graphics.ColorSet
import app.graphics.ThemeColors
import app.flow7.j1_2
import icons.AppIcon
import kotlin.jvm.internal.Lambda
import app.text.emoji.u_2
import app.cards.ui.b0_2
import app.cards.ui.l_2
import app.cards.ui.m_2
import app.cards.ui.t2_2
import app.cards.ui.w1_2
import app.layout3.k0
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.PcgRandom
import reflect2.SeedSource
import reflect2.ShortCipher
import app.reflect2.ShortTable
import reflect2.StringCipher
import app.tree.j_2
import app.account5.o1_2
import app.geometry2.p_2
import app.layout5.l1_2

/**
 * Selectable row with an optional icon, a title, an optional subtitle and a
 * trailing radio indicator, colored for the row's state and selection.
 */
class TextFieldBody(
    @JvmField val metadata: ConnectionMetadata,
    @JvmField val selected: Boolean,
    @JvmField val modifier: p_2,
    @JvmField val onClick: () -> Any?
) : Lambda<Unit>(2), (m_2, Int) -> Unit {

    override fun invoke(composer: m_2, changed: Int) {
        // changed + 11 - (changed or 11) equals changed and 11; when that is 2 and the composer
        // can skip, the row is not emitted again.
        if (changed + 11 - (changed or 0xb) == 2 && (composer as b0_2).C()) {
            (composer as b0_2).V()
        } else {
            val localColors = LocalThemeTokens
            val composerImpl = composer as b0_2
            val themeColors = composerImpl.l(localColors) as ThemeColors
            val colorPair = themeColors.forState(metadata.state)
            val colors: ColorSet = if (selected) colorPair.selected else colorPair.unselected
            val state = metadata.state
            // Every other state leaves the row clickable.
            val enabled = state != RowState.ReadOnly && state != RowState.Disabled
            composerImpl.b0(-492369756)
            // F reads the current slot; the l_2.b value means nothing is stored yet, so a new
            // interaction source comes from o1_2.q, and otherwise the slot's value is used.
            val remembered = composerImpl.F()
            val interaction = if (remembered === l_2.b) o1_2.q(composerImpl) else remembered
            composerImpl.u(false)
            val interactionSource = interaction as y.m_2
            val indication = u_2.a(false, 0.0f, 0L, composer, 0, 7)
            val selectableModifier = c0_2.w(modifier, selected, interactionSource, indication, enabled, w1.h_2(3), onClick)
            val background = colors.backgroundColor

            // Decode the obfuscated string.
            val key1 = (PcgRandom.next() xor 0xffff9408.toInt()).toShort()
            val key2 = (PcgRandom.next() xor 0xffff9a70.toInt()).toShort()
            val decoded = IntArray("".length)
            val cursor = CharCursor("")
            // Each character is read through its CharCodec, shifted by a table mask mixed with
            // index * key2 + key1, and written back through the same codec; index counts the
            // characters produced and sets the length of the String built afterwards.
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val codec = CharCodec.of(ch)
                val value = codec.decode(ch)
                // The mask cycles through ShortTable: with 4 entries, index 5 uses entry 1.
                val mask = ShortTable.table[index % ShortTable.table.size].toInt()
                val offset = index * key2 + key1
                // (mask or offset) and (mask.inv() or offset.inv()) is mask xor offset; for
                // example, 5 and 3 give 7 and 1.inv(), which is 6.
                decoded[index] = codec.encode(value - ((mask or offset) and (mask.inv() or offset.inv())))
                // Adds 1 to index by propagating carries: from 3 the steps give sum 2 and carry 2,
                // then sum 0 and carry 4, then sum 4 and carry 0, leaving 4.
                var carry = 1
                while (carry != 0) {
                    val sum = index xor carry
                    carry = (index and carry) shl 1
                    index = sum
                }
            }
            // The first index characters are passed to t70.k_2.v0 together with the selectable
            // modifier.
            t70.k_2.v0(selectableModifier, String(decoded, 0, index))

            // The background is drawn with h0.b_2 from the chosen ColorSet over the selectable
            // modifier, followed by padding taken from fields d and f of t70.k_2.j1.
            val paddedModifier = androidx.compose.foundation.layout.a_2.s(
                androidx.compose.ui.draw.a_2.d(selectableModifier, h0.b_2(background, 3)),
                t70.k_2.j1(composer).d,
                t70.k_2.j1(composer).f
            )
            val horizontalArrangement = z.m_2.a
            val spacing = z.m_2.g(t70.k_2.j1(composer).d)
            composerImpl.b0(693286680)
            val rowPolicy: k0 = l1_2.a(spacing, y0.a_2.k, composer)
            composerImpl.b0(-1323940314)
            val rowHash = composerImpl.N
            val rowLocals: w1_2 = composerImpl.o()
            val nodeFactory = s1.l_2.b
            val rowContent = androidx.compose.ui.layout.a_2.m(paddedModifier)
            // Both nodes need this applier type; with any other type, o0_2.b1 is called and a
            // NullPointerException is thrown.
            val validApplier = composerImpl.a is n0.e_2
            if (!validApplier) {
                o0_2.b1()
                throw NullPointerException()
            }
            composerImpl.e0()
            // M is true while inserting, so the node is created with nodeFactory; otherwise the
            // existing node is reused through p0.
            if (composerImpl.M) {
                composerImpl.n(nodeFactory)
            } else {
                composerImpl.p0()
            }
            val setMeasurePolicy: j_2 = s1.l_2.g
            j1_2.y(composer, rowPolicy, setMeasurePolicy)
            val setLocals: j_2 = s1.l_2.f
            j1_2.y(composer, rowLocals, setLocals)
            val setHash: j_2 = s1.l_2.j
            // The hash is written only when inserting or when the stored value differs from
            // rowHash, so an unchanged hash is not written again.
            if (composerImpl.M || !t70.k_2.m0(composerImpl.F(), rowHash)) {
                j.e_2.t(rowHash, composerImpl, rowHash, setHash)
            }
            rowContent.t(t2_2(composer), composer, 0)
            composerImpl.b0(2058660585)
            composerImpl.b0(2078436949)
            val modifierCompanion = y0.m_2.c
            val icon = metadata.icon
            // The icon is optional and drawn 24 units square; a null icon leaves only the text and
            // the indicator.
            if (icon != null) {
                AppIcon(icon, androidx.compose.foundation.layout.d_2.n(modifierCompanion, 24f), null, null, 0.0f, null, composer, 48, 60)
            }
            composerImpl.u(false)
            if (!(1.0f > 0.0)) {
                val prefix = StringCipher.decode(
                    "",
                    (PcgRandom.next() xor 0xfffffa9b.toInt()).toShort(),
                    (PcgRandom.next() xor 0xffffe9d6.toInt()).toShort()
                )
                val seed = SeedSource.next()
                val message = androidx.activity.b_2.i(
                    prefix,
                    1.0f,
                    ShortCipher.decode("", (((-8918).inv() and seed) or (seed.inv() and 0x22d5.inv())).toShort())
                )
                throw IllegalArgumentException(message.toString())
            }
            // A weight of 1.0 with fill set to true lets the inner node take the space the outer
            // node has left.
            val weightElement = LayoutWeightElement(1.0f, true)
            modifierCompanion.l(weightElement)
            composerImpl.b0(-483455358)
            val columnPolicy: k0 = z.b0_2.a(z.m_2.c, y0.a_2.n, composer)
            composerImpl.b0(-1323940314)
            val columnHash = composerImpl.N
            val columnLocals: w1_2 = composerImpl.o()
            val columnContent = androidx.compose.ui.layout.a_2.m(weightElement)
            if (!validApplier) {
                o0_2.b1()
                throw NullPointerException()
            }
            composerImpl.e0()
            if (composerImpl.M) {
                composerImpl.n(nodeFactory)
            } else {
                composerImpl.p0()
            }
            j1_2.y(composer, columnPolicy, setMeasurePolicy)
            j1_2.y(composer, columnLocals, setLocals)
            if (composerImpl.M || !t70.k_2.m0(composerImpl.F(), columnHash)) {
                j.e_2.t(columnHash, composerImpl, columnHash, setHash)
            }
            columnContent.t(t2_2(composer), composer, 0)
            composerImpl.b0(2058660585)
            // The title uses text style h from t70.k_2.k1 and titleColor; the subtitle below it
            // uses style k and subtitleColor and is drawn only when it is non-null.
            Label(metadata.title, null, 0, false, 0, null, t70.k_2.k1(composer).h, null, colors.titleColor, composer, 0, 190)
            composerImpl.b0(2078437420)
            val subtitle = metadata.subtitle
            if (subtitle != null) {
                Label(subtitle, null, 0, false, 0, null, t70.k_2.k1(composer).k, null, colors.subtitleColor, composer, 0, 190)
            }
            // Closes the subtitle group and the inner node's groups, so the indicator is placed in
            // the outer node after the text.
            j.e_2.z(composerImpl, false, false, true, false)
            composerImpl.u(false)
            // The indicator is 24 units square, and its fill, border and dot all come from the
            // same ColorSet, so it follows both the state and the selection.
            RadioIndicator(
                androidx.compose.foundation.layout.d_2.k(24f),
                colors.indicatorFill,
                colors.indicatorBorder,
                colors.indicatorDot,
                composer,
                6
            )
            // Closes the outer node's groups, matching the keys opened before its node was
            // created.
            j.e_2.z(composerImpl, false, true, false, false)
        }
    }
}
