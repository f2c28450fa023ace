/*
 * Holds the composable bodies of several screens in one three-argument lambda object, and the
 * integer kind chosen at construction decides which body t runs. t handles kinds 0 to 2 itself. It
 * sends 3 and 5 to bottomBarContent, sends 4, 10 and every other unmatched kind to columnContent,
 * and sends 6 to 9 to paddedContent. The four captured values are cast to different types in each
 * branch, so a kind must always be built with the values its branch expects, or a
 * ClassCastException follows. Kind 5 builds a nested instance of kind 4 for its footer. Composer
 * groups opened with b0 or node starts are closed again with u or the j.e_2 helpers, in reverse
 * order.
 */
package app.flow7

import androidx.compose.material3.e4_2
import androidx.compose.material3.g7_2
import androidx.compose.material3.i7_2
import androidx.compose.material3.j7_2
import androidx.compose.ui.platform.o2_2
import app.state.v2_2
import com.google.android.gms.internal.measurement.f3_2
import com.selvenia.android.R
import com.selvenia.feature.cards.ui.screens.account.JazzAccountDetailsViewModel
import com.selvenia.feature.cards.ui.screens.reportcard.confirmationinformation.JazzReportCardConfirmationInformationViewModel
import com.selvenia.feature.cards.ui.screens.virtualcard.JazzVirtualCardViewModel
import com.selvenia.poc.feature.login.ui.screens.otpselection.OtpSelectionViewModel
import com.selvenia.us.feature.help.ui.screens.landing.HelpLandingViewModel
import com.selvenia.us.feature.whatsnew.ui.screens.whatsnew.WhatsNewViewModel
import app.reflect2.Qh
import app.reflect2.YG
import app.reflect2.kC
import app.cards.ui.p3_2
import app.cards.ui.t2_2
import app.cards.ui.y2_2
import app.compose.lambdas.l_2

/**
 * Composable bodies of several screens held in one lambda class; [kind] picks the body and
 * the captured values [first] to [fourth] are read according to it.
 */
