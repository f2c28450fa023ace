/*
 * Supplies both composable slots of the contact info screen through one three-argument lambda,
 * reading uiState.value as ContactInfoState. Variant 0 draws the top bar from the state's toolbar.
 * Any other variant draws the body inside the padding it is given: a box that holds a scrollable
 * column of rows and, when showButton is set, a bottom button. Click actions are ContactInfoAction
 * objects on the view model. An action is rebuilt only when composerImpl.f(viewModel) reports a
 * change or F() returns the empty marker; otherwise the stored one is reused.
 */
package app.profile.contact

import buttons.BottomButtons
import com.selvenia.feature.profile.ui.screens.contact.info.ProfileContactInfoViewModel
import app.flow7.j1_2
import kotlin.jvm.internal.Lambda
import app.cards.ui.b0_2
import app.cards.ui.p3_2
import rows.ContactRows
import scaffold.ScaffoldScope
import support.SeedPool
import support.StringDecoder
import support.TextDecoder
import theme.Spacing
import app.ids.ThemeLocals
import topbar.TopBars
import app.util3.Objects2
import app.layout5.e1_2
import app.layout5.v_2

class ContactInfoContent(
    @JvmField val viewModel: ProfileContactInfoViewModel,
    unused: Int,
    @JvmField val uiState: p3_2<*>,
    @JvmField val variant: Int
) : Lambda<Any?>(3), oa0.o_2<Any?, Any?, Any?, Any?> {

    /**
     * o is the slot's scope or padding, o1 the composer and o2 an integer of flags; the top-bar
     * branch reads that integer but never uses it.
     */
    override fun t(o: Any?, o1: Any?, o2: Any?): Any? {
        val unit = ba0.u_2.a
        val empty = n0.l_2.b
        val variant = this.variant
        val viewModel = this.viewModel
        val uiState = this.uiState
        when (variant) {
            0 -> {
                // toolbar
                val scope = o as ScaffoldScope
                val composer = o1 as n0.m_2
                (o2 as Number).toInt()
                Objects2.requireParam(
                    scope,
                    StringDecoder.decode("", (SeedPool.value() xor 0xffff8cdc.toInt()).toShort())
                )
                val toolbar = (uiState.value as ContactInfoState).toolbar
                val composerImpl = composer as b0_2
                composerImpl.b0(1157296644)
                val changed = composerImpl.f(viewModel)
                var action = composerImpl.F()
                // The action is replaced and stored with n0 only on the first pass, when F()
                // yields the empty marker, or when f(viewModel) is true; otherwise the earlier
                // ContactInfoAction is reused.
                if (changed || action === empty) {
                    action = ContactInfoAction(viewModel, 1)
                    composerImpl.n0(action)
                }
                composerImpl.u(false)
                TopBars.topBar(scope, toolbar, action as oa0.a_2<*>, null, false, composerImpl, 8, 12)
                return unit
            }

            else -> {
                // body: box with a column of contact rows and an optional bottom button
                val padding = o as e1_2
                val composer = o1 as n0.m_2
                var changedFlags = (o2 as Number).toInt()
                Objects2.requireParam(
                    padding,
                    TextDecoder.decode("", (SeedPool.value() xor 0xfffff2de.toInt()).toShort())
                )
                // If none of the 0xe bits are set, 4 is merged in when f(padding) is true and 2
                // otherwise; x+e-(x and e) equals x or e, so flags 1 with extra 4 become 5.
                if ((0xe and changedFlags) == 0) {
                    val extra: Int
                    if ((composer as b0_2).f(padding)) {
                        extra = 4
                    } else {
                        extra = 2
                    }
                    changedFlags = changedFlags + extra - (changedFlags and extra)
                }
                // x+91-(x or 91) equals x and 0x5b, so the test is (changedFlags and 0x5b)==18.
                // Flags 18 pass and flags 2 give 2 and fail. When the test passes and C() is true,
                // V() runs and nothing is drawn.
                if (changedFlags + 91 - (changedFlags or 0x5b) == 18) {
                    val skippingComposer = composer as b0_2
                    if (skippingComposer.C()) {
                        skippingComposer.V()
                        return unit
                    }
                }
                val modifier = y0.m_2.c
                val paddedModifier = androidx.compose.foundation.layout.a_2.q(modifier, padding)
                val composerImpl = composer as b0_2
                composerImpl.b0(733328855)
                val boxPolicy = v_2.c(y0.a_2.b, false, composerImpl)
                composerImpl.b0(-1323940314)
                val boxHash = composerImpl.N
                val boxLocals = composerImpl.o()
                val nodeFactory = s1.l_2.b
                val boxContent = androidx.compose.ui.layout.a_2.m(paddedModifier)
                // hasApplier is computed once and checked before both the box and the column; when
                // it is false, b1 is called and a NullPointerException is thrown.
                val hasApplier = composerImpl.a is n0.e_2
                if (!hasApplier) {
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
                j1_2.y(composerImpl, boxPolicy, setMeasurePolicy)
                val setLocals = s1.l_2.f
                j1_2.y(composerImpl, boxLocals, setLocals)
                val setHash = s1.l_2.j
                if (composerImpl.M || !Objects2.areEqual(composerImpl.F(), boxHash)) {
                    j.e_2.t(boxHash, composerImpl, boxHash, setHash)
                }
                j.e_2.x(composerImpl, boxContent, composerImpl, 0, 2058660585)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                // The scroll modifier is built on the bare modifier rather than paddedModifier, so
                // the padding is applied only once, on the box.
                val scrollModifier = androidx.compose.foundation.a_2.k(
                    modifier,
                    androidx.compose.foundation.a_2.i(composerImpl)
                )
                // The column repeats the box's node setup with its own policy, locals and hash,
                // reusing nodeFactory and the same three setters.
                composerImpl.b0(-483455358)
                val columnPolicy = z.b0_2.a(z.m_2.c, y0.a_2.n, composerImpl)
                composerImpl.b0(-1323940314)
                val columnHash = composerImpl.N
                val columnLocals = composerImpl.o()
                val columnContent = androidx.compose.ui.layout.a_2.m(scrollModifier)
                if (!hasApplier) {
                    com.launchdarkly.sdk.android.o0_2.b1()
                    throw NullPointerException()
                }
                composerImpl.e0()
                if (composerImpl.M) {
                    composerImpl.n(nodeFactory)
                } else {
                    composerImpl.p0()
                }
                j1_2.y(composerImpl, columnPolicy, setMeasurePolicy)
                j1_2.y(composerImpl, columnLocals, setLocals)
                if (composerImpl.M || !Objects2.areEqual(composerImpl.F(), columnHash)) {
                    j.e_2.t(columnHash, composerImpl, columnHash, setHash)
                }
                j.e_2.x(composerImpl, columnContent, composerImpl, 0, 2058660585)
                composerImpl.b0(-259751479)
                // The loading indicator is drawn above the rows, not in their place, so items are
                // still listed while isLoading is true.
                if ((uiState.value as ContactInfoState).isLoading) {
                    Objects2.loadingIndicator(null, false, composerImpl, 0, 3)
                }
                composerImpl.u(false)
                composerImpl.b0(-259751354)
                // Rows are drawn in list order, and an empty items list draws none.
                for (item in (uiState.value as ContactInfoState).items) {
                    ContactRows.contactRow(item, null, null, false, null, null, false, composerImpl, 0, 126)
                }
                composerImpl.u(false)
                composerImpl.b0(911765509)
                // showButton is checked twice: here it adds an element sized by
                // spacing.bottomSpacing at the end of the column, and after the column closes it
                // draws the button itself in the box.
                if ((uiState.value as ContactInfoState).showButton) {
                    composerImpl.b0(1369751458)
                    val spacing = composerImpl.l(ThemeLocals.spacing) as Spacing
                    composerImpl.u(false)
                    androidx.compose.foundation.layout.a_2.d(
                        androidx.compose.foundation.layout.d_2.f(modifier, spacing.bottomSpacing),
                        composerImpl,
                        0
                    )
                }
                // This closes the column before the button is drawn, so the button is placed in
                // the box and does not scroll with the rows.
                j.e_2.z(composerImpl, false, false, true, false)
                composerImpl.u(false)
                composerImpl.b0(-577358717)
                if ((uiState.value as ContactInfoState).showButton) {
                    val alignedModifier = boxScope.a(androidx.compose.foundation.layout.d_2.e(modifier), y0.a_2.i)
                    composerImpl.b0(1369751458)
                    val spacing = composerImpl.l(ThemeLocals.spacing) as Spacing
                    composerImpl.u(false)
                    val buttonModifier = androidx.compose.foundation.layout.a_2.r(alignedModifier, spacing.buttonPadding)
                    val button = (uiState.value as ContactInfoState).button
                    composerImpl.b0(1157296644)
                    val changed = composerImpl.f(viewModel)
                    var action = composerImpl.F()
                    if (changed || action === empty) {
                        // The button's action is ContactInfoAction(viewModel, 2), kept under the
                        // same reuse rule as the toolbar's action with 1.
                        action = ContactInfoAction(viewModel, 2)
                        composerImpl.n0(action)
                    }
                    composerImpl.u(false)
                    BottomButtons.bottomButton(button, action as oa0.a_2<*>, buttonModifier, false, false, composerImpl, 0, 24)
                }
                // This closes the box, as the earlier call closed the column; the body slot then
                // returns u_2.a.
                j.e_2.z(composerImpl, false, false, true, false)
                composerImpl.u(false)
                return unit
            }
        }
    }
}
