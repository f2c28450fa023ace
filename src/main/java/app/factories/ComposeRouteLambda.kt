/*
 * Renders many different pieces of a Compose-style UI through one Function3 class, choosing the
 * piece by caseIndex: screen bodies, lazy-list items, bottom-bar buttons, an icon button and a
 * sheet. invoke casts its three arguments to a scope, a composer and an Int flag word, then routes
 * to renderColumnContent, renderPaddedContent, renderLazyItem or renderBottomBar, or handles cases
 * 1 and 9 itself. Each body follows the same protocol on UiComposerImpl: merge and test change
 * flags to decide whether to skip, open keyed groups, remember callbacks that are rebuilt only
 * when their inputs change, emit layout nodes, and close groups in reverse order. Case 9 creates a
 * nested ComposeRouteLambda with case 8 for its sheet content.
 */
@file:Suppress("UNCHECKED_CAST")

package app.factories

import accountactions.AccountLambda
import accountclosure.AccountClosureState
import actions.ActionLambda
import amountoptions.AmountOptions
import android.content.Context
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.LayoutWeightElement
import assistant.AssistantDefaults
import assistant.AssistantNavigationEffect
import assistant.AssistantState
import balance.BalanceItem
import bottombar.BottomBarScope
import buttons.ButtonUi
import callbacks.AmountSelectLambda
import chrome.TopBarState
import clicks.ClickCallback
import colorfilters.ColorFilters
import com.selvenia.android.R
import com.selvenia.core.design.modifier.ClickModifiers
import com.selvenia.feature.cards.ui.screens.autopay.accountdateselection.AutoPayAccountDateSelectionViewModel
import com.selvenia.feature.cards.ui.screens.autopay.selectamount.AutoPaySelectAmountViewModel
import com.selvenia.feature.cards.ui.screens.balance.JazzBalanceDetailsViewModel
import com.selvenia.feature.cards.ui.screens.milarel.JazzMilaRelViewModel
import com.selvenia.feature.cards.ui.screens.payment.accountdateselection.JazzPaymentAccountDateSelectionViewModel
import com.selvenia.feature.cards.ui.screens.payment.amountSelection.JazzPaymentViewModel
import com.selvenia.feature.cards.ui.screens.payment.reviewpayment.ReviewPaymentViewModel
import com.selvenia.feature.cards.ui.screens.scheduledpayments.allscheduledpayments.AllScheduledPaymentsViewModel
import com.selvenia.feature.cards.ui.screens.scheduledpayments.details.ScheduledPaymentDetailsViewModel
import com.selvenia.feature.mfa.ui.screens.otp.OtpViewModel
import com.selvenia.feature.profile.ui.screens.feedback.FeedbackViewModel
import com.selvenia.feature.profile.ui.screens.profile.ProfileViewModel
import com.selvenia.feature.profile.ui.screens.security.SecuritySettingsViewModel
import com.selvenia.poc.feature.accounts.ui.screens.openaccount.OpenAccountViewModel
import com.selvenia.poc.feature.login.ui.screens.landing.LoginViewModel
import com.selvenia.us.app.ui.MainViewModel
import com.selvenia.us.feature.assistant.ui.screen.AssistantViewModel
import com.selvenia.us.feature.help.ui.screens.accountclosure.AccountClosureOptionsViewModel
import common.ClickLambda
import common.SemanticsLambda
import composehelpers.ComposeSteps
import composition.ComposerSentinels
import composition.ComposerUpdater
import composition.Effects
import composition.NodeApplier
import composition.StateValue
import composition.UiComposer
import composition.UiComposerImpl
import content.ContentState
import milarel.MilaRelState
import design.DesignTokens
import detailsnav.DetailsLambda
import feedback.FeedbackState
import feedbackui.FeedbackLambda
import graphics.ColorValue
import handlers.DisclaimerLambda
import iconbutton.IconButtonSpec
import icons.IconSpec
import landing.LandingState
import layout.Arrangements
import layout.ColumnContentImpl
import layout.ColumnContentScope
import layout.ColumnMeasure
import layout.PaddingSpec
import linkedaccounts.LinkedAccountsState
import listitem.ListItemLambda
import listitem.ListItemModel
import listitem.ListItemSpec
import listui.ListUi
import login.LoginCallback
import login.LoginLambda
import mainnav.MainContentLambda
import mainui.MainLambda
import mainui.MainState
import navactions.NavigationLambda
import app.autopay.Navigator
import node.NodeFactories
import app.invest.OpenAccountState
import openaccountnav.ProductLambda
import options.OptionItem
import otp.OtpLambda
import otp.OtpState
import otpverify.OtpVerifyState
import otpverifynav.OtpVerifyLambda
import otpverifyui.OtpInputLambda
import palette.ColorPalette
import paymentaccounts.PaymentAccountsState
import paymentamount.PaymentState
import paymentnav.AddAccountLambda
import payments.AutoPayAccountState
import payments.PaymentLambda
import profile.ProfileActions
import profile.ProfileCallbacks
import profile.ProfileNavigationCallback
import profile.ProfileState
import resources.DrawableResource
import resources.ImageResource
import resources.ResourceUi
import resources.StringResourceText
import resources.TextValue
import resources.UiText
import reviewnav.ReviewPaymentArgs
import reviewpayment.ReviewPaymentCallback
import reviewpayment.ReviewPaymentState
import rows.RowUi
import scheduleddetails.ScheduledPaymentArgs
import scheduledlist.ScheduledListState
import schedulednav.ScheduledLambda
import screens.ScreenUi
import sections.ScreenSections
import security.SecurityLambda
import security.SecurityState
import selection.SelectableOption
import semantics.SemanticsModifiers
import settingsdata.SettingsGroup
import settingsui.SettingsFooterLambda
import settingsui.SettingsFooterUi
import settingsui.SettingsRowStyle
import settingsui.SettingsSection
import shared.ContentElement
import sheets.SheetUi
import sheetscope.SheetScope
import strings.DecoderSeed
import strings.TextDecoder
import textstyle.TextAlignment
import textui.TextUi
import theme.SpacingScale
import theme.TextStyles
import app.ids.ThemeLocals
import app.session14.Alignments
import app.session14.BaseModifier
import uihelpers.ListContentLambda
import uihelpers.NodeUpdater
import viewmodelactions.ViewModelLambda
import widgets.WidgetUi

/**
 * Holds one route's captured values. caseIndex picks the body that invoke runs, and owner, arg1,
 * arg2 and extraInt are read with different types in each case; for example, case 4 reads owner as
 * SelectAmountState, arg1 as AmountOptions and arg2 as AutoPaySelectAmountViewModel. A mismatched
 * combination is not caught at construction: it fails with a ClassCastException when that case
 * renders. The fields are vals, so a remembered instance keeps the references it was built with.
 * Cases that capture a StateValue read its current value each time they render.
 */
