/*
 * Holds the arguments of one composable screen call in five untyped slots plus changed flags, and
 * replays that call when invoked with a composer. Each constructor writes its parameters into the
 * slots in its own order. render then casts the slots back to the types that the screen function
 * for the current variant expects. The constructor and the variant must therefore agree, because a
 * slot holding the wrong type makes render throw ClassCastException. invoke always goes through
 * render, which does the per-variant dispatch.
 */
package app.ui.actions

import accountdate.AccountDateOptions
import accountdetails.AccountDetailsScreens
import amountcallbacks.AmountCallbacks
import amountoptions.AmountOptions
import androidx.compose.ui.platform.j1_2
import app.accessibility.QuadSpan
import app.analytics2.EventSender
import app.deps.StoreSession
import app.geometry2.Modifier2
import cards.CardScreens
import com.google.android.gms.internal.measurement.f3_2
import com.launchdarkly.sdk.android.o0_2
import com.selvenia.feature.cards.ui.screens.account.JazzAccountDetailsViewModel
import com.selvenia.feature.cards.ui.screens.autopay.accountdateselection.AutoPayAccountDateSelectionViewModel
import com.selvenia.feature.cards.ui.screens.autopay.selectamount.AutoPaySelectAmountViewModel
import com.selvenia.feature.cards.ui.screens.reportcardissue.JazzReportCardViewModel
import com.selvenia.feature.cards.ui.screens.transactions.JazzTransactionDetailsViewModel
import com.selvenia.us.feature.savings.ui.screens.transactions.list.SavingsTransactionsViewModel
import com.selvenia.us.feature.savings.ui.screens.transfer.track.TrackMyTransferViewModel
import com.selvenia.us.feature.savings.ui.screens.webview.SavingsWebpageViewModel
import dateselection.DateSelectionCallback
import header.Header
import app.cards.ui.m_2
import navigation.ScreenNavigator
import panel.PanelConfig
import reportcard.ReportCardScreens
import store.Entry
import storeentry.StoreEntryScreens
import webpage.WebpageScreens

/**
 * Renders one of several screens, chosen by [variant], with the captured arguments.
 */
class ScreenContentRenderer : Function2<m_2, Int, Unit> {
    /**
     * All variants share these slots, and what each slot holds depends on variant. For example,
     * extra is a navigator in variant 9 but an action in variants 6 to 8.
     */
    val detail: Any?
    val extra: Any?
    val flags: Int
    val subject: Any?
    val title: Any?
    val variant: Int
    val viewModel: Any?

    constructor(
        viewModel: SavingsTransactionsViewModel,
        title: String,
        subject: String,
        navigator: ScreenNavigator,
        detail: String,
        changedFlags: Int
    ) {
        // Fixes variant 9, whose render call reads viewModel, title, subject, extra and detail in
        // the same order as these parameters.
        this.variant = 9
        this.viewModel = viewModel
        this.title = title
        this.subject = subject
        this.extra = navigator
        this.detail = detail
        this.flags = changedFlags
    }

    constructor(
        span: QuadSpan,
        eventSender: EventSender,
        firstAction: Function0<Unit>,
        secondAction: Function0<Unit>,
        thirdAction: Function0<Unit>,
        changedFlags: Int
    ) {
        // Fixes variant 8. spanPanel receives detail, then extra, subject and title, so the three
        // actions arrive in the order they were passed here.
        this.variant = 8
        this.viewModel = span
        this.detail = eventSender
        this.extra = firstAction
        this.subject = secondAction
        this.title = thirdAction
        this.flags = changedFlags
    }

    constructor(
        viewModel: Any?,
        subject: Any?,
        title: String,
        extra: Any?,
        detail: Any?,
        changedFlags: Int,
        variant: Int
    ) {
        // The caller supplies the variant. This slot layout matches what render reads for variants
        // 0, 5, 10 and the default webpage branch, where title is the third screen argument.
        this.variant = variant
        this.viewModel = viewModel
        this.subject = subject
        this.title = title
        this.extra = extra
        this.detail = detail
        this.flags = changedFlags
    }

    constructor(
        viewModel: Any?,
        subject: Any?,
        extra: Function0<Unit>,
        title: Function0<Unit>,
        eventSender: EventSender,
        changedFlags: Int,
        variant: Int
    ) {
        // Matches variants 6 and 7, which read extra before title as their two actions and read
        // detail as the EventSender.
        this.variant = variant
        this.viewModel = viewModel
        this.subject = subject
        this.extra = extra
        this.title = title
        this.detail = eventSender
        this.flags = changedFlags
    }

    constructor(
        title: String,
        viewModel: Any?,
        subject: Any?,
        extra: Any?,
        detail: Any?,
        changedFlags: Int,
        variant: Int
    ) {
        // Matches variants 1, 2 and 4, which pass title first and then viewModel, subject, extra
        // and detail.
        this.variant = variant
        this.title = title
        this.viewModel = viewModel
        this.subject = subject
        this.extra = extra
        this.detail = detail
        this.flags = changedFlags
    }

