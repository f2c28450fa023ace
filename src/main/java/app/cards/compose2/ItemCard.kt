/*
 * Draws one card from a RequestConfig through composer calls. t unboxes scope, composer and change
 * bits and hands them to render. render reads the texts, icon and footer from item, and its
 * colors, text styles and spacing from CardTheme and SpacingLocals locals. Each branch first
 * passes a loop-built string and the scope to t70.k_2.v0, then may return early on the skip test.
 * It then opens nested layouts and fills them with title, subtitle, body and an optional footer.
 * Every node follows the same sequence: policy, key read, locals, applier check, node, policy,
 * locals, key update, content.
 */
package app.cards.compose2

import ba0.u_2
import app.ids.SpacingLocals
import app.ids.SpacingValues
import com.launchdarkly.sdk.android.o0_2
import app.codec4.f0_2
import app.flow7.j1_2
import app.core2.IconData
import app.clause.UiText
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.SeedSource
import app.cards.ui.b0_2
import app.cards.ui.q3_2
import app.cards.ui.t2_2
import app.cards.ui.w0_2
import app.cards.ui.w1_2
import app.layout3.k0
import compose.config.ComposeConfigDummy
import app.image.Checks
import app.state14.NineLongKey
import app.state14.PairBinding
import app.state14.QuadHolder
import app.core4.e0_2
import app.layout5.c0_2
import app.layout5.l1_2
import app.layout5.n1_2

