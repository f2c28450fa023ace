/*
 * Renders dialogs, padded column screens, a banner column and list rows through one three-argument
 * function object, where the captured index picks the branch. invoke casts its three arguments and
 * the three captured values to the types that branch needs, then either handles the work itself
 * (indices 0 and 6) or passes it to renderCardScreen, renderScreenContent or renderLazyItem. The
 * captured values mean different things for each index, so whoever builds an instance must pair
 * the index with matching values; a mismatch fails at the first cast with a ClassCastException.
 */
package app.cards.ui

import app.account.AccountDetailsState
import app.account.AccountDialogAction
import app.actions.PairAction
import app.activate.ActivateCardState
import app.animation.VisibilityScope
import app.bindings.ViewModelAction
import app.buttons.Buttons
import app.components.Components
import kotlin.jvm.internal.ComposeHelpers
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState
import app.consent.ConsentLandingState
import app.consent.actions.ContinueAction
import app.contactus.actions.FooterClickHandler
import app.contactus.ui.ContactState
import app.content.OptionsListLambda
import app.dimens.DimensionLocals
import app.dimens.Dimensions
import app.events.EventSink
import app.function.Callback
import app.function.Function3
import app.handlers.RowClickHandler
import app.home.BannerClickHandler
import app.home.BannerHost
import app.interstitials.InterstitialsAction
import app.interstitials.InterstitialsState
import app.layout.ColumnPolicy
import app.layout.ColumnReceiver
import app.layout.ContentPadding
import app.layout.VerticalArrangement
import app.listitems.LinkItem
import app.listitems.NavigationItem
import app.lockout.LockoutScreenState
import app.mfa.OptionsScreenState
import app.node.NodeOps
import app.parts.ScreenParts
import app.passwordreset.PasswordResetState
import app.reflect2.AppHooks
import app.refresh.RefreshLandingState
import app.refresh.content.RefreshLandingKt
import app.reporting.OptionSelectedHandler
import app.result.UnitResult
import app.scope.ContentScope
import app.scroll.ScrollPosition
import app.sheets.SheetState
import app.text.TextKit
import app.theme.AppTheme
import app.track.CardTrackState
import app.track.TrackAction
import app.ui2.SheetDismissAction
import app.ui2.SheetSettler
import app.uicore.Alignments
import app.uicore.BaseModifier
import app.updater.Updater
import app.widgets.Widgets
import com.selvenia.android.R
import com.selvenia.feature.cards.ui.screens.account.JazzAccountDetailsViewModel
import com.selvenia.feature.cards.ui.screens.activatecard.activate.JazzActivateCardViewModel
import com.selvenia.feature.cards.ui.screens.interstitials.InterstitialsViewModel
import com.selvenia.feature.cards.ui.screens.track.JazzCardTrackViewModel
import com.selvenia.feature.mfa.ui.screens.options.OptionsViewModel
import com.selvenia.poc.feature.login.ui.screens.accountlockout.AccountLockoutViewModel
import com.selvenia.poc.feature.login.ui.screens.passwordreset.PasswordResetViewModel
import com.selvenia.us.feature.galritia.ui.screen.landing.GalriTiaLandingViewModel
import com.selvenia.us.feature.savings.ui.screens.consent.screens.landing.ConsentLandingViewModel
import kotlin.jvm.internal.Lambda

/**
 * The three captured values are typed Any? because their meaning depends on index. For example,
 * index 1 reads state as a State holding AccountDetailsState, while index 0 reads state as a
 * SlotTable. The arity 3 passed to Lambda matches the three parameters of invoke.
 */
