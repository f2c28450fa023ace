/*
 * Carries up to two untyped values, a flag and changed, and runs one of thirteen composable bodies
 * picked by kind when invoked with a composer and an Int. Every invoke branch calls compose with
 * the same casts, so dispatch happens only there. Most kinds cast first and second to their
 * target's parameter types and forward them with flag and a derived changed value. Kinds 8 and 10
 * build their content inline, reusing cached values through f and F checks.
 */
package app.dispatch4

import com.google.android.gms.internal.measurement.f3_2
import com.launchdarkly.sdk.android.o0_2
import com.selvenia.feature.cards.ui.screens.payment.selectaccount.SelectAccountViewModel
import com.selvenia.feature.cards.ui.screens.track.JazzCardTrackViewModel
import com.selvenia.poc.feature.accounts.ui.screens.openaccount.OpenAccountViewModel
import com.selvenia.us.app.ui.screens.session.SessionInitializationViewModel
import app.flow7.j1_2
import kotlin.jvm.internal.Lambda
import app.cards.ui.p3_2
import app.cards.ui.t2_2
import app.cards.ui.w0_2
import app.cards.ui.w1_2
import app.layout3.k0
import app.account5.o1_2
import app.ui4.g1_2

// Composable body shared by several screens; [kind] selects which one runs.
class ScreenLambda : Lambda<Any?>, oa0.n_2 {
    val kind: Int
    val first: Any?
    val second: Any?
    val flag: Boolean
    val changed: Int

    /**
     * first and second are stored untyped, so pairing a kind with the wrong values only fails
     * later, as a ClassCastException inside compose.
     */
    constructor(first: Any?, second: Any?, flag: Boolean, changed: Int, kind: Int) : super(2) {
        this.kind = kind
        this.first = first
        this.second = second
        this.flag = flag
        this.changed = changed
    }

    /**
     * Holds the same fields as the first constructor in another order, but second must be a
     * ba0.a_2.
     */
    constructor(first: Any?, flag: Boolean, second: ba0.a_2, changed: Int, kind: Int) : super(2) {
        this.kind = kind
        this.first = first
        this.flag = flag
        this.second = second
        this.changed = changed
    }

    /**
     * This is the only constructor that fixes kind, to 8. That branch reads first as an oa0.k_2
     * and second as the String passed to g1_2.
     */
    constructor(flag: Boolean, changed: Int, first: oa0.k_2, second: String) : super(2) {
        this.kind = 8
        this.flag = flag
        this.changed = changed
        this.first = first
        this.second = second
    }

    constructor(flag: Boolean, first: Any?, second: Any?, changed: Int, kind: Int) : super(2) {
        this.kind = kind
        this.flag = flag
        this.first = first
        this.second = second
        this.changed = changed
    }