// Variant 0 lays the card out as a row with an optional leading icon, any other variant as a padded column.
class ItemCard(@JvmField val item: RequestConfig, @JvmField val variant: Int) :
    kotlin.jvm.internal.k_2(3), oa0.o_2 {

    /**
     * Runs on each composition of this card. changed is read only by the skip test, and scope only
     * goes to t70.k_2.v0 together with the built string.
     */
    fun render(scope: c0_2?, composer: n0.m_2, changed: Int) {
        // These are shared inputs. rowAlignment goes to every row policy and columnAlignment to
        // every column policy. modifier is the root that each size, spacing and weight chain
        // starts from, so no chain builds on the one before it.
        val rowAlignment: y0.f_2 = y0.a_2.k
        val zero: Int = 0
        val columnAlignment: y0.e_2 = y0.a_2.n
        val modifier: y0.m_2 = y0.m_2.c
        val currentVariant = this.variant
        val config = this.item
        // Decodes an obfuscated string.
        val firstSeed = SeedSource.seed()
        // Both keys come from the seeds by bitwise identities. firstKey is the complement of
        // firstSeed xor 0x524f, since (-21072).inv() is 0x524f. secondKey is secondSeed xor -9417,
        // since 0xffffdb37 is -9417. Each is cut to 16 bits and sign-extended again by toInt.
        val firstKey: Short = (((-21072).inv() and firstSeed) or (firstSeed.inv() and 0x524f.inv())).toShort()
        val secondSeed = SeedSource.seed()
        val secondKey: Short = ((secondSeed or 0xffffdb37.toInt()) and (secondSeed.inv() or (-9417).inv())).toShort()
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        // For each code point, shift = firstKey + index and decoded = value - shift + secondKey,
        // both sums done by carry loops. The codec that read the code point then maps the number
        // back.
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val codec = CharCodec.forCodePoint(codePoint)
            val value = codec.toValue(codePoint)
            // This adds index to the key without using +. xor gives the sum without carries, and
            // the shifted and gives the carries; this repeats until no carry is left. For example,
            // 5 and 3 give 6 carry 2, then 4 carry 4, then 0 carry 8, then 8.
            var shift = firstKey.toInt()
            var carry = index
            while (carry != 0) {
                val partial = shift xor carry
                carry = (shift and carry) shl 1
                shift = partial
            }
            var decoded = value - shift
            var addend = secondKey.toInt()
            while (addend != 0) {
                val partial = decoded xor addend
                addend = (decoded and addend) shl 1
                decoded = partial
            }
            codes[index] = codec.fromValue(decoded)
            // This is the same carry addition with 1, so index rises by exactly one per code
            // point. As a result, String(codes, 0, index) takes only the codes written.
            var increment = 1
            while (increment != 0) {
                val partial = index xor increment
                increment = (index and increment) shl 1
                index = partial
            }
        }
        val paramName = String(codes, 0, index)
        when (currentVariant) {
            0 -> {
                t70.k_2.v0(scope, paramName)
                // a + b - (a or b) equals a and b, so this is (changed and 0x51) == 16, the same
                // test as the other branch. changed 16 gives 16 + 81 - 81 = 16 and takes the path;
                // 17 gives 17 and does not. Only then is C() consulted. When C() returns true, V()
                // runs and nothing is drawn.
                if (changed + 81 - (changed or 0x51) == 16) {
                    val skipping = composer as b0_2
                    if (skipping.C()) {
                        skipping.V()
                        return
                    }
                }
                val heightModifier: y0.p_2 = androidx.compose.foundation.layout.d_2.b(
                    androidx.compose.foundation.layout.d_2.e(modifier),
                    0.0f, 56f, 1
                )
                val impl = composer as b0_2
                // The spacing local is read between b0(1369751458) and u(false). The same bracket
                // and constant wrap every later spacingLocal read in this branch, for the icon
                // spacer and the footer spacer.
                impl.b0(1369751458)
                val spacingLocal: q3_2 = SpacingLocals.localSpacing
                val spacing = impl.l(spacingLocal) as SpacingValues
                impl.u(false)
                val paddedModifier: y0.p_2 = androidx.compose.foundation.layout.a_2.r(heightModifier, spacing.inset)
                impl.b0(693286680)
                // The outer row uses arrangement z.m_2.a. The column below uses z.m_2.c and the
                // bottom row uses z.m_2.g, all with the alignments set above.
                val rowPolicy: k0 = l1_2.a(z.m_2.a, rowAlignment, impl)
                impl.b0(-1323940314)
                // rowKey is read from impl.N before the node is made. It is compared afterwards
                // with impl.F() through t70.k_2.m0 to decide whether j.e_2.t runs. When impl.M is
                // true, j.e_2.t runs regardless.
                val rowKey = impl.N
                val rowLocals: w1_2 = impl.o()
                val nodeFactory: s1.k_2 = s1.l_2.b
                val rowContent: u0.a_2 = androidx.compose.ui.layout.a_2.m(paddedModifier)
                // This check is computed once and reused for the column and the bottom row. When
                // impl.a is not an n0.e_2, o0_2.b1() is called and a NullPointerException is
                // thrown before any node is made.
                val hasValidApplier = impl.a is n0.e_2
                if (!hasValidApplier) {
                    o0_2.b1()
                    throw NullPointerException()
                }
                impl.e0()
                // impl.M chooses between n(nodeFactory) and p0(). The same flag also forces the
                // key update a few lines down.
                if (impl.M) {
                    impl.n(nodeFactory)
                } else {
                    impl.p0()
                }
                // The three setters are fetched once here. The column and bottom row reuse them in
                // the same order: policy, then locals, then key.
                val setMeasurePolicy: s1.j_2 = s1.l_2.g
                j1_2.y(impl, rowPolicy, setMeasurePolicy)
                val setLocals: s1.j_2 = s1.l_2.f
                j1_2.y(impl, rowLocals, setLocals)
                val setKey: s1.j_2 = s1.l_2.j
                if (impl.M || !t70.k_2.m0(impl.F(), rowKey)) {
                    j.e_2.t(rowKey, impl, rowKey, setKey)
                }
                // The row content is passed with 2058660585. The other branch passes that same
                // constant to b0 right after its content call.
                j.e_2.x(impl, rowContent, impl, zero, 2058660585)
                // rowScope's c is used twice: with true for the weighted column and with false for
                // the body text. Both calls use 1.0f.
                val rowScope = n1_2.a
                val icon: IconData? = config.icon
                // b0(856670817) comes before the optional icon. The u(false) after the if is
                // reached on both paths, so the calls around the icon are the same whether or not
                // it exists.
                impl.b0(856670817)
                if (icon != null) {
                    // The icon is drawn through Checks.image with d_2.n(modifier, 24f), followed
                    // by a spacer sized by iconSpacing.inset. With a null icon, neither the image
                    // nor the spacer is emitted.
                    Checks.image(
                        icon, androidx.compose.foundation.layout.d_2.n(modifier, 24f), null, null, 0.0f, null, impl, 48,
                        60
                    )
                    impl.b0(1369751458)
                    val iconSpacing = impl.l(spacingLocal) as SpacingValues
                    impl.u(false)
                    androidx.compose.foundation.layout.a_2.d(
                        androidx.compose.foundation.layout.d_2.q(modifier, iconSpacing.inset),
                        impl, 0
                    )
                }
                impl.u(false)
                // Variant 0 takes rowStyles from the PairBinding under CardTheme.localTextStyles,
                // while the other branch takes cardStyles from the same local. The cast throws if
                // that local holds another type.
                val styles: QuadHolder = (impl.l(CardTheme.localTextStyles) as PairBinding).rowStyles
                val weightedModifier: y0.p_2 = rowScope.c(modifier, 1.0f, true)
                impl.b0(-483455358)
                val columnPolicy: k0 = z.b0_2.a(z.m_2.c, columnAlignment, impl)
                impl.b0(-1323940314)
                val columnKey = impl.N
                val columnLocals: w1_2 = impl.o()
                val columnContent: u0.a_2 = androidx.compose.ui.layout.a_2.m(weightedModifier)
                if (!hasValidApplier) {
                    o0_2.b1()
                    throw NullPointerException()
                }
                impl.e0()
                if (impl.M) {
                    impl.n(nodeFactory)
                } else {
                    impl.p0()
                }
                j1_2.y(impl, columnPolicy, setMeasurePolicy)
                j1_2.y(impl, columnLocals, setLocals)
                if (impl.M || !t70.k_2.m0(impl.F(), columnKey)) {
                    j.e_2.t(columnKey, impl, columnKey, setKey)
                }
                j.e_2.x(impl, columnContent, impl, zero, 2058660585)
                // The title and subtitle go into the weighted column. Each text color is a fresh
                // read of CardTheme.localColors cast to NineLongKey, so every such read needs that
                // type.
                val title: UiText = config.title
                val titleStyle: e0_2 = styles.title
                val colorsLocal: w0_2 = CardTheme.localColors
                ComposeConfigDummy.text(
                    title, null, 0, false, 0, null, titleStyle, null,
                    (impl.l(colorsLocal) as NineLongKey).titleColor, impl, 0, 190
                )
                ComposeConfigDummy.text(
                    config.subtitle, null, 0, false, 0, null, styles.subtitle, null,
                    (impl.l(colorsLocal) as NineLongKey).subtitleColor, impl, 0, 190
                )
                // The bottom row is built on d_2.e of the base modifier. It holds the body, then
                // the optional footer after its spacer.
                val fullWidth: y0.p_2 = androidx.compose.foundation.layout.d_2.e(modifier)
                val rowArrangement: z.f_2 = z.m_2.g
                impl.b0(693286680)
                val bottomRowPolicy: k0 = l1_2.a(rowArrangement, rowAlignment, impl)
                impl.b0(-1323940314)
                val bottomRowKey = impl.N
                val bottomRowLocals: w1_2 = impl.o()
                val bottomRowContent: u0.a_2 = androidx.compose.ui.layout.a_2.m(fullWidth)
                if (!hasValidApplier) {
                    o0_2.b1()
                    throw NullPointerException()
                }
                impl.e0()
                if (impl.M) {
                    impl.n(nodeFactory)
                } else {
                    impl.p0()
                }
                j1_2.y(impl, bottomRowPolicy, setMeasurePolicy)
                j1_2.y(impl, bottomRowLocals, setLocals)
                if (impl.M || !t70.k_2.m0(impl.F(), bottomRowKey)) {
                    j.e_2.t(bottomRowKey, impl, bottomRowKey, setKey)
                }
                j.e_2.x(impl, bottomRowContent, impl, zero, 2058660585)
                val bodyModifier: y0.p_2 = rowScope.c(modifier, 1.0f, false)
                // This is the only text in this branch given a modifier. Its mask 188 differs from
                // 190 only in the bit worth 2, which lines up with that second argument being
                // supplied.
                ComposeConfigDummy.text(
                    config.body, bodyModifier, 0, false, 0, null, styles.body, null,
                    (impl.l(colorsLocal) as NineLongKey).bodyColor, impl, 0, 188
                )
                // b0(675657357) comes before the optional footer. A null footer emits neither the
                // gap spacer nor the text, so the body is the last item in the row.
                impl.b0(675657357)
                val footer: UiText? = config.footer
                if (footer != null) {
                    impl.b0(1369751458)
                    val footerSpacing = impl.l(spacingLocal) as SpacingValues
                    impl.u(false)
                    androidx.compose.foundation.layout.a_2.d(
                        androidx.compose.foundation.layout.d_2.q(modifier, footerSpacing.gap),
                        impl, 0
                    )
                    ComposeConfigDummy.text(
                        footer, null, 0, false, 0, null, styles.footer, null,
                        (impl.l(colorsLocal) as NineLongKey).footerColor, impl, 0, 190
                    )
                }
                // There are three z calls here, matching in number the three layouts opened in
                // this branch: outer row, column and bottom row. A final u(false) follows them.
                j.e_2.z(impl, false, false, true, false)
                j.e_2.z(impl, false, false, true, false)
                j.e_2.z(impl, false, false, true, false)
                impl.u(false)
                return
            }

            else -> {
                // This is the same skip test as in variant 0, written directly as a mask.
                t70.k_2.v0(scope, paramName)
                if ((changed and 0x51) == 16) {
                    val skipping = composer as b0_2
                    if (skipping.C()) {
                        skipping.V()
                        return
                    }
                }
                val stylesLocal: w0_2 = CardTheme.localTextStyles
                val impl = composer as b0_2
                val styles: QuadHolder = (impl.l(stylesLocal) as PairBinding).cardStyles
                // The card chain is d_2.b with 92f, then d_2.e, then a_2.s with horizontalInset
                // and verticalInset, then the background color with f0_2.a.
                // t70.k_2.spacing(composer) is called anew for each value.
                val paddedModifier: y0.p_2 = androidx.compose.foundation.layout.a_2.s(
                    androidx.compose.foundation.layout.d_2.e(
                        androidx.compose.foundation.layout.d_2.b(modifier, 0.0f, 92f, 1)
                    ),
                    t70.k_2.spacing(composer).horizontalInset, t70.k_2.spacing(composer).verticalInset
                )
                val colorsLocal: w0_2 = CardTheme.localColors
                val cardModifier: y0.p_2 = androidx.compose.foundation.a_2.c(
                    paddedModifier,
                    (impl.l(colorsLocal) as NineLongKey).background, f0_2.a
                )
                impl.b0(-483455358)
                val columnPolicy: k0 = z.b0_2.a(z.m_2.c, columnAlignment, composer)
                impl.b0(-1323940314)
                val columnKey = impl.N
                val columnLocals: w1_2 = impl.o()
                val nodeFactory: s1.k_2 = s1.l_2.b
                val columnContent: u0.a_2 = androidx.compose.ui.layout.a_2.m(cardModifier)
                // As in variant 0, the applier check is read once and reused for the inner row.
                val hasValidApplier = impl.a is n0.e_2
                if (!hasValidApplier) {
                    o0_2.b1()
                    throw NullPointerException()
                }
                impl.e0()
                if (impl.M) {
                    impl.n(nodeFactory)
                } else {
                    impl.p0()
                }
                val setMeasurePolicy: s1.j_2 = s1.l_2.g
                j1_2.y(composer, columnPolicy, setMeasurePolicy)
                val setLocals: s1.j_2 = s1.l_2.f
                j1_2.y(composer, columnLocals, setLocals)
                val setKey: s1.j_2 = s1.l_2.j
                if (impl.M || !t70.k_2.m0(impl.F(), columnKey)) {
                    j.e_2.t(columnKey, impl, columnKey, setKey)
                }
                // Unlike variant 0, the content is invoked directly with t2_2(composer), and
                // b0(2058660585) follows it.
                columnContent.t(t2_2(composer), composer, zero)
                impl.b0(2058660585)
                ComposeConfigDummy.text(
                    config.title, null, 0, false, 0, null, styles.title, null,
                    (impl.l(colorsLocal) as NineLongKey).titleColor, composer, 0, 190
                )
                // The column has a fixed order: title, gap, subtitle, gap, then the full-width
                // row. Each gap is spacing(composer).gap.
                androidx.compose.foundation.layout.a_2.d(
                    androidx.compose.foundation.layout.d_2.f(modifier, t70.k_2.spacing(composer).gap),
                    composer, 0
                )
                ComposeConfigDummy.text(
                    config.subtitle, null, 0, false, 0, null, styles.subtitle, null,
                    (impl.l(colorsLocal) as NineLongKey).subtitleColor, composer, 0, 190
                )
                androidx.compose.foundation.layout.a_2.d(
                    androidx.compose.foundation.layout.d_2.f(modifier, t70.k_2.spacing(composer).gap),
                    composer, 0
                )
                val fullWidth: y0.p_2 = androidx.compose.foundation.layout.d_2.e(modifier)
                val rowArrangement: z.f_2 = z.m_2.g
                impl.b0(693286680)
                val rowPolicy: k0 = l1_2.a(rowArrangement, rowAlignment, composer)
                impl.b0(-1323940314)
                val rowKey = impl.N
                val rowLocals: w1_2 = impl.o()
                val rowContent: u0.a_2 = androidx.compose.ui.layout.a_2.m(fullWidth)
                if (!hasValidApplier) {
                    o0_2.b1()
                    throw NullPointerException()
                }
                impl.e0()
                if (impl.M) {
                    impl.n(nodeFactory)
                } else {
                    impl.p0()
                }
                j1_2.y(composer, rowPolicy, setMeasurePolicy)
                j1_2.y(composer, rowLocals, setLocals)
                if (impl.M || !t70.k_2.m0(impl.F(), rowKey)) {
                    j.e_2.t(rowKey, impl, rowKey, setKey)
                }
                rowContent.t(t2_2(composer), composer, zero)
                impl.b0(2058660585)
                ComposeConfigDummy.text(
                    config.body, null, 0, false, 0, null, styles.body, null,
                    (impl.l(colorsLocal) as NineLongKey).bodyColor, composer, 0, 190
                )
                // Inside the row, the gap spacer and footer text appear only when config.footer is
                // non-null.
                impl.b0(1338549697)
                val footer: UiText? = config.footer
                if (footer != null) {
                    androidx.compose.foundation.layout.a_2.d(
                        androidx.compose.foundation.layout.d_2.f(modifier, t70.k_2.spacing(composer).gap),
                        composer, 0
                    )
                    ComposeConfigDummy.text(
                        footer, null, 0, false, 0, null, styles.footer, null,
                        (impl.l(colorsLocal) as NineLongKey).footerColor, composer, 0, 190
                    )
                }
                // There are two z calls here, for the column and the row, against three in variant
                // 0.
                j.e_2.z(impl, false, false, true, false)
                j.e_2.z(impl, false, false, true, false)
                impl.u(false)
                return
            }
        }
    }

    /**
     * Both arms unbox the same way. changed must be a Number and composer a non-null n0.m_2, or
     * the casts throw before render runs.
     */
    override fun t(scope: Any?, composer: Any?, changed: Any?): Any? {
        val unit = u_2.a
        when (variant) {
            0 -> {
                render(scope as c0_2?, composer as n0.m_2, (changed as Number).toInt())
                return unit
            }

            else -> {
                render(scope as c0_2?, composer as n0.m_2, (changed as Number).toInt())
                return unit
            }
        }
    }
}
