/*
 * Holds up to three untyped arguments, an enabled flag and a changed-flags integer, and when
 * called with an m_2 and an integer it renders one of 21 numbered branches or a fallback, chosen
 * by caseIndex. Each secondary constructor either fixes caseIndex or takes it from the caller, and
 * routes its parameters into firstArg, secondArg and thirdArg. renderContent later casts those
 * fields back to the types its branch expects, so a constructor and the branch it selects must
 * agree on types. Most branches forward everything to another function with changedFlags repacked.
 * Cases 0, 3, 4, 6 and 7 build content inline behind a guard that can call V() instead.
 */
package app.cards.compose2

import com.google.android.gms.internal.measurement.f3_2
import com.launchdarkly.sdk.android.o0_2
import com.selvenia.android.R
import com.selvenia.feature.cards.ui.screens.milarel.JazzMilaRelViewModel
import com.selvenia.feature.cards.ui.screens.details.JazzCardDetailsViewModel
import com.selvenia.feature.cards.ui.screens.interstitials.InterstitialsViewModel
import com.selvenia.feature.cards.ui.screens.mobilewallet.googlepay.GooglePayViewModel
import com.selvenia.feature.cards.ui.screens.onboarding.JazzOnboardingViewModel
import com.selvenia.feature.cards.ui.screens.reportcard.addressaddnew.JazzReportCardAddressAddViewModel
import com.selvenia.feature.cards.ui.screens.reportcard.addressedit.JazzReportCardAddressEditViewModel
import com.selvenia.feature.cards.ui.screens.reportcard.confirmationinformation.JazzReportCardConfirmationInformationViewModel
import com.selvenia.feature.cards.ui.screens.reportcardinformation.JazzReportCardInfoViewModel
import com.selvenia.feature.cards.ui.screens.scheduledpayments.allscheduledpayments.AllScheduledPaymentsViewModel
import com.selvenia.feature.cards.ui.screens.virtualcard.JazzVirtualCardViewModel
import app.flow7.j1_2
import app.key.v_2
import app.clause.c0_2
import kotlin.jvm.internal.Lambda
import app.reflect2.Qh
import app.reflect2.kC
import app.reflect2.kk_2
import app.reflect2.uy_2
import app.cards.ui.b0_2
import app.cards.ui.m_2
import app.cards.ui.t2_2
import app.compose.screens.s0_2
import app.reflect.type.h0_2
import app.layout5.l1_2
import app.layout5.y1_2

/**
 * Composable lambda shared by several card screens; [caseIndex] selects the content it renders.
 */