class ComposeRouteLambda private constructor(
    val caseIndex: Int,
    val owner: Any?,
    val arg1: Any?,
    val arg2: Any?,
    val extraInt: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * The three public constructors differ only in where the Int extraInt sits among the object
     * arguments, and caseIndex is the last argument in each. All three forward to the private
     * primary constructor with the same field mapping, so a caller just picks the overload that
     * matches its argument order.
     */
    constructor(owner: Any?, extraInt: Int, arg1: Any?, arg2: Any?, caseIndex: Int) :
        this(caseIndex, owner, arg1, arg2, extraInt)

    constructor(owner: Any?, arg1: Any?, extraInt: Int, arg2: Any?, caseIndex: Int) :
        this(caseIndex, owner, arg1, arg2, extraInt)

    /**
     * Invoke case 9 uses this overload. ComposeRouteLambda(link, model, termsKey, extra, 8) yields
     * owner=link, arg1=model, arg2=termsKey, extraInt=extra and caseIndex=8, which later renders
     * the case 8 link text.
     */
    constructor(owner: Any?, arg1: Any?, arg2: Any?, extraInt: Int, caseIndex: Int) :
        this(caseIndex, owner, arg1, arg2, extraInt)

    /**
     * Renders the case 4 body. It builds a padded, column-shaped node containing a title, an
     * option selector driven by state.selectedIndex, a spacing gap and, when the state asks for
     * it, a disclaimer checkbox. The bits 1–3 of changed describe the padding argument; the
     * captured fields supply everything else.
     */
    private fun renderSelectAmount(padding: PaddingSpec, composer: UiComposer, changed: Int) {
        // Dirty flags: bit 2/4 tell whether the padding changed since the last composition
        val dirty = if ((changed and 14) == 0) {
            changed or (if ((composer as UiComposerImpl).changed(padding)) 4 else 2)
        } else {
            changed
        }
        // Mask 91 keeps bits 0, 1, 3, 4 and 6. A result of 18 needs bit 1 (padding unchanged) and
        // bit 4 set, with bits 0, 3 and 6 clear. Example: dirty=18 gives 18, so the body is
        // skipped if the composer is skipping. dirty=20 (padding changed) gives 20 and 91 = 16, so
        // the body runs.
        if ((dirty and 91) == 18) {
            val skipping = composer as UiComposerImpl
            if (skipping.isSkipping()) {
                skipping.skipToGroupEnd()
                return
            }
        }
        // Every modifier chain in this method starts from BaseModifier.EMPTY. The column's own
        // chain adds the padding and the medium spacing token, and other steps below start again
        // from this root.
        val modifierRoot = BaseModifier.EMPTY
        val modifier = androidx.compose.foundation.a_2.k(
            androidx.compose.foundation.layout.a_2.t(
                androidx.compose.foundation.layout.a_2.q(androidx.compose.foundation.layout.d_2.d(modifierRoot), padding),
                0.0f,
                DesignTokens.spacing(composer).medium,
                1,
            ),
            androidx.compose.foundation.a_2.i(composer),
        )
        // The captured fields are cast only after the skip test, so a skipped pass never touches
        // them. A wrong type in any of the three fails here with a ClassCastException.
        val state = owner as SelectAmountState
        val options = arg1 as AmountOptions
        val model = arg2 as AutoPaySelectAmountViewModel
        val impl = composer as UiComposerImpl
        // Column layout node
        impl.startGroup(-483455358)
        // The measure policy, built from a top arrangement and start alignment, is created before
        // the node exists and is written into it once the node has been created or reused.
        val measurePolicy = ColumnMeasure.policy(Arrangements.top, Alignments.columnStart, impl)
        impl.startGroup(-1323940314)
        val keyHash = impl.compoundKeyHash
        val locals = impl.currentLocals()
        val factory = NodeFactories.create
        val skippable = androidx.compose.ui.layout.a_2.m(modifier)
        var selected: SelectableOption? = null
        // The node calls that follow need the composer's applier to be a NodeApplier. When it is
        // not, this path ends in a NullPointerException before any node is started.
        if (impl.applier !is NodeApplier) {
            com.launchdarkly.sdk.android.o0_2.b1()
            throw NullPointerException()
        }
        // startReusableNode has to come before createNode or useNode. A first pass (inserting)
        // creates the node from NodeFactories.create, and later passes reuse the node in the same
        // position. Swapping this order would leave the setters below without a current node.
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        // The measure policy and the current composition locals are pushed on every pass.
        // NodeUpdater.set pairs each value with the setter from NodeFactories that applies it to
        // the node.
        NodeUpdater.set(impl, measurePolicy, NodeFactories.setMeasurePolicy)
        NodeUpdater.set(impl, locals, NodeFactories.setLocals)
        val keyHashSetter = NodeFactories.setKeyHash
        // The key hash is written only when the node is new or when the remembered value differs
        // from compoundKeyHash. On a stable recomposition the comparison fails, so the setter is
        // not called again.
        if (impl.inserting || impl.rememberedValue() != keyHash) {
            ComposeSteps.applyKeyHash(keyHash, impl, keyHash, keyHashSetter)
        }
        // Attaches the skippable modifier to the node. The constant 2058660585 is the same in
        // every materialize and materializeBoxed call in this class and is passed as is.
        ComposeSteps.materialize(0, skippable, ComposerUpdater(impl), impl, 2058660585)
        val title = state.title
        val titleStyle = DesignTokens.typography(impl).title
        val titleColor = DesignTokens.colors(impl).content.primary
        TextUi.text(
            title,
            androidx.compose.foundation.layout.a_2.t(modifierRoot, DesignTokens.spacing(impl).medium, 0.0f, 2),
            0,
            false,
            0,
            null,
            titleStyle,
            TextAlignment(5),
            titleColor,
            impl,
            0,
            60,
        )
        androidx.compose.foundation.layout.a_2.d(
            androidx.compose.foundation.layout.d_2.f(modifierRoot, DesignTokens.spacing(impl).medium),
            impl,
            0,
        )
        // Maps each AmountOptions item to its option, so list positions follow options.items and
        // state.selectedIndex indexes into this list.
        val list = options.items.map { it.option }
        impl.startGroup(1599132883)
        // selected stays null when the list is empty or selectedIndex is null. This block sits in
        // its own group, 1599132883, which is opened and closed whichever way the checks go.
        if (!list.isEmpty()) {
            val index = state.selectedIndex
            if (index != null) {
                selected = list[index] as SelectableOption
            }
        }
        impl.endGroup(false)
        // Remembered selection callback, recreated when its inputs change
        impl.startGroup(1618982084)
        // `or` rather than `||` evaluates every changed() call, so model, options and state are
        // compared on every pass and the composer sees the same sequence of calls each time. A
        // change in any of them rebuilds the callback.
        val modelChanged = impl.changed(model)
        val optionsChanged = impl.changed(options)
        val invalid = modelChanged or optionsChanged or impl.changed(state)
        var onSelect = impl.rememberedValue()
        val empty = ComposerSentinels.EMPTY
        // When rememberedValue returns the ComposerSentinels.EMPTY sentinel, nothing has been
        // stored yet. The first pass therefore always builds AmountSelectLambda (variant 3) and
        // stores it for later passes.
        if (invalid || onSelect === empty) {
            onSelect = AmountSelectLambda(model, options, state, 3)
            impl.updateRememberedValue(onSelect)
        }
        impl.endGroup(false)
        // The stored callback is used as a two-argument function. The trailing 8 and 24 are passed
        // to optionSelector unchanged.
        WidgetUi.optionSelector(list, selected, onSelect as (Any?, Any?) -> Unit, null, false, impl, 8, 24)
        impl.startGroup(1369751458)
        // Spacing is read from ThemeLocals.spacing inside its own 1369751458 group. The same
        // wrapped read is repeated wherever a spacing scale is needed, and spacingLocal is reused
        // by the disclaimer block below.
        val spacingLocal = ThemeLocals.spacing
        val spacing = impl.consume(spacingLocal) as SpacingScale
        impl.endGroup(false)
        ComposeSteps.spacerThenGroup(modifierRoot, spacing.smallMedium, impl, 0, -250383744)
        // The disclaimer block adds its groups only when showsDisclaimer is true. Its
        // DisclaimerLambda (variant 20) is keyed on model and options but not on state, so a new
        // state alone keeps the stored callback.
        if (state.showsDisclaimer) {
            val disclaimer = state.disclaimer
            impl.startGroup(511388516)
            val disclaimerModelChanged = impl.changed(model)
            val disclaimerOptionsChanged = impl.changed(options)
            val disclaimerInvalid = disclaimerModelChanged or disclaimerOptionsChanged
            var onCheck = impl.rememberedValue()
            if (disclaimerInvalid || onCheck === empty) {
                onCheck = DisclaimerLambda(20, model, options)
                impl.updateRememberedValue(onCheck)
            }
            impl.endGroup(false)
            val onCheckAction = onCheck as (Any?) -> Unit
            impl.startGroup(1369751458)
            val disclaimerSpacing = impl.consume(spacingLocal) as SpacingScale
            impl.endGroup(false)
            // The checkbox row gets the disclaimer text, the remembered check action and a
            // modifier with the medium spacing from the freshly read scale. The trailing 0 and 120
            // are passed as is.
            ListUi.checkboxRow(
                disclaimer,
                onCheckAction,
                androidx.compose.foundation.layout.a_2.t(modifierRoot, disclaimerSpacing.medium, 0.0f, 2),
                false,
                null,
                false,
                null,
                impl,
                0,
                120,
            )
        }
        // Closes the column opened above. This form of endNodes, with its third flag set, is
        // followed here by an endGroup. A group passed to spacerThenGroup (key -250383744) is not
        // closed anywhere else in this method.
        ComposeSteps.endNodes(impl, false, false, true, false)
        impl.endGroup(false)
    }

    /**
     * Renders the case 6 body: a padded column whose list content is produced by a remembered
     * ListContentLambda (variant 2). The lambda is built from the state, the view model, extraInt
     * and the item key. The skip test matches renderSelectAmount, and 0x5b is the same mask as 91.
     */
    private fun renderBalanceDetails(padding: PaddingSpec, composer: UiComposer, changed: Int) {
        var flags = changed
        if ((flags and 14) == 0) {
            flags = flags or (if ((composer as UiComposerImpl).changed(padding)) 4 else 2)
        }
        if ((flags and 0x5b) == 18) {
            val skipping = composer as UiComposerImpl
            if (skipping.isSkipping()) {
                skipping.skipToGroupEnd()
                return
            }
        }
        val modifierRoot = BaseModifier.EMPTY
        val modifier = androidx.compose.foundation.layout.a_2.q(
            androidx.compose.foundation.layout.d_2.d(modifierRoot),
            padding,
        )
        // owner is kept as the StateValue itself rather than its value. The list content lambda
        // therefore reads whatever value is current when it runs.
        val state = owner as StateValue
        val model = arg1 as JazzBalanceDetailsViewModel
        val itemKey = arg2 as String
        val extra = extraInt
        val impl = composer as UiComposerImpl
        // Column layout node
        impl.startGroup(-483455358)
        val measurePolicy = ColumnMeasure.policy(Arrangements.top, Alignments.columnStart, impl)
        impl.startGroup(-1323940314)
        val keyHash = impl.compoundKeyHash
        val locals = impl.currentLocals()
        val factory = NodeFactories.create
        val skippable = androidx.compose.ui.layout.a_2.m(modifier)
        if (impl.applier !is NodeApplier) {
            com.launchdarkly.sdk.android.o0_2.b1()
            throw NullPointerException()
        }
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        NodeUpdater.set(impl, measurePolicy, NodeFactories.setMeasurePolicy)
        NodeUpdater.set(impl, locals, NodeFactories.setLocals)
        val keyHashSetter = NodeFactories.setKeyHash
        if (impl.inserting || impl.rememberedValue() != keyHash) {
            ComposeSteps.applyKeyHash(keyHash, impl, keyHash, keyHashSetter)
        }
        ComposeSteps.materialize(0, skippable, ComposerUpdater(impl), impl, 2058660585)
        // The spacing scale read here only feeds the list modifier's small inset, which is derived
        // from the root modifier rather than from the column's padded modifier.
        impl.startGroup(1369751458)
        val spacing = impl.consume(ThemeLocals.spacing) as SpacingScale
        impl.endGroup(false)
        val listModifier = androidx.compose.foundation.layout.d_2.d(
            androidx.compose.foundation.layout.a_2.t(modifierRoot, spacing.small, 0.0f, 2),
        )
        impl.startGroup(1618982084)
        val stateChanged = impl.changed(state)
        val modelChanged = impl.changed(model)
        // extraInt is captured by the lambda but is not one of the keys. A different extraInt
        // alone does not rebuild the content while state, model and itemKey stay unchanged.
        val invalid = stateChanged or modelChanged or impl.changed(itemKey)
        var content = impl.rememberedValue()
        if (invalid || content === ComposerSentinels.EMPTY) {
            content = ListContentLambda(state, model, extra, itemKey, 2)
            impl.updateRememberedValue(content)
        }
        impl.endGroup(false)
        // Hands over the list modifier and the remembered content block. The trailing 0 and 254
        // are passed as is.
        kotlin.jvm.internal.i_2.c(
            listModifier, null, null, false, null, null, null, false,
            content as (Any?) -> Unit, impl, 0, 254,
        )
        // Closes the column with the form of endNodes that has its second flag set and no endGroup
        // after it. The groups opened inside this column (1369751458 and 1618982084) are already
        // closed.
        ComposeSteps.endNodes(impl, false, true, false, false)
    }

    /**
     * Renders the case 12 body without building a column node. It passes the current
     * ReviewPaymentState, the padding and a remembered confirm callback to one screen function.
     */
    private fun renderReviewPayment(padding: PaddingSpec, composer: UiComposer, changed: Int) {
        var flags = changed
        if ((flags and 14) == 0) {
            flags = flags or (if ((composer as UiComposerImpl).changed(padding)) 4 else 2)
        }
        if ((flags and 91) == 18) {
            val skipping = composer as UiComposerImpl
            if (skipping.isSkipping()) {
                skipping.skipToGroupEnd()
                return
            }
        }
        // The StateValue in arg2 is read after the skip test, so every pass that is not skipped
        // sees the latest review state. A value of another type fails the cast here.
        val state = (arg2 as StateValue).value as ReviewPaymentState
        val model = owner as ReviewPaymentViewModel
        val args = arg1 as ReviewPaymentArgs
        val impl = composer as UiComposerImpl
        impl.startGroup(511388516)
        val modelChanged = impl.changed(model)
        val argsChanged = impl.changed(args)
        // The confirm callback, ReviewPaymentCallback (variant 1), is rebuilt only when the view
        // model or the review arguments change. The state is not a key, because the screen
        // receives it directly.
        val invalid = modelChanged or argsChanged
        var onConfirm = impl.rememberedValue()
        if (invalid || onConfirm === ComposerSentinels.EMPTY) {
            onConfirm = ReviewPaymentCallback(model, args, 1)
            impl.updateRememberedValue(onConfirm)
        }
        impl.endGroup(false)
        // `(flags shl 3) and 112` moves padding's bits 1–3 up to bits 4–6, matching padding's
        // place as the second argument of this call. Example: flags=18 becomes 144, and 144 and
        // 112 = 16, which marks the padding as unchanged.
        com.launchdarkly.sdk.android.o0_2.Z(state, padding, onConfirm as () -> Unit, impl, (flags shl 3) and 112)
    }

    /**
     * Renders the case 13 body. A ListContentLambda (variant 3) is created on every pass without
     * remember and receives the list state, the view model, extraInt and the navigator. The
     * modifier is the root chain with the padding applied.
     */
    private fun renderScheduledPayments(padding: PaddingSpec, composer: UiComposer, changed: Int) {
        var flags = changed
        if ((flags and 14) == 0) {
            flags = flags or (if ((composer as UiComposerImpl).changed(padding)) 4 else 2)
        }
        if ((flags and 0x5b) == 18) {
            val skipping = composer as UiComposerImpl
            if (skipping.isSkipping()) {
                skipping.skipToGroupEnd()
                return
            }
        }
        kotlin.jvm.internal.i_2.c(
            androidx.compose.foundation.layout.a_2.q(
                androidx.compose.foundation.layout.d_2.d(BaseModifier.EMPTY),
                padding,
            ),
            null, null, false, null, null, null, false,
            ListContentLambda(
                owner as ScheduledListState,
                arg1 as AllScheduledPaymentsViewModel,
                extraInt,
                arg2 as Navigator,
                3,
            ),
            composer, 0, 254,
        )
    }

    /**
     * Renders one lazy-list item for cases 5, 19 and 22. Any other case, which from invoke means
     * 23, renders a settings group. The scope is not read. Mask 0x51 (81) covers bits 0, 4 and 6,
     * so a branch skips only when bit 4 is set and bits 0 and 6 are clear: changed=16 can skip,
     * changed=17 runs.
     */
    fun renderLazyItem(scope: androidx.compose.foundation.lazy.a_2, composer: UiComposer, changed: Int) {
        // The EMPTY sentinel, the root modifier and the composer cast are prepared once and shared
        // by all four branches.
        val empty = ComposerSentinels.EMPTY
        val modifierRoot = BaseModifier.EMPTY
        val impl = composer as UiComposerImpl
        when (caseIndex) {
            5 -> {
                if ((changed and 0x51) == 16 && impl.isSkipping()) {
                    impl.skipToGroupEnd()
                    return
                }
                val item = owner as ContentElement
                // owner has to be a BalanceItem at runtime, because listItem is read through that
                // cast. The ContentElement-typed item is kept for the callback key and capture.
                val listItem = (item as BalanceItem).listItem
                val model = arg1 as JazzBalanceDetailsViewModel
                val itemKey = arg2 as String
                impl.startGroup(1618982084)
                // The click callback is rebuilt when the view model, the item key or the item
                // changes. ClickLambda (variant 22) captures all three.
                val invalid = impl.changed(model) or impl.changed(itemKey) or impl.changed(item)
                var onClick = impl.rememberedValue()
                if (invalid || onClick === empty) {
                    onClick = ClickLambda(model, itemKey, item, 22)
                    impl.updateRememberedValue(onClick)
                }
                impl.endGroup(false)
                // The click callback goes in the fifth argument. Every listItem call in this class
                // that passes a click callback in that position uses 0 and 110 as its last two
                // values.
                ListUi.listItem(listItem, null, null, false, onClick as () -> Unit, null, false, impl, 0, 110)
                return
            }
            19 -> {
                if ((changed and 81) == 16 && impl.isSkipping()) {
                    impl.skipToGroupEnd()
                    return
                }
                val listItem = owner as ListItemModel
                val onSelect = arg1 as (Any?) -> Unit
                val itemKey = arg2 as String
                impl.startGroup(511388516)
                // onSelect and itemKey are the only keys. ClickCallback (variant 1) binds the key
                // to onSelect, so the row reports its own key when clicked.
                val invalid = impl.changed(onSelect) or impl.changed(itemKey)
                var onClick = impl.rememberedValue()
                if (invalid || onClick === empty) {
                    onClick = ClickCallback(onSelect, itemKey, 1)
                    impl.updateRememberedValue(onClick)
                }
                impl.endGroup(false)
                ListUi.listItem(listItem, null, null, false, onClick as () -> Unit, null, false, impl, 0, 110)
                return
            }
            22 -> {
                if ((changed and 81) == 16 && impl.isSkipping()) {
                    impl.skipToGroupEnd()
                    return
                }
                // Builds a settings section in this order: a medium gap, the settings list with a
                // small inset, a small gap and the section footer. Each spacing read is wrapped in
                // its own 1369751458 group, three in all, and spacingLocal is shared by them.
                impl.startGroup(1369751458)
                val spacingLocal = ThemeLocals.spacing
                val topSpacing = impl.consume(spacingLocal) as SpacingScale
                impl.endGroup(false)
                androidx.compose.foundation.layout.a_2.d(
                    androidx.compose.foundation.layout.d_2.f(modifierRoot, topSpacing.medium),
                    composer,
                    0,
                )
                impl.startGroup(1369751458)
                val listSpacing = impl.consume(spacingLocal) as SpacingScale
                impl.endGroup(false)
                val modifier = androidx.compose.foundation.layout.a_2.t(modifierRoot, listSpacing.small, 0.0f, 2)
                val section = owner as SettingsSection
                val items = section.items
                val onNavigate = arg1 as (Any?) -> Unit
                impl.startGroup(1157296644)
                // The remembered click action depends only on onNavigate. The navigator from arg2
                // is passed to settingsList separately, so a new navigator alone keeps the stored
                // action.
                val invalid = impl.changed(onNavigate)
                var onClick = impl.rememberedValue()
                if (invalid || onClick === empty) {
                    onClick = androidx.compose.material3.k2_2(9, onNavigate)
                    impl.updateRememberedValue(onClick)
                }
                impl.endGroup(false)
                val onClickAction = onClick as () -> Unit
                val rowStyle = SettingsRowStyle.standard
                val navigator = arg2 as Navigator
                // The third argument is the remembered action and the fourth is
                // SettingsRowStyle.standard. The trailing 35840 is passed as is.
                RowUi.settingsList(items, modifier, onClickAction, rowStyle, navigator, impl, 35840)
                impl.startGroup(1369751458)
                val bottomSpacing = impl.consume(spacingLocal) as SpacingScale
                impl.endGroup(false)
                androidx.compose.foundation.layout.a_2.d(
                    androidx.compose.foundation.layout.d_2.f(modifierRoot, bottomSpacing.small),
                    impl,
                    0,
                )
                // The footer action is created on every pass rather than remembered. It captures
                // onNavigate and the navigator and is passed with the section footer and the value
                // 8.
                val footerAction = SettingsFooterLambda(onNavigate, navigator, 0)
                SettingsFooterUi.footer(section.footer, footerAction, impl, 8)
                return
            }
            else -> {
                if ((changed and 0x51) == 16 && impl.isSkipping()) {
                    impl.skipToGroupEnd()
                    return
                }
                // Reached for case 23. The first element takes a hairline-sized spacing before the
                // group list.
                androidx.compose.foundation.layout.a_2.d(
                    androidx.compose.foundation.layout.d_2.f(modifierRoot, DesignTokens.spacing(composer).hairline),
                    composer,
                    0,
                )
                val group = owner as SettingsGroup
                val start = DesignTokens.spacing(composer).small
                val end = DesignTokens.spacing(composer).small
                // The group list's modifier uses the small token twice, with smallMedium between
                // them and zero as the fourth value. The final 8 is passed as is.
                val modifier = androidx.compose.foundation.layout.a_2.v(
                    modifierRoot,
                    start,
                    DesignTokens.spacing(composer).smallMedium,
                    end,
                    0.0f,
                    8,
                )
                val navigator = arg2 as Navigator
                val onNavigate = arg1 as (Any?) -> Unit
                // The navigation callback is rebuilt on every pass, while the action stored from
                // variant 10 is remembered on onNavigate. settingsList receives the fresh callback
                // third and the remembered action fourth, whereas case 22 passes its remembered
                // action third and a row style fourth.
                val navigation = ProfileNavigationCallback(navigator, onNavigate, 4)
                impl.startGroup(1157296644)
                val invalid = impl.changed(onNavigate)
                var onBack = impl.rememberedValue()
                if (invalid || onBack === empty) {
                    onBack = androidx.compose.material3.k2_2(10, onNavigate)
                    impl.updateRememberedValue(onBack)
                }
                impl.endGroup(false)
                RowUi.settingsList(group, modifier, navigation, onBack as () -> Unit, navigator, impl, 32768)
                return
            }
        }
    }

    /**
     * Emits a bottom-bar button for cases 3 and 11. Any other case, which from invoke means 28,
     * emits the assistant's button. This method has no skip test, so each call runs the full body
     * of its branch.
     */
    fun renderBottomBar(scope: BottomBarScope, composer: UiComposer, changed: Int) {
        val empty = ComposerSentinels.EMPTY
        when (caseIndex) {
            3 -> {
                val button = (owner as SelectAmountState).button
                val view = arg1 as androidx.compose.ui.platform.j1_2
                val model = arg2 as AutoPaySelectAmountViewModel
                val impl = composer as UiComposerImpl
                impl.startGroup(511388516)
                // The click callback is keyed on the view held in arg1 and on the view model.
                // PaymentLambda (variant 5) captures both, and the button comes from the
                // SelectAmountState in owner.
                val invalid = impl.changed(view) or impl.changed(model)
                var onClick = impl.rememberedValue()
                if (invalid || onClick === empty) {
                    onClick = PaymentLambda(5, view, model)
                    impl.updateRememberedValue(onClick)
                }
                impl.endGroup(false)
                ContentElement.bottomBarButton(scope, button, onClick as () -> Unit, null, false, impl, 8, 12)
                return
            }
            11 -> {
                // Case 11 keeps the view in owner and the view model in arg1, which is the reverse
                // of case 3's layout. The button is read from the current PaymentState held by
                // arg2.
                val button = ((arg2 as StateValue).value as PaymentState).button
                val view = owner as androidx.compose.ui.platform.j1_2
                val model = arg1 as JazzPaymentViewModel
                val impl = composer as UiComposerImpl
                impl.startGroup(511388516)
                val invalid = impl.changed(view) or impl.changed(model)
                var onClick = impl.rememberedValue()
                if (invalid || onClick === empty) {
                    // PaymentLambda variant 14 is used here, keyed on the same two values as in
                    // case 3.
                    onClick = PaymentLambda(14, view, model)
                    impl.updateRememberedValue(onClick)
                }
                impl.endGroup(false)
                ContentElement.bottomBarButton(scope, button, onClick as () -> Unit, null, false, impl, 8, 12)
                return
            }
            else -> {
                val state = owner as StateValue
                @Suppress("UNUSED_VARIABLE")
                val assistantDefaults = AssistantDefaults.shared
                // The assistant button may be null. In that case neither the effect nor the button
                // is emitted, and the branch just returns.
                val button = (state.value as AssistantState).button
                if (button != null) {
                    val model = arg1 as AssistantViewModel
                    val navigator = arg2 as Navigator
                    // Effects.launched receives the button as its key, an
                    // AssistantNavigationEffect built with the navigator, and the composer. It
                    // runs before the click callback is remembered.
                    Effects.launched(button, AssistantNavigationEffect(navigator, null), composer)
                    val impl = composer as UiComposerImpl
                    impl.startGroup(1157296644)
                    val invalid = impl.changed(model)
                    var onClick = impl.rememberedValue()
                    if (invalid || onClick === empty) {
                        // The click action is remembered on the view model only and is built from
                        // variant 26 with the model.
                        onClick = androidx.lifecycle.p0_2(26, model)
                        impl.updateRememberedValue(onClick)
                    }
                    impl.endGroup(false)
                    ContentElement.bottomBarButton(scope, button, onClick as () -> Unit, null, false, impl, 8, 12)
                }
                return
            }
        }
    }

    /**
     * Fills a column scope for cases 0, 2, 7, 8, 10 and 16. Any other case, which from invoke
     * means 25, renders the landing content. The scope parameter is not read, and every branch
     * applies the 0x51 skip test before doing any work.
     */
    fun renderColumnContent(scope: ColumnContentScope, composer: UiComposer, changed: Int) {
        val empty = ComposerSentinels.EMPTY
        val modifierRoot = BaseModifier.EMPTY
        // extraInt is read here once. Only cases 0 and 16 use it, each shifting it to line its
        // bits up with a callee's argument slots.
        val extra = extraInt
        val impl = composer as UiComposerImpl
        when (caseIndex) {
            0 -> {
                if ((changed and 0x51) == 16 && impl.isSkipping()) {
                    impl.skipToGroupEnd()
                    return
                }
                val state = owner as com.google.android.gms.internal.measurement.k3_2
                // Three mutually exclusive groups with distinct keys (1283855727, 1283855878 and
                // 1283856081) keep each kind of state in its own group. The empty third group is
                // still emitted for any other state, so one of the three is always present.
                if (state is StaticState) {
                    impl.startGroup(1283855727)
                    ResourceUi.renderStatic(state as StaticState, impl, 0)
                    impl.endGroup(false)
                } else if (state is InteractiveState) {
                    impl.startGroup(1283855878)
                    val interactive = state as InteractiveState
                    val firstAction = arg1 as () -> Unit
                    val secondAction = arg2 as () -> Unit
                    // Shifting extra right by 6 and keeping bits 4–9 (0x70 or 896) moves its bits
                    // 10–15 into the callee's slots for the two actions. Example: extra=0x2400
                    // gives shifted=0x90=144, and (144 and 0x70) or (144 and 896) = 16 or 128 =
                    // 144.
                    val shifted = extra shr 6
                    ScreenUi.interactiveContent(
                        interactive,
                        firstAction,
                        secondAction,
                        impl,
                        (shifted and 0x70) or (shifted and 896),
                        0,
                    )
                    impl.endGroup(false)
                } else {
                    impl.startGroup(1283856081)
                    impl.endGroup(false)
                }
                return
            }
            2 -> {
                if ((changed and 81) == 16 && impl.isSkipping()) {
                    impl.skipToGroupEnd()
                    return
                }
                // The account list may be null, and so may its items. Either way no account rows
                // are emitted, but group 1836186674 is still opened and closed.
                val accounts = (owner as AutoPayAccountState).accounts
                val items = if (accounts != null) accounts.items else null
                impl.startGroup(1836186674)
                if (items != null) {
                    val model = arg1 as AutoPayAccountDateSelectionViewModel
                    for (account in items) {
                        // Each row opens its own 1157296644 group. Because the key is only the
                        // view model, every row stores an equivalent AccountLambda (variant 12)
                        // built with the same model.
                        impl.startGroup(1157296644)
                        val invalid = impl.changed(model)
                        var onSelect = impl.rememberedValue()
                        if (invalid || onSelect === empty) {
                            onSelect = AccountLambda(12, model)
                            impl.updateRememberedValue(onSelect)
                        }
                        impl.endGroup(false)
                        RowUi.accountRow(account, onSelect as (Any?) -> Unit, impl, 0)
                    }
                }
                impl.endGroup(false)
                // The add-account row is emitted even when there are no accounts. Its
                // NavigationLambda (variant 29) is built on every pass from the navigator in arg2
                // and the view model in arg1, without remember.
                ListUi.listItem(
                    ListItemSpec(
                        IconSpec(R.drawable.add, null, null, 6),
                        StringResourceText(R.string.jazz_add_account, null, null, false, 14),
                        null,
                        ListUi.plainText("", null, false, 3),
                        null,
                        null,
                        48,
                    ),
                    null,
                    null,
                    false,
                    NavigationLambda(29, arg2 as Navigator, arg1 as AutoPayAccountDateSelectionViewModel),
                    null,
                    false,
                    impl,
                    0,
                    110,
                )
                return
            }
            7 -> {
                if ((changed and 0x51) == 16 && impl.isSkipping()) {
                    impl.skipToGroupEnd()
                    return
                }
                val scrollState = androidx.compose.foundation.a_2.i(composer)
                val modifier = androidx.compose.foundation.a_2.k(
                    androidx.compose.foundation.layout.a_2.n(modifierRoot, 1),
                    scrollState,
                )
                // This case builds its own column node inside the column scope. Its modifier chain
                // starts from the root and adds a value obtained from the composer.
                val state = owner as LinkedAccountsState
                // title is a var. It starts as arg1 and is replaced by a plain text made from the
                // header's title only when both the header and its title are non-null.
                var title = arg1 as TextValue
                val onSelect = arg2 as (Any?) -> Unit
                // Column layout node
                impl.startGroup(-483455358)
                val measurePolicy = ColumnMeasure.policy(Arrangements.top, Alignments.columnStart, impl)
                impl.startGroup(-1323940314)
                val keyHash = impl.compoundKeyHash
                val locals = impl.currentLocals()
                val factory = NodeFactories.create
                val skippable = androidx.compose.ui.layout.a_2.m(modifier)
                if (impl.applier !is NodeApplier) {
                    com.launchdarkly.sdk.android.o0_2.b1()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                NodeUpdater.set(impl, measurePolicy, NodeFactories.setMeasurePolicy)
                NodeUpdater.set(impl, locals, NodeFactories.setLocals)
                val keyHashSetter = NodeFactories.setKeyHash
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    ComposeSteps.applyKeyHash(keyHash, impl, keyHash, keyHashSetter)
                }
                ComposeSteps.materialize(0, skippable, ComposerUpdater(impl), impl, 2058660585)
                val header = state.header
                if (header != null) {
                    val headerTitle = header.title
                    if (headerTitle != null) {
                        title = ListUi.plainText(headerTitle, null, false, 3)
                    }
                }
                val titleModifier = androidx.compose.foundation.layout.d_2.e(modifierRoot)
                // The typography read is wrapped in group -358737734. The title is then drawn with
                // the body style, TextAlignment(3) and 0L as its color argument.
                impl.startGroup(-358737734)
                val styles = impl.consume(ThemeLocals.typography) as TextStyles
                impl.endGroup(false)
                TextUi.text(title, titleModifier, 0, false, 0, null, styles.body, TextAlignment(3), 0L, impl, 48, 316)
                // Group 2132964676 wraps all account rows. It is not closed until the column ends
                // below.
                impl.startGroup(2132964676)
                for (account in state.accounts) {
                    val listItem = account.listItem
                    impl.startGroup(511388516)
                    // Each row's callback is keyed on onSelect and on that account. PaymentLambda
                    // (variant 8) captures both, so a changed account rebuilds only its own row's
                    // callback.
                    val invalid = impl.changed(onSelect) or impl.changed(account)
                    var onClick = impl.rememberedValue()
                    if (invalid || onClick === empty) {
                        onClick = PaymentLambda(8, onSelect, account)
                        impl.updateRememberedValue(onClick)
                    }
                    impl.endGroup(false)
                    ListUi.listItem(listItem, null, null, false, onClick as () -> Unit, null, false, impl, 0, 110)
                }
                // Closes the column with the third-flag form of endNodes and then endGroup, while
                // group 2132964676 is still open.
                ComposeSteps.endNodes(impl, false, false, true, false)
                impl.endGroup(false)
                return
            }
            8 -> {
                if ((changed and 0x51) == 16 && impl.isSkipping()) {
                    impl.skipToGroupEnd()
                    return
                }
                // Renders the link text that invoke case 9 places in its sheet. owner holds the
                // text, arg1 the view model and arg2 the terms key.
                val modifier = androidx.compose.foundation.layout.d_2.e(modifierRoot)
                val text = owner as UiText
                val model = arg1 as JazzMilaRelViewModel
                val termsKey = arg2 as String
                impl.startGroup(511388516)
                // PaymentLambda (variant 9) is rebuilt when the view model or the terms key
                // changes. linkText receives it with the root-derived modifier and the values 384
                // and 56.
                val invalid = impl.changed(model) or impl.changed(termsKey)
                var onClick = impl.rememberedValue()
                if (invalid || onClick === empty) {
                    onClick = PaymentLambda(9, model, termsKey)
                    impl.updateRememberedValue(onClick)
                }
                impl.endGroup(false)
                ContentElement.linkText(text, onClick as () -> Unit, modifier, false, null, false, impl, 384, 56)
                return
            }
            10 -> {
                if ((changed and 0x51) == 16 && impl.isSkipping()) {
                    impl.skipToGroupEnd()
                    return
                }
                // Unlike case 2, the accounts are read without a null check. The loop sits in
                // group -1729295289, which is opened before the casts.
                impl.startGroup(-1729295289)
                val accounts = (owner as PaymentAccountsState).accounts
                val model = arg1 as JazzPaymentAccountDateSelectionViewModel
                for (account in accounts) {
                    impl.startGroup(1157296644)
                    // As in case 2, each row's callback is keyed only on the view model. Every row
                    // therefore gets an equivalent AccountLambda (variant 18).
                    val invalid = impl.changed(model)
                    var onSelect = impl.rememberedValue()
                    if (invalid || onSelect === empty) {
                        onSelect = AccountLambda(18, model)
                        impl.updateRememberedValue(onSelect)
                    }
                    impl.endGroup(false)
                    RowUi.paymentAccountRow(account, onSelect as (Any?) -> Unit, impl, 0)
                }
                impl.endGroup(false)
                // The add-account row uses AddAccountLambda (variant 1), built on every pass from
                // the navigator in arg2 and the cast view model.
                ListUi.listItem(
                    ListItemSpec(
                        IconSpec(R.drawable.add, null, null, 6),
                        StringResourceText(R.string.jazz_add_account, null, null, false, 14),
                        null,
                        ListUi.plainText("", null, false, 3),
                        null,
                        null,
                        48,
                    ),
                    null,
                    null,
                    false,
                    AddAccountLambda(arg2 as Navigator, model, 1),
                    null,
                    false,
                    impl,
                    0,
                    110,
                )
                return
            }
            16 -> {
                if ((changed and 0x51) == 16 && impl.isSkipping()) {
                    impl.skipToGroupEnd()
                    return
                }
                // The section opens with a medium gap, followed by a caption in the secondary
                // content color with a small inset.
                androidx.compose.foundation.layout.a_2.d(
                    androidx.compose.foundation.layout.d_2.f(modifierRoot, DesignTokens.spacing(composer).medium),
                    composer,
                    0,
                )
                val captionStyle = DesignTokens.typography(composer).caption
                val captionColor = DesignTokens.colors(composer).content.secondary
                val modifier = androidx.compose.foundation.layout.a_2.t(
                    modifierRoot,
                    DesignTokens.spacing(composer).small,
                    0.0f,
                    2,
                )
                val text = owner as UiText
                // Shifting extra right by 9 and keeping bits 1–3 (mask 14) moves its bits 10–12
                // into the text's first argument slot. Example: extra=0x400 gives shifted=2, and 2
                // and 14 = 2.
                val shifted = extra shr 9
                TextUi.text(text, modifier, 0, false, 0, null, captionStyle, null, captionColor, composer, shifted and 14, 188)
                impl.startGroup(-1446330927)
                // The cast to List<OptionItem> is unchecked, which the file-level suppression
                // covers. A list with other elements only fails when an element is used as an
                // OptionItem in the loop.
                val options = arg1 as List<OptionItem>
                val onSelect = arg2 as (Any?) -> Unit
                for (option in options) {
                    val listItem = option.listItem
                    impl.startGroup(511388516)
                    // Each option's click callback is keyed on onSelect and that option.
                    // ActionLambda (variant 8) captures both, all inside group -1446330927.
                    val invalid = impl.changed(onSelect) or impl.changed(option)
                    var onClick = impl.rememberedValue()
                    if (invalid || onClick === empty) {
                        onClick = ActionLambda(8, onSelect, option)
                        impl.updateRememberedValue(onClick)
                    }
                    impl.endGroup(false)
                    ListUi.listItem(listItem, null, null, false, onClick as () -> Unit, null, false, impl, 0, 110)
                }
                impl.endGroup(false)
                impl.startGroup(1369751458)
                val spacing = impl.consume(ThemeLocals.spacing) as SpacingScale
                impl.endGroup(false)
                androidx.compose.foundation.layout.a_2.d(
                    androidx.compose.foundation.layout.d_2.f(modifierRoot, spacing.medium),
                    impl,
                    0,
                )
                return
            }
            else -> {
                if ((changed and 81) == 16 && impl.isSkipping()) {
                    impl.skipToGroupEnd()
                    return
                }
                // Reached for case 25. LoginLambda (variant 1) is built on every pass with the
                // navigator and the view model, and only LoginCallback (variant 0) is remembered,
                // keyed on the view model.
                val state = owner as LandingState
                val navigator = arg1 as Navigator
                val model = arg2 as LoginViewModel
                val onAction = LoginLambda(navigator, model, 1)
                impl.startGroup(1157296644)
                val invalid = impl.changed(model)
                var onLogin = impl.rememberedValue()
                if (invalid || onLogin === empty) {
                    onLogin = LoginCallback(model, 0)
                    impl.updateRememberedValue(onLogin)
                }
                impl.endGroup(false)
                // The landing state, the navigator, the fresh action and the remembered login
                // callback are passed with the value 64.
                com.launchdarkly.sdk.android.o0_2.e0(state, navigator, onAction, onLogin as () -> Unit, impl, 64)
                return
            }
        }
    }

    /**
     * Renders padded screen bodies. Cases 4, 6, 12 and 13 delegate to the private helpers above,
     * and the rest are inline. invoke also routes case 27 here, which ignores the padding and uses
     * the 0x51 test. Any index that matches no branch, which from invoke means any case not listed
     * there, renders the account-closure body.
     */
    fun renderPaddedContent(padding: PaddingSpec, composer: UiComposer, changed: Int) {
        // The alignments, the EMPTY sentinel and the root modifier are read once before the switch
        // and shared by the inline branches.
        val columnStart = Alignments.columnStart
        val empty = ComposerSentinels.EMPTY
        val columnCenter = Alignments.columnCenter
        val modifierRoot = BaseModifier.EMPTY
        when (caseIndex) {
            4 -> {
                renderSelectAmount(padding, composer, changed)
                return
            }
            6 -> {
                renderBalanceDetails(padding, composer, changed)
                return
            }
            12 -> {
                renderReviewPayment(padding, composer, changed)
                return
            }
            13 -> {
                renderScheduledPayments(padding, composer, changed)
                return
            }
            14 -> {
                val impl = composer as UiComposerImpl
                // Uses the same padding flag merge as the helpers: 4 or 2 is merged in only when
                // the caller left bits 1–3 at zero.
                val dirty = if ((changed and 14) == 0) changed or (if (impl.changed(padding)) 4 else 2) else changed
                if ((dirty and 91) == 18 && impl.isSkipping()) {
                    impl.skipToGroupEnd()
                    return
                }
                val modifier = androidx.compose.foundation.layout.a_2.q(modifierRoot, padding)
                val content = owner as ContentState
                val model = arg1 as AllScheduledPaymentsViewModel
                val paymentKey = arg2 as String
                impl.startGroup(511388516)
                val modelChanged = impl.changed(model)
                val keyChanged = impl.changed(paymentKey)
                val invalid = modelChanged or keyChanged
                var onClick = impl.rememberedValue()
                // ScheduledLambda (variant 2) is rebuilt when the view model or the payment key
                // changes. The content state itself is not a key, because scheduledContent
                // receives it directly.
                if (invalid || onClick === empty) {
                    onClick = ScheduledLambda(model, paymentKey, 2)
                    impl.updateRememberedValue(onClick)
                }
                impl.endGroup(false)
                WidgetUi.scheduledContent(content, modifier, false, onClick as () -> Unit, impl, 0, 4)
                return
            }
            15 -> {
                val impl = composer as UiComposerImpl
                val dirty = if ((changed and 14) == 0) changed or (if (impl.changed(padding)) 4 else 2) else changed
                if ((dirty and 91) == 18 && impl.isSkipping()) {
                    impl.skipToGroupEnd()
                    return
                }
                val modifier = androidx.compose.foundation.layout.a_2.q(modifierRoot, padding)
                val content = owner as ContentState
                val model = arg1 as ScheduledPaymentDetailsViewModel
                val args = arg2 as ScheduledPaymentArgs
                impl.startGroup(511388516)
                // Case 15 mirrors case 14 with a details view model and ScheduledPaymentArgs.
                // DetailsLambda (variant 1) is keyed on both.
                val invalid = impl.changed(model) or impl.changed(args)
                var onClick = impl.rememberedValue()
                if (invalid || onClick === empty) {
                    onClick = DetailsLambda(model, args, 1)
                    impl.updateRememberedValue(onClick)
                }
                impl.endGroup(false)
                WidgetUi.scheduledContent(content, modifier, false, onClick as () -> Unit, impl, 0, 4)
                return
            }
            17 -> {
                val impl = composer as UiComposerImpl
                val dirty = if ((changed and 14) == 0) changed or (if (impl.changed(padding)) 4 else 2) else changed
                if ((dirty and 0x5b) == 18 && impl.isSkipping()) {
                    impl.skipToGroupEnd()
                    return
                }
                val modifier = androidx.compose.foundation.a_2.k(
                    androidx.compose.foundation.layout.a_2.q(
                        androidx.compose.foundation.layout.d_2.d(modifierRoot),
                        padding,
                    ),
                    androidx.compose.foundation.a_2.i(composer),
                )
                // Case 17 builds a padded column for the one-time-code screen. state stays a
                // StateValue and is re-read at each step below.
                val state = owner as StateValue
                val model = arg1 as OtpViewModel
                val navigator = arg2 as Navigator
                // Column layout node
                impl.startGroup(-483455358)
                val measurePolicy = ColumnMeasure.policy(Arrangements.top, columnStart, impl)
                impl.startGroup(-1323940314)
                val keyHash = impl.compoundKeyHash
                val locals = impl.currentLocals()
                val factory = NodeFactories.create
                val skippable = androidx.compose.ui.layout.a_2.m(modifier)
                if (impl.applier !is NodeApplier) {
                    com.launchdarkly.sdk.android.o0_2.b1()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                NodeUpdater.set(impl, measurePolicy, NodeFactories.setMeasurePolicy)
                NodeUpdater.set(impl, locals, NodeFactories.setLocals)
                val keyHashSetter = NodeFactories.setKeyHash
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    ComposeSteps.applyKeyHash(keyHash, impl, keyHash, keyHashSetter)
                }
                // materializeBoxed is used instead of materialize and receives the composer twice.
                // The rest of the node setup matches the other columns.
                ComposeSteps.materializeBoxed(impl, skippable, impl, 0, 2058660585)
                // spacerThenState receives a spacing token and the StateValue, and its result is
                // read as OtpState. Each text is therefore preceded by its own gap and reads the
                // state value at that point.
                val title = (ComposeSteps.spacerThenState(modifierRoot, DesignTokens.spacing(impl).extraLarge, impl, 0, state) as OtpState).title
                val titleStyle = DesignTokens.typography(impl).headline
                val titleColor = DesignTokens.colors(impl).content.primary
                TextUi.text(
                    title,
                    androidx.compose.foundation.layout.a_2.t(modifierRoot, DesignTokens.spacing(impl).small, 0.0f, 2),
                    0, false, 0, null, titleStyle, null, titleColor, impl, 0, 188,
                )
                val subtitle = (ComposeSteps.spacerThenState(modifierRoot, DesignTokens.spacing(impl).extraSmall, impl, 0, state) as OtpState).subtitle
                val subtitleStyle = DesignTokens.typography(impl).body
                val subtitleColor = DesignTokens.colors(impl).content.secondary
                TextUi.text(
                    subtitle,
                    androidx.compose.foundation.layout.a_2.t(modifierRoot, DesignTokens.spacing(impl).small, 0.0f, 2),
                    0, false, 0, null, subtitleStyle, null, subtitleColor, impl, 0, 188,
                )
                // The options are read straight from state.value. The resend button and its small
                // gap exist only when options is non-null, inside group 1243150732. OtpLambda
                // (variant 1) is built on every pass, not remembered.
                val otpOptions = (state.value as OtpState).options
                impl.startGroup(1243150732)
                if (otpOptions != null) {
                    val resendLabel = (ComposeSteps.spacerThenState(modifierRoot, DesignTokens.spacing(impl).small, impl, 0, state) as OtpState).resendLabel
                    val resendStyle = DesignTokens.typography(impl).body
                    val resendModifier = androidx.compose.foundation.layout.a_2.t(modifierRoot, DesignTokens.spacing(impl).small, 0.0f, 2)
                    ButtonUi.textButton(resendLabel, OtpLambda(model, navigator, 1), resendModifier, resendStyle, false, null, false, impl, 0, 112)
                }
                impl.endGroup(false)
                // The code entry receives the current code and a content block created with key
                // -289558692 around ListItemLambda (variant 26). That lambda captures the view
                // model, the StateValue and extraInt.
                com.launchdarkly.sdk.android.o0_2.g0(
                    (state.value as OtpState).code,
                    kotlin.jvm.internal.i_2.m(impl, -289558692, ListItemLambda(model, state, extraInt, 26)),
                    impl,
                    48,
                    0,
                )
                // Closes the column with the second-flag form of endNodes. Group 1243150732 was
                // already closed above.
                ComposeSteps.endNodes(impl, false, true, false, false)
                return
            }
            18 -> {
                val impl = composer as UiComposerImpl
                var flags = changed
                if ((flags and 14) == 0) {
                    flags = flags or (if (impl.changed(padding)) 4 else 2)
                }
                if ((flags and 91) == 18 && impl.isSkipping()) {
                    impl.skipToGroupEnd()
                    return
                }
                // The feedback form is read from the current FeedbackState. When it is null
                // nothing is emitted for this pass.
                val form = ((owner as StateValue).value as FeedbackState).form
                if (form != null) {
                    val topBar = arg1 as TopBarState
                    val model = arg2 as FeedbackViewModel
                    val extra = extraInt
                    // The feedback screen receives the top bar, the form's title and a content
                    // block (key -599249377). That block's FeedbackLambda (variant 20) captures
                    // padding, form, model and extraInt, so the padding reaches the content
                    // through the lambda rather than through a modifier here.
                    ScreenUi.feedbackScreen(
                        topBar, form.title, false, null, null, null, null, null,
                        kotlin.jvm.internal.i_2.m(composer, -599249377, FeedbackLambda(padding, form, model, extra, 20)),
                        composer, 100663304, 252,
                    )
                }
                return
            }
            20 -> {
                val impl = composer as UiComposerImpl
                val dirty = if ((changed and 14) == 0) changed or (if (impl.changed(padding)) 4 else 2) else changed
                if ((dirty and 91) == 18 && impl.isSkipping()) {
                    impl.skipToGroupEnd()
                    return
                }
                val paddedModifier = androidx.compose.foundation.layout.a_2.q(
                    androidx.compose.foundation.layout.d_2.d(modifierRoot),
                    padding,
                )
                // The bottom inset is read inside group 1351781857 that wraps the usual 1369751458
                // spacing group. Both groups close before the modifier is built.
                impl.startGroup(1351781857)
                impl.startGroup(1369751458)
                val spacingLocal = ThemeLocals.spacing
                val insetSpacing = impl.consume(spacingLocal) as SpacingScale
                impl.endGroup(false)
                val bottomInset = insetSpacing.bottomInset
                impl.endGroup(false)
                // The padded modifier receives bottomInset as its fourth spacing value with mask
                // 7, and the result is combined with a value obtained from the composer.
                val modifier = androidx.compose.foundation.a_2.k(
                    androidx.compose.foundation.layout.a_2.v(paddedModifier, 0.0f, 0.0f, 0.0f, bottomInset, 7),
                    androidx.compose.foundation.a_2.i(composer),
                )
                val model = owner as ProfileViewModel
                val navigator = arg1 as Navigator
                val state = arg2 as StateValue
                // Column layout node
                impl.startGroup(-483455358)
                val measurePolicy = ColumnMeasure.policy(Arrangements.top, columnStart, impl)
                impl.startGroup(-1323940314)
                val keyHash = impl.compoundKeyHash
                val locals = impl.currentLocals()
                val factory = NodeFactories.create
                val skippable = androidx.compose.ui.layout.a_2.m(modifier)
                if (impl.applier !is NodeApplier) {
                    com.launchdarkly.sdk.android.o0_2.b1()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                NodeUpdater.set(impl, measurePolicy, NodeFactories.setMeasurePolicy)
                NodeUpdater.set(impl, locals, NodeFactories.setLocals)
                val keyHashSetter = NodeFactories.setKeyHash
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    ComposeSteps.applyKeyHash(keyHash, impl, keyHash, keyHashSetter)
                }
                ComposeSteps.materializeBoxed(impl, skippable, impl, 0, 2058660585)
                val column = ColumnContentImpl.instance
                impl.startGroup(1369751458)
                val topSpacing = impl.consume(spacingLocal) as SpacingScale
                impl.endGroup(false)
                androidx.compose.foundation.layout.a_2.d(
                    androidx.compose.foundation.layout.d_2.f(modifierRoot, topSpacing.tiny),
                    impl,
                    0,
                )
                // The header modifier is aligned to columnEnd through ColumnContentImpl.instance,
                // so it positions the header within this column, and it then takes the small
                // spacing as its third value.
                val aligned = column.align(modifierRoot, Alignments.columnEnd)
                impl.startGroup(1369751458)
                val headerSpacing = impl.consume(spacingLocal) as SpacingScale
                impl.endGroup(false)
                val headerModifier = androidx.compose.foundation.layout.a_2.v(aligned, 0.0f, 0.0f, headerSpacing.small, 0.0f, 11)
                val header = (state.value as ProfileState).header
                impl.startGroup(1157296644)
                // ProfileActions (variant 1) is remembered on the view model and used as the
                // header's click action. The header itself comes from the current ProfileState.
                val invalid = impl.changed(model)
                var onHeaderClick = impl.rememberedValue()
                if (invalid || onHeaderClick === empty) {
                    onHeaderClick = ProfileActions(model, 1)
                    impl.updateRememberedValue(onHeaderClick)
                }
                impl.endGroup(false)
                ContentElement.profileHeader(header, onHeaderClick as () -> Unit, headerModifier, impl, 0, 0)
                impl.startGroup(1369751458)
                val bannerSpacing = impl.consume(spacingLocal) as SpacingScale
                impl.endGroup(false)
                val banner = (ComposeSteps.spacerThenState(modifierRoot, bannerSpacing.extraSmall, impl, 0, state) as ProfileState).banner
                // shown records whether the banner branch inside group -389137553 ran: it stays
                // Unit when a banner is drawn and becomes null otherwise. The sections decision is
                // then made in a separate group, 119665580.
                var shown: Unit? = Unit
                impl.startGroup(-389137553)
                if (banner == null) {
                    shown = null
                } else {
                    // The banner receives the shared column scope and a ProfileCallbacks (variant
                    // 1) built on every pass without remember.
                    ScreenSections.banner(column, banner, ProfileCallbacks(1, model), impl, 6)
                }
                impl.endGroup(false)
                impl.startGroup(119665580)
                // Sections are shown only while there is no banner
                if (shown == null) {
                    // The sections receive the navigator, the current ProfileState and a fresh
                    // ProfileCallbacks (variant 2). Group 119665580 stays open until the column
                    // closes.
                    ScreenSections.sections(column, navigator, state.value as ProfileState, ProfileCallbacks(2, model), impl, 70)
                }
                // Closes the column with the third-flag endNodes form and then endGroup, while
                // group 119665580 is still open.
                ComposeSteps.endNodes(impl, false, false, true, false)
                impl.endGroup(false)
                return
            }
            21 -> {
                val impl = composer as UiComposerImpl
                val dirty = if ((changed and 14) == 0) changed or (if (impl.changed(padding)) 4 else 2) else changed
                if ((dirty and 91) == 18 && impl.isSkipping()) {
                    impl.skipToGroupEnd()
                    return
                }
                val modifier = androidx.compose.foundation.layout.a_2.q(modifierRoot, padding)
                val model = owner as SecuritySettingsViewModel
                val state = arg1 as StateValue
                val navigator = arg2 as Navigator
                // Column layout node
                impl.startGroup(-483455358)
                val measurePolicy = ColumnMeasure.policy(Arrangements.top, columnStart, impl)
                impl.startGroup(-1323940314)
                val keyHash = impl.compoundKeyHash
                val locals = impl.currentLocals()
                val factory = NodeFactories.create
                val skippable = androidx.compose.ui.layout.a_2.m(modifier)
                if (impl.applier !is NodeApplier) {
                    com.launchdarkly.sdk.android.o0_2.b1()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                NodeUpdater.set(impl, measurePolicy, NodeFactories.setMeasurePolicy)
                NodeUpdater.set(impl, locals, NodeFactories.setLocals)
                val keyHashSetter = NodeFactories.setKeyHash
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    ComposeSteps.applyKeyHash(keyHash, impl, keyHash, keyHashSetter)
                }
                ComposeSteps.materializeBoxed(impl, skippable, impl, 0, 2058660585)
                // The biometrics row takes a fresh ActionLambda (variant 15), holding the
                // navigator and the view model, as its click action in the fifth argument.
                ListUi.listItem(
                    (state.value as SecurityState).biometricsItem,
                    null,
                    null,
                    false,
                    ActionLambda(15, navigator, model),
                    null,
                    false,
                    impl,
                    0,
                    110,
                )
                val passcodeItem = (state.value as SecurityState).passcodeItem
                impl.startGroup(1157296644)
                val invalid = impl.changed(model)
                var onToggle = impl.rememberedValue()
                if (invalid || onToggle === empty) {
                    onToggle = SecurityLambda(model, 1)
                    impl.updateRememberedValue(onToggle)
                }
                impl.endGroup(false)
                // The passcode row takes the remembered SecurityLambda in the third argument
                // instead of the fifth. This is the only listItem call in this class that uses 122
                // as its last value.
                ListUi.listItem(passcodeItem, null, onToggle as (Any?) -> Unit, false, null, null, false, impl, 0, 122)
                val descriptionModifier = androidx.compose.foundation.layout.a_2.r(modifierRoot, DesignTokens.spacing(impl).small)
                TextUi.text(
                    (state.value as SecurityState).description,
                    descriptionModifier,
                    0, false, 0, null,
                    DesignTokens.typography(impl).caption,
                    null,
                    DesignTokens.colors(impl).content.secondary,
                    impl, 0, 188,
                )
                if (!(1.0f > 0.0)) {
                    val seed = DecoderSeed.value()
                    throw IllegalArgumentException(
                        TextDecoder.decode("", ((30254 and seed) or (seed.inv() and -30255)).toShort()).toString(),
                    )
                }
                // A LayoutWeightElement with weight 1 and fill true is built and passed as the
                // modifier of the a_2.d call, in the same call shape the other gaps in this class
                // use.
                val weight = LayoutWeightElement(1.0f, true)
                modifierRoot.then(weight)
                androidx.compose.foundation.layout.a_2.d(weight, impl, 0)
                val illustration = (state.value as SecurityState).illustration
                impl.startGroup(-74290368)
                // The illustration and its horizontally centered element exist only when the state
                // holds one, inside group -74290368.
                if (illustration != null) {
                    val centered = HorizontalAlignElement(columnCenter)
                    modifierRoot.then(centered)
                    WidgetUi.image(illustration, centered, null, null, 0.0f, null, impl, 0, 60)
                }
                impl.endGroup(false)
                val top = DesignTokens.spacing(impl).extraSmall
                val bottom = DesignTokens.spacing(impl).huge
                // The footer gets the extraLarge token on two sides and extraSmall and huge on the
                // other two, and is drawn as caption text with TextAlignment(3).
                val footerModifier = androidx.compose.foundation.layout.a_2.u(
                    modifierRoot,
                    DesignTokens.spacing(impl).extraLarge,
                    top,
                    DesignTokens.spacing(impl).extraLarge,
                    bottom,
                )
                val footer = (state.value as SecurityState).footer
                val footerStyle = DesignTokens.typography(impl).caption
                val footerColor = DesignTokens.colors(impl).content.secondary
                TextUi.text(footer, footerModifier, 0, false, 0, null, footerStyle, TextAlignment(3), footerColor, impl, 0, 60)
                ComposeSteps.endNodes(impl, false, true, false, false)
                return
            }
            24 -> {
                val impl = composer as UiComposerImpl
                val dirty = if ((changed and 14) == 0) changed or (if (impl.changed(padding)) 4 else 2) else changed
                if ((dirty and 0x5b) == 18 && impl.isSkipping()) {
                    impl.skipToGroupEnd()
                    return
                }
                val modifier = androidx.compose.foundation.a_2.k(
                    androidx.compose.foundation.layout.a_2.q(
                        androidx.compose.foundation.layout.d_2.d(modifierRoot),
                        padding,
                    ),
                    androidx.compose.foundation.a_2.i(composer),
                )
                val state = owner as StateValue
                val model = arg1 as OpenAccountViewModel
                val navigator = arg2 as Navigator
                // Outer column layout node
                impl.startGroup(-483455358)
                // The arrangement, factory, setters and hasApplier are kept in locals so the inner
                // column reuses them for its own node.
                val arrangement = Arrangements.top
                val measurePolicy = ColumnMeasure.policy(arrangement, columnStart, impl)
                impl.startGroup(-1323940314)
                val keyHash = impl.compoundKeyHash
                val locals = impl.currentLocals()
                val factory = NodeFactories.create
                val skippable = androidx.compose.ui.layout.a_2.m(modifier)
                val hasApplier = impl.applier is NodeApplier
                if (!hasApplier) {
                    com.launchdarkly.sdk.android.o0_2.b1()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                val policySetter = NodeFactories.setMeasurePolicy
                NodeUpdater.set(impl, measurePolicy, policySetter)
                val localsSetter = NodeFactories.setLocals
                NodeUpdater.set(impl, locals, localsSetter)
                val keyHashSetter = NodeFactories.setKeyHash
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    ComposeSteps.applyKeyHash(keyHash, impl, keyHash, keyHashSetter)
                }
                ComposeSteps.materializeBoxed(impl, skippable, impl, 0, 2058660585)
                // Inner, centered column layout node
                val innerModifier = androidx.compose.foundation.layout.d_2.e(modifierRoot)
                impl.startGroup(-483455358)
                val innerPolicy = ColumnMeasure.policy(arrangement, columnCenter, impl)
                impl.startGroup(-1323940314)
                val innerKeyHash = impl.compoundKeyHash
                val innerLocals = impl.currentLocals()
                val innerSkippable = androidx.compose.ui.layout.a_2.m(innerModifier)
                // hasApplier comes from the outer check. This test cannot fail once the outer one
                // has passed, because the outer one throws otherwise.
                if (!hasApplier) {
                    com.launchdarkly.sdk.android.o0_2.b1()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                NodeUpdater.set(impl, innerPolicy, policySetter)
                NodeUpdater.set(impl, innerLocals, localsSetter)
                if (impl.inserting || impl.rememberedValue() != innerKeyHash) {
                    ComposeSteps.applyKeyHash(innerKeyHash, impl, innerKeyHash, keyHashSetter)
                }
                ComposeSteps.materializeBoxed(impl, innerSkippable, impl, 0, 2058660585)
                // spacerThenModifier receives the mediumLarge spacing and the root modifier, and
                // its result becomes the title's modifier.
                val titleModifier = ComposeSteps.spacerThenModifier(modifierRoot, DesignTokens.spacing(impl).mediumLarge, impl, 0, modifierRoot)
                val title = (state.value as OpenAccountState).title
                val titleStyle = DesignTokens.typography(impl).headline
                val titleColor = DesignTokens.colors(impl).content.primary
                TextUi.text(title, titleModifier, 0, false, 0, null, titleStyle, TextAlignment(3), titleColor, impl, 48, 60)
                impl.startGroup(1737131666)
                // The progress indicator is shown while loading is true, inside group 1737131666,
                // which closes either way.
                if ((state.value as OpenAccountState).loading) {
                    DesignTokens.progressIndicator(null, false, impl, 0, 3)
                }
                impl.endGroup(false)
                ComposeSteps.spacerThenGroup(modifierRoot, DesignTokens.spacing(impl).mediumLarge, impl, 0, 1737131846)
                // One row per product. A ProductLambda (variant 15) holding the product, the view
                // model and the navigator is created on each pass, with no remember and no per-row
                // group.
                for (product in (state.value as OpenAccountState).products) {
                    ListUi.listItem(
                        product.listItem,
                        null,
                        null,
                        false,
                        ProductLambda(product, model, navigator, 15),
                        null,
                        false,
                        impl,
                        0,
                        110,
                    )
                }
                // Pairs with the group key 1737131846 handed to spacerThenGroup above.
                impl.endGroup(false)
                impl.startGroup(1369751458)
                val errorSpacing = impl.consume(ThemeLocals.spacing) as SpacingScale
                impl.endGroup(false)
                // The error is read through spacerThenState after a large gap. The error sheet and
                // its dismiss callback exist only while an error is present, inside group
                // 543969757.
                val error = (ComposeSteps.spacerThenState(modifierRoot, errorSpacing.large, impl, 0, state) as OpenAccountState).error
                impl.startGroup(543969757)
                if (error != null) {
                    impl.startGroup(1157296644)
                    val invalid = impl.changed(model)
                    var onDismiss = impl.rememberedValue()
                    if (invalid || onDismiss === empty) {
                        // ViewModelLambda (variant 3) is remembered on the view model and passed
                        // as the error sheet's single-argument dismiss action.
                        onDismiss = ViewModelLambda(3, model)
                        impl.updateRememberedValue(onDismiss)
                    }
                    impl.endGroup(false)
                    ScreenSections.errorSheet(error, onDismiss as (Any?) -> Unit, impl, 0)
                }
                // One endNodes call per column, inner first. The final endGroup follows while
                // group 543969757 is still open.
                ComposeSteps.endNodes(impl, false, false, true, false)
                ComposeSteps.endNodes(impl, false, false, true, false)
                impl.endGroup(false)
                return
            }
            26 -> {
                val impl = composer as UiComposerImpl
                var flags = changed
                if ((flags and 14) == 0) {
                    flags = flags or (if (impl.changed(padding)) 4 else 2)
                }
                if ((flags and 91) == 18 && impl.isSkipping()) {
                    impl.skipToGroupEnd()
                    return
                }
                val state = owner as StateValue
                // The error is read from the current OtpVerifyState. Group -266533933 holds either
                // the error content or nothing.
                val error = (state.value as OtpVerifyState).error
                var shown: Unit? = Unit
                impl.startGroup(-266533933)
                if (error == null) {
                    shown = null
                } else {
                    RowUi.errorContent(error, androidx.compose.foundation.layout.d_2.d(modifierRoot), impl, 48, 0)
                }
                impl.endGroup(false)
                // The verification form is shown only while there is no error
                if (shown == null) {
                    val model = arg1 as com.selvenia.poc.feature.login.ui.screens.otpverify.OtpViewModel
                    val extra = extraInt
                    val navigator = arg2 as Navigator
                    // The Android Context is read from a composition local and passed to the
                    // code-entry lambda below. It is read only when there is no error.
                    val context = impl.consume(androidx.compose.ui.platform.p0_2.b) as Context
                    val modifier = androidx.compose.foundation.a_2.k(
                        androidx.compose.foundation.layout.a_2.q(
                            androidx.compose.foundation.layout.d_2.d(modifierRoot),
                            padding,
                        ),
                        androidx.compose.foundation.a_2.i(impl),
                    )
                    // Column layout node
                    impl.startGroup(-483455358)
                    val measurePolicy = ColumnMeasure.policy(Arrangements.top, columnStart, impl)
                    impl.startGroup(-1323940314)
                    val keyHash = impl.compoundKeyHash
                    val locals = impl.currentLocals()
                    val factory = NodeFactories.create
                    val skippable = androidx.compose.ui.layout.a_2.m(modifier)
                    if (impl.applier !is NodeApplier) {
                        com.launchdarkly.sdk.android.o0_2.b1()
                        throw NullPointerException()
                    }
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    NodeUpdater.set(impl, measurePolicy, NodeFactories.setMeasurePolicy)
                    NodeUpdater.set(impl, locals, NodeFactories.setLocals)
                    val keyHashSetter = NodeFactories.setKeyHash
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        ComposeSteps.applyKeyHash(keyHash, impl, keyHash, keyHashSetter)
                    }
                    ComposeSteps.materializeBoxed(impl, skippable, impl, 0, 2058660585)
                    val title = (ComposeSteps.spacerThenState(modifierRoot, DesignTokens.spacing(impl).extraLarge, impl, 0, state) as OtpVerifyState).title
                    val titleStyle = DesignTokens.typography(impl).headline
                    val titleColor = DesignTokens.colors(impl).content.primary
                    TextUi.text(
                        title,
                        androidx.compose.foundation.layout.a_2.t(modifierRoot, DesignTokens.spacing(impl).small, 0.0f, 2),
                        0, false, 0, null, titleStyle, null, titleColor, impl, 0, 188,
                    )
                    val subtitle = (ComposeSteps.spacerThenState(modifierRoot, DesignTokens.spacing(impl).extraSmall, impl, 0, state) as OtpVerifyState).subtitle
                    val subtitleStyle = DesignTokens.typography(impl).body
                    val subtitleColor = DesignTokens.colors(impl).content.secondary
                    TextUi.text(
                        subtitle,
                        androidx.compose.foundation.layout.a_2.t(modifierRoot, DesignTokens.spacing(impl).small, 0.0f, 2),
                        0, false, 0, null, subtitleStyle, null, subtitleColor, impl, 0, 188,
                    )
                    val verifyOptions = (state.value as OtpVerifyState).options
                    impl.startGroup(-373665006)
                    if (verifyOptions != null) {
                        val resendLabel = (ComposeSteps.spacerThenState(modifierRoot, DesignTokens.spacing(impl).small, impl, 0, state) as OtpVerifyState).resendLabel
                        val resendStyle = DesignTokens.typography(impl).body
                        val resendModifier = androidx.compose.foundation.layout.a_2.t(modifierRoot, DesignTokens.spacing(impl).small, 0.0f, 2)
                        impl.startGroup(1157296644)
                        val invalid = impl.changed(model)
                        var onResend = impl.rememberedValue()
                        if (invalid || onResend === empty) {
                            // Unlike case 17's resend action, OtpVerifyLambda (variant 5) is
                            // remembered on the view model.
                            onResend = OtpVerifyLambda(model, 5)
                            impl.updateRememberedValue(onResend)
                        }
                        impl.endGroup(false)
                        ButtonUi.textButton(resendLabel, onResend as () -> Unit, resendModifier, resendStyle, false, null, false, impl, 0, 112)
                    }
                    impl.endGroup(false)
                    // The code input receives the current code and a content block (key
                    // 1304881264) whose OtpInputLambda (variant 28) captures the model, the
                    // StateValue, extraInt, the navigator and the context.
                    RowUi.otpInput(
                        (state.value as OtpVerifyState).code,
                        kotlin.jvm.internal.i_2.m(impl, 1304881264, OtpInputLambda(model, state, extra, navigator, context, 28)),
                        impl,
                        48,
                        0,
                    )
                    ComposeSteps.endNodes(impl, false, true, false, false)
                }
                return
            }
            27 -> {
                val impl = composer as UiComposerImpl
                if ((changed and 0x51) == 16 && impl.isSkipping()) {
                    impl.skipToGroupEnd()
                    return
                }
                // Case 27 ignores the padding parameter and uses the 0x51 test. The view model
                // comes from owner.
                val model = owner as MainViewModel
                // Two sibling groups share key 1157296644, and only their order tells them apart.
                // Both are keyed on the same model and store MainLambda variants 4 and 5.
                impl.startGroup(1157296644)
                val firstInvalid = impl.changed(model)
                var firstAction = impl.rememberedValue()
                if (firstInvalid || firstAction === empty) {
                    firstAction = MainLambda(model, 4)
                    impl.updateRememberedValue(firstAction)
                }
                impl.endGroup(false)
                val onFirst = firstAction as (Any?) -> Unit
                impl.startGroup(1157296644)
                val secondInvalid = impl.changed(model)
                var secondAction = impl.rememberedValue()
                if (secondInvalid || secondAction === empty) {
                    secondAction = MainLambda(model, 5)
                    impl.updateRememberedValue(secondAction)
                }
                impl.endGroup(false)
                // The scaffold receives the first action, null, the second action and a content
                // block (key -1453542099) whose MainContentLambda captures the MainState,
                // extraInt, the navigator and the model.
                TextUi.screenScaffold(
                    onFirst,
                    null,
                    secondAction as (Any?) -> Unit,
                    kotlin.jvm.internal.i_2.m(
                        impl,
                        -1453542099,
                        MainContentLambda(arg1 as MainState, extraInt, arg2 as Navigator, model, 5),
                    ),
                    impl,
                    3072,
                    2,
                )
                return
            }
            else -> {
                val impl = composer as UiComposerImpl
                val dirty = if ((changed and 14) == 0) changed or (if (impl.changed(padding)) 4 else 2) else changed
                if ((dirty and 0x5b) == 18 && impl.isSkipping()) {
                    impl.skipToGroupEnd()
                    return
                }
                val modifier = androidx.compose.foundation.layout.a_2.q(modifierRoot, padding)
                // Here owner holds the navigator, arg1 the view model and arg2 the StateValue,
                // whose current AccountClosureState is read after the skip test.
                val state = (arg2 as StateValue).value as AccountClosureState
                val navigator = owner as Navigator
                val model = arg1 as AccountClosureOptionsViewModel
                impl.startGroup(1157296644)
                val invalid = impl.changed(model)
                var onSelect = impl.rememberedValue()
                if (invalid || onSelect === empty) {
                    // ViewModelLambda (variant 20) is remembered on the view model and passed with
                    // the padded modifier, the state and the navigator, along with the value 512.
                    onSelect = ViewModelLambda(20, model)
                    impl.updateRememberedValue(onSelect)
                }
                impl.endGroup(false)
                com.google.android.gms.internal.measurement.f3_2.K(modifier, state, navigator, onSelect as (Any?) -> Unit, impl, 512)
                return
            }
        }
    }

    /**
     * p2 is the composer and p3 a Number converted to Int flags in every branch that renders,
     * while p1 is cast to the scope type that branch expects. Every branch yields Unit, either
     * from a render method or explicitly in cases 1 and 9. An index that no branch names falls to
     * renderPaddedContent.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (caseIndex) {
            0 -> renderColumnContent(p1 as ColumnContentScope, p2 as UiComposer, (p3 as Number).toInt())
            1 -> {
                p1 as String
                val composer = p2 as UiComposer
                val flags = (p3 as Number).toInt()
                // Mask 0x51 ignores p1's slot. The icon button can skip only when bit 4 is set and
                // bits 0 and 6 are clear, for example flags=16.
                if ((flags and 0x51) == 16) {
                    val skipping = composer as UiComposerImpl
                    if (skipping.isSkipping()) {
                        skipping.skipToGroupEnd()
                        return Unit
                    }
                }
                val spec = owner as IconButtonSpec
                val icon = spec.icon
                val impl = composer as UiComposerImpl
                impl.startGroup(-117101047)
                val description = spec.contentDescription
                // A null content description gives a null text. Otherwise it is resolved through
                // ResourceUi inside group -117101047, so both paths open and close the same group.
                val descriptionText = if (description == null) {
                    null
                } else {
                    ResourceUi.resolveText(description, impl, 0).text
                }
                impl.endGroup(false)
                val modifierRoot = BaseModifier.EMPTY
                val onClickAction = arg1 as (Any?) -> Unit
                impl.startGroup(511388516)
                val invalid = impl.changed(onClickAction) or impl.changed(spec)
                var onClick = impl.rememberedValue()
                val empty = ComposerSentinels.EMPTY
                // NavigationLambda (variant 25) is rebuilt when the click action in arg1 or the
                // spec changes. The clickable modifier follows spec.enabled.
                if (invalid || onClick === empty) {
                    onClick = NavigationLambda(25, onClickAction, spec)
                    impl.updateRememberedValue(onClick)
                }
                impl.endGroup(false)
                val clickable = ClickModifiers.clickable(modifierRoot, spec.enabled, null, onClick as () -> Unit, 14)
                impl.startGroup(1157296644)
                val descriptionChanged = impl.changed(descriptionText)
                var semanticsBlock = impl.rememberedValue()
                // The semantics block is keyed on the resolved description, including null.
                // SemanticsLambda (variant 15) captures that text and is applied on top of the
                // clickable modifier.
                if (descriptionChanged || semanticsBlock === empty) {
                    semanticsBlock = SemanticsLambda(descriptionText, 15)
                    impl.updateRememberedValue(semanticsBlock)
                }
                impl.endGroup(false)
                val iconModifier = SemanticsModifiers.semantics(clickable, false, semanticsBlock as (Any?) -> Unit)
                val image = icon as ImageResource
                // Only a DrawableResource can be drawn here. Any other ImageResource makes this
                // case throw before the image is emitted.
                if (image !is DrawableResource) {
                    throw androidx.fragment.app.y_2(12)
                }
                val iconSpec = IconSpec((image as DrawableResource).resId, null, null, 6)
                val palette = arg2 as ColorPalette
                val tint = (image as DrawableResource).tint
                var color: ColorValue? = null
                // A tint is applied only when the resource has one and the palette resolves it to
                // a non-null argb. Otherwise color stays null and the image gets no color filter.
                if (tint != null) {
                    val argb = palette.resolve(tint).argb
                    if (argb != null) {
                        color = ColorValue(androidx.compose.ui.graphics.a_2.b(argb.toInt()))
                    }
                }
                WidgetUi.image(
                    iconSpec,
                    iconModifier,
                    null,
                    null,
                    0.0f,
                    if (color != null) ColorFilters.tint(5, color.value) else null,
                    impl,
                    0,
                    28,
                )
                Unit
            }
            2 -> renderColumnContent(p1 as ColumnContentScope, p2 as UiComposer, (p3 as Number).toInt())
            3 -> renderBottomBar(p1 as BottomBarScope, p2 as UiComposer, (p3 as Number).toInt())
            4 -> renderPaddedContent(p1 as PaddingSpec, p2 as UiComposer, (p3 as Number).toInt())
            5 -> renderLazyItem(p1 as androidx.compose.foundation.lazy.a_2, p2 as UiComposer, (p3 as Number).toInt())
            6 -> renderPaddedContent(p1 as PaddingSpec, p2 as UiComposer, (p3 as Number).toInt())
            7 -> renderColumnContent(p1 as ColumnContentScope, p2 as UiComposer, (p3 as Number).toInt())
            8 -> renderColumnContent(p1 as ColumnContentScope, p2 as UiComposer, (p3 as Number).toInt())
            9 -> {
                val scope = p1 as SheetScope
                val composer = p2 as UiComposer
                (p3 as Number).toInt()
                // The sheet is emitted only when the current MilaRelState has a link. With no
                // link, this case emits nothing.
                val link = ((owner as StateValue).value as MilaRelState).link
                if (link != null) {
                    val model = arg1 as JazzMilaRelViewModel
                    val termsKey = arg2 as String
                    val extra = extraInt
                    // A new case 8 ComposeRouteLambda is built on each invocation and wrapped with
                    // key 1620057390 as the sheet's content. It renders the link text with the
                    // view model and the terms key. The values 24584 and 7 are passed as is.
                    SheetUi.sheetContent(
                        scope,
                        null,
                        null,
                        false,
                        kotlin.jvm.internal.i_2.m(composer, 1620057390, ComposeRouteLambda(link, model, termsKey, extra, 8)),
                        composer,
                        24584,
                        7,
                    )
                }
                Unit
            }
            10 -> renderColumnContent(p1 as ColumnContentScope, p2 as UiComposer, (p3 as Number).toInt())
            11 -> renderBottomBar(p1 as BottomBarScope, p2 as UiComposer, (p3 as Number).toInt())
            12 -> renderPaddedContent(p1 as PaddingSpec, p2 as UiComposer, (p3 as Number).toInt())
            13 -> renderPaddedContent(p1 as PaddingSpec, p2 as UiComposer, (p3 as Number).toInt())
            14 -> renderPaddedContent(p1 as PaddingSpec, p2 as UiComposer, (p3 as Number).toInt())
            15 -> renderPaddedContent(p1 as PaddingSpec, p2 as UiComposer, (p3 as Number).toInt())
            16 -> renderColumnContent(p1 as ColumnContentScope, p2 as UiComposer, (p3 as Number).toInt())
            17 -> renderPaddedContent(p1 as PaddingSpec, p2 as UiComposer, (p3 as Number).toInt())
            18 -> renderPaddedContent(p1 as PaddingSpec, p2 as UiComposer, (p3 as Number).toInt())
            19 -> renderLazyItem(p1 as androidx.compose.foundation.lazy.a_2, p2 as UiComposer, (p3 as Number).toInt())
            20 -> renderPaddedContent(p1 as PaddingSpec, p2 as UiComposer, (p3 as Number).toInt())
            21 -> renderPaddedContent(p1 as PaddingSpec, p2 as UiComposer, (p3 as Number).toInt())
            22 -> renderLazyItem(p1 as androidx.compose.foundation.lazy.a_2, p2 as UiComposer, (p3 as Number).toInt())
            23 -> renderLazyItem(p1 as androidx.compose.foundation.lazy.a_2, p2 as UiComposer, (p3 as Number).toInt())
            24 -> renderPaddedContent(p1 as PaddingSpec, p2 as UiComposer, (p3 as Number).toInt())
            25 -> renderColumnContent(p1 as ColumnContentScope, p2 as UiComposer, (p3 as Number).toInt())
            26 -> renderPaddedContent(p1 as PaddingSpec, p2 as UiComposer, (p3 as Number).toInt())
            27 -> renderPaddedContent(p1 as PaddingSpec, p2 as UiComposer, (p3 as Number).toInt())
            // Case 28 reaches the else branch of renderBottomBar, which draws the assistant
            // button.
            28 -> renderBottomBar(p1 as BottomBarScope, p2 as UiComposer, (p3 as Number).toInt())
            else -> renderPaddedContent(p1 as PaddingSpec, p2 as UiComposer, (p3 as Number).toInt())
        }
    }

}
