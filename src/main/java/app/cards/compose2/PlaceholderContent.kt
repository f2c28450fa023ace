/*
 * Draws either nothing or a loading skeleton for a card, chosen by variant. t unboxes its three
 * arguments and calls render. render passes a seed-derived string with the scope to t70.k_2.v0 and
 * applies the usual skip test. For a non-zero variant it then builds one column and three
 * placeholder bars separated by spacing gaps. The column uses the same size, inset and background
 * calls as ItemCard's column variant. Bar heights come from the cardStyles under
 * CardTheme.localTextStyles.
 */
package app.cards.compose2

import androidx.compose.ui.platform.h1_2
import ba0.u_2
import com.launchdarkly.sdk.android.o0_2
import app.codec4.f0_2
import app.flow7.j1_2
import app.reflect2.PcgRandom
import app.reflect2.SingleKeyDecoder
import app.cards.ui.b0_2
import app.cards.ui.t2_2
import app.cards.ui.w0_2
import app.cards.ui.w1_2
import app.layout3.k0
import app.state14.NineLongKey
import app.state14.PairBinding
import app.state14.QuadHolder
import app.layout5.c0_2

// Variant 0 draws nothing; any other variant draws a loading skeleton of three bars.
class PlaceholderContent(@JvmField val variant: Int) : kotlin.jvm.internal.k_2(3), oa0.o_2 {

    /**
     * changed is read only by the skip test, and scope only goes to t70.k_2.v0.
     */
    fun render(scope: c0_2?, composer: n0.m_2, changed: Int) {
        val currentVariant = this.variant
        val seed = PcgRandom.seed()
        // The key is the complement of seed xor 0x14a0, because (-5281).inv() equals 0x14a0. It is
        // cut to 16 bits.
        val paramName = SingleKeyDecoder.decode("", (((-5281).inv() and seed) or (seed.inv() and 0x14a0.inv())).toShort())
        when (currentVariant) {
            0 -> {
                t70.k_2.v0(scope, paramName)
                // Variant 0 emits nothing on any path. V() runs only when the mask test and C()
                // both pass, and every path reaches the same return.
                if ((changed and 0x51) == 16) {
                    val skipping = composer as b0_2
                    if (skipping.C()) {
                        skipping.V()
                    }
                }
                return
            }

            else -> {
                t70.k_2.v0(scope, paramName)
                // -1 - x is the complement of x, so this reads as (changed and 81) == 16, with 81
                // being 0x51. changed 16 passes, and 48 also gives 16 and passes. 17 gives 17 and
                // fails.
                if (-1 - (-1 - changed or -1 - 81) == 16) {
                    val skipping = composer as b0_2
                    if (skipping.C()) {
                        skipping.V()
                        return
                    }
                }
                val stylesLocal: w0_2 = CardTheme.localTextStyles
                val impl = composer as b0_2
                val styles: QuadHolder = (impl.l(stylesLocal) as PairBinding).cardStyles
                val modifier: y0.m_2 = y0.m_2.c
                // These are the same calls and values as ItemCard's column card: d_2.b with 92f,
                // d_2.e, insets from t70.k_2.spacing, then background with f0_2.a.
                val cardModifier: y0.p_2 = androidx.compose.foundation.a_2.c(
                    androidx.compose.foundation.layout.a_2.s(
                        androidx.compose.foundation.layout.d_2.e(
                            androidx.compose.foundation.layout.d_2.b(modifier, 0.0f, 92f, 1)
                        ),
                        t70.k_2.spacing(composer).horizontalInset, t70.k_2.spacing(composer).verticalInset
                    ),
                    (impl.l(CardTheme.localColors) as NineLongKey).background, f0_2.a
                )
                impl.b0(-483455358)
                val columnPolicy: k0 = z.b0_2.a(z.m_2.c, y0.a_2.n, composer)
                impl.b0(-1323940314)
                val columnKey = impl.N
                val columnLocals: w1_2 = impl.o()
                val nodeFactory: s1.k_2 = s1.l_2.b
                val columnContent: u0.a_2 = androidx.compose.ui.layout.a_2.m(cardModifier)
                // When impl.a is not an n0.e_2, o0_2.b1() is called and a NullPointerException is
                // thrown before the column node is made.
                if (impl.a !is n0.e_2) {
                    o0_2.b1()
                    throw NullPointerException()
                }
                impl.e0()
                if (impl.M) {
                    impl.n(nodeFactory)
                } else {
                    impl.p0()
                }
                j1_2.y(composer, columnPolicy, s1.l_2.g)
                j1_2.y(composer, columnLocals, s1.l_2.f)
                val setKey: s1.j_2 = s1.l_2.j
                if (impl.M || !t70.k_2.m0(impl.F(), columnKey)) {
                    j.e_2.t(columnKey, impl, columnKey, setKey)
                }
                columnContent.t(t2_2(composer), composer, 0)
                impl.b0(2058660585)
                // The bars follow b0(1499816044). Only one z call and one u(false) come after
                // them, because this branch opens a single layout.
                impl.b0(1499816044)
                // density comes from local h1_2.e. Each bar's size uses density.v of the matching
                // style's b.c: title, then subtitle, then body.
                val density = impl.l(h1_2.e) as k2.b_2
                // Every bar starts from PlaceholderModifier.placeholder(modifier, true). The bars
                // differ in the style they read and in the value passed to q: 180f, 160f and 80f.
                androidx.compose.foundation.layout.a_2.d(
                    androidx.compose.foundation.layout.d_2.q(
                        androidx.compose.foundation.layout.d_2.f(
                            app.ring.PlaceholderModifier.placeholder(modifier, true),
                            density.v(styles.title.b.c)
                        ),
                        180f
                    ),
                    composer, 0
                )
                // Gap spacers between the bars use spacing(composer).gap, as ItemCard's column
                // does between its texts.
                androidx.compose.foundation.layout.a_2.d(
                    androidx.compose.foundation.layout.d_2.f(modifier, t70.k_2.spacing(composer).gap),
                    composer, 0
                )
                androidx.compose.foundation.layout.a_2.d(
                    androidx.compose.foundation.layout.d_2.q(
                        androidx.compose.foundation.layout.d_2.f(
                            app.ring.PlaceholderModifier.placeholder(modifier, true),
                            density.v(styles.subtitle.b.c)
                        ),
                        160f
                    ),
                    composer, 0
                )
                androidx.compose.foundation.layout.a_2.d(
                    androidx.compose.foundation.layout.d_2.f(modifier, t70.k_2.spacing(composer).gap),
                    composer, 0
                )
                androidx.compose.foundation.layout.a_2.d(
                    androidx.compose.foundation.layout.d_2.q(
                        androidx.compose.foundation.layout.d_2.f(
                            app.ring.PlaceholderModifier.placeholder(modifier, true),
                            density.v(styles.body.b.c)
                        ),
                        80f
                    ),
                    composer, 0
                )
                j.e_2.z(impl, false, false, true, false)
                impl.u(false)
                return
            }
        }
    }

    /**
     * Both arms unbox the same way. changed must be a Number and composer a non-null n0.m_2, or
     * the casts throw.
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

    /**
     * PRIMARY, variant 0, draws nothing, and SECONDARY, variant 1, draws the skeleton.
     * PreviewLambdas wraps them as Placeholder and Fallback.
     */
    companion object {
        @JvmField
        val PRIMARY: PlaceholderContent = PlaceholderContent(0)

        @JvmField
        val SECONDARY: PlaceholderContent = PlaceholderContent(1)
    }
}
