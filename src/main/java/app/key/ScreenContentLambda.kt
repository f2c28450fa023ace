/*
 * Dispatches on kind to one of thirty branches, casting the two untyped stored values to the types
 * that branch expects. The constructor caller must pair kind with matching argument types, or the
 * cast throws ClassCastException. Most branches forward to a screen or content function, passing
 * the stored bits with bit 1 set; a few first check the incoming changed flags and return early
 * when the composer is skipping. Branches 10 and 26 build their layout inline: they open groups,
 * emit or reuse a layout node, set its measure policy, locals and compound key, render children,
 * then close everything in reverse. Branch 26 also keeps a focus request and an input callback in
 * slots across recompositions.
 */
package app.key

import accounts.AccountsState
import android.content.Context
import androidx.compose.material3.p4
import androidx.compose.ui.platform.p0_2
import androidx.recyclerview.widget.z_2
import callbacks.CallbackLambda
import card.CardContent
import card.CardState
import cards.CardScreens
import com.google.android.gms.internal.measurement.f3_2
import com.launchdarkly.sdk.android.o0_2
import com.selvenia.feature.cards.ui.screens.autopay.selectaccount.SelectAccountViewModel
import com.selvenia.feature.cards.ui.screens.cardsstatus.CardsStatusViewModel
import com.selvenia.feature.cards.ui.screens.details.JazzCardDetailsViewModel
import com.selvenia.feature.cards.ui.screens.mobilewallet.googlepay.GooglePayViewModel
import com.selvenia.feature.cards.ui.screens.preferences.PreferencesViewModel
import com.selvenia.feature.cards.ui.screens.statements.JazzStatementsViewModel
import com.selvenia.feature.cards.ui.screens.virtualcardselection.JazzVirtualCardSelectionViewModel
import com.selvenia.feature.mfa.ui.screens.otp.OtpViewModel
import com.selvenia.feature.profile.ui.screens.changepassword.ChangePasswordViewModel
import compose.ComposeSteps
import details.DetailScreens
import dialog.DialogState
import focus.FocusRequest
import frame.FrameContent
import frame.FrameState
import app.function.Function3
import graphics.ImageSource
import helpers.Changes
import app.toggle.ScopeHolder
import kotlin.jvm.internal.i_2
import layout.Arrangements
import layout.ColumnContentScope
import layout.ColumnPolicies
import layout.Insets
import layout.RowContentScope
import layout.RowPolicies
import layout.SlotLambda
import lists.ListState
import model.Entry
import nav.Navigator
import node.UiNodeOps
import offers.OfferState
import options.OptionsState
import otp.OtpFocusEffect
import otp.OtpUiState
import panel.PanelContent
import panel.PanelItem
import panel.PanelState
import profile.ProfileState
import rewards.RewardState
import rows.RowCard
import rows.RowCardLambda
import runtime.ComposeContext
import runtime.ComposeContextImpl
import runtime.ComposerUpdater
import runtime.Effects
import runtime.ObservedState
import runtime.SlotMarkers
import runtime.TreeApplier
import scaffold.ScaffoldContent
import scope.ScreenScope
import screens.Screens
import sheet.SheetContent
import sheet.SheetState
import spacing.Spacing
import spacing.SpacingLocals
import app.ids.ThemeLocals
import theme.ThemeValues
import toggles.ToggleState
import app.session14.Alignments
import app.geometry2.DefaultModifier
import app.geometry2.Modifier2
import util.Shared
import views.Views
import wallet.WalletState

/**
 * first and second are cast differently in each branch, and changedBits is the flag word used in
 * place of the invoke argument by every forwarded call. kind picks the branch, and any value
 * outside 0 to 28 reaches the dialog branch.
 */