    fun compose(composer: n0.m_2, changedFlags: Int) {
        // Compared by identity with values from F() in kinds 8 and 10 to decide whether a cached
        // value must be created.
        val empty = n0.l_2.b
        val companion = y0.m_2.c
        val kind = this.kind
        val changed = this.changed
        val flag = flag
        val second = second
        val first = first
        when (kind) {
            // Forwarding branches pass changed or 1 through j1_2.A, so changed = 4 is sent as 5.
            // The composer's own changedFlags are not passed on.
            0 -> {
                ua0.h0_2.d0(flag, first as j2.k_2, second as j0.a0_2, composer, j1_2.A(changed or 1))
                return
            }
            1 -> {
                va0.c_2.a0(first as ke.s_2, flag, second as oa0.a_2, composer, j1_2.A(changed or 1))
                return
            }
            2 -> {
                xd.u_2.g(flag, first as y0.p_2, second as oa0.o_2, composer, j1_2.A(changed or 1))
                return
            }
            3 -> {
                ze.l_2.f(first as oa0.n_2, second as ze.m_2, flag, composer, j1_2.A(changed or 1))
                return
            }
            4 -> {
                // The same skip test appears in kinds 5, 8 and 10. With changedFlags = 10, 10 and
                // 11 gives 10, not 2, so the body runs regardless of C().
                if ((changedFlags and 11) == 2) {
                    val composerImpl = composer as n0.b0_2
                    if (composerImpl.C()) {
                        composerImpl.V()
                        return
                    }
                }
                androidx.activity.b_2.C(first)
                throw NullPointerException()
            }
            5 -> {
                if ((changedFlags and 11) == 2) {
                    val composerImpl = composer as n0.b0_2
                    if (composerImpl.C()) {
                        composerImpl.V()
                        return
                    }
                }
                androidx.activity.b_2.C(first)
                val composerImpl = composer as n0.b0_2
                composerImpl.b0(733328855)
                val measurePolicy: k0 = z.v_2.c(y0.a_2.b, false, composerImpl)
                composerImpl.b0(-1323940314)
                val compositeKeyHash = composerImpl.N
                val localMap: w1_2 = composerImpl.o()
                val nodeFactory = s1.l_2.b
                val materialized = androidx.compose.ui.layout.a_2.m(companion)
                if (composerImpl.a !is n0.e_2) {
                    o0_2.b1()
                    throw NullPointerException()
                }
                composerImpl.e0()
                // M chooses between n(nodeFactory) and p0(). Either way, the measure policy and
                // local map are then handed to j1_2.y with s1.l_2.g and s1.l_2.f.
                if (composerImpl.M) {
                    composerImpl.n(nodeFactory)
                } else {
                    composerImpl.p0()
                }
                j1_2.y(composerImpl, measurePolicy, s1.l_2.g)
                j1_2.y(composerImpl, localMap, s1.l_2.f)
                val setCompositeKeyHash = s1.l_2.j
                // The key hash goes to j.e_2.t when M is true or when t70.k_2.m0 returns false for
                // the value from F(); otherwise that write is skipped.
                if (composerImpl.M || !t70.k_2.m0(composerImpl.F(), compositeKeyHash)) {
                    j.e_2.t(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                j.e_2.u(0, materialized, t2_2(composerImpl), composerImpl, 2058660585)
                throw NullPointerException()
            }
            6 -> {
                androidx.recyclerview.widget.z_2.j(first as rf.e_2, flag, second as oa0.o_2, composer, j1_2.A(changed or 1))
                return
            }
            7 -> {
                xf.f_2.b(flag, first as d1.q_2, second as oa0.n_2, composer, j1_2.A(changed or 1))
                return
            }
            8 -> {
                if ((changedFlags and 11) == 2) {
                    val composerImpl = composer as n0.b0_2
                    if (composerImpl.C()) {
                        composerImpl.V()
                        return
                    }
                }
                val composerImpl = composer as n0.b0_2
                composerImpl.b0(-492369756)
                val cached = composerImpl.F()
                // o1_2.q is called only when F() returns empty. On later passes, the value from
                // F() is used as the interaction source as it is.
                val remembered = if (cached === empty) o1_2.q(composerImpl) else cached
                composerImpl.u(false)
                val interactionSource = remembered as y.m_2
                val numberState: p3_2 = w4.k_2.v(flag, composerImpl)
                // bg.d_2.b(flag, composerImpl) is called twice, once for a and once for b, and
                // each result goes through w4.k_2.w into its own state.
                val firstColorState: p3_2 = w4.k_2.w(bg.d_2.b(flag, composerImpl).a, composerImpl)
                val secondColorState: p3_2 = w4.k_2.w(bg.d_2.b(flag, composerImpl).b, composerImpl)
                // The Boolean from ix.d_2.f0 on this interaction source is passed to w4.k_2.u, and
                // dpState is derived from it.
                val dpState: p3_2 = w4.k_2.u(ix.d_2.f0(interactionSource, composerImpl, 6).value as Boolean, composerImpl)
                val baseModifier = id0.d_2.h0(companion, flag, interactionSource, true, w1.h_2(2), first as oa0.k_2)
                val text = second as String
                composerImpl.b0(1157296644)
                val textChanged = composerImpl.f(text)
                var semantics = composerImpl.F()
                // g1_2(text, 14) is rebuilt only when f reports a new text or F() returns empty,
                // so an unchanged text reuses the stored lambda.
                if (textChanged || semantics === empty) {
                    semantics = g1_2(text, 14)
                    composerImpl.n0(semantics)
                }
                composerImpl.u(false)
                val modifier = w1.m_2.b(baseModifier, false, semantics as oa0.k_2)
                // State values are read only after every state has been created, then passed on as
                // plain values. l(styles) is read twice, once for a and once for b.
                val firstColor = (firstColorState.value as d1.q_2).a
                val secondColor = (secondColorState.value as d1.q_2).a
                val styles: w0_2 = bg.g_2.a
                t70.k_2.b0(
                    modifier,
                    firstColor,
                    secondColor,
                    (composerImpl.l(styles) as bg.f_2).a,
                    (composerImpl.l(styles) as bg.f_2).b,
                    (dpState.value as k2.d_2).b,
                    (numberState.value as Number).toInt(),
                    composerImpl,
                    0
                )
                return
            }
            9 -> {
                f3_2.B(flag, first as SelectAccountViewModel, second as oc.h_2, composer, j1_2.A(changed or 1))
                return
            }
            10 -> {
                if ((changedFlags and 11) == 2) {
                    val composerImpl = composer as n0.b0_2
                    if (composerImpl.C()) {
                        composerImpl.V()
                        return
                    }
                }
                val card = first as nf.c_2
                val model = second as JazzCardTrackViewModel
                val composerImpl = composer as n0.b0_2
                composerImpl.b0(511388516)
                // f(model) runs before f(flag), and both always run. The two callbacks share these
                // keys and differ only in the last qt.c0_2 argument, 0 or 1.
                val modelChanged = composerImpl.f(model)
                val anyChanged = composerImpl.f(flag) or modelChanged
                var firstCallback = composerImpl.F()
                if (anyChanged || firstCallback === empty) {
                    firstCallback = qt.c0_2(model, flag, 0)
                    composerImpl.n0(firstCallback)
                }
                composerImpl.u(false)
                val firstAction = firstCallback as oa0.a_2
                composerImpl.b0(511388516)
                val modelChangedAgain = composerImpl.f(model)
                val anyChangedAgain = composerImpl.f(flag) or modelChangedAgain
                var secondCallback = composerImpl.F()
                if (anyChangedAgain || secondCallback === empty) {
                    secondCallback = qt.c0_2(model, flag, 1)
                    composerImpl.n0(secondCallback)
                }
                composerImpl.u(false)
                // firstAction goes in the second position and secondCallback in the fifth, with
                // null in the third and fourth.
                t70.k_2.V(card, firstAction, null, null, secondCallback as oa0.a_2, false, composerImpl, 0, 44)
                return
            }
            11 -> {
                ix.d_2.C(first as OpenAccountViewModel, second as oc.h_2, flag, composer, j1_2.A(changed or 1))
                return
            }
            else -> {
                // Covers kind 12 and any value above 11 or below 0, casting first to
                // SessionInitializationViewModel. Such a kind built with other types fails at this
                // cast.
                ua0.h0_2.b0(first as SessionInitializationViewModel, second as oc.h_2, flag, composer, j1_2.A(changed or 1))
                return
            }
        }
    }

    /**
     * Every branch makes the same call, so kind matters only inside compose. p1 must be an n0.m_2
     * and p2 a Number, or the casts throw.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = ba0.u_2.a
        when (kind) {
            0 -> compose(p1 as n0.m_2, (p2 as Number).toInt())
            1 -> compose(p1 as n0.m_2, (p2 as Number).toInt())
            2 -> compose(p1 as n0.m_2, (p2 as Number).toInt())
            3 -> compose(p1 as n0.m_2, (p2 as Number).toInt())
            4 -> compose(p1 as n0.m_2, (p2 as Number).toInt())
            5 -> compose(p1 as n0.m_2, (p2 as Number).toInt())
            6 -> compose(p1 as n0.m_2, (p2 as Number).toInt())
            7 -> compose(p1 as n0.m_2, (p2 as Number).toInt())
            8 -> compose(p1 as n0.m_2, (p2 as Number).toInt())
            9 -> compose(p1 as n0.m_2, (p2 as Number).toInt())
            10 -> compose(p1 as n0.m_2, (p2 as Number).toInt())
            11 -> compose(p1 as n0.m_2, (p2 as Number).toInt())
            else -> compose(p1 as n0.m_2, (p2 as Number).toInt())
        }
        return unit
    }
}
