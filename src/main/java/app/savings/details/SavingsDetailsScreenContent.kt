/*
 * Renders the savings details screen from a State whose value is a SavingsDetailsState, in one of
 * two modes fixed by the constructor used. Mode 0 runs in an ActionScope and, only for
 * LoadedDetails, shows the action row with a remembered refresh callback. Mode 1 picks a body by
 * details type: a message with retry for FailedDetails, PendingDetailsContent for PendingDetails,
 * the full o0_2.h0 layout for LoadedDetails, or an empty group otherwise. Callbacks that capture
 * the view model or account id are cached in remembered slots and rebuilt only when those inputs
 * change.
 */
package app.savings.details

import androidx.compose.foundation.layout.a_2
import app.analytics2.EventSender
import app.common.SharedAction
import app.coroutine.FailedDetails
import app.coroutine.LoadedDetails
import app.coroutine.PendingDetails
import app.events.EventAction
import app.geometry2.EmptyModifier
import app.ids.ThemeDimensions
import app.ids.ThemeLocals
import app.image.Checks
import app.pending.PendingDetailsContent
import app.cards.ui.Composer
import app.runtime.ComposerImpl
import app.runtime.Composers
import app.runtime.Effects
import app.runtime.State
import app.sheet.ActionScope
import app.shared.MultiAction
import app.ui.screens.TransferCompletionContent
import com.launchdarkly.sdk.android.o0_2
import com.selvenia.us.feature.savings.ui.screens.details.SavingsDetailsViewModel