@Suppress("UNCHECKED_CAST")
class ScreenContentLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val kind: Int,
) : kotlin.jvm.internal.k_2(3), oa0.o_2<Any?, Any?, Any?, Any?> {

    /**
     * Runs for kinds 3 and 5 and never reads the changed flags, so it never skips and recomposes
     * its content on every call. Kind 3 shows its bar only when the state's n flag is set. Any
     * other kind reaches the else branch, which is only used for kind 5.
     */
    fun bottomBarContent(scope: qg.a_2, composer: n0.m_2) {
        when (kind) {
            3 -> {
                val state = first as p3_2<*>
                // The state is read on each call, so a change in n adds or removes the bar on the
                // next recomposition.
                if ((state.value as up.t1_2).n) {
                    f3_2.h(
                        scope,
                        androidx.compose.foundation.layout.d_2.e(y0.m_2.c),
                        r.q0_2(second as kc.a_2, third as JazzAccountDetailsViewModel, fourth as String, state, 4),
                        composer,
                        56,
                    )
                }
                return
            }
            else -> {
                // Kind 5 reads the c field of the state as a nullable footer; when it is null,
                // nothing is emitted and the method returns.
                val footer = ((first as p3_2<*>).value as ws.p_2).c
                if (footer != null) {
                    val navigator = second as kc.a_2
                    val model = third as JazzReportCardConfirmationInformationViewModel
                    val info = fourth as xs.a_2
                    // The footer content is a new ScreenContentLambda of kind 4, so columnContent
                    // later reads footer, navigator, model and info as its first to fourth values.
                    // The number -1147310890 keys that composable lambda, so it must stay stable
                    // for the lambda to be kept across recompositions.
                    sf.c_2.a(
                        scope, null, null, true,
                        kotlin.jvm.internal.i_2.m(composer, -1147310890, ScreenContentLambda(footer, navigator, model, info, 4)),
                        composer, 27656, 3,
                    )
                }
                return
            }
        }
    }

    /**
     * Builds column-scope content for kind 4 (the footer button made by kind 5), kind 10, and any
     * other kind t routes here. Every branch first checks whether the call may be skipped.
     */
    fun columnContent(scope: z.c0_2, composer: n0.m_2, changed: Int) {
        val modifier = y0.m_2.c
        when (kind) {
            4 -> {
                // changed + 81 - (changed or 0x51) equals changed and 0x51, because a + b - (a or
                // b) is a and b. Example: changed = 16 gives 16 + 81 - 81 = 16, so when the
                // composer's C() is true, V() skips the body and nothing is emitted.
                if (changed + 81 - (changed or 0x51) == 16) {
                    val composerImpl = composer as n0.b0_2
                    if (composerImpl.C()) {
                        composerImpl.V()
                        return
                    }
                }
                // The button is laid out with the fill-width modifier; its text comes from
                // footer.c, and footer.d is passed in the loading slot.
                val fillWidth = androidx.compose.foundation.layout.d_2.e(modifier)
                val footer = first as xs.b_2
                val buttonText = footer.c
                val loading = footer.d
                // The click handler es.s_2 closes over the navigator, the view model and the info
                // captured by kind 5, with variant 3.
                w4.k_2.l(
                    buttonText,
                    es.s_2(second as kc.a_2, third as JazzReportCardConfirmationInformationViewModel, fourth as xs.a_2, 3),
                    fillWidth, loading, false, composer, 392, 16,
                )
                return
            }
            10 -> {
                if (changed + 81 - (changed or 0x51) == 16) {
                    val composerImpl = composer as n0.b0_2
                    if (composerImpl.C()) {
                        composerImpl.V()
                        return
                    }
                }
                // Kind 10 reads fields g and h from the state each time and hands over two w50.n_2
                // callbacks, which differ only in the last argument (0 and 1) and share the same
                // navigator, uri handler, tracker and state.
                val state = first as p3_2<*>
                val navigator = second as kc.a_2
                val uriHandler = third as androidx.compose.ui.platform.d1_2
                val tracker = fourth as zf.n_2
                f3_2.b(
                    (state.value as w50.l1_2).g,
                    (state.value as w50.l1_2).h,
                    w50.n_2(navigator, uriHandler, tracker, state, 0),
                    w50.n_2(navigator, uriHandler, tracker, state, 1),
                    composer,
                    0,
                )
                return
            }
            else -> {
                // The else branch is the pager screen; it runs for every kind that t does not
                // match explicitly, not just one number.
                if (changed + 81 - (changed or 0x51) == 16) {
                    val composerImpl = composer as n0.b0_2
                    if (composerImpl.C()) {
                        composerImpl.V()
                        return
                    }
                }
                // The final 2 is the Kotlin default-argument mask: only the second float is
                // defaulted, so the first and third receive spacing d and the fourth receives
                // spacing g.
                val listModifier = androidx.compose.foundation.layout.a_2.v(
                    modifier, t70.k_2.j1(composer).d, 0.0f, t70.k_2.j1(composer).d, t70.k_2.j1(composer).g, 2,
                )
                val state = first as p3_2<*>
                val navigator = second as kc.a_2
                val model = third as WhatsNewViewModel
                val sheetHandler = fourth as gg.c_2
                val composerImpl = composer as n0.b0_2
                composerImpl.b0(-483455358)
                val columnPolicy = z.b0_2.a(z.m_2.c, y0.a_2.n, composerImpl)
                composerImpl.b0(-1323940314)
                val columnHash = composerImpl.N
                val columnLocals = composerImpl.o()
                val nodeFactory = s1.l_2.b
                val columnSlot = androidx.compose.ui.layout.a_2.m(listModifier)
                // The node can only be emitted if the composer's applier is an n0.e_2; otherwise a
                // helper is called and a NullPointerException is thrown before any node is
                // started.
                if (composerImpl.a !is n0.e_2<*>) {
                    com.launchdarkly.sdk.android.o0_2.b1()
                    throw NullPointerException()
                }
                composerImpl.e0()
                // While M is true the composer is inserting, so a fresh node is created from
                // nodeFactory; otherwise the existing node at this slot is reused.
                if (composerImpl.M) {
                    composerImpl.n(nodeFactory)
                } else {
                    composerImpl.p0()
                }
                j1_2.y(composerImpl, columnPolicy, s1.l_2.g)
                j1_2.y(composerImpl, columnLocals, s1.l_2.f)
                val setKeyHash = s1.l_2.j
                // The key hash is written only when inserting or when the stored value differs
                // from columnHash, which avoids rewriting an unchanged node.
                if (composerImpl.M || !t70.k_2.m0(composerImpl.F(), columnHash)) {
                    j.e_2.t(columnHash, composerImpl, columnHash, setKeyHash)
                }
                j.e_2.u(0, columnSlot, t2_2(composerImpl), composerImpl, 2058660585)
                composerImpl.b0(1157296644)
                // The page-count provider is remembered and is rebuilt only when the state object
                // reported by f has changed, or when the slot still holds the empty marker on
                // first composition.
                val stateChanged = composerImpl.f(state)
                var pageCount: Any? = composerImpl.F()
                val empty = n0.l_2.b
                if (stateChanged || pageCount == empty) {
                    pageCount = v.q1_2(state, 14)
                    composerImpl.n0(pageCount)
                }
                composerImpl.u(false)
                // The pager state is created from the remembered provider, so the page count is
                // re-read through that provider rather than fixed at creation.
                val pagerState = d0.o0_2.a(pageCount as oa0.a_2<Int>, composerImpl)
                // The effect is keyed on pagerState.i(), so it is cancelled and started again each
                // time that value changes, running y70.r_2 with the pager and navigator.
                n0.c0_2.e(pagerState.i(), y70.r_2(pagerState, navigator, null), composerImpl)
                d0.q_2.a(
                    pagerState, null, null, null, 0, 0.0f, null, null, false, false, null, null,
                    kotlin.jvm.internal.i_2.m(composerImpl, 1060682471, gq.b1_2(state, navigator, model, 2)),
                    composerImpl, 0, 384, 4094,
                )
                composerImpl.b0(-1977985418)
                // The indicator only appears when the state's c flag is set; its count is the size
                // of list a from the state returned by j.e_2.h, and the selected entry is
                // pagerState.i().
                if ((state.value as y70.k_2).c) {
                    ie.e_2.a(
                        (j.e_2.h(modifier, t70.k_2.j1(composerImpl).f, composerImpl, 0, state) as y70.k_2).a.size,
                        pagerState.i(), null, false, composerImpl, 0, 12,
                    )
                }
                composerImpl.u(false)
                j.e_2.A(modifier, t70.k_2.j1(composerImpl).g, composerImpl, 0, 773894976)
                composerImpl.b0(-492369756)
                val remembered = composerImpl.F()
                // The coroutine-scope holder is created once, when the slot is empty, and then
                // read back from the slot on later recompositions, so clicks always use the same
                // scope.
                val scopeHolder = if (remembered == empty) j.e_2.p(n0.c0_2.i(composerImpl), composerImpl) else remembered
                composerImpl.u(false)
                val coroutineScope = (scopeHolder as n0.m0_2).b
                composerImpl.u(false)
                val buttonText = (state.value as y70.k_2).b
                composerImpl.b0(1593568667)
                // The bottom button appears only when the state's b text is non-null; its handler
                // es.s_2 uses the navigator, the remembered scope and the sheet handler, with
                // variant 28.
                if (buttonText != null) {
                    w4.k_2.l(
                        buttonText, es.s_2(navigator, coroutineScope, sheetHandler, 28),
                        androidx.compose.foundation.layout.d_2.e(modifier), false, false, composerImpl, 384, 24,
                    )
                }
                // Closes the column node and the groups opened above; the booleans passed here and
                // to u must stay matched to the groups started, or the composer's group stack goes
                // out of balance.
                j.e_2.z(composerImpl, false, false, true, false)
                composerImpl.u(false)
                return
            }
        }
    }

    /**
     * Builds content that receives padding, for kinds 6 to 9; kind 9 reaches the else branch. Each
     * branch first folds the padding's changed state into the flags and then decides whether to
     * skip.
     */
    fun paddedContent(padding: z.e1_2, composer: n0.m_2, changed: Int) {
        val zero = 0
        val startAlignment = y0.a_2.n
        val modifier = y0.m_2.c
        var flags = changed
        // Bit used for the padding argument: 4 when it changed, 2 when it did not
        var changedBit = 4
        when (kind) {
            6 -> {
                // The expression reduces to flags and 14, since -1 - x is the bitwise inverse; the
                // padding bit is only looked up when the caller left those three bits at zero.
                if (-1 - ((-1 - flags) or (-1 - 14)) == 0) {
                    if (!(composer as n0.b0_2).f(padding)) {
                        changedBit = 2
                    }
                    // flags + changedBit - (flags and changedBit) is flags or changedBit. Example:
                    // flags 0 with unchanged padding becomes 2.
                    flags = flags + changedBit - (flags and changedBit)
                }
                // Skipping needs the result 18 (bits 16 and 2): for example, changed = 16 with
                // unchanged padding gives 18 and allows V() to skip, while changed padding gives
                // 20 and forces the body to run.
                if ((flags and 0x5b) == 18) {
                    val composerImpl = composer as n0.b0_2
                    if (composerImpl.C()) {
                        composerImpl.V()
                        return
                    }
                }
                val card = (first as wt.b0_2).d
                // When the state's d card is null the branch draws nothing at all, and no groups
                // are opened.
                if (card != null) {
                    val model = second as JazzVirtualCardViewModel
                    val cardId = third as String
                    val navigator = fourth as kc.a_2
                    val contentModifier = androidx.compose.foundation.layout.a_2.r(
                        androidx.compose.foundation.layout.a_2.q(androidx.compose.foundation.layout.d_2.d(modifier), padding),
                        t70.k_2.j1(composer).d,
                    )
                    val verticalArrangement = z.m_2.c
                    val centerAlignment = y0.a_2.o
                    val composerImpl = composer as n0.b0_2
                    composerImpl.b0(-483455358)
                    val columnPolicy = z.b0_2.a(verticalArrangement, centerAlignment, composerImpl)
                    composerImpl.b0(-1323940314)
                    val columnHash = composerImpl.N
                    val columnLocals = composerImpl.o()
                    val nodeFactory = s1.l_2.b
                    val columnSlot = androidx.compose.ui.layout.a_2.m(contentModifier)
                    // The applier test is computed once, and each nested node below checks the
                    // same boolean before being started.
                    val validApplier = composerImpl.a is n0.e_2<*>
                    if (!validApplier) {
                        com.launchdarkly.sdk.android.o0_2.b1()
                        throw NullPointerException()
                    }
                    composerImpl.e0()
                    if (composerImpl.M) {
                        composerImpl.n(nodeFactory)
                    } else {
                        composerImpl.p0()
                    }
                    val setMeasurePolicy = s1.l_2.g
                    j1_2.y(composerImpl, columnPolicy, setMeasurePolicy)
                    val setLocalMap = s1.l_2.f
                    j1_2.y(composerImpl, columnLocals, setLocalMap)
                    val setKeyHash = s1.l_2.j
                    if (composerImpl.M || !t70.k_2.m0(composerImpl.F(), columnHash)) {
                        j.e_2.t(columnHash, composerImpl, columnHash, setKeyHash)
                    }
                    j.e_2.x(composerImpl, columnSlot, composerImpl, zero, 2058660585)
                    // The title card.f is drawn first, above the card image box, in style h, with
                    // the d.b colour from the theme.
                    rg.j_2.b(
                        card.f, null, 0, false, 0, null, t70.k_2.k1(composerImpl).h, null,
                        t70.k_2.a1(composerImpl).d.b, composerImpl, 0, 190,
                    )
                    // The box gets the same spacing b both through j.e_2.r and as padding.
                    val boxModifier = androidx.compose.foundation.layout.a_2.r(
                        j.e_2.r(modifier, t70.k_2.j1(composerImpl).b, composerImpl, 0, modifier),
                        t70.k_2.j1(composerImpl).b,
                    )
                    composerImpl.b0(733328855)
                    val boxPolicy = z.v_2.c(y0.a_2.b, false, composerImpl)
                    composerImpl.b0(-1323940314)
                    val boxHash = composerImpl.N
                    val boxLocals = composerImpl.o()
                    val boxSlot = androidx.compose.ui.layout.a_2.m(boxModifier)
                    if (!validApplier) {
                        com.launchdarkly.sdk.android.o0_2.b1()
                        throw NullPointerException()
                    }
                    composerImpl.e0()
                    if (composerImpl.M) {
                        composerImpl.n(nodeFactory)
                    } else {
                        composerImpl.p0()
                    }
                    j1_2.y(composerImpl, boxPolicy, setMeasurePolicy)
                    j1_2.y(composerImpl, boxLocals, setLocalMap)
                    if (composerImpl.M || !t70.k_2.m0(composerImpl.F(), boxHash)) {
                        j.e_2.t(boxHash, composerImpl, boxHash, setKeyHash)
                    }
                    j.e_2.x(composerImpl, boxSlot, composerImpl, zero, 2058660585)
                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    // The card image is built from card.b and drawn at full width under the
                    // details column, which is aligned inside the box using y0.a_2.h.
                    val cardImage = mg.c_2(card.b, null, null, 6)
                    val contentScale: v2_2 = q1.k_2.c
                    w4.k_2.e(
                        cardImage, androidx.compose.foundation.layout.d_2.e(modifier), null, contentScale, 0.0f, null,
                        composerImpl, 3120, 52,
                    )
                    // The mask 14 leaves only the first float in effect, so the details column is
                    // inset by spacing f on one side only.
                    val detailsModifier = androidx.compose.foundation.layout.a_2.v(
                        boxScope.a(modifier, y0.a_2.h), t70.k_2.j1(composerImpl).f, 0.0f, 0.0f, 0.0f, 14,
                    )
                    composerImpl.b0(-483455358)
                    val detailsPolicy = z.b0_2.a(verticalArrangement, startAlignment, composerImpl)
                    composerImpl.b0(-1323940314)
                    val detailsHash = composerImpl.N
                    val detailsLocals = composerImpl.o()
                    val detailsSlot = androidx.compose.ui.layout.a_2.m(detailsModifier)
                    if (!validApplier) {
                        com.launchdarkly.sdk.android.o0_2.b1()
                        throw NullPointerException()
                    }
                    composerImpl.e0()
                    if (composerImpl.M) {
                        composerImpl.n(nodeFactory)
                    } else {
                        composerImpl.p0()
                    }
                    j1_2.y(composerImpl, detailsPolicy, setMeasurePolicy)
                    j1_2.y(composerImpl, detailsLocals, setLocalMap)
                    if (composerImpl.M || !t70.k_2.m0(composerImpl.F(), detailsHash)) {
                        j.e_2.t(detailsHash, composerImpl, detailsHash, setKeyHash)
                    }
                    j.e_2.x(composerImpl, detailsSlot, composerImpl, zero, 2058660585)
                    val cardName = card.e
                    val cardNameStyle = t70.k_2.k1(composerImpl).k
                    val textColor = card.c
                    // The card name card.e and, below, the number card.l both take their colour
                    // from card.c, converted by kotlin.jvm.internal.i_2.l.
                    rg.j_2.b(
                        cardName, null, 0, false, 0, null, cardNameStyle, null,
                        kotlin.jvm.internal.i_2.l(textColor, composerImpl), composerImpl, 0, 190,
                    )
                    val centerVertically = y0.a_2.l
                    composerImpl.b0(693286680)
                    val horizontalArrangement = z.m_2.a
                    val numberRowPolicy = z.l1_2.a(horizontalArrangement, centerVertically, composerImpl)
                    composerImpl.b0(-1323940314)
                    val numberRowHash = composerImpl.N
                    val numberRowLocals = composerImpl.o()
                    val numberRowSlot = androidx.compose.ui.layout.a_2.m(modifier)
                    if (!validApplier) {
                        com.launchdarkly.sdk.android.o0_2.b1()
                        throw NullPointerException()
                    }
                    composerImpl.e0()
                    if (composerImpl.M) {
                        composerImpl.n(nodeFactory)
                    } else {
                        composerImpl.p0()
                    }
                    j1_2.y(composerImpl, numberRowPolicy, setMeasurePolicy)
                    j1_2.y(composerImpl, numberRowLocals, setLocalMap)
                    if (composerImpl.M || !t70.k_2.m0(composerImpl.F(), numberRowHash)) {
                        j.e_2.t(numberRowHash, composerImpl, numberRowHash, setKeyHash)
                    }
                    j.e_2.x(composerImpl, numberRowSlot, composerImpl, zero, 2058660585)
                    rg.j_2.b(
                        card.l, null, 0, false, 0, null, t70.k_2.k1(composerImpl).d, null,
                        kotlin.jvm.internal.i_2.l(textColor, composerImpl), composerImpl, 0, 190,
                    )
                    composerImpl.b0(-2089337369)
                    val revealed = card.k
                    // The toggle control is emitted only while card.k is true; its click handler
                    // is wt.m0_2 variant 0, and the composable z.y1_2 variant 27 draws its content
                    // from the card.
                    if (revealed) {
                        t70.k_2.H(
                            wt.m0_2(card, model, 0), null, false, null,
                            kotlin.jvm.internal.i_2.m(composerImpl, 1410023432, z.y1_2(27, card)),
                            composerImpl, 24576, 14,
                        )
                    }
                    // Closes the number row; the spacer that follows separates it from the expiry
                    // and CVV row.
                    j.e_2.z(composerImpl, false, false, true, false)
                    composerImpl.u(false)
                    j.e_2.A(modifier, t70.k_2.j1(composerImpl).d, composerImpl, 0, 693286680)
                    val infoRowPolicy = z.l1_2.a(horizontalArrangement, y0.a_2.k, composerImpl)
                    composerImpl.b0(-1323940314)
                    val infoRowHash = composerImpl.N
                    val infoRowLocals = composerImpl.o()
                    val infoRowSlot = androidx.compose.ui.layout.a_2.m(modifier)
                    if (!validApplier) {
                        com.launchdarkly.sdk.android.o0_2.b1()
                        throw NullPointerException()
                    }
                    composerImpl.e0()
                    if (composerImpl.M) {
                        composerImpl.n(nodeFactory)
                    } else {
                        composerImpl.p0()
                    }
                    j1_2.y(composerImpl, infoRowPolicy, setMeasurePolicy)
                    j1_2.y(composerImpl, infoRowLocals, setLocalMap)
                    if (composerImpl.M || !t70.k_2.m0(composerImpl.F(), infoRowHash)) {
                        j.e_2.t(infoRowHash, composerImpl, infoRowHash, setKeyHash)
                    }
                    j.e_2.x(composerImpl, infoRowSlot, composerImpl, zero, 2058660585)
                    composerImpl.b0(-483455358)
                    val expiryPolicy = z.b0_2.a(verticalArrangement, startAlignment, composerImpl)
                    composerImpl.b0(-1323940314)
                    val expiryHash = composerImpl.N
                    val expiryLocals = composerImpl.o()
                    val expirySlot = androidx.compose.ui.layout.a_2.m(modifier)
                    if (!validApplier) {
                        com.launchdarkly.sdk.android.o0_2.b1()
                        throw NullPointerException()
                    }
                    composerImpl.e0()
                    if (composerImpl.M) {
                        composerImpl.n(nodeFactory)
                    } else {
                        composerImpl.p0()
                    }
                    j1_2.y(composerImpl, expiryPolicy, setMeasurePolicy)
                    j1_2.y(composerImpl, expiryLocals, setLocalMap)
                    if (composerImpl.M || !t70.k_2.m0(composerImpl.F(), expiryHash)) {
                        j.e_2.t(expiryHash, composerImpl, expiryHash, setKeyHash)
                    }
                    j.e_2.x(composerImpl, expirySlot, composerImpl, zero, 2058660585)
                    // The expiry column and the CVV column below both use card.d as the text
                    // colour; the labels (p and m) use style k, and the values (o and n) use style
                    // h.
                    val expiryLabel = card.p
                    val labelStyle = t70.k_2.k1(composerImpl).k
                    val secondaryColor = card.d
                    rg.j_2.b(
                        expiryLabel, null, 0, false, 0, null, labelStyle, null,
                        kotlin.jvm.internal.i_2.l(secondaryColor, composerImpl), composerImpl, 0, 190,
                    )
                    rg.j_2.b(
                        card.o, null, 0, false, 0, null, t70.k_2.k1(composerImpl).h, null,
                        kotlin.jvm.internal.i_2.l(secondaryColor, composerImpl), composerImpl, 0, 190,
                    )
                    j.e_2.z(composerImpl, false, true, false, false)
                    androidx.compose.foundation.layout.a_2.d(
                        androidx.compose.foundation.layout.d_2.q(modifier, t70.k_2.j1(composerImpl).d), composerImpl, 0,
                    )
                    composerImpl.b0(-483455358)
                    val cvvPolicy = z.b0_2.a(verticalArrangement, startAlignment, composerImpl)
                    composerImpl.b0(-1323940314)
                    val cvvHash = composerImpl.N
                    val cvvLocals = composerImpl.o()
                    val cvvSlot = androidx.compose.ui.layout.a_2.m(modifier)
                    if (!validApplier) {
                        com.launchdarkly.sdk.android.o0_2.b1()
                        throw NullPointerException()
                    }
                    composerImpl.e0()
                    if (composerImpl.M) {
                        composerImpl.n(nodeFactory)
                    } else {
                        composerImpl.p0()
                    }
                    j1_2.y(composerImpl, cvvPolicy, setMeasurePolicy)
                    j1_2.y(composerImpl, cvvLocals, setLocalMap)
                    if (composerImpl.M || !t70.k_2.m0(composerImpl.F(), cvvHash)) {
                        j.e_2.t(cvvHash, composerImpl, cvvHash, setKeyHash)
                    }
                    j.e_2.x(composerImpl, cvvSlot, composerImpl, zero, 2058660585)
                    rg.j_2.b(
                        card.m, null, 0, false, 0, null, t70.k_2.k1(composerImpl).k, null,
                        kotlin.jvm.internal.i_2.l(secondaryColor, composerImpl), composerImpl, 0, 190,
                    )
                    rg.j_2.b(
                        card.n, null, 0, false, 0, null, t70.k_2.k1(composerImpl).h, null,
                        kotlin.jvm.internal.i_2.l(secondaryColor, composerImpl), composerImpl, 0, 190,
                    )
                    // These closes unwind, in reverse order, the CVV column, the info row, the
                    // details column and the box that were opened above; removing one would leave
                    // a group open.
                    j.e_2.z(composerImpl, false, true, false, false)
                    j.e_2.z(composerImpl, false, true, false, false)
                    j.e_2.B(modifier, t70.k_2.j1(composerImpl).d, composerImpl, 0, false)
                    j.e_2.z(composerImpl, true, false, false, false)
                    composerImpl.u(true)
                    composerImpl.u(false)
                    composerImpl.u(false)
                    // The first list item gets card.q_3 and the card.k flag, and its click handler
                    // r.a_2 receives the model, card id, card and navigator.
                    r4.a_2.b(
                        if_.v_2(card.q_3, null, revealed), null, r.a_2(model, cardId, card, navigator, 16), false, null,
                        null, false, composerImpl, 0, 122,
                    )
                    composerImpl.b0(2130537443)
                    // The copy item exists only when card.k is true, and its wrapping group
                    // 2130537443 is opened and closed in both cases, so the group structure stays
                    // the same.
                    if (revealed) {
                        val copyTitle = card.s
                        val copyIcon = mg.c_2(R.drawable.copy, null, null, 6)
                        val copyDescription = card.t
                        r4.a_2.b(
                            if_.d_2(null, copyTitle, null, copyDescription, null, copyIcon, 16), null, null, false,
                            wt.m0_2(card, model, 1), null, false, composerImpl, 0, 110,
                        )
                    }
                    composerImpl.u(false)
                    val refreshTitle = card.r
                    val refreshSubtitle = card.v
                    val refreshIcon = mg.c_2(R.drawable.refresh, null, null, 6)
                    val refreshDescription = card.u
                    // The refresh item is always shown, whatever card.k is; its handler is wt.k0
                    // with the model and navigator, variant 2.
                    r4.a_2.b(
                        if_.d_2(null, refreshTitle, refreshSubtitle, refreshDescription, null, refreshIcon, 16), null, null,
                        false, wt.k0(model, navigator, 2), null, false, composerImpl, 0, 110,
                    )
                    j.e_2.z(composerImpl, false, true, false, false)
                }
                return
            }
            7 -> {
                // Kind 7 ORs in 2 for unchanged padding or 4 for changed padding, but only when
                // bits 0xe of flags are zero; otherwise the caller's bits are kept as given.
                val skipFlags = if ((0xe and flags) == 0) {
                    flags or (if (!(composer as n0.b0_2).f(padding)) 2 else changedBit)
                } else {
                    flags
                }
                // This equals skipFlags and 91 compared with 18, the same skip test as kind 6
                // written with inverted operands.
                if (-1 - ((-1 - skipFlags) or (-1 - 91)) == 18) {
                    val composerImpl = composer as n0.b0_2
                    if (composerImpl.C()) {
                        composerImpl.V()
                        return
                    }
                }
                val contentModifier = androidx.compose.foundation.layout.a_2.t(
                    androidx.compose.foundation.layout.a_2.q(androidx.compose.foundation.layout.d_2.e(modifier), padding),
                    t70.k_2.j1(composer).d, 0.0f, 2,
                )
                val state = first as p3_2<*>
                val navigator = second as kc.a_2
                val model = third as OtpSelectionViewModel
                val options = fourth as List<*>
                val composerImpl = composer as n0.b0_2
                composerImpl.b0(-483455358)
                val columnPolicy = z.b0_2.a(z.m_2.c, startAlignment, composerImpl)
                composerImpl.b0(-1323940314)
                val columnHash = composerImpl.N
                val columnLocals = composerImpl.o()
                val nodeFactory = s1.l_2.b
                val columnSlot = androidx.compose.ui.layout.a_2.m(contentModifier)
                if (composerImpl.a !is n0.e_2<*>) {
                    com.launchdarkly.sdk.android.o0_2.b1()
                    throw NullPointerException()
                }
                composerImpl.e0()
                if (composerImpl.M) {
                    composerImpl.n(nodeFactory)
                } else {
                    composerImpl.p0()
                }
                j1_2.y(composerImpl, columnPolicy, s1.l_2.g)
                j1_2.y(composerImpl, columnLocals, s1.l_2.f)
                val setKeyHash = s1.l_2.j
                if (composerImpl.M || !t70.k_2.m0(composerImpl.F(), columnHash)) {
                    j.e_2.t(columnHash, composerImpl, columnHash, setKeyHash)
                }
                j.e_2.x(composerImpl, columnSlot, composerImpl, zero, 2058660585)
                // Each j.e_2.h call is passed a spacing and the state, and its result is cast to
                // the screen state; the texts b, c and e are then read from those results.
                rg.j_2.b(
                    (j.e_2.h(modifier, t70.k_2.j1(composerImpl).i, composerImpl, 0, state) as g00.j_2).b,
                    null, 0, false, 0, null, t70.k_2.k1(composerImpl).d, null, t70.k_2.a1(composerImpl).d.a,
                    composerImpl, 0, 190,
                )
                rg.j_2.b(
                    (j.e_2.h(modifier, t70.k_2.j1(composerImpl).c, composerImpl, 0, state) as g00.j_2).c,
                    null, 0, false, 0, null, t70.k_2.k1(composerImpl).h, null, t70.k_2.a1(composerImpl).d.c,
                    composerImpl, 0, 190,
                )
                rg.j_2.b(
                    (j.e_2.h(modifier, t70.k_2.j1(composerImpl).d, composerImpl, 0, state) as g00.j_2).e,
                    null, 0, false, 0, null, t70.k_2.k1(composerImpl).n, null, t70.k_2.a1(composerImpl).d.c,
                    composerImpl, 0, 190,
                )
                j.e_2.A(modifier, t70.k_2.j1(composerImpl).f, composerImpl, 0, 113079478)
                // One row is emitted per entry of the state's d list, each cast to g00.a_2; an
                // empty list emits no rows. Every row's handler also receives the whole captured
                // options list.
                for (item in (state.value as g00.j_2).d as List<*>) {
                    val option = item as g00.a_2
                    r4.a_2.b(
                        option.a, null, null, false, r.q0_2(navigator, option, model, options, 25), null, false,
                        composerImpl, 0, 110,
                    )
                }
                j.e_2.z(composerImpl, false, false, true, false)
                composerImpl.u(false)
                return
            }
            8 -> {
                // -1 - ((-1 - a) and (-1 - b)) is a or b, so this matches the flag update in the
                // other branches.
                val paddingFlags = if (-1 - ((-1 - flags) or (-1 - 14)) == 0) {
                    -1 - ((-1 - flags) and (-1 - (if (!(composer as n0.b0_2).f(padding)) 2 else changedBit)))
                } else {
                    flags
                }
                if (-1 - ((-1 - paddingFlags) or (-1 - 91)) == 18) {
                    val composerImpl = composer as n0.b0_2
                    if (composerImpl.C()) {
                        composerImpl.V()
                        return
                    }
                }
                i4.d_2.c(true, composer, 6)
                // The list fills the available size and applies padding.b() and padding.a() + 88
                // as the given edges. Nested scrolling comes from the e connection of first, and
                // the list state is second.
                kotlin.jvm.internal.i_2.c(
                    androidx.compose.ui.input.nestedscroll.a_2.a(
                        androidx.compose.foundation.layout.a_2.v(
                            androidx.compose.foundation.layout.d_2.e(androidx.compose.foundation.layout.d_2.c(modifier, 1.0f)),
                            0.0f, padding.b(), 0.0f, padding.a() + 88, 5,
                        ),
                        (first as ye.k_2).e,
                        null,
                    ),
                    second as a0.d0_2, null, false, null, null, null, false,
                    bt.r_2(27, third as n0.l1_2<*>, fourth as oc.h_2), composer, 0, 252,
                )
                return
            }
            else -> {
                // Kind 9, the else branch, uses the same flag update and skip test as kind 7, with
                // the skip mask written as 0x5b.
                val skipFlags = if (-1 - ((-1 - flags) or (-1 - 14)) == 0) {
                    flags or (if (!(composer as n0.b0_2).f(padding)) 2 else changedBit)
                } else {
                    flags
                }
                if ((skipFlags and 0x5b) == 18) {
                    val composerImpl = composer as n0.b0_2
                    if (composerImpl.C()) {
                        composerImpl.V()
                        return
                    }
                }
                // The mask 7 leaves only the fourth float, 88, in effect after the padding, and
                // the column is made scrollable with the v.t2_2 held in first.
                val scrollModifier = androidx.compose.foundation.a_2.k(
                    androidx.compose.foundation.layout.a_2.v(
                        androidx.compose.foundation.layout.a_2.q(androidx.compose.foundation.layout.d_2.d(modifier), padding),
                        0.0f, 0.0f, 0.0f, 88.0f, 7,
                    ),
                    first as v.t2_2,
                )
                val state = second as p3_2<*>
                val navigator = third as kc.a_2
                val model = fourth as HelpLandingViewModel
                val composerImpl = composer as n0.b0_2
                composerImpl.b0(-483455358)
                val verticalArrangement = z.m_2.c
                val columnPolicy = z.b0_2.a(verticalArrangement, startAlignment, composerImpl)
                composerImpl.b0(-1323940314)
                val columnHash = composerImpl.N
                val columnLocals = composerImpl.o()
                val nodeFactory = s1.l_2.b
                val columnSlot = androidx.compose.ui.layout.a_2.m(scrollModifier)
                val validApplier = composerImpl.a is n0.e_2<*>
                if (!validApplier) {
                    com.launchdarkly.sdk.android.o0_2.b1()
                    throw NullPointerException()
                }
                composerImpl.e0()
                if (composerImpl.M) {
                    composerImpl.n(nodeFactory)
                } else {
                    composerImpl.p0()
                }
                val setMeasurePolicy = s1.l_2.g
                j1_2.y(composerImpl, columnPolicy, setMeasurePolicy)
                val setLocalMap = s1.l_2.f
                j1_2.y(composerImpl, columnLocals, setLocalMap)
                val setKeyHash = s1.l_2.j
                if (composerImpl.M || !t70.k_2.m0(composerImpl.F(), columnHash)) {
                    j.e_2.t(columnHash, composerImpl, columnHash, setKeyHash)
                }
                j.e_2.x(composerImpl, columnSlot, composerImpl, zero, 2058660585)
                // The two branches open groups with different keys, so the composer treats the f
                // and non-f layouts as separate groups rather than reusing slots from one branch
                // for the other.
                if ((state.value as e50.p_2).f) {
                    composerImpl.b0(-286072076)
                    t70.k_2.G(null, false, composerImpl, 0, 3)
                    // The titled FAQs header is shown only when both f and g are set; spacing and
                    // typography come from the composition locals bh.p_2.c and bh.p_2.b.
                    if ((state.value as e50.p_2).g) {
                        val faqsTitle = r4.a_2.z(R.string.help_landing_faqs_fdic_cards, null, null, false, 14)
                        val fillWidth = androidx.compose.foundation.layout.d_2.e(modifier)
                        composerImpl.b0(1369751458)
                        val spacingLocal = bh.p_2.c
                        val spacing = composerImpl.l(spacingLocal) as bh.k_2
                        composerImpl.u(false)
                        // The mask 14 keeps only the first float, so the title is inset by spacing
                        // m on one side only.
                        val titleModifier = androidx.compose.foundation.layout.a_2.v(fillWidth, spacing.m, 0.0f, 0.0f, 0.0f, 14)
                        composerImpl.b0(-358737734)
                        val typography = composerImpl.l(bh.p_2.b) as bh.q_2
                        composerImpl.u(false)
                        rg.j_2.b(faqsTitle, titleModifier, 0, false, 0, null, typography.p, null, 0L, composerImpl, 8, 444)
                        composerImpl.b0(1369751458)
                        val spacingAfterTitle = composerImpl.l(spacingLocal) as bh.k_2
                        composerImpl.u(false)
                        androidx.compose.foundation.layout.a_2.d(
                            androidx.compose.foundation.layout.d_2.f(modifier, spacingAfterTitle.d), composerImpl, 0,
                        )
                    }
                    composerImpl.u(false)
                } else {
                    // Without f, only a spacer of size spacing.e is placed before the sections.
                    composerImpl.b0(-286071537)
                    composerImpl.b0(1369751458)
                    val spacing = composerImpl.l(bh.p_2.c) as bh.k_2
                    composerImpl.u(false)
                    j.e_2.B(modifier, spacing.e, composerImpl, 0, false)
                }
                val sectionsModifier = androidx.compose.foundation.layout.a_2.t(modifier, t70.k_2.j1(composerImpl).d, 0.0f, 2)
                composerImpl.b0(-483455358)
                val sectionsPolicy = z.b0_2.a(verticalArrangement, startAlignment, composerImpl)
                composerImpl.b0(-1323940314)
                val sectionsHash = composerImpl.N
                val sectionsLocals = composerImpl.o()
                val sectionsSlot = androidx.compose.ui.layout.a_2.m(sectionsModifier)
                if (!validApplier) {
                    com.launchdarkly.sdk.android.o0_2.b1()
                    throw NullPointerException()
                }
                composerImpl.e0()
                if (composerImpl.M) {
                    composerImpl.n(nodeFactory)
                } else {
                    composerImpl.p0()
                }
                j1_2.y(composerImpl, sectionsPolicy, setMeasurePolicy)
                j1_2.y(composerImpl, sectionsLocals, setLocalMap)
                if (composerImpl.M || !t70.k_2.m0(composerImpl.F(), sectionsHash)) {
                    j.e_2.t(sectionsHash, composerImpl, sectionsHash, setKeyHash)
                }
                j.e_2.x(composerImpl, sectionsSlot, composerImpl, zero, 2058660585)
                // The three sections read fields c, d and e of the state; e50.m0_2 variants 0 to 2
                // route their callbacks through the same navigator and model.
                p7.g_2.y(
                    (state.value as e50.p_2).c, h40.a_2(3, navigator, model), e50.m0_2(navigator, model, 0), composerImpl, 8,
                )
                p7.g_2.v(
                    (j.e_2.h(modifier, t70.k_2.j1(composerImpl).g, composerImpl, 0, state) as e50.p_2).d,
                    e50.m0_2(navigator, model, 1), composerImpl, 0,
                )
                p7.g_2.x(
                    (j.e_2.h(modifier, t70.k_2.j1(composerImpl).g, composerImpl, 0, state) as e50.p_2).e,
                    e50.m0_2(navigator, model, 2), composerImpl, 0,
                )
                j.e_2.B(modifier, t70.k_2.j1(composerImpl).k, composerImpl, 0, false)
                j.e_2.z(composerImpl, true, false, false, false)
                j.e_2.y(composerImpl, true, false, false)
                return
            }
        }
    }

    /**
     * Entry point for all kinds: p1 is the receiver or scope, p2 the composer and p3 the changed
     * flags. It returns a modifier for kind 0 and the unit value otherwise.
     */
    override fun t(p1: Any?, p2: Any?, p3: Any?): Any? {
        val empty = n0.l_2.b
        val unit = ba0.u_2.a
        var modifier: y0.p_2 = y0.m_2.c
        val kind = this.kind
        // Starts at 1 and is cleared only in kind 0 when the brush makes the cursor invisible.
        var cursorVisible = 1
        when (kind) {
            0 -> {
                val receiver = p1 as y0.p_2
                val composer = p2 as n0.m_2
                (p3 as Number).toInt()
                val composerImpl = composer as n0.b0_2
                // j.e_2.f opens two groups and returns the remembered slot. The alpha holder is
                // created at 1.0f only on first composition, when the slot is empty.
                var alphaHolder: Any? = j.e_2.f(composerImpl, 1634330012, -492369756)
                if (alphaHolder == empty) {
                    alphaHolder = id0.d_2.a(1.0f)
                    composerImpl.n0(alphaHolder)
                }
                composerImpl.u(false)
                val cursorAlpha = alphaHolder as r.d_2<*, *>
                val brush = first as d1.m_2
                // A brush of type d1.n0_2 whose a equals d1.q_2.g disables the cursor drawing.
                if (brush is d1.n0_2 && brush.a == d1.q_2.g) {
                    cursorVisible = 0
                }
                val fieldState = second as f2_2
                if (fieldState.b()) {
                    val fieldValue = third as e2.f0_2
                    // The cursor is drawn only when the field state's b() is true, y1.d0_2.b holds
                    // for the selection, and the brush did not disable it. Otherwise y0.m_2.c is
                    // returned instead of receiver.
                    if (y1.d0_2.b(fieldValue.b) && cursorVisible != 0) {
                        val selection = fieldValue.b
                        val selectionRange = y1.d0_2(selection)
                        val blinkEffect = n1_2(cursorAlpha, null)
                        // The blink effect is keyed on the text and the selection range, so it
                        // restarts each time either changes.
                        n0.c0_2.d(fieldValue.a, selectionRange, blinkEffect, composerImpl)
                        val offsetMapping = fourth as e2.p_2
                        modifier = androidx.compose.ui.draw.a_2.f(
                            receiver, b.d_2(cursorAlpha, offsetMapping, fieldValue, fieldState, brush, 1),
                        )
                    }
                }
                composerImpl.u(false)
                return modifier
            }
            1 -> {
                val content = p1 as oa0.n_2<Any?, Any?, *>
                val composer = p2 as n0.m_2
                var changed = (p3 as Number).toInt()
                if ((changed and 0xe) == 0) {
                    // Only when the caller left bits 0xe at zero, this ORs in 4 if the composer's
                    // h reports a change in content, or 2 if not.
                    changed = -1 - ((-1 - changed) and (-1 - (if ((composer as n0.b0_2).h(content)) 4 else 2)))
                }
                if (-1 - ((-1 - changed) or (-1 - 91)) == 18) {
                    val composerImpl = composer as n0.b0_2
                    if (composerImpl.C()) {
                        composerImpl.V()
                        return unit
                    }
                }
                androidx.activity.b_2.C(first)
                androidx.activity.b_2.C(second)
                val visible = t70.k_2.m0(null, null)
                var delay = 75
                val duration: Int
                if (visible) {
                    duration = 150
                } else {
                    duration = 75
                }
                // Example: visible with three entries gives duration 150 and delay 75; visible
                // with one entry gives 150 and 0; not visible always gives 75 and 0.
                if (!visible || ca0.u_2.g1(third as List<*>).size == 1) {
                    delay = 0
                }
                val alphaSpec = id0.d_2.i0(duration, delay, r.c0_2.d)
                androidx.activity.b_2.C(first)
                val tooltipState = fourth as e4_2
                val dismissAction = l_2(9, null, tooltipState)
                val composerImpl = composer as n0.b0_2
                var alphaHolder: Any? = j.e_2.f(composerImpl, 1431889134, -492369756)
                if (alphaHolder == empty) {
                    // The starting values depend on visible: alpha starts at 0 and scale at 0.8
                    // when visible is true, and both start at 1 when it is false. Each holder is
                    // remembered after first composition.
                    alphaHolder = id0.d_2.a(if (!visible) 1.0f else 0.0f)
                    composerImpl.n0(alphaHolder)
                }
                composerImpl.u(false)
                val alpha = alphaHolder as r.d_2<*, *>
                // Both effects are keyed on visible, so the alpha and scale animations run again
                // whenever it flips; only the alpha effect also gets the dismiss action.
                n0.c0_2.e(visible, i7_2(alpha, visible, alphaSpec, dismissAction, null), composerImpl)
                val alphaState = alpha.c
                composerImpl.u(false)
                val scaleSpec = id0.d_2.i0(duration, delay, r.c0_2.a)
                var scaleHolder: Any? = j.e_2.f(composerImpl, 1966809761, -492369756)
                if (scaleHolder == empty) {
                    scaleHolder = id0.d_2.a(if (!visible) 1.0f else 0.8f)
                    composerImpl.n0(scaleHolder)
                }
                composerImpl.u(false)
                val scale = scaleHolder as r.d_2<*, *>
                n0.c0_2.e(visible, j7_2(scale, visible, scaleSpec, null), composerImpl)
                val scaleState = scale.c
                composerImpl.u(false)
                // The same scale value is used on both axes, together with the animated alpha; the
                // holders' states are read here, so changes in them reach the drawn layer.
                val graphicsModifier = androidx.compose.ui.graphics.a_2.n(
                    modifier,
                    (scaleState.c.value as Number).toFloat(),
                    (scaleState.c.value as Number).toFloat(),
                    (alphaState.c.value as Number).toFloat(),
                    0.0f, 0.0f, null, false, 131064,
                )
                androidx.activity.b_2.C(first)
                androidx.activity.b_2.C(first)
                composerImpl.b0(1157296644)
                val nullChanged = composerImpl.f(null)
                var semanticsBlock: Any? = composerImpl.F()
                // The semantics block is remembered and keyed on null, so after the first
                // composition it is only rebuilt if the composer's f reports a change for that
                // key.
                if (nullChanged || semanticsBlock == empty) {
                    semanticsBlock = g7_2(0)
                    composerImpl.n0(semanticsBlock)
                }
                composerImpl.u(false)
                val semanticsModifier = w1.m_2.b(graphicsModifier, false, semanticsBlock as oa0.k_2<Any?, ba0.u_2>)
                composerImpl.b0(733328855)
                val boxPolicy = z.v_2.c(y0.a_2.b, false, composer)
                composerImpl.b0(-1323940314)
                val density = composerImpl.l(androidx.compose.ui.platform.h1_2.e) as k2.b_2
                val layoutDirection = composerImpl.l(androidx.compose.ui.platform.h1_2.k) as k2.j_2
                val viewConfiguration = composerImpl.l(androidx.compose.ui.platform.h1_2.p) as o2_2
                val nodeFactory = s1.l_2.b
                val boxSlot = androidx.compose.ui.layout.a_2.l(semanticsModifier)
                if (composerImpl.a !is n0.e_2<*>) {
                    com.launchdarkly.sdk.android.o0_2.b1()
                    throw NullPointerException()
                }
                composerImpl.e0()
                if (composerImpl.M) {
                    composerImpl.n(nodeFactory)
                } else {
                    composerImpl.p0()
                }
                // Density, layout direction and view configuration are each set on the box node,
                // read from the composition locals just above.
                composerImpl.x = false
                j1_2.y(composer, boxPolicy, s1.l_2.g)
                j1_2.y(composer, density, s1.l_2.e)
                j1_2.y(composer, layoutDirection, s1.l_2.h)
                boxSlot.t(q.l0_2.p(composer, viewConfiguration, s1.l_2.i, composerImpl, composer), composer, 0)
                composerImpl.b0(2058660585)
                // changed + 14 - (changed or 0xe) is changed and 14, so only content's own three
                // bits pass on. Example: 22 gives 6.
                content.invoke(composer, changed + 14 - (changed or 0xe))
                composerImpl.u(false)
                j.e_2.y(composerImpl, true, false, false)
                return unit
            }
            2 -> {
                p1 as n0.e_2<*>
                p2 as y2_2
                p3 as n0.g0_2
                // Kind 2 reads second as the composer and calls h() on its b context before
                // building the string.
                val parentContext = (second as n0.b0_2).b
                androidx.activity.b_2.C(third)
                parentContext.h()
                val seed = YG.hM()
                val offsetKey = (((-3283).inv() and seed) or (seed.inv() and 0xcd2.inv())).toShort()
                val stepKey = (YG.hM() xor 0xffffa075.toInt()).toShort()
                val codePoints = IntArray("".length)
                val reader = kC("")
                var index = 0
                // For each code point, the glyph mapping turns it into a number, subtracts
                // offsetKey plus the position, adds stepKey, and maps the result back.
                while (reader.xC()) {
                    val codePoint = reader.KC()
                    val glyph = Qh.hM(codePoint)
                    var shifted = glyph.Ih(codePoint) - (offsetKey + index)
                    var carry = stepKey.toInt()
                    // Adds the step key without using the plus operator
                    while (carry != 0) {
                        // Example: shifted 5 with carry 3 goes through 6 and 2, then 4 and 4, then
                        // 0 and 8, and ends at 8.
                        val sum = shifted xor carry
                        carry = (shifted and carry) shl 1
                        shifted = sum
                    }
                    codePoints[index] = glyph.xh(shifted)
                    // (index and 1) + (index or 1) equals index + 1, since a and b plus a or b is
                    // a + b. Example: 2 gives 0 + 3 = 3.
                    index = (index and 1) + (index or 1)
                }
                // If n0.c0_2.h returns, the NullPointerException below is thrown, so kind 2 never
                // produces a result value.
                n0.c0_2.h(String(codePoints, 0, index))
                throw NullPointerException()
            }
            // p3 is read only for its cast; bottomBarContent ignores the changed flags.
            3, 5 -> {
                val scope = p1 as qg.a_2
                val composer = p2 as n0.m_2
                (p3 as Number).toInt()
                bottomBarContent(scope, composer)
                return unit
            }
            4, 10 -> {
                columnContent(p1 as z.c0_2, p2 as n0.m_2, (p3 as Number).toInt())
                return unit
            }
            // Kind 9 reaches paddedContent's else branch, the scrolling sections screen.
            6, 7, 8, 9 -> {
                paddedContent(p1 as z.e1_2, p2 as n0.m_2, (p3 as Number).toInt())
                return unit
            }
            else -> {
                // Every kind not matched above, for example 11 or a negative value, reaches
                // columnContent's else branch, the pager screen.
                columnContent(p1 as z.c0_2, p2 as n0.m_2, (p3 as Number).toInt())
                return unit
            }
        }
    }
}