class ScreenContentLambda(
    val first: Any?,
    val second: Any?,
    val changedBits: Int,
    val kind: Int,
) : Function2<ComposeContext, Int, Unit> {

    /**
     * Builds a kind 10 instance: modifier goes in first and holder in second, matching the
     * Modifier2 and ScopeHolder casts in branch 10.
     */
    constructor(modifier: Modifier2, changedBits: Int, holder: ScopeHolder) : this(modifier, holder, changedBits, 10)

    /**
     * changed comes from the current caller and is read only by the skip checks; every forwarded
     * call uses changedBits instead.
     */
    override fun invoke(composer: ComposeContext, changed: Int) {
        // emptyModifier serves as the base modifier in branches 7, 10 and 26.
        val emptyModifier = DefaultModifier.empty
        val bits = changedBits
        val firstArg = first
        val secondArg = second
        when (kind) {
            0 -> {
                // changed and 11 keeps bits 0, 1 and 3. Only when the result is 2 (for example
                // changed 2 or 6, but not 3 or 10) may the branch be skipped, and only if the
                // composer also reports it is skipping; then the rest of the group is passed over
                // and nothing is emitted.
                if ((changed and 11) == 2) {
                    val impl = composer as ComposeContextImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val scope = firstArg as RowContentScope
                val pair = secondArg as ContentPair
                // bits and 14 keeps only bits 1 to 3 of the stored word; for example, changedBits
                // 15 becomes 14.
                listitem.ListItems.textItem(scope, pair.leading, pair.trailing, null, composer, bits and 14, 4)
                return
            }

            1 -> {
                if ((changed and 11) == 2) {
                    val impl = composer as ComposeContextImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val scope = firstArg as RowContentScope
                val spec = secondArg as ContentSpec
                // The title slot is always built from spec, while the subtitle slot exists only
                // when spec.detail is non-null; otherwise slotItem receives null for the subtitle.
                val title = i_2.m(composer, 399680044, SlotLambda(17, spec))
                val detail = spec.detail
                val subtitle = if (detail != null) i_2.m(composer, -278866271, SlotLambda(18, detail)) else null
                val scopeFlags = bits and 14
                // scopeFlags or 48 adds bits 4 and 5 to the kept low bits; for example, bits 6
                // gives 6 or 48 = 54.
                listitem.ListItems.slotItem(scope, title, subtitle, null, composer, scopeFlags or 48, 4)
                return
            }

            2 -> {
                if ((changed and 11) == 2) {
                    val impl = composer as ComposeContextImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                androidx.activity.b_2.C(secondArg)
                throw NullPointerException()
            }

            3 -> {
                // Branches 3 to 6 make no local skip check. Their first value must be a
                // FrameState, ColumnContentScope, PanelState and SheetState respectively.
                FrameContent.render(firstArg as FrameState, secondArg as Function3, composer, Changes.updateFlags(bits or 1))
                return
            }

            4 -> {
                z_2.k(firstArg as ColumnContentScope, secondArg as PanelItem, composer, Changes.updateFlags(bits or 1))
                return
            }

            5 -> {
                PanelContent.render(firstArg as PanelState, secondArg as Function3, composer, Changes.updateFlags(bits or 1))
                return
            }

            6 -> {
                SheetContent.render(firstArg as SheetState, secondArg as Function3, composer, Changes.updateFlags(bits or 1))
                return
            }

            7 -> {
                if ((changed and 11) == 2) {
                    val impl = composer as ComposeContextImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // The theme local is read twice: once for the dimension passed with the empty
                // modifier to d_2.n, and once for the color handed to p4.a.
                val themeLocal = ThemeLocals.current
                val impl = composer as ComposeContextImpl
                val modifier = androidx.compose.foundation.layout.d_2.n(
                    emptyModifier,
                    (impl.read(themeLocal) as ThemeValues).dimension,
                )
                val color = (impl.read(themeLocal) as ThemeValues).color
                // (bits and 112) or 8 keeps bits 4 to 6 and sets bit 3; for example, bits 48 gives
                // 48 or 8 = 56, and bits 0 gives 8.
                p4.a(firstArg as ImageSource, secondArg as String, modifier, color, composer, (bits and 112) or 8, 0)
                return
            }

            8 -> {
                // Branches 8 and 9 cast the second value to a two-argument function. That cast is
                // unchecked for the type arguments, so a function of the wrong shape fails only
                // when it is called.
                ScaffoldContent.render(
                    firstArg as Function3,
                    secondArg as Function2<Any?, Any?, Unit>,
                    composer,
                    Changes.updateFlags(bits or 1),
                )
                return
            }

            9 -> {
                CardContent.render(
                    firstArg as CardState,
                    secondArg as Function2<Any?, Any?, Unit>,
                    composer,
                    Changes.updateFlags(bits or 1),
                )
                return
            }

            10 -> {
                if ((changed and 11) == 2) {
                    val impl = composer as ComposeContextImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val modifier = firstArg as Modifier2
                val alignment = Alignments.columnAlignment
                val holder = secondArg as ScopeHolder
                // columnFlags moves bits 4 to 6 of the stored word down three places; for example,
                // bits 48 gives 48 shr 3 = 6, and 6 and 14 = 6.
                val columnFlags = (bits shr 3) and 14
                val impl = composer as ComposeContextImpl
                // Opens the outer column group before the measure policy is computed from the
                // column arrangement and alignment.
                impl.startGroup(-483455358)
                val policy = ColumnPolicies.measure(Arrangements.columnArrangement, alignment, impl)
                impl.startGroup(-1323940314)
                val compoundKey = impl.compoundKey
                val locals = impl.currentLocals()
                val factory = UiNodeOps.nodeFactory
                val content = androidx.compose.ui.layout.a_2.m(modifier)
                // This evaluates to 6 for any columnFlags. After shl 9 the surviving bits sit at
                // 13 to 15, outside the 7168 mask at bits 10 to 12, so only the or 6 remains, and
                // (rowFlags shr 3) and 112 below is 0.
                val rowFlags = (((((columnFlags or 384) shl 3) and 112) shl 9) and 7168) or 6
                if (impl.applier !is TreeApplier) {
                    o0_2.b1()
                    throw NullPointerException()
                }
                // Emit the column node, then its children.
                impl.startNode()
                // While inserting, a new node comes from the node factory; on recomposition the
                // existing node is reused, so the setters that follow update it in place.
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                // The measure policy and locals go through Changes.set on every pass. The compound
                // key is applied only when inserting or when the stored slot no longer equals the
                // current key.
                Changes.set(impl, policy, UiNodeOps.setMeasurePolicy)
                Changes.set(impl, locals, UiNodeOps.setLocals)
                val keySetter = UiNodeOps.setCompoundKey
                if (impl.inserting || !Shared.isEqual(impl.nextSlot(), compoundKey)) {
                    ComposeSteps.applyCompoundKey(compoundKey, impl, compoundKey, keySetter)
                }
                ComposeSteps.materialize((rowFlags shr 3) and 112, content, ComposerUpdater(impl), impl, 2058660585)
                // The children are a d_2.f call with 16f before the first RowCard and with 8f
                // between the others, plus four RowCard renders. Each RowCard has its own group
                // key, and their lambdas share holder and differ only by index 0 to 3.
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.f(emptyModifier, 16f), impl, 6)
                RowCard.render(i_2.m(impl, 855191374, RowCardLambda(holder, 0)), impl, 6)
                val gap = 8f
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.f(emptyModifier, gap), impl, 6)
                RowCard.render(i_2.m(impl, -1263726985, RowCardLambda(holder, 1)), impl, 6)
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.f(emptyModifier, gap), impl, 6)
                RowCard.render(i_2.m(impl, 447551382, RowCardLambda(holder, 2)), impl, 6)
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.f(emptyModifier, gap), impl, 6)
                RowCard.render(i_2.m(impl, -2136137547, RowCardLambda(holder, 3)), impl, 6)
                // The four end calls, the second with true, close what this branch opened,
                // innermost first; any start added or removed above needs a matching change here.
                impl.end(false)
                impl.end(true)
                impl.end(false)
                impl.end(false)
                return
            }

            11 -> {
                // From branch 11 onward, every branch except 26 forwards the two values with no
                // local skip check. The pair's order varies, for example branch 25 takes the
                // Navigator first and branch 18 takes the view model second.
                Screens.section(firstArg as Modifier2, secondArg as OfferState, composer, Changes.updateFlags(bits or 1))
                return
            }

            12 -> {
                Screens.summary(firstArg as Modifier2, secondArg as RewardState, composer, Changes.updateFlags(bits or 1))
                return
            }

            13 -> {
                Views.accounts(
                    firstArg as AccountsState,
                    secondArg as Function1<Any?, Unit>,
                    composer,
                    Changes.updateFlags(bits or 1),
                )
                return
            }

            14 -> {
                Views.selectAccountScreen(
                    firstArg as SelectAccountViewModel,
                    secondArg as Navigator,
                    composer,
                    Changes.updateFlags(bits or 1),
                )
                return
            }

            15 -> {
                f3_2.i(firstArg as CardsStatusViewModel, secondArg as Navigator, composer, Changes.updateFlags(bits or 1))
                return
            }

            16 -> {
                CardScreens.cardDetails(
                    firstArg as JazzCardDetailsViewModel,
                    secondArg as Screens,
                    composer,
                    Changes.updateFlags(bits or 1),
                )
                return
            }

            17 -> {
                DetailScreens.cardDetailsContent(
                    firstArg as JazzCardDetailsViewModel,
                    secondArg as ScreenScope,
                    composer,
                    Changes.updateFlags(bits or 1),
                )
                return
            }

            18 -> {
                CardScreens.googlePay(
                    firstArg as WalletState,
                    secondArg as GooglePayViewModel,
                    composer,
                    Changes.updateFlags(bits or 1),
                )
                return
            }

            19 -> {
                Views.walletOptions(
                    firstArg as OptionsState,
                    secondArg as Function1<Any?, Unit>,
                    composer,
                    Changes.updateFlags(bits or 1),
                )
                return
            }

            20 -> {
                o0_2.f(firstArg as ToggleState, secondArg as Function1<Any?, Unit>, composer, Changes.updateFlags(bits or 1))
                return
            }

            21 -> {
                Views.paddedList(firstArg as ListState, secondArg as Insets, composer, Changes.updateFlags(bits or 1))
                return
            }

            22 -> {
                Screens.preferencesScreen(
                    firstArg as PreferencesViewModel,
                    secondArg as Navigator,
                    composer,
                    Changes.updateFlags(bits or 1),
                )
                return
            }

            23 -> {
                Screens.comparison(firstArg as Entry, secondArg as Entry, composer, Changes.updateFlags(bits or 1))
                return
            }

            24 -> {
                CardScreens.statements(
                    firstArg as JazzStatementsViewModel,
                    secondArg as Navigator,
                    composer,
                    Changes.updateFlags(bits or 1),
                )
                return
            }

            25 -> {
                CardScreens.virtualCardSelection(
                    firstArg as Navigator,
                    secondArg as JazzVirtualCardSelectionViewModel,
                    composer,
                    Changes.updateFlags(bits or 1),
                )
                return
            }

            26 -> {
                if ((changed and 11) == 2) {
                    val impl = composer as ComposeContextImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val impl = composer as ComposeContextImpl
                // Remembers one FocusRequest: the slot holds the empty marker only on first
                // composition, so the request is created then and the same instance is read back
                // on every later pass.
                impl.startGroup(-492369756)
                var remembered = impl.nextSlot()
                val empty = SlotMarkers.empty
                if (remembered === empty) {
                    remembered = FocusRequest()
                    impl.updateSlot(remembered)
                }
                impl.end(false)
                val focusRequest = remembered as FocusRequest
                // Spacing is read three times, each inside its own group with the same key: the
                // vertical value for the top, the horizontal value for the start, and the
                // horizontal value again for the end.
                impl.startGroup(1369751458)
                val spacingLocal = SpacingLocals.current
                val topSpacing = impl.read(spacingLocal) as Spacing
                impl.end(false)
                val top = topSpacing.vertical
                impl.startGroup(1369751458)
                val startSpacing = impl.read(spacingLocal) as Spacing
                impl.end(false)
                val start = startSpacing.horizontal
                impl.startGroup(1369751458)
                val endSpacing = impl.read(spacingLocal) as Spacing
                impl.end(false)
                // a_2.v receives start, top, end and 0f followed by 8, and its result passes
                // through d_2.e before it becomes the row's modifier.
                val modifier = androidx.compose.foundation.layout.d_2.e(
                    androidx.compose.foundation.layout.a_2.v(emptyModifier, start, top, endSpacing.horizontal, 0.0f, 8),
                )
                val alignment = Alignments.rowAlignment
                val arrangement = Arrangements.rowArrangement
                val model = firstArg as OtpViewModel
                val uiState = secondArg as ObservedState
                impl.startGroup(693286680)
                val policy = RowPolicies.measure(arrangement, alignment, impl)
                impl.startGroup(-1323940314)
                val compoundKey = impl.compoundKey
                val locals = impl.currentLocals()
                val factory = UiNodeOps.nodeFactory
                val content = androidx.compose.ui.layout.a_2.m(modifier)
                if (impl.applier !is TreeApplier) {
                    o0_2.b1()
                    throw NullPointerException()
                }
                // Emit the row node, then its children.
                impl.startNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                Changes.set(impl, policy, UiNodeOps.setMeasurePolicy)
                Changes.set(impl, locals, UiNodeOps.setLocals)
                val keySetter = UiNodeOps.setCompoundKey
                if (impl.inserting || !Shared.isEqual(impl.nextSlot(), compoundKey)) {
                    ComposeSteps.applyCompoundKey(compoundKey, impl, compoundKey, keySetter)
                }
                // Unlike branch 10, which computes its value, this branch passes 0 directly as the
                // first argument to materialize.
                ComposeSteps.materialize(0, content, ComposerUpdater(impl), impl, 2058660585)
                // The Context is read from p0_2.b and handed, with the remembered focus request
                // and the observed state, to OtpFocusEffect, which is launched with Unit as its
                // key.
                val context = impl.read(p0_2.b) as Context
                Effects.launched(Unit, OtpFocusEffect(context, focusRequest, uiState, null), impl)
                // code is read from the current OtpUiState value on each pass, so each
                // recomposition passes the latest code.
                val code = (uiState.value as OtpUiState).code
                impl.startGroup(511388516)
                // Using or rather than || makes both changed checks run on every pass. The
                // callback is rebuilt only when either input changed or nothing is stored yet;
                // otherwise the stored CallbackLambda is reused.
                val inputsChanged = impl.changed(model) or impl.changed(uiState)
                var callback = impl.nextSlot()
                if (inputsChanged || callback === empty) {
                    callback = CallbackLambda(7, model, uiState)
                    impl.updateSlot(callback)
                }
                impl.end(false)
                o0_2.f0(code, callback as Function1<Any?, Unit>, focusRequest, impl, 384)
                // Closes the remaining groups and the node in one call; the flags false, true,
                // false, false follow the same order as branch 10's four end calls.
                ComposeSteps.endGroups(impl, false, true, false, false)
                return
            }

            27 -> {
                Screens.changePasswordScreen(
                    firstArg as ChangePasswordViewModel,
                    secondArg as Navigator,
                    composer,
                    Changes.updateFlags(bits or 1),
                )
                return
            }

            28 -> {
                Screens.detailSection(firstArg as Modifier2, secondArg as ProfileState, composer, Changes.updateFlags(bits or 1))
                return
            }

            else -> {
                // Any kind not matched above, including 29 and negative values, is cast to
                // DialogState and a no-argument function and forwarded.
                o0_2.P(firstArg as DialogState, secondArg as Function0<Unit>, composer, Changes.updateFlags(bits or 1))
                return
            }
        }
    }
}
