/*
 * Lays out a Header followed by LandingContent, using a receiver whose a() value feeds the bottom
 * padding, a composer, and change bits. One HeaderController and one click callback are kept
 * across invocations through composer slots. Both the header model and the content state come from
 * stateHolder's LandingState.
 */
package app.accounts4

import androidx.compose.material3.k2_2
import app.header.Header
import app.header.HeaderState
import app.tracking.Tracker
import app.cards.ui.p3_2
import app.cards.ui.t2_2

class LandingColumnContent(
    @JvmField val viewModelState: HeaderState,
    @JvmField val topInset: Float,
    @JvmField val onAction: Function1<*, *>,
    @JvmField val scrollState: a0.d0_2,
    @JvmField val navigator: Tracker,
    @JvmField val flags: Int,
    @JvmField val stateHolder: p3_2
) : kotlin.jvm.internal.Lambda<Unit>(3), (z.e1_2, n0.m_2, Int) -> Unit {
    override fun invoke(p1: z.e1_2, p2: n0.m_2, p3: Int) {
        val insets = p1
        var changed = p3
        val composer = p2 as n0.b0_2
        // When bits 0xe of p3 are clear, the receiver is checked for change: if composer.f(p1) is
        // true, 4 is added, and if false, 2 is added.
        if ((p3 and 0xe) == 0) {
            changed = p3 or if (composer.f(insets)) 4 else 2
        }
        // The body is skipped only when the masked bits equal 0x12 and composer.C() holds; for
        // example, changed 0x12 qualifies but 0x14 does not.
        if ((changed and 0x5b) == 0x12 && composer.C()) {
            composer.V()
        } else {
            composer.b0(-483455358)
            val baseModifier = y0.m_2.c
            val measurePolicy = z.b0_2.a(z.m_2.c, y0.a_2.n, composer)
            composer.b0(-1323940314)
            val keyHash = composer.N
            val localMap = composer.o()
            val nodeFactory = s1.l_2.b
            val materializer = androidx.compose.ui.layout.a_2.m(baseModifier)
            // If composer.a holds anything other than an n0.e_2, o0_2.b1() runs and a
            // NullPointerException is thrown before any node is made.
            if (composer.a !is n0.e_2) {
                com.launchdarkly.sdk.android.o0_2.b1()
                throw NullPointerException()
            }
            composer.e0()
            if (composer.M) composer.n(nodeFactory) else composer.p0()
            h0.j1_2.y(composer, measurePolicy, s1.l_2.g)
            h0.j1_2.y(composer, localMap, s1.l_2.f)
            val setKeyHash = s1.l_2.j
            if (composer.M || composer.F() != keyHash) j.e_2.t(keyHash, composer, keyHash, setKeyHash)
            j.e_2.u(0, materializer, t2_2(composer), composer, 2058660585)
            var remembered: Any? = j.e_2.f(composer, -1798436925, -492369756)
            val empty = n0.l_2.b
            // A HeaderController is created and stored only when the slot read back holds
            // n0.l_2.b; otherwise the stored one is reused.
            if (remembered == empty) {
                remembered = HeaderController()
                composer.n0(remembered)
            }
            composer.u(false)
            val controller = remembered as HeaderController
            val headerModel = (stateHolder.value as LandingState).header
            val headerModifier = androidx.compose.foundation.layout.d_2.e(baseModifier)
            composer.b0(1157296644)
            val actionChanged = composer.f(onAction)
            var onClick = composer.F()
            // The click callback that wraps onAction is rebuilt when composer.f reports that
            // onAction changed or when its slot is empty.
            if (actionChanged || onClick == empty) {
                onClick = k2_2(8, onAction)
                composer.n0(onClick)
            }
            composer.u(false)
            Header(controller, headerModel, headerModifier, null, onClick as () -> Unit, viewModelState, false, composer, 262528, 36)
            composer.u(false)
            val scrollModifier = androidx.compose.ui.input.nestedscroll.a_2.a(baseModifier, viewModelState.nestedScrollConnection, null)
            val bottom = insets.a()
            val inset = topInset
            // The bottom padding is the sum of the receiver's a(), topInset and 88; for example,
            // 24 + 16 + 88 = 128. topInset is applied a second time by a_2.p.
            val contentModifier = androidx.compose.foundation.layout.a_2.p(
                androidx.compose.foundation.layout.a_2.v(scrollModifier, 0.0f, 0.0f, 0.0f, bottom + inset + 88, 7),
                inset
            )
            // The flag bits are reduced to 0x70 before 0x1000 is set, so 0x1F5 becomes 0x1070.
            // stateHolder.value is read a second time here.
            LandingContent(
                stateHolder.value as LandingState, onAction, scrollState, navigator, contentModifier,
                composer, flags and 0x70 or 0x1000, 0
            )
            j.e_2.z(composer, false, true, false, false)
        }
    }
}