class SavingsDetailsScreenContent : Function3<Any?, Any?, Int, Unit> {
    val contentIndex:Int
    val model:SavingsDetailsViewModel
    val accountId:String
    /**
     * Its value is cast to SavingsDetailsState on every read, so a value of any other type fails
     * with ClassCastException.
     */
    val navigationHost:State<*>
    val eventCallback:EventSender
    /**
     * This parameter order yields contentIndex 0, the ActionScope mode. The other constructor
     * differs only in parameter order and yields mode 1.
     */
    constructor(model: SavingsDetailsViewModel, caseIndex: Int, navigationHost: State<*>, eventCallback: EventSender, accountId: String){
        contentIndex = 0
        this.model = model
        this.navigationHost = navigationHost
        this.eventCallback = eventCallback
        this.accountId = accountId
    }
    constructor(model: SavingsDetailsViewModel, accountId: String, caseIndex: Int, navigationHost: State<*>, eventCallback: EventSender){
        contentIndex = 1

        this.model = model
        this.accountId = accountId
        this.navigationHost = navigationHost
        this.eventCallback = eventCallback
    }
    override fun invoke(p1: Any?, p2: Any?, p3: Int) {
        // Compared by identity with each rememberedValue result below: a match means no callback
        // is stored yet, so one is created and saved.
        val empty = Composers.Empty
        val state = navigationHost
        when (contentIndex) {
            0 -> {
                // Mode 0 receives an ActionScope and a Composer. p3 is not read, so this branch
                // never skips.
                val scope = p1 as ActionScope
                val composer = p2 as Composer
                val details = (state.value as SavingsDetailsState).details
                // Any other details type draws nothing in this mode.
                if (details is LoadedDetails) {
                    val viewModel = model
                    val options = MultiAction(eventCallback, details, viewModel, accountId, 26)
                    val isRefreshing = details.isRefreshing
                    val enabled = details.options.enabled
                    val impl = composer as ComposerImpl
                    impl.startReplaceableGroup(1157296644)
                    val invalid = impl.changed(viewModel)
                    var onRefresh = impl.rememberedValue()
                    // The refresh callback is rebuilt only when viewModel differs from the last
                    // composition or the slot is still empty. Otherwise the cached instance is
                    // reused. Case 1 of SavingsDetailsOptionClickAction dispatches RefreshAction.
                    if (invalid || onRefresh === empty) {
                        onRefresh = SavingsDetailsOptionClickAction(viewModel, 1)
                        impl.updateRememberedValue(onRefresh)
                    }
                    // Each startReplaceableGroup is closed by end before the next composable call,
                    // which keeps the groups balanced.
                    impl.end(false)
                    TransferCompletionContent.actions(scope, options, isRefreshing, enabled, (onRefresh as Function0<Any?>), null, impl, 8, 16)
                }
            }

            else -> {
                val composer = p2 as Composer
                val changed = p3
                // Nothing relevant changed: let the composer skip this group if it can.
                if ((changed and 81) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Reached on first composition, when the flags report a change, or when the
                // composer cannot skip.
                val details = (state.value as SavingsDetailsState).details
                val sender = eventCallback
                val id = accountId
                val viewModel = model
                if (details is FailedDetails) {
                    val impl = composer as ComposerImpl
                    impl.startReplaceableGroup(1108523655)
                    // The effect receives details as its first argument and a FailedDetailsEffect
                    // built from the event sender.
                    Effects.launchedEffect(details, FailedDetailsEffect(sender, null), impl)
                    val message = details.message
                    val root = EmptyModifier.Default
                    impl.startReplaceableGroup(1369751458)
                    // The theme dimensions are read inside their own group. Their spacing value is
                    // passed to a_2.t together with root to build the message modifier.
                    val dimensions = impl.consume(ThemeLocals.LocalDimensions) as ThemeDimensions
                    impl.end(false)
                    val padded = a_2.t(root, 0.0f, dimensions.spacing, 1)
                    impl.startReplaceableGroup(511388516)
                    // The non-short-circuit or makes both changed calls run on every pass. Each
                    // call checks and records its own slot, so skipping the second would misalign
                    // every slot read after it.
                    val invalid = impl.changed(viewModel) or impl.changed(id)
                    var onRetry = impl.rememberedValue()
                    if (invalid || onRetry === empty) {
                        // Retry dispatches TabSelectedAction, TabRefreshAction and TabCloseAction
                        // for this account id, in that order.
                        onRetry = SavingsDetailsTabClickAction(viewModel, id, 1)
                        impl.updateRememberedValue(onRetry)
                    }
                    impl.end(false)
                    Checks.showMessage(message, padded, false, (onRetry as Function0<Any?>), impl, 0, 4)
                    impl.end(false)
                } else if (details is PendingDetails) {
                    val impl = composer as ComposerImpl
                    impl.startReplaceableGroup(1108524385)
                    // The anchor comes from the screen state, not from details.
                    PendingDetailsContent.show(details, (state.value as SavingsDetailsState).anchor, impl, 0)
                    impl.end(false)
                } else if (details is LoadedDetails) {
                    val impl = composer as ComposerImpl
                    impl.startReplaceableGroup(1108524580)
                    Effects.launchedEffect(details, LoadedDetailsEffect(sender, details, null), impl)
                    val account = details.account
                    val title = details.title
                    val items = (state.value as SavingsDetailsState).items
                    val primaryLabels = (state.value as SavingsDetailsState).primaryLabels
                    val secondaryLabels = (state.value as SavingsDetailsState).secondaryLabels
                    val beneficiaries = (state.value as SavingsDetailsState).beneficiaries
                    val anchor = (state.value as SavingsDetailsState).anchor
                    val isEnabled = (state.value as SavingsDetailsState).isEnabled

                    impl.startReplaceableGroup(1157296644)
                    val selectInvalid = impl.changed(viewModel)
                    var onSelect = impl.rememberedValue()
                    if (selectInvalid || onSelect === empty) {
                        onSelect = SavingsDetailsSelectAction(viewModel, 1)
                        impl.updateRememberedValue(onSelect)
                    }
                    impl.end(false)

                    impl.startReplaceableGroup(1618982084)
                    // Rebuilt if the state object, the view model or the account id changed, since
                    // SharedAction captures all three.
                    val sharedInvalid = impl.changed(state) or impl.changed(viewModel) or impl.changed(id)
                    var onShared = impl.rememberedValue()
                    if (sharedInvalid || onShared === empty) {
                        onShared = SharedAction(viewModel, id, state, 11)
                        impl.updateRememberedValue(onShared)
                    }
                    impl.end(false)

                    impl.startReplaceableGroup(511388516)
                    val firstInvalid = impl.changed(viewModel) or impl.changed(id)
                    var onFirstAccountAction = impl.rememberedValue()
                    if (firstInvalid || onFirstAccountAction === empty) {
                        onFirstAccountAction = SavingsDetailsAccountAction(viewModel, id, 0)
                        impl.updateRememberedValue(onFirstAccountAction)
                    }
                    impl.end(false)

                    impl.startReplaceableGroup(511388516)
                    val secondInvalid = impl.changed(viewModel) or impl.changed(id)
                    var onSecondAccountAction = impl.rememberedValue()
                    if (secondInvalid || onSecondAccountAction === empty) {
                        onSecondAccountAction = SavingsDetailsAccountAction(viewModel, id, 1)
                        impl.updateRememberedValue(onSecondAccountAction)
                    }
                    impl.end(false)

                    // Created without remember, so a new instance is made on each recomposition of
                    // this branch. The same holds for onSecondEvent and onLoadedAction.
                    val onFirstEvent = SavingsDetailsEventAction(sender, viewModel, id, 1)

                    impl.startReplaceableGroup(511388516)
                    val thirdInvalid = impl.changed(viewModel) or impl.changed(id)
                    var onThirdAccountAction = impl.rememberedValue()
                    if (thirdInvalid || onThirdAccountAction === empty) {
                        onThirdAccountAction = SavingsDetailsAccountAction(viewModel, id, 2)
                        impl.updateRememberedValue(onThirdAccountAction)
                    }
                    impl.end(false)

                    val onSecondEvent = SavingsDetailsEventAction(sender, viewModel, id, 0)

                    impl.startReplaceableGroup(1157296644)
                    val otherSelectInvalid = impl.changed(viewModel)
                    var onOtherSelect = impl.rememberedValue()
                    if (otherSelectInvalid || onOtherSelect === empty) {
                        onOtherSelect = SavingsDetailsSelectAction(viewModel, 0)
                        impl.updateRememberedValue(onOtherSelect)
                    }
                    impl.end(false)

                    val onLoadedAction = SavingsDetailsLoadedAction(details, eventCallback, model, accountId, 0)

                    impl.startReplaceableGroup(1157296644)
                    val optionInvalid = impl.changed(model)
                    var onOption = impl.rememberedValue()
                    if (optionInvalid || onOption === empty) {
                        // Case 2 of SavingsDetailsOptionClickAction dispatches CardSession.
                        onOption = SavingsDetailsOptionClickAction(model, 2)
                        impl.updateRememberedValue(onOption)
                    }
                    impl.end(false)

                    // The callbacks are passed in the order h0 expects. The last three are built
                    // inline on every recomposition, and all three flag words are 0.
                    o0_2.h0(
                        account,
                        title,
                        items,
                        primaryLabels,
                        secondaryLabels,
                        beneficiaries,
                        anchor,
                        isEnabled,
                        (onSelect as Function1<Any?, Unit>),
                        (onShared as Function1<Any?, Unit>),
                        (onFirstAccountAction as Function1<Any?, Unit>),
                        (onSecondAccountAction as Function1<Any?, Unit>),
                        onFirstEvent,
                        (onThirdAccountAction as Function1<Any?, Unit>),
                        onSecondEvent,
                        (onOtherSelect as Function1<Any?, Unit>),
                        onLoadedAction,
                        (onOption as Function0<Any?>),
                        MultiAction(eventCallback, model, accountId, navigationHost, 27),
                        SavingsDetailsLoadedAction(details, eventCallback, model, accountId, 1),
                        EventAction(eventCallback, details, model, 24),
                        impl,
                        0,
                        0,
                        0,
                    )
                    impl.end(false)
                } else {
                    // Any other details type still starts and ends a group with its own key, so
                    // nothing is drawn but this state occupies a group distinct from the other
                    // branches.
                    val impl = composer as ComposerImpl
                    impl.startReplaceableGroup(1108530716)
                    impl.end(false)
                }
            }
        }
    }
}