class ScreenLambda(
    val state: Any?,
    val callback: Any?,
    val viewModel: Any?,
    val index: Int
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Indices 1, 2, 3, 4, 8 and 13 go to renderCardScreen, and 5, 7, 11 and 12 go to
        // renderScreenContent. Indices 9 and 10 go to renderLazyItem. Any index not listed,
        // including negative ones, falls to renderScreenContent, where it reaches that method's
        // consent-landing branch.
        when (index) {
            0 -> {
                val e = p1 as GmsClient
                val y2 = p2 as SearchQuery
                val g0 = p3 as ConnectionRunnable
                val table = state as SlotTable
                // For index 0, state is the SlotTable, callback is the Anchor that marks where to
                // move from, and viewModel is a list whose elements must each be a Function3.
                val list = viewModel as List<*>
                // The items are written into the table first, then moved into the caller's writer.
                val tableWriter = table.openWriter()
                // Each item is called in list order with the same first and third arguments, and
                // the table writer replaces the caller's second argument. An empty list writes
                // nothing, but the move below still runs.
                try {
                    val size = list.size
                    for (position in 0 until size) {
                        (list[position] as Function3<Any?, Any?, Any?, Any?>).invoke(e, tableWriter, g0)
                    }
                } finally {
                    // The finally block closes the writer even when an item throws, so the table
                    // is never left with an open writer. The exception then skips the move below.
                    tableWriter.close()
                }
                // The move from the table has to sit between beginInsert and endInsert on the
                // SearchQuery, and it runs only after the writer has been closed.
                y2.beginInsert()
                val anchor = callback as Anchor
                // anchorIndex turns the captured Anchor into a position in the table, so the move
                // starts at whatever slot the anchor marks after the items were written.
                y2.moveFrom(table, table.anchorIndex(anchor))
                y2.endInsert()
            }
            // The third argument is the changed bitmask and may arrive as any Number; toInt
            // narrows it before the render call.
            1, 4, 8 -> renderCardScreen(p1 as ContentScope, p2 as Composer?, (p3 as Number).toInt())
            2 -> renderCardScreen(p1 as ContentScope, p2 as Composer?, (p3 as Number).toInt())
            3 -> renderCardScreen(p1 as ContentScope, p2 as Composer?, (p3 as Number).toInt())
            // These indices and the fallback all receive the ContentPadding of the enclosing
            // screen as their first argument.
            5, 7, 11, 12 -> renderScreenContent(p1 as ContentPadding, p2 as Composer?, (p3 as Number).toInt())
            6 -> {
                p1 as VisibilityScope
                val composer = p2 as Composer?
                (p3 as Number).toInt()
                // If the BannerHost has no banner, nothing is emitted and the group calls below
                // are skipped entirely.
                val banner = (state as BannerHost).banner
                if (banner != null) {
                    // For index 6, callback carries the AppHooks and viewModel the Callback; both
                    // go into the BannerClickHandler.
                    val hooks = callback as AppHooks
                    val onAction = viewModel as Callback
                    val impl = composer as ComposerImpl
                    impl.startReplaceableGroup(-483455358)
                    val modifier = BaseModifier.instance
                    // The column stacks its children from the top and aligns them to the start
                    // edge.
                    val measurePolicy = ColumnPolicy.measurePolicy(VerticalArrangement.top, Alignments.start, impl)
                    impl.startReplaceableGroup(-1323940314)
                    val keyHash = impl.compoundKeyHash
                    val localMap = impl.currentLocalMap()
                    val factory = NodeOps.factory
                    val content = androidx.compose.ui.layout.a_2.m(modifier)
                    // The node can only be built on a GmsClient applier. With any other applier, a
                    // helper is called and a NullPointerException is thrown, so composition stops
                    // before any node is created. The same check appears in every column branch
                    // below.
                    if (impl.applier !is GmsClient) {
                        com.launchdarkly.sdk.android.o0_2.b1()
                        throw NullPointerException()
                    }
                    impl.startReusableNode()
                    // On first composition a new node is created from the factory; on
                    // recomposition the existing node is reused.
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    // The measure policy and the local map are written through Updater, so the
                    // node receives them on creation and again when they change.
                    Updater.set(impl, measurePolicy, NodeOps.setMeasurePolicy)
                    Updater.set(impl, localMap, NodeOps.setLocalMap)
                    val setKeyHash = NodeOps.setCompositeKeyHash
                    // The key hash is written when the node is new or when the stored slot no
                    // longer matches the current compound key hash.
                    if (impl.inserting || impl.nextSlot() != keyHash) {
                        ComposeHelpers.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    // Here the modifier content is attached, and after that the column's children
                    // start.
                    ComposeHelpers.materializeWith(0, content, SkippableUpdater(impl), impl, 2058660585)
                    impl.startReplaceableGroup(1369751458)
                    val dimensionsKey = DimensionLocals.localDimensions
                    // Dimensions are read from the composition local twice, once for the
                    // extra-small top spacer and once for the small horizontal padding of the
                    // banner.
                    val topDimensions = impl.consume(dimensionsKey) as Dimensions
                    impl.end(false)
                    val spaced = ComposeHelpers.spacerThenModifier(modifier, topDimensions.extraSmall, impl, 0, modifier)
                    impl.startReplaceableGroup(1369751458)
                    val sideDimensions = impl.consume(dimensionsKey) as Dimensions
                    impl.end(false)
                    val bannerModifier = androidx.compose.foundation.layout.a_2.t(spaced, sideDimensions.small, 0.0f, 2)
                    // The click handler wraps the hooks and the callback, with the tag 0 choosing
                    // its behaviour.
                    Widgets.Banner(banner, BannerClickHandler(hooks, onAction, 0), bannerModifier, impl, 0, 0)
                    // Closes the groups and the node opened above, so that the starts and ends
                    // stay balanced.
                    ComposeHelpers.endColumn(impl, false, true, false, false)
                }
            }
            // Index 13 has no branch of its own in renderCardScreen and lands on its else case,
            // the sheet dialog.
            13 -> renderCardScreen(p1 as ContentScope, p2 as Composer?, (p3 as Number).toInt())
            // For these two indices the first argument is the lazy-list item scope that
            // renderLazyItem expects.
            9, 10 -> renderLazyItem(p1 as androidx.compose.foundation.lazy.a_2, p2 as Composer?, (p3 as Number).toInt())
            else -> renderScreenContent(p1 as ContentPadding, p2 as Composer?, (p3 as Number).toInt())
        }
        // Every index returns the same unit value, so callers never get a result from the render
        // itself.
        return UnitResult.value
    }

    /**
     * Each branch unwraps the screen's State to read its dialog and hands it to
     * ScreenParts.DialogHost, together with an action built from the captured hooks and view
     * model. Depending on the branch, the action goes in the third or the fourth argument slot.
     * The trailing integers differ between branches and are passed through unchanged.
     */
    fun renderCardScreen(scope: ContentScope, composer: Composer?, changed: Int) {
        when (index) {
            1 -> {
                val dialog = ((state as State).value as AccountDetailsState).dialog
                val hooks = callback as AppHooks
                val model = viewModel as JazzAccountDetailsViewModel
                // Unlike the next branch, the action here fills the first action slot and the flag
                // true is passed.
                ScreenParts.DialogHost(scope, dialog, AccountDialogAction(hooks, model, 0), null, true, composer, 24584, 4)
            }
            2 -> {
                val dialog = ((state as State).value as ActivateCardState).dialog
                val hooks = callback as AppHooks
                val model = viewModel as JazzActivateCardViewModel
                ScreenParts.DialogHost(scope, dialog, PairAction(26, hooks, model), null, false, composer, 8, 12)
            }
            3 -> {
                val dialog = ((state as State).value as InterstitialsState).dialog
                val hooks = callback as AppHooks
                val model = viewModel as InterstitialsViewModel
                // This is the only branch before the sheet case that puts its action in the second
                // action slot.
                ScreenParts.DialogHost(scope, dialog, null, InterstitialsAction(1, hooks, model), true, composer, 24584, 2)
            }
            4 -> {
                val dialog = ((state as State).value as CardTrackState).dialog
                val hooks = callback as AppHooks
                val model = viewModel as JazzCardTrackViewModel
                ScreenParts.DialogHost(scope, dialog, TrackAction(0, hooks as Any, model as Any), null, false, composer, 8, 12)
            }
            // Index 8 swaps the roles of the two captured values: callback is the view model and
            // viewModel is the hooks. A creator has to supply them in that order.
            8 -> {
                val dialog = ((state as State).value as PasswordResetState).dialog
                val model = callback as PasswordResetViewModel
                val hooks = viewModel as AppHooks
                ScreenParts.DialogHost(scope, dialog, TrackAction(21, hooks, model), null, false, composer, 8, 12)
            }
            else -> {
                // This branch serves index 13 and any other index that reaches this method. It
                // expects a State of SheetState, a CoroutineScope in callback and a SheetSettler
                // in viewModel, and builds the dismiss action from them.
                val dialog = ((state as State).value as SheetState).dialog
                val taskScope = callback as CoroutineScope
                val settler = viewModel as SheetSettler
                ScreenParts.DialogHost(scope, dialog, null, SheetDismissAction(taskScope, settler, 2), false, composer, 8, 10)
            }
        }
    }

    /**
     * Each branch first folds the padding's change state into the changed mask and may skip all
     * work. Otherwise it builds one screen body, in most branches inside a column node it opens
     * and closes itself. The values declared at the top are shared by the branches.
     */
    fun renderScreenContent(padding: ContentPadding, composer: Composer?, changed: Int) {
        val columnScope = ColumnReceiver.instance
        val centered = Alignments.centered
        val zero = 0
        val start = Alignments.start
        val modifier = BaseModifier.instance
        // The copy of the mask is updated in place, so the skip test sees the result of the
        // padding check.
        var dirty = changed
        // A value of 4 marks the padding as changed, and 2 marks it as unchanged.
        var changedFlag = 4
        when (index) {
            5 -> {
                // The padding is compared only when bits 1 to 3 of the mask are all zero, which
                // means its state is not yet known. For example, with changed equal to 0 and an
                // unchanged padding, dirty becomes 2.
                if ((dirty and 14) == 0) {
                    if (!(composer as ComposerImpl).changed(padding)) {
                        changedFlag = 2
                    }
                    dirty = dirty or changedFlag
                }
                // Nothing changed: skip the group.
                if ((dirty and 91) == 18) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // For index 5, callback is the OptionsViewModel and viewModel the AppHooks, the
                // reverse of index 12's order.
                val fillModifier = androidx.compose.foundation.layout.d_2.e(modifier)
                val screenState = state as State
                val model = callback as OptionsViewModel
                val hooks = viewModel as AppHooks
                val impl = composer as ComposerImpl
                impl.startReplaceableGroup(-483455358)
                val measurePolicy = ColumnPolicy.measurePolicy(VerticalArrangement.top, start, impl)
                impl.startReplaceableGroup(-1323940314)
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentLocalMap()
                val factory = NodeOps.factory
                val content = androidx.compose.ui.layout.a_2.m(fillModifier)
                if (impl.applier !is GmsClient) {
                    com.launchdarkly.sdk.android.o0_2.b1()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                Updater.set(impl, measurePolicy, NodeOps.setMeasurePolicy)
                Updater.set(impl, localMap, NodeOps.setLocalMap)
                val setKeyHash = NodeOps.setCompositeKeyHash
                if (impl.inserting || impl.nextSlot() != keyHash) {
                    ComposeHelpers.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                ComposeHelpers.materialize(impl, content, impl, zero, 2058660585)
                // The top spacer adds the padding's bottom value to the theme's top offset. For
                // example, a bottom of 16 and an offset of 24 give a spacer of 40.
                val topOffset = AppTheme.spacing(impl).topOffset
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.f(modifier, padding.bottom() + topOffset),
                        impl, 0)
                val title = (screenState.value as OptionsScreenState).title
                val headline = AppTheme.typography(impl).headline
                val primaryColor = AppTheme.colors(impl).text.primary
                TextKit.Text(title, androidx.compose.foundation.layout.a_2.t(modifier, AppTheme.spacing(impl).small, 0.0f, 2), 0, false, 0,
                        null, headline, null, primaryColor, impl, 0, 188)
                // The helper emits a spacer and returns a value that is cast to
                // OptionsScreenState, so it has to yield the state's current value or the cast
                // fails. The same pattern reads the body text below.
                val subtitle = (ComposeHelpers.spacerThenValue(modifier, AppTheme.spacing(impl).extraSmall, impl, 0, screenState) as OptionsScreenState).subtitle
                val body = AppTheme.typography(impl).body
                val secondaryColor = AppTheme.colors(impl).text.secondary
                TextKit.Text(subtitle, androidx.compose.foundation.layout.a_2.t(modifier, AppTheme.spacing(impl).small, 0.0f, 2), 0, false, 0,
                        null, body, null, secondaryColor, impl, 0, 188)
                val bodyText = (ComposeHelpers.spacerThenValue(modifier, AppTheme.spacing(impl).small, impl, 0, screenState) as OptionsScreenState).body
                val caption = AppTheme.typography(impl).caption
                val captionColor = AppTheme.colors(impl).text.secondary
                TextKit.Text(bodyText, androidx.compose.foundation.layout.a_2.t(modifier, AppTheme.spacing(impl).small, 0.0f, 2), 0, false, 0,
                        null, caption, null, captionColor, impl, 0, 188)
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.f(modifier,
                        AppTheme.spacing(impl).large), impl, 0)
                // The options list receives the same state, view model and hooks through an
                // OptionsListLambda tagged 3. It is placed after a large spacer.
                kotlin.jvm.internal.i_2.c(null, null, null, false, null, null, null, false,
                        OptionsListLambda(screenState, model, hooks, 3), impl, 0, 255)
                ComposeHelpers.endColumn(impl, false, true, false, false)
            }
            7 -> {
                if ((dirty and 0xe) == 0) {
                    if (!(composer as ComposerImpl).changed(padding)) {
                        changedFlag = 2
                    }
                    dirty = dirty or changedFlag
                }
                if ((dirty and 0x5b) == 18) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Index 7 emits no column of its own. It applies the padding to the base modifier
                // and passes the lockout content and a ViewModelAction tagged 12 straight to
                // LockoutBody.
                Widgets.LockoutBody(androidx.compose.foundation.layout.a_2.q(modifier, padding), ((state as State).value as LockoutScreenState).content,
                        ViewModelAction(12, callback as AccountLockoutViewModel, viewModel as AppHooks), composer, 0, 0)
            }
            11 -> {
                if ((dirty and 0xe) == 0) {
                    // This is written inline, but it gives the same result as the other branches:
                    // 2 when the padding is unchanged, and 4 otherwise.
                    dirty = dirty or (if (!(composer as ComposerImpl).changed(padding)) 2 else changedFlag)
                }
                if ((dirty and 0x5b) == 18) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // The scroll position comes from state, so for index 11 state is a ScrollPosition
                // and not a State. The screen state arrives through callback.
                val scrollModifier = androidx.compose.foundation.layout.a_2.t(androidx.compose.foundation.a_2.k(androidx.compose.foundation.layout.a_2.v(androidx.compose.foundation.layout.a_2.q(androidx.compose.foundation.layout.d_2.d(modifier),
                        padding), 0.0f, 0.0f, 0.0f, 88f, 7), state as ScrollPosition), AppTheme.spacing(composer).small, 0.0f, 2)
                // Both the option handler and the footer handler below send their events to this
                // one EventSink.
                val contactState: State = callback as MutableState
                val events = viewModel as EventSink
                val impl = composer as ComposerImpl
                impl.startReplaceableGroup(-483455358)
                val measurePolicy = ColumnPolicy.measurePolicy(VerticalArrangement.top, start, impl)
                impl.startReplaceableGroup(-1323940314)
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentLocalMap()
                val factory = NodeOps.factory
                val content = androidx.compose.ui.layout.a_2.m(scrollModifier)
                if (impl.applier !is GmsClient) {
                    com.launchdarkly.sdk.android.o0_2.b1()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                Updater.set(impl, measurePolicy, NodeOps.setMeasurePolicy)
                Updater.set(impl, localMap, NodeOps.setLocalMap)
                val setKeyHash = NodeOps.setCompositeKeyHash
                if (impl.inserting || impl.nextSlot() != keyHash) {
                    ComposeHelpers.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                ComposeHelpers.materialize(impl, content, impl, zero, 2058660585)
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.f(modifier,
                        AppTheme.spacing(impl).medium), impl, 0)
                ScreenParts.OptionList((contactState.value as ContactState).options, OptionSelectedHandler(events, 2), impl, 8)
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.f(modifier,
                        AppTheme.spacing(impl).extraLarge), impl, 0)
                ScreenParts.Footer((contactState.value as ContactState).footer, FooterClickHandler(events, 1), impl, 0)
                // Unlike the branches that call endColumn, these two calls emit the bottom spacing
                // spacer and then close the node.
                ComposeHelpers.spacerAndEnd(modifier, AppTheme.spacing(impl).bottomSpacing, impl, 0, false)
                ComposeHelpers.endNode(impl, true, false, false)
            }
            12 -> {
                if ((dirty and 0xe) == 0) {
                    dirty = dirty or (if (!(composer as ComposerImpl).changed(padding)) 2 else changedFlag)
                }
                if ((dirty and 0x5b) == 18) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val padded = androidx.compose.foundation.layout.a_2.q(modifier, padding)
                val impl = composer as ComposerImpl
                impl.startReplaceableGroup(1369751458)
                // The dimensions are read once here, and their large value is applied to the
                // padded modifier before the column starts.
                val dimensions = impl.consume(DimensionLocals.localDimensions) as Dimensions
                impl.end(false)
                val contentModifier = androidx.compose.foundation.layout.a_2.r(padded, dimensions.large)
                val screenState = state as State
                val hooks = callback as AppHooks
                val model = viewModel as GalriTiaLandingViewModel
                impl.startReplaceableGroup(-483455358)
                // For index 12 the column centres its children horizontally, while indices 5 and
                // 11 align them to the start edge.
                val measurePolicy = ColumnPolicy.measurePolicy(VerticalArrangement.top, centered, impl)
                impl.startReplaceableGroup(-1323940314)
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentLocalMap()
                val factory = NodeOps.factory
                val content = androidx.compose.ui.layout.a_2.m(contentModifier)
                if (impl.applier !is GmsClient) {
                    com.launchdarkly.sdk.android.o0_2.b1()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                Updater.set(impl, measurePolicy, NodeOps.setMeasurePolicy)
                Updater.set(impl, localMap, NodeOps.setLocalMap)
                val setKeyHash = NodeOps.setCompositeKeyHash
                if (impl.inserting || impl.nextSlot() != keyHash) {
                    ComposeHelpers.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                ComposeHelpers.materialize(impl, content, impl, zero, 2058660585)
                RefreshLandingKt.Body(columnScope, screenState.value as RefreshLandingState, impl, 6)
                val buttonLabel = (screenState.value as RefreshLandingState).buttonLabel
                val loading = (screenState.value as RefreshLandingState).loading
                // The button is disabled while the screen is loading. For example, a loading value
                // of true gives an enabled value of false.
                val enabled = !loading
                val buttonModifier = androidx.compose.foundation.layout.d_2.e(modifier)
                Buttons.PrimaryButton(buttonLabel, TrackAction(26, hooks as Any, model as Any), buttonModifier, enabled, false, impl, 384, 16)
                // The trailing spacer has a fixed height of 80 and is not taken from the theme.
                ComposeHelpers.spacerAndEnd(modifier, 80f, impl, 6, false)
                ComposeHelpers.endNode(impl, true, false, false)
            }
            else -> {
                if ((dirty and 0xe) == 0) {
                    if (!(composer as ComposerImpl).changed(padding)) {
                        changedFlag = 2
                    }
                    dirty = dirty or changedFlag
                }
                if ((dirty and 91) == 18) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val padded = androidx.compose.foundation.layout.a_2.q(modifier, padding)
                val screenState = state as State
                val hooks = callback as AppHooks
                val model = viewModel as ConsentLandingViewModel
                val impl = composer as ComposerImpl
                impl.startReplaceableGroup(-483455358)
                val measurePolicy = ColumnPolicy.measurePolicy(VerticalArrangement.top, centered, impl)
                impl.startReplaceableGroup(-1323940314)
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentLocalMap()
                val factory = NodeOps.factory
                val content = androidx.compose.ui.layout.a_2.m(padded)
                if (impl.applier !is GmsClient) {
                    com.launchdarkly.sdk.android.o0_2.b1()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                Updater.set(impl, measurePolicy, NodeOps.setMeasurePolicy)
                Updater.set(impl, localMap, NodeOps.setLocalMap)
                val setKeyHash = NodeOps.setCompositeKeyHash
                if (impl.inserting || impl.nextSlot() != keyHash) {
                    ComposeHelpers.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                ComposeHelpers.materialize(impl, content, impl, zero, 2058660585)
                // The loading indicator sits inside its own replaceable group, so the group
                // structure is the same whether or not the indicator is shown.
                impl.startReplaceableGroup(-1736914330)
                if ((screenState.value as ConsentLandingState).loading) {
                    impl.startReplaceableGroup(1369751458)
                    val dimensions = impl.consume(DimensionLocals.localDimensions) as Dimensions
                    impl.end(false)
                    AppTheme.Indicator(androidx.compose.foundation.layout.a_2.r(modifier, dimensions.small), false, impl, 0, 2)
                }
                impl.end(false)
                // After the optional indicator, the landing content is given the column scope and
                // the current state.
                com.google.android.gms.internal.measurement.f3_2.G(columnScope, screenState.value as ConsentLandingState, impl, 6)
                // The button label is read from a string resource each time this branch composes.
                val continueText = Components.textResource(R.string.savings_common_continue, null, null, false, 14)
                val continueAction = ContinueAction(2, hooks, model)
                // The dimensions are read three times and the large value is used each time, for
                // the start, the middle and the end values passed to the button's modifier.
                impl.startReplaceableGroup(1369751458)
                val dimensionsKey = DimensionLocals.localDimensions
                val startDimensions = impl.consume(dimensionsKey) as Dimensions
                impl.end(false)
                val startPadding = startDimensions.large
                impl.startReplaceableGroup(1369751458)
                val endDimensions = impl.consume(dimensionsKey) as Dimensions
                impl.end(false)
                val endPadding = endDimensions.large
                impl.startReplaceableGroup(1369751458)
                val middleDimensions = impl.consume(dimensionsKey) as Dimensions
                impl.end(false)
                Buttons.PrimaryButton(continueText, continueAction,
                        androidx.compose.foundation.layout.d_2.e(androidx.compose.foundation.layout.a_2.u(modifier, startPadding,
                        middleDimensions.large, endPadding, 80)), false, false, impl, 8, 24)
                ComposeHelpers.endColumn(impl, false, true, false, false)
            }
        }
    }

    /**
     * Both branches render one lazy-list row whose label comes from the captured item and whose
     * click handler wraps the two captured callbacks. The item scope parameter itself is never
     * read.
     */
    fun renderLazyItem(item: androidx.compose.foundation.lazy.a_2, composer: Composer?, changed: Int) {
        when (index) {
            9 -> {
                // 0x51 keeps bits 0, 4 and 6. The row is skipped only when exactly bit 4 remains,
                // for example when changed is 16; a value of 17 recomposes.
                if ((changed and 0x51) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val link = state as LinkItem
                // For index 9, callback is the Callback and viewModel the AppHooks. The handler
                // tag 18 goes with this order.
                Components.ListRow(link.label, null, null, false, RowClickHandler(link, callback as Callback, viewModel as AppHooks, 18), null, false, composer,
                        0, 110)
            }
            else -> {
                if ((changed and 0x51) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val navigation = state as NavigationItem
                // Index 10 and any other index reaching here swap the roles: callback is the
                // AppHooks and viewModel the Callback, with handler tag 19.
                Components.ListRow(navigation.label, null, null, false, RowClickHandler(navigation, callback as AppHooks, viewModel as Callback, 19), null, false, composer,
                        0, 110)
            }
        }
    }
}