    constructor(
        onEvent: Function1<Any?, Unit>,
        entry: Entry,
        session: StoreSession,
        platform: j1_2,
        action: Function0<Unit>,
        changedFlags: Int
    ) {
        // Fixes variant 3. Here title holds the StoreSession and detail holds the platform object,
        // not text.
        this.variant = 3
        this.viewModel = onEvent
        this.subject = entry
        this.title = session
        this.detail = platform
        this.extra = action
        this.flags = changedFlags
    }

    /**
     * Every branch passes flags or 1 to h0.j1_2.A. For flags 6 that is 7, and for flags 7 it stays
     * 7, since only the lowest bit is forced on.
     */
    fun render(composer: m_2, changed: Int) {
        when (variant) {
            // Variant 0 expects viewModel to be a List and subject to be the view model, the
            // reverse of what the slot names suggest.
            0 -> AccountDetailsScreens.accountDetailsScreen(
                viewModel as List<*>,
                subject as JazzAccountDetailsViewModel,
                title as String,
                extra as Function0<Unit>,
                detail as EventSender,
                composer,
                h0.j1_2.A(flags or 1)
            )
            1 -> f3_2.f(
                title as String,
                viewModel as AutoPayAccountDateSelectionViewModel,
                subject as DateSelectionCallback,
                extra as AccountDateOptions,
                detail as EventSender,
                composer,
                h0.j1_2.A(flags or 1)
            )
            2 -> CardScreens.selectAmountScreen(
                title as String,
                viewModel as AmountOptions,
                subject as AmountCallbacks,
                extra as AutoPaySelectAmountViewModel,
                detail as EventSender,
                composer,
                h0.j1_2.A(flags or 1)
            )
            // Variant 3 passes detail before extra to the screen, the reverse of the order the
            // other variants use.
            3 -> StoreEntryScreens.storeEntryScreen(
                viewModel as Function1<Any?, Unit>,
                subject as Entry,
                title as StoreSession,
                detail as j1_2,
                extra as Function0<Unit>,
                composer,
                h0.j1_2.A(flags or 1)
            )
            4 -> ReportCardScreens.reportCardScreen(
                title as String,
                viewModel as String,
                subject as String,
                extra as JazzReportCardViewModel,
                detail as ScreenNavigator,
                composer,
                h0.j1_2.A(flags or 1)
            )
            5 -> CardScreens.transactionDetailsScreen(
                viewModel as JazzTransactionDetailsViewModel,
                subject as ScreenNavigator,
                title as String,
                extra as String,
                detail as String,
                composer,
                h0.j1_2.A(flags or 1)
            )
            6 -> CardScreens.configPanel(
                viewModel as Modifier2,
                subject as PanelConfig,
                extra as Function0<Unit>,
                title as Function0<Unit>,
                detail as EventSender,
                composer,
                h0.j1_2.A(flags or 1)
            )
            7 -> CardScreens.headerPanel(
                viewModel as Header,
                subject as Modifier2,
                extra as Function0<Unit>,
                title as Function0<Unit>,
                detail as EventSender,
                composer,
                h0.j1_2.A(flags or 1)
            )
            8 -> CardScreens.spanPanel(
                viewModel as QuadSpan,
                detail as EventSender,
                extra as Function0<Unit>,
                subject as Function0<Unit>,
                title as Function0<Unit>,
                composer,
                h0.j1_2.A(flags or 1)
            )
            // Variants 9 and 10 both pass text and a navigator, but in different slot orders, so a
            // renderer built for one cannot stand in for the other.
            9 -> o0_2.U(
                viewModel as SavingsTransactionsViewModel,
                title as String,
                subject as String,
                extra as ScreenNavigator,
                detail as String,
                composer,
                h0.j1_2.A(flags or 1)
            )
            // Any variant outside 0 to 10 falls to the webpage screen. That screen reads detail as
            // a nullable Int, so the renderer must be built with an Int or null detail.
            10 -> o0_2.S(
                viewModel as TrackMyTransferViewModel,
                subject as ScreenNavigator,
                title as String,
                extra as String,
                detail as String,
                composer,
                h0.j1_2.A(flags or 1)
            )
            else -> WebpageScreens.savingsWebpageScreen(
                viewModel as SavingsWebpageViewModel,
                subject as ScreenNavigator,
                title as String,
                extra as String,
                detail as Int?,
                composer,
                h0.j1_2.A(flags or 1)
            )
        }
    }

    /**
     * Every branch calls render with the same arguments, so the outcome does not depend on this
     * when. Selection by variant happens inside render.
     */
    override fun invoke(p1: m_2, p2: Int) {
        when (variant) {
            0 -> render(p1, p2)
            1 -> render(p1, p2)
            2 -> render(p1, p2)
            3 -> render(p1, p2)
            4 -> render(p1, p2)
            5 -> render(p1, p2)
            6 -> render(p1, p2)
            7 -> render(p1, p2)
            8 -> render(p1, p2)
            9 -> render(p1, p2)
            10 -> render(p1, p2)
            else -> render(p1, p2)
        }
    }
}