class CardScreenLambda private constructor(
    val caseIndex: Int,
    val firstArg: Any?,
    val thirdArg: Any?,
    val secondArg: Any?,
    val enabled: Boolean,
    val changedFlags: Int
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {

    /**
     * Fixes caseIndex to 4, storing state in firstArg, text in thirdArg and onChange in secondArg.
     * The primary constructor takes thirdArg before secondArg, so its positional order differs
     * from the field names used here.
     */
    constructor(
        state: v_2, text: String, onChange: (Any?) -> Unit, enabled: Boolean, changedFlags: Int
    ) : this(
        4, state, text, onChange, enabled, changedFlags
    )

    /**
     * This constructor, the next two and the one taking enabled first differ only in where enabled
     * sits, which keeps their JVM signatures distinct. All of them leave caseIndex to the caller
     * and reorder their arguments into the primary order: caseIndex, firstArg, thirdArg,
     * secondArg.
     */
    constructor(
        firstArg: Any?, secondArg: Any?, thirdArg: Any?, enabled: Boolean, changedFlags: Int, caseIndex: Int
    ) : this(
        caseIndex, firstArg, thirdArg, secondArg, enabled, changedFlags
    )

    constructor(
        firstArg: Any?, secondArg: Any?, enabled: Boolean, thirdArg: Any?, changedFlags: Int, caseIndex: Int
    ) : this(
        caseIndex, firstArg, thirdArg, secondArg, enabled, changedFlags
    )

    constructor(
        firstArg: Any?, enabled: Boolean, secondArg: Any?, thirdArg: Any?, changedFlags: Int, caseIndex: Int
    ) : this(
        caseIndex, firstArg, thirdArg, secondArg, enabled, changedFlags
    )

    /**
     * Builds case 0: onFirstAction becomes secondArg and onSecondAction becomes thirdArg.
     * LoadedContent receives them in that order, and MessageContent receives only secondArg.
     */
    constructor(
        state: t70.k_2, onFirstAction: (Any?) -> Unit, changedFlags: Int, onSecondAction: (Any?) -> Unit,
        enabled: Boolean
    ) : this(
        0, state, onSecondAction, onFirstAction, enabled, changedFlags
    )

    /**
     * Builds case 6: source is read for the highlight state, modifier (secondArg) receives the
     * background and padding, and selection (thirdArg) drives the animated id0.d_2.c content.
     */
    constructor(
        source: y.l_2, changedFlags: Int, modifier: y0.p_2, enabled: Boolean, selection: ke.s_2
    ) : this(
        6, source, selection, modifier, enabled, changedFlags
    )

    /**
     * Builds case 20, which hands modifier, model (thirdArg), enabled and onChange (secondArg) to
     * ix.d_2.M in that order.
     */
    constructor(
        modifier: y0.p_2, model: ze.m_2, enabled: Boolean, onChange: (Any?) -> Unit, changedFlags: Int
    ) : this(
        20, modifier, model, onChange, enabled, changedFlags
    )

    /**
     * Builds case 7: modifier becomes firstArg, onClick becomes secondArg and content becomes
     * thirdArg, which case 7 wraps in y1_2(19, ...) before passing it on.
     */
    constructor(
        modifier: y0.p_2, enabled: Boolean, onClick: () -> Unit, changedFlags: Int, content: zf.f_2
    ) : this(
        7, modifier, content, onClick, enabled, changedFlags
    )

    constructor(
        enabled: Boolean, firstArg: Any?, secondArg: Any?, thirdArg: Any?, changedFlags: Int, caseIndex: Int
    ) : this(
        caseIndex, firstArg, thirdArg, secondArg, enabled, changedFlags
    )

    /**
     * p1 must be an m_2 and p2 any Number narrowed to Int. Either argument of another type throws
     * ClassCastException before anything renders.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        renderContent(p1 as m_2, (p2 as Number).toInt())
    }

    fun renderContent(p1: m_2, p2: Int) {
        // The guards mask p2 with i: p2 + i - (i or p2) equals p2 and i, because a + b = (a and b)
        // + (a or b). For p2 = 2 this gives 2 + 11 - 11 = 2, so the content is skipped when C() is
        // also true. For p2 = 3 it gives 3, and the content always runs.
        val i = 11
        // Starting modifier shared by cases 4 and 6 for the modifiers they build inline.
        val baseModifier = y0.m_2.c
        val l1 = changedFlags
        // Each branch casts the three fields to fixed types. A caseIndex paired with fields of
        // other types fails with ClassCastException at that cast, and any index outside 0..20
        // takes the final branch.
        when (caseIndex) {
            0 -> {
                // The content runs when the masked p2 differs from 2 or C() returns false.
                // Otherwise only V() is called.
                if (p2 + i - (i or p2) != 2 || (p1 as b0_2).C().not()) {
                    val firstKey = firstArg as t70.k_2
                    // Chooses the content by the runtime type of firstKey. Every path, including
                    // the one for any other subtype, which renders nothing, opens with b0 carrying
                    // its own constant and closes with u(false).
                    if (firstKey is EmptyState) {
                        (p1 as b0_2).b0(1432541680)
                        StateViews.EmptyContent(p1, 0)
                        p1.u(false)
                    } else if (firstKey is MessageState) {
                        (p1 as b0_2).b0(1432541755)
                        // MessageContent receives only bits 4-6 of changedFlags, plus a trailing
                        // 0.
                        StateViews.MessageContent(firstKey.message, secondArg as (Any?) -> Unit, p1, l1 and 112, 0)
                        p1.u(false)
                    } else if (firstKey is LoadedState) {
                        (p1 as b0_2).b0(1432541851)
                        // The three masks together equal l1 and 8176 (112 + 896 + 7168), which
                        // keeps bits 4-12. For l1 = 0x1234 this passes 0x1230.
                        StateViews.LoadedContent(
                            firstKey, secondArg as (Any?) -> Unit, thirdArg as (Any?) -> Unit, enabled, p1,
                            (l1 and 112) or (l1 and 896) or (l1 and 7168)
                        )
                        p1.u(false)
                    } else {
                        (p1 as b0_2).b0(1432541949)
                        p1.u(false)
                    }
                } else {
                    (p1 as b0_2).V()
                }
            }

            // This forwarding branch, like the others of its form, sets bit 0 of changedFlags, so
            // l1 = 6 reaches j1_2.A as 7.
            1 -> StateViews.LoadedContent(
                firstArg as LoadedState, secondArg as (Any?) -> Unit, thirdArg as (Any?) -> Unit, enabled,
                p1, j1_2.A(l1 or 1)
            )

            // firstArg must be a two-argument callback, secondArg an ix.d_2 and thirdArg a String.
            // The order given to t70.k_2.g0 differs from the field order.
            2 -> t70.k_2.g0(
                firstArg as (Any?, Any?) -> Unit, secondArg as ix.d_2,
                enabled, thirdArg as String, p1, j1_2.A(l1 or 1)
            )

            3 -> {
                // The same guard as the other inline cases, written directly as p2 and 11.
                if (p2 and 11 != 2 || (p1 as b0_2).C().not()) {
                    // Shifting left by 3 moves bits 7-9 into 10-12 (mask 7168) and bits 10-12 into
                    // 13-15 (mask 57344). For l1 = 0x80, the 7168 term yields 0x400. Bits 4-6 stay
                    // in place through mask 112 and are combined with the constant 0x30180.
                    val shifted = l1 shl 3
                    // firstArg is read for its a field and is also captured by the q.h_2 content,
                    // which i_2.m builds under a fixed key. The literal false sits between
                    // secondArg and enabled.
                    r4.a_2.c(
                        (firstArg as if_.b_2).a, secondArg as y0.p_2, false, enabled,
                        thirdArg as () -> Unit, kotlin.jvm.internal.i_2.m(p1, 84204053, q.h_2(9, firstArg)), p1,
                        (l1 and 112) or 0x30180 or (shifted and 7168) or (shifted and 57344), 0
                    )
                } else {
                    (p1 as b0_2).V()
                }
            }

            4 -> {
                if (p2 + i - (i or p2) != 2 || (p1 as b0_2).C().not()) {
                    val state = firstArg as v_2
                    val text = thirdArg as String
                    val onChange = secondArg as (Any?) -> Unit
                    val composer = p1 as b0_2
                    // The two b0 calls and the later 2058660585 value are followed by j.e_2.z with
                    // four flags, the same closing sequence case 6 uses.
                    composer.b0(733328855)
                    val measurePolicy = z.v_2.c(y0.a_2.b, false, composer)
                    composer.b0(-1323940314)
                    val compoundKey = composer.N
                    val localMap = composer.o()
                    val factory = s1.l_2.b
                    val content = androidx.compose.ui.layout.a_2.m(baseModifier)
                    // For any composer.a that is not an n0.e_2, o0_2.b1() runs and a
                    // NullPointerException is thrown, so nothing below executes.
                    if (composer.a !is n0.e_2) {
                        o0_2.b1()
                        throw NullPointerException()
                    }
                    composer.e0()
                    // n(factory) is called only while composer.M is true. Otherwise p0() is
                    // called.
                    if (composer.M) {
                        composer.n(factory)
                    } else {
                        composer.p0()
                    }
                    // The measure policy and local map are written through j1_2.y with the
                    // s1.l_2.g and s1.l_2.f setters before any content is emitted.
                    j1_2.y(composer, measurePolicy, s1.l_2.g)
                    j1_2.y(composer, localMap, s1.l_2.f)
                    val keySetter = s1.l_2.j
                    // The compound key is written only when composer.M is true or
                    // t70.k_2.m0(composer.F(), compoundKey) returns false.
                    if (composer.M || !t70.k_2.m0(composer.F(), compoundKey)) {
                        j.e_2.t(compoundKey, composer, compoundKey, keySetter)
                    }
                    j.e_2.x(composer, content, composer, 0, 2058660585)
                    // The text reaches va0.c_2.Z as r4.a_2.o(text, null, false, 3). For the flags,
                    // (l1 shr 6) and 112 moves bits 10-12 into 4-6, and (l1 shl 6) and 7168 moves
                    // bits 4-6 into 10-12. For example, l1 = 0x20 yields 0x800.
                    va0.c_2.Z(
                        state.c, onChange,
                        androidx.compose.foundation.layout.b_2.a.a(
                            baseModifier,
                            y0.a_2.g
                        ), enabled, r4.a_2.o(text, null, false, 3), composer,
                        ((l1 shr 6) and 112) or ((l1 shl 6) and 7168), 0
                    )
                    j.e_2.z(composer, false, true, false, false)
                } else {
                    (p1 as b0_2).V()
                }
            }

            5 -> c0_2.m(
                firstArg as y0.p_2, enabled,
                secondArg as () -> Unit, thirdArg as Function3<Any?, Any?, Any?, Unit>, p1, j1_2.A(l1 or 1)
            )

            6 -> {
                if (p2 + i - (i or p2) != 2 || (p1 as b0_2).C().not()) {
                    val source = firstArg as y.l_2
                    // Shifting right by 9 moves bits 10-12 into 1-3, and mask 14 keeps exactly
                    // those. For l1 = 0x400 this passes 2 to ix.d_2.f0.
                    val shifted = l1 shr 9
                    val highlighted = ix.d_2.f0(source, p1, shifted and 14)
                    val themeLocal = mf.f_2.a
                    val composer = p1 as b0_2
                    val colors = (composer.l(themeLocal) as mf.d_2).c
                    // When highlighted holds true, the background is a_2.j computed from colors.b
                    // and colors.a. Otherwise it is colors.a alone.
                    val background = if (highlighted.value as Boolean) {
                        androidx.compose.ui.graphics.a_2.j(colors.b, colors.a)
                    } else {
                        colors.a
                    }
                    // The background and a g0.h_2 shape built from t70.k_2.c1(p1).e are applied to
                    // secondArg, then d_2.h receives 24f, 0f and mask 2.
                    val padded = androidx.compose.foundation.layout.d_2.h(
                        androidx.compose.foundation.a_2.c(
                            secondArg as y0.p_2, background, g0.h_2.a(t70.k_2.c1(p1).e)
                        ),
                        24f, 0.0f, 2
                    )
                    // j1(p1).a feeds both a_2.s and the z.m_2.g arrangement, so both follow one
                    // value.
                    val verticalSpacing = t70.k_2.j1(p1).a
                    val rowModifier = androidx.compose.foundation.layout.d_2.u(
                        androidx.compose.foundation.layout.a_2.s(padded, t70.k_2.j1(p1).b, verticalSpacing)
                    )
                    val alignment = y0.a_2.l
                    val arrangementHolder = z.m_2.a
                    val arrangement = z.m_2.g(t70.k_2.j1(p1).a)
                    val selection = thirdArg as ke.s_2
                    composer.b0(693286680)
                    // The setup sequence matches case 4, with l1_2.a as the measure policy.
                    // Content is then emitted through content.t with a t2_2 wrapping p1.
                    val measurePolicy = l1_2.a(arrangement, alignment, p1)
                    composer.b0(-1323940314)
                    val compoundKey = composer.N
                    val localMap = composer.o()
                    val factory = s1.l_2.b
                    val content = androidx.compose.ui.layout.a_2.m(rowModifier)
                    if (composer.a !is n0.e_2) {
                        o0_2.b1()
                        throw NullPointerException()
                    }
                    composer.e0()
                    if (composer.M) {
                        composer.n(factory)
                    } else {
                        composer.p0()
                    }
                    j1_2.y(p1, measurePolicy, s1.l_2.g)
                    j1_2.y(p1, localMap, s1.l_2.f)
                    val keySetter = s1.l_2.j
                    if (composer.M || !t70.k_2.m0(composer.F(), compoundKey)) {
                        j.e_2.t(compoundKey, composer, compoundKey, keySetter)
                    }
                    content.t(t2_2(p1), p1, 0)
                    composer.b0(2058660585)
                    // The rotation animation and the id0.d_2.c call both receive this one spec
                    // object.
                    val animationSpec = id0.d_2.j0(200, 0, r.b0_2.a, 2)
                    // The target angle is 0f while enabled and 180f otherwise. It reaches the icon
                    // through rotationState.
                    val rotation = if (enabled) 0.0f else 180.0f
                    // The rotation label is computed at runtime. Each code point of the fixed
                    // string goes through Qh.hM and xh, shifted by the index, by app.context3.Ih
                    // and by values derived from two uy_2.hM() results. index ends as the count of
                    // slots written, so String(codes, 0, index) uses only filled entries.
                    val seed = uy_2.hM()
                    val offset = ((-10035).inv() and seed or (seed.inv() and 0x2732.inv())).toShort()
                    val secondSeed = uy_2.hM()
                    val shift = ((-12058).inv() and secondSeed or (secondSeed.inv() and 0x2f19.inv())).toShort()
                    val encoded = "\u001040@;75e737#5).,"
                    val codes = IntArray(encoded.length)
                    val reader = kC(encoded)
                    var index = 0
                    while (reader.xC()) {
                        val codePoint = reader.KC()
                        val qh = Qh.hM(codePoint)
                        codes[index] = qh.xh(offset + index + app.context3.Ih(codePoint) + shift)
                        index++
                    }
                    val rotationState = r.h_2.b(rotation, animationSpec, String(codes, 0, index), p1, 3072, 20)
                    val enterSpec = id0.d_2.e0(0.0f, null, 7)
                    val optionModifier = h0_2.A0(
                        baseModifier, androidx.compose.ui.platform.s_2.z, s0_2(2, null, enterSpec)
                    )
                    // A second label comes from kk_2.yM, using a fixed string and a key derived
                    // from uy_2.hM().
                    val label = kk_2.yM("(>@DL\u0001EUSXYMIMO", (uy_2.hM() xor 0xffffe22b.toInt()).toShort())
                    val optionContent = mf.b_2.a
                    // Only bits 1-3 of changedFlags survive mask 14, and they are combined with
                    // the constant 27648.
                    id0.d_2.c(
                        selection, optionModifier, animationSpec, label, optionContent, p1,
                        (l1 and 14) or 27648, 0
                    )
                    // Applies d_2.n with 16f to baseModifier, then a_2.h with the current
                    // rotationState value as a Float.
                    val iconModifier = androidx.compose.ui.draw.a_2.h(
                        androidx.compose.foundation.layout.d_2.n(baseModifier, 16f),
                        (rotationState.value as Number).toFloat()
                    )
                    // Draws R.drawable.chevron_up with an empty description, tinted through
                    // fa.e_2.G(5, ...) from the b field of the same themeLocal lookup.
                    androidx.compose.foundation.a_2.b(
                        va0.c_2.e1(R.drawable.chevron_up, p1), "", iconModifier, null, null, 0.0f,
                        fa.e_2.G(5, (composer.l(themeLocal) as mf.d_2).b), p1, 56, 56
                    )
                    j.e_2.z(composer, false, true, false, false)
                } else {
                    (p1 as b0_2).V()
                }
            }

            7 -> {
                if (p2 + i - (i or p2) != 2 || (p1 as b0_2).C().not()) {
                    val composer = p1 as b0_2
                    // Each lookup is wrapped in its own b0 key followed by u(false): shapes from
                    // bh.p_2.f, then spacing from bh.p_2.e.
                    composer.b0(-1942427311)
                    val shapes = composer.l(bh.p_2.f) as bh.f_2
                    composer.u(false)
                    val shape = g0.h_2.a(shapes.c)
                    val containerColor = (composer.l(zf.t_2.b) as zf.e_2).a
                    val contentColor = d1.q_2.g
                    composer.b0(84876692)
                    val spacing = composer.l(bh.p_2.e) as bh.i_2
                    composer.u(false)
                    val shifted = l1 shl 6
                    // (l1 shl 9) and 57344 moves bits 4-6 into 13-15. (l1 shl 6) with masks
                    // 0x70000 and 0x380000 moves bits 10-15 into 16-21, and 0xc00180 is added. For
                    // l1 = 0x10 the first term gives 0x2000.
                    zf.t_2.b(
                        shape,
                        containerColor,
                        contentColor,
                        spacing.b,
                        firstArg as y0.p_2,
                        enabled,
                        secondArg as () -> Unit,
                        kotlin.jvm.internal.i_2.m(
                            p1,
                            -350055146,
                            y1_2(19, thirdArg as zf.f_2)
                        ),
                        p1,
                        ((l1 shl 9) and 57344) or 0xc00180 or (shifted and 0x70000) or (shifted and 0x380000),
                        0
                    )
                } else {
                    (p1 as b0_2).V()
                }
            }

            // Cases 8 to 18 forward a view model, an oc.h_2 and one further value (a String or a
            // state object) together with enabled. The view model is secondArg except in cases 11
            // and 12, where it is firstArg and oc.h_2 moves to secondArg.
            8 -> t70.k_2.M(
                firstArg as String, enabled,
                secondArg as JazzMilaRelViewModel, thirdArg as oc.h_2, p1, j1_2.A(l1 or 1)
            )

            9 -> ix.d_2.x(
                firstArg as String, enabled,
                secondArg as JazzCardDetailsViewModel, thirdArg as oc.h_2, p1, j1_2.A(l1 or 1)
            )

            10 -> t70.k_2.J(
                firstArg as String, secondArg as InterstitialsViewModel,
                thirdArg as oc.h_2, enabled, p1, j1_2.A(l1 or 1)
            )

            11 -> h0_2.E(
                enabled, firstArg as GooglePayViewModel,
                secondArg as oc.h_2, thirdArg as String, p1, j1_2.A(l1 or 1)
            )

            12 -> f3_2.l(
                firstArg as JazzOnboardingViewModel,
                secondArg as oc.h_2, thirdArg as zh.b_2, enabled, p1, j1_2.A(l1 or 1)
            )

            13 -> x7.c_2.A(
                enabled, firstArg as String,
                secondArg as JazzReportCardAddressAddViewModel, thirdArg as oc.h_2, p1, j1_2.A(l1 or 1)
            )

            14 -> o0_2.w(
                enabled, firstArg as qs.a_2,
                secondArg as JazzReportCardAddressEditViewModel, thirdArg as oc.h_2, p1, j1_2.A(l1 or 1)
            )

            15 -> p7.g_2.i(
                enabled, firstArg as xs.a_2,
                secondArg as JazzReportCardConfirmationInformationViewModel,
                thirdArg as oc.h_2, p1, j1_2.A(l1 or 1)
            )

            16 -> o0_2.x(
                enabled, firstArg as ss.b_2,
                secondArg as JazzReportCardInfoViewModel, thirdArg as oc.h_2, p1, j1_2.A(l1 or 1)
            )

            17 -> va0.c_2.d(
                firstArg as String, enabled,
                secondArg as AllScheduledPaymentsViewModel, thirdArg as oc.h_2, p1, j1_2.A(l1 or 1)
            )

            18 -> t70.k_2.N(
                enabled, firstArg as String,
                secondArg as JazzVirtualCardViewModel, thirdArg as oc.h_2, p1, j1_2.A(l1 or 1)
            )

            // Case 19 and the fallback take two () -> Unit callbacks in secondArg, thirdArg order
            // instead of a view model.
            19 -> ix.d_2.K(
                firstArg as ce.e_2,
                enabled, secondArg as () -> Unit,
                thirdArg as () -> Unit, p1, j1_2.A(l1 or 1)
            )

            20 -> ix.d_2.M(
                firstArg as y0.p_2,
                thirdArg as ze.m_2, enabled, secondArg as (Any?) -> Unit, p1, j1_2.A(l1 or 1)
            )

            else -> x7.c_2.j0(
                firstArg as qg.a_2,
                enabled, secondArg as () -> Unit, thirdArg as () -> Unit, p1, j1_2.A(l1 or 1)
            )
        }
    }
}
