/*
 * Turns one two-argument function object into many unrelated callbacks, composable bodies and
 * state builders, with `kind` fixed at construction choosing which body runs. `captured` and
 * `extra` carry the two values a body needs, and each body casts them, and the call arguments, to
 * the types it expects, so pairing a kind with the wrong values fails with a cast error. `invoke`
 * handles most kinds inline and hands others to helpers: kinds 1 and 5 go to `updateSliderValues`,
 * the composable kinds to `renderContent`, kind 16 to `buildStatementState`, and kinds 17 and 23
 * to `submitInputs`. Callback kinds return Unit, builder kinds return the value they assemble, and
 * kinds with no branch of their own fall to a type-key equality test.
 */
package app.flow17

import accountdata.AccountStatus
import accountinfo.AccountInfoAvailable
import accountinfo.AccountInfoMissing
import accountinfo.AccountInfoState
import accountinfo.DeviceSourceImpl
import accountsdata.AccountFailure
import accountsdata.AccountGroup
import accountsdata.CardAccountItem
import accountsdata.CardStatus
import accountsdata.DepositAccount
import accountsdata.RateAvailable
import accountsdata.RateState
import accountsdata.RateUnavailable
import accountsheader.HeaderContent
import accountsheader.HeaderLoading
import accountsheader.VirtualCardAction
import accountsmapper.AccountsChecks
import accountsmapper.AccountsUiMapperImpl
import accountssections.AccountsSection
import accountssections.AccountsSectionsBuilder
import accountssections.EmptySection
import accountssections.FullErrorSection
import accountssections.HeaderSection
import accountssections.LoadingSection
import accountssections.TileItem
import accountssections.TilesSection
import accountssections.TotalsSection
import accounttiles.AccordionTile
import accounttiles.SingleTile
import account.AccountLoaded
import account.AccountResult
import activitylocals.ActivityLocals
import activityresult.ResultLauncher
import app.analytics2.AnalyticsTracker
import analytics.AnalyticsTrackerImpl
import android.content.Intent
import balancedetails.BalanceDetailsMapperImpl
import balancedetails.BalanceDetailsRequest
import balancedetails.BalanceDetailsResult
import balancestate.BalanceDetailsContent
import balancestate.BalanceDetailsError
import banner.ActionMessage
import banner.Banners
import banner.IconMessage
import banner.TextMessage
import codec.BiasSeed
import app.reflect2.CharCursor
import codec.ClockSeed
import codec.Glyph
import codec.HashSeed
import codec.KeyDecoder
import codec.KeyTable
import codec.LabelDecoder
import codec.MaskSeed
import codec.MessageDecoder
import codec.NoiseSeed
import codec.OffsetSeed
import codec.ShiftDecoder
import codec.ShiftSeed
import codec.StringDecoder
import codec.TextDecoder
import codec.TokenDecoder
import colors.AppColors
import com.selvenia.android.R
import com.selvenia.feature.cards.ui.screens.mobilewallet.googlepay.GooglePayViewModel
import com.selvenia.feature.cards.ui.screens.payment.amountSelection.JazzPaymentViewModel
import com.selvenia.us.app.ui.MainViewModel
import com.selvenia.us.feature.savings.ui.screens.transfer.maketransfer.MakeTransferViewModel
import consentinput.ConsentInput
import consents.ConsentContent
import consents.ConsentItem
import consents.ConsentResult
import deeplinks.DestinationFactory
import destinations.Destination
import dialogs.DialogDestination
import disclosureconfig.DisclosureConfig
import disclosureconfig.DisclosureOption
import errorstate.FullError
import flags.FeatureFlags
import app.flags.client.FlagSource
import foundationlayout.Boxes
import foundationlayout.InsetsConsumer
import foundationlayout.InsetsPaddingModifier
import foundationlayout.WindowInsets
import foundationlayout.WindowInsetsLocals
import geometry.Offset
import googlepay.GooglePayEvent
import graphics.Shapes
import headerstate.HeaderState
import kotlin.jvm.internal.ComposeHelpers
import icons.IconSpec
import jazzpayment.OptionSelected
import jazzpayment.PaymentSelectionState
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import layout.ContentVisibility
import app.layout3.MeasureResult
import layout.OnPlacedModifier
import layout.SubcomposeScope
import lazylayout.CachedItemContent
import lazylayout.ItemContentFactory
import lazylayout.ItemProvider
import lazylayout.MeasureScopeImpl
import linkevents.LinkEvent
import loglevel.LogLevel
import logging.Logger
import mainscreen.ItemTextChanged
import mainscreen.MainItem
import maketransfer.AccountSelected
import maketransfer.MakeTransferState
import messages.MessageState
import modifiers.ComposedModifiers
import money.AmountStyle
import navigation.NavBackStackEntry
import node.ComposeUiNodes
import offeritems.OfferItem
import openaccount.OpenAccountArgs
import openaccount.OpenAccountContent
import paymentdata.PaymentOption
import pointer.PointerInputChange
import popup.PopupContent
import popup.PopupLayout
import popup.PopupMeasurePolicy
import popup.PopupPositionCallback
import popup.PopupSemantics
import profile.ProfileLoaded
import profile.ProfileMissing
import profile.ProfileState
import request.AccountPayload
import request.AddressPayload
import request.DevicePayload
import request.ProvisioningPayload
import request.UserPayload
import result.PayloadMissing
import result.PayloadReady
import result.PayloadState
import rows.DetailRow
import rows.ErrorBanner
import rows.SectionHeader
import runtime.Applier
import app.cards.ui.Composer
import runtime.ComposerImpl
import runtime.Effects
import androidx.compose.runtime.MutableState
import runtime.SkippableUpdater
import runtime.State
import semantics.Semantics
import sign.AmountSign
import spacing.Spacing
import spacing.Spacings
import statement.StatementLoaded
import statement.StatementResult
import style.Emphasis
import style.ErrorTint
import style.LinkStyle
import style.PositiveStyle
import text.FormattedAmount
import text.ResourceText
import text.TextAction
import text.TextValue
import textfactory.amountText
import textfactory.resourceText
import textfactory.toText
import tiles.TileMapperImpl
import totals.TotalsHeader
import tracking.VelocityTracker
import transferdata.TransferAccount
import transferdata.TransferSide
import transitions.AnimatedScope
import transitions.ItemDisposer
import transitions.NodeUpdates
import types.TypeKey
import types.TypeKeyBase
import app.session14.Alignment
import app.session14.Modifier
import app.session14.ModifierCompanion
import unit.Constraints
import unit.Density
import unit.LayoutDirection
import update.Updater
import vector.VectorGroup
import vector.VectorPainter
import velocity.VelocityTrackers
import viewmodel.EventViewModel
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Lambda shared by several screens. The kind selects which body runs.
 */
class ComposeLambda(
    @JvmField val kind: Int,
    @JvmField val captured: Any?,
    @JvmField val extra: Any?,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Used by kind 16, with the statement result as the first argument and the account result as
     * the second. Rows are mapped only when both results are loaded. Any other pairing logs an
     * error message that embeds the `extra` request and returns the error variant instead of
     * throwing.
     */
    private fun buildStatementState(o2: Any?, o3: Any?): BalanceDetailsResult {
        val statementResult = o2 as StatementResult
        val accountResult = o3 as AccountResult
        // Checked once, then reused in the combined test below and in the smart cast inside the
        // loaded branch.
        val isStatementLoaded = statementResult is StatementLoaded
        val holder = captured
        val result: BalanceDetailsResult
        // A loaded statement paired with an unloaded account also goes to the error branch, so
        // both halves must be ready before anything is shown.
        if (isStatementLoaded && accountResult is AccountLoaded) {
            // The mapper supplies the amount formatter, the date formatting and the locale
            // provider used throughout this branch.
            val mapper = (holder as androidx.appcompat.widget.i4_2).c as BalanceDetailsMapperImpl
            val statement = (statementResult as StatementLoaded).statement
            val account = accountResult.account
            val formatter = mapper.amountFormatter
            // Every `amountText` call in this branch uses this one style, so changing it restyles
            // all credit and fee amounts together.
            val style = AmountStyle.STANDARD
            // Summary rows come out in a fixed order: an optional statement balance, then fees,
            // new spending, payments and credits, and current balance. That gives five rows, or
            // four when the statement balance is absent.
            val summaryRows = buildList {
                val statementBalance = statement.statementBalance
                // When the statement balance is null, the whole row is dropped rather than shown
                // with an empty amount.
                if (statementBalance != null) {
                    val balance = statementBalance.toLong()
                    val title = ResourceText(R.string.jazz_statement_balance)
                    val cycleStart = statement.cycleStart
                    val cycleEnd = statement.cycleEnd
                    // The cycle subtitle needs both dates. If either is null the row keeps its
                    // title and amount but gets a null subtitle.
                    val cycleText = if (cycleStart != null && cycleEnd != null) {
                        resourceText(
                            R.string.jazz_balance_details_cycle_date,
                            args = listOf(mapper.formatDate(cycleStart), mapper.formatDate(cycleEnd)),
                        )
                    } else {
                        null
                    }
                    add(DetailRow(null, title, cycleText, formatter.format(balance)))
                }
                val feesTitle = ResourceText(R.string.jazz_fees_charged)
                // Fees go through `amountText` with the shared style, while spending and balances
                // go through the mapper's formatter, so the two paths can format differently.
                add(DetailRow(null, feesTitle, null, amountText(statement.feesCharged, style, null)))
                val spendingTitle = ResourceText(R.string.jazz_new_spending)
                add(DetailRow(null, spendingTitle, null, formatter.format(statement.newSpending)))
                val paymentsTitle = ResourceText(R.string.jazz_payments_and_credits)
                val payments = statement.paymentsAndCredits
                // Only a positive value turns the sign on. For example, 2500 passes (2500, true,
                // MINUS, false), while 0 or a negative value passes false with AmountSign.NONE.
                val paymentsText = formatter.formatSigned(
                    payments,
                    payments > 0L,
                    if (payments > 0L) AmountSign.MINUS else AmountSign.NONE,
                    false,
                )
                add(DetailRow(null, paymentsTitle, null, paymentsText))
                val currentTitle = ResourceText(R.string.jazz_current_balance)
                val currentSubtitle = ResourceText(R.string.jazz_current_balance_subtitle)
                add(DetailRow(null, currentTitle, currentSubtitle, formatter.format(statement.currentBalance)))
            }
            // Header for the statement list, carrying only its title text.
            val viewAllHeader = SectionHeader(ResourceText(R.string.jazz_view_all_statements), null, null, null)
            val availableCredit = DetailRow(
                null,
                ResourceText(R.string.jazz_available_credit),
                null,
                amountText(statement.availableCredit, style, null),
            )
            val creditLimit = DetailRow(
                null,
                ResourceText(R.string.jazz_credit_limit),
                null,
                amountText(statement.creditLimit, style, null),
            )
            val cashAdvanceLimit = DetailRow(
                null,
                ResourceText(R.string.jazz_credit_limit_cash_advance_credit_limit_row_title),
                null,
                amountText(statement.cashAdvanceLimit, style, null),
            )
            // A minimum payment of zero or less shows the no-payment text with no date. Any
            // positive amount shows the due date instead.
            val paymentDueTitle = if (account.minimumPaymentDue <= 0L) {
                ResourceText(R.string.jazz_no_payment_due)
            } else {
                // The locale is read from the provider on each build, so a locale change shows up
                // the next time this lambda runs.
                val localeProvider = mapper.localeProvider as locale.LocaleProviderImpl
                val locale = localeProvider.currentLocale.invoke() as Locale
                // Both the pattern key and its shift are mixed from ClockSeed values by fixed bit
                // operations before ShiftDecoder produces the date pattern.
                val patternKey = (ClockSeed.value() xor 0xffff9d5c.toInt()).toShort()
                val patternSeed = ClockSeed.value()
                val pattern = ShiftDecoder.decode(
                    "",
                    patternKey,
                    ((patternSeed or 0xfffff3ce.toInt()) and (patternSeed.inv() or (-3122).inv())).toShort(),
                )
                // `Date(long)` reads `paymentDueDate` as milliseconds since the epoch, and the
                // result is formatted with the decoded pattern in the provider's locale.
                val format: DateFormat = SimpleDateFormat(pattern, locale)
                val dueDate = format.format(Date(account.paymentDueDate))
                ResourceText(R.string.jazz_payment_due_date, args = listOf(dueDate))
            }
            // The due row carries its date inside the title, so its value column holds an empty
            // text.
            val paymentDue = DetailRow(null, paymentDueTitle, null, "".toText())
            // Kept mutable because a past-due row may be appended after the four fixed credit
            // rows.
            val creditRows = mutableListOf(availableCredit, creditLimit, cashAdvanceLimit, paymentDue)
            // Only these two statuses add the past-due row. A null or any other status leaves
            // `creditRows` at four entries.
            val pastDueStatuses: List<AccountStatus?> =
                listOf(AccountStatus.ACTIVE_PAST_DUE, AccountStatus.RESTRICTED_PAST_DUE)
            val status = account.status
            if (pastDueStatuses.contains(status)) {
                // Each past-due status picks its own title resource. The else branch builds a
                // message and throws IllegalStateException.
                val titleRes = when (status) {
                    AccountStatus.RESTRICTED_PAST_DUE -> R.string.restricted_past_due__balance_details_title
                    AccountStatus.ACTIVE_PAST_DUE -> R.string.active_past_due_balance_details_title
                    else -> {
                        // Decodes the error message
                        val messageKey = (ClockSeed.value() xor 0xffffa3ce.toInt()).toShort().toInt()
                        val messageCodes = IntArray("".length)
                        val messageCursor = CharCursor("")
                        var messageLength = 0
                        while (messageCursor.hasMore()) {
                            val point = messageCursor.next()
                            val glyph = Glyph.of(point)
                            // The modulo wraps the table index, so a message longer than KEYS
                            // reuses its entries from the start.
                            val key = KeyTable.KEYS[messageLength % KeyTable.KEYS.size].toInt()
                            messageCodes[messageLength] =
                                glyph.fromCode(glyph.toCode(point) - (key xor (messageKey + messageLength)))
                            messageLength++
                        }
                        // Only the first `messageLength` codes filled by the loop become the
                        // exception text.
                        throw IllegalStateException(String(messageCodes, 0, messageLength))
                    }
                }
                // The past-due amount is formatted with the shared style and inserted into the
                // title with Emphasis.
                val amounts = listOf(amountText(account.pastDueAmount, style, null))
                val pastDueTitle = resourceText(titleRes, Emphasis(), amounts)
                // Appended after the due-date row, so it is always the last credit row when
                // present.
                creditRows.add(DetailRow(null, pastDueTitle, null, "".toText()))
            }
            val milaRelHeader =
                SectionHeader(ResourceText(R.string.jazz_balance_details_credit_terms_label), null, null, null)
            // Arguments go in order: summary rows, the statements header, the credit-terms header,
            // the credit rows, and the account's flag.
            val content = BalanceDetailsContent(
                summaryRows,
                viewAllHeader,
                milaRelHeader,
                creditRows,
                account.hasMilaRel,
            )
            result = BalanceDetailsResult(content)
        } else {
            // Reached whenever either result is not loaded. The request in `extra` is only used to
            // build the log text.
            val request = this.extra as BalanceDetailsRequest
            // Decodes the message prefix
            val prefixKey = (HashSeed.value() xor 0xffffd12f.toInt()).toShort().toInt()
            val prefixSeed = HashSeed.value()
            val prefixShift =
                ((prefixSeed or 0xfffff6be.toInt()) and (prefixSeed.inv() or (-2370).inv())).toShort().toInt()
            val prefixCodes = IntArray("".length)
            val prefixCursor = CharCursor("")
            var prefixLength = 0
            while (prefixCursor.hasMore()) {
                val point = prefixCursor.next()
                val glyph = Glyph.of(point)
                prefixCodes[prefixLength] =
                    glyph.fromCode(glyph.toCode(point) - (prefixKey + prefixLength) + prefixShift)
                prefixLength++
            }
            val prefix = String(prefixCodes, 0, prefixLength)
            // Decodes the message suffix
            val suffixSeed = NoiseSeed.value()
            // The suffix uses the mirror rule of the prefix: add (key + index), then subtract the
            // shift, with both values mixed from NoiseSeed.
            val suffixKey = (((-13688).inv() and suffixSeed) or (suffixSeed.inv() and 0x3577.inv())).toShort().toInt()
            val suffixShiftSeed = NoiseSeed.value()
            val suffixShift = ((suffixShiftSeed or 0xffffddd1.toInt()) and (suffixShiftSeed.inv() or (-8751).inv()))
                .toShort().toInt()
            val suffixCodes = IntArray("".length)
            val suffixCursor = CharCursor("")
            var suffixLength = 0
            while (suffixCursor.hasMore()) {
                val point = suffixCursor.next()
                val glyph = Glyph.of(point)
                suffixCodes[suffixLength] =
                    glyph.fromCode(glyph.toCode(point) + (suffixKey + suffixLength) - suffixShift)
                suffixLength++
            }
            // Concatenation embeds the request through its string form between the prefix and the
            // suffix.
            val message = prefix + request + String(suffixCodes, 0, suffixLength)
            // Logged at ERROR level with no throwable attached, and the caller still gets a normal
            // result.
            Logger.Companion.instance().log(LogLevel.ERROR, message, null)
            // Returns the error content rather than throwing, so the screen can show an error
            // state.
            result = BalanceDetailsResult(BalanceDetailsError())
        }
        return result
    }

    /**
     * Kind 1 eases a stored offset toward `value` through a mapper, and kind 5 (the else branch)
     * writes raw values into slider state. Both values come from `invoke` already converted to
     * Float.
     */
    fun updateSliderValues(value: Float, secondValue: Float) {
        when (kind) {
            1 -> {
                val offset = captured as Ref.FloatRef
                val previous = offset.element
                // The new offset is map(value - previous) + previous. For example, with previous
                // 10, value 14 and a mapper that returns 2 for 4, the stored offset becomes 12.
                offset.element = (extra as DeltaMapper).map(value - previous) + previous
            }
            else -> {
                // Kind 5 stores the first value in the captured state and in the extra FloatRef,
                // and the second value in the captured state.
                val sliderState = captured as androidx.compose.material3.x8_2
                sliderState.i.value = value
                (extra as Ref.FloatRef).element = value
                sliderState.j.value = secondValue
            }
        }
    }

    /**
     * Kind 17 sends both inputs to the Google Pay view model. Kind 23 (the else branch) records an
     * analytics event and then forwards the second input as a link event.
     */
    fun submitInputs(first: String, second: String) {
        when (kind) {
            17 -> {
                (captured as GooglePayViewModel).onEvent(GooglePayEvent(extra as String, first, second))
            }
            else -> {
                val tracker = captured as AnalyticsTracker
                // Decodes the parameter key
                val keySeed = (HashSeed.value() xor 0xffffc01d.toInt()).toShort().toInt()
                val keyCodes = IntArray("".length)
                val keyCursor = CharCursor("")
                var keyLength = 0
                while (keyCursor.hasMore()) {
                    val point = keyCursor.next()
                    val glyph = Glyph.of(point)
                    keyCodes[keyLength] = glyph.fromCode(glyph.toCode(point) - (keySeed + keySeed + keySeed + keyLength))
                    keyLength++
                }
                val params = androidx.activity.b_2.t(String(keyCodes, 0, keyLength), first)
                // Decodes the event name
                val eventSeed = HashSeed.value()
                // The event-name key is mixed from a fresh HashSeed value, and each code point is
                // lowered by (key XOR index).
                val eventKey =
                    ((eventSeed or 0xffffed97.toInt()) and (eventSeed.inv() or (-4713).inv())).toShort().toInt()
                val eventCodes = IntArray("".length)
                val eventCursor = CharCursor("")
                var eventLength = 0
                while (eventCursor.hasMore()) {
                    val point = eventCursor.next()
                    val glyph = Glyph.of(point)
                    eventCodes[eventLength] = glyph.fromCode(glyph.toCode(point) - (eventKey xor eventLength))
                    eventLength++
                }
                (tracker as AnalyticsTrackerImpl).trackEvent(String(eventCodes, 0, eventLength), params)
                (extra as Function1<Any?, Any?>).invoke(LinkEvent(second))
            }
        }
    }

    /**
     * Runs the composable kinds. Each branch first checks whether it may skip: when the change
     * bits masked with 11 equal 2 and the composer reports skipping, it jumps to the end of its
     * group and returns without emitting anything.
     */
    fun renderContent(composer: Composer, changed: Int) {
        // Top-start alignment is shared by the kind 4 box and the inner box of the banner branch.
        val topStart = Alignment.TopStart
        // Every modifier chain built below starts from this empty modifier.
        val emptyModifier = ModifierCompanion
        when (kind) {
            2 -> {
                // Kind 2 composes one lazy-list item. It stays true unless the item's key can no
                // longer be found.
                var present = true
                if ((changed and 11) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val factory = captured as ItemContentFactory
                val itemProvider = factory.itemProvider.invoke() as ItemProvider
                val content = extra as CachedItemContent
                // Tries the cached index first and searches by key only when that index is out of
                // range or holds a different key. For example, a key cached at 3 in a list now
                // three long forces a lookup. A hit at 1 updates the cache, while -1 leaves it
                // unchanged.
                var index = content.lastKnownIndex
                val itemCount = itemProvider.itemCount
                val key = content.key
                if (index >= itemCount || itemProvider.getKey(index) != key) {
                    index = itemProvider.getIndex(key)
                    if (index != -1) {
                        content.lastKnownIndex = index
                    }
                }
                if (index == -1) {
                    present = false
                }
                val composerImpl = composer as ComposerImpl
                // The reusable group is keyed on presence. When the item is gone its content is
                // deactivated rather than composed, and `presentChanged` tells deactivation
                // whether presence just flipped.
                composerImpl.startReusableGroup(present)
                val presentChanged = composerImpl.changed(present)
                if (present) {
                    com.google.android.gms.internal.measurement.k3_2.e(
                        itemProvider,
                        factory.stateHolder,
                        index,
                        content.key,
                        composer,
                        0,
                    )
                } else {
                    composerImpl.deactivateToEndGroup(presentChanged)
                }
                composerImpl.endReusableGroup()
                // The disposer effect is keyed on the item key and receives the cached content,
                // tying cleanup to this item's identity.
                Effects.disposableEffect(key, ItemDisposer(12, content), composer)
            }
            // Kind 4 emits a box whose modifier applies semantics, then window-insets padding,
            // then an insets consumer, and composes the current value of the `extra` State inside
            // it.
            4 -> {
                if ((changed and 11) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val semanticsModifier =
                    Semantics.semantics(emptyModifier, false, androidx.compose.material3.q5_2.h)
                val insets = captured as WindowInsets
                val consumedInsetsLocal = WindowInsetsLocals.LocalConsumedInsets
                val inspectorInfo = androidx.compose.ui.platform.s_2.z
                // Padding is chained after semantics and then wrapped by `composed`, so the
                // consumer sees the padded modifier.
                val paddedModifier = semanticsModifier.then(InsetsPaddingModifier(insets, inspectorInfo))
                val composedModifier = ComposedModifiers.composed(paddedModifier, inspectorInfo, InsetsConsumer(8))
                val content = extra as State
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(733328855)
                // Group starts here and below must be balanced by the closing call after the
                // content, or the composer's slot table becomes inconsistent.
                val measurePolicy = Boxes.rememberMeasurePolicy(topStart, false, composer)
                composerImpl.startReplaceableGroup(-1323940314)
                // Density, layout direction and view configuration are read from composition
                // locals on every composition, so changes reach the node through the updater calls
                // below.
                val density = composerImpl.consume(androidx.compose.ui.platform.h1_2.e) as Density
                val layoutDirection = composerImpl.consume(androidx.compose.ui.platform.h1_2.k) as LayoutDirection
                val viewConfiguration =
                    composerImpl.consume(androidx.compose.ui.platform.h1_2.p) as androidx.compose.ui.platform.o2_2
                val nodeFactory = ComposeUiNodes.Constructor
                val materializer = androidx.compose.ui.layout.a_2.l(composedModifier)
                // A composer whose applier is not an Applier cannot host this layout node, and the
                // branch throws NullPointerException.
                if (composerImpl.applier !is Applier) {
                    com.launchdarkly.sdk.android.o0_2.b1()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                // On first composition a node is created. On later compositions the existing node
                // at this slot is reused, which is why the updater calls must follow.
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                composerImpl.disableReusing()
                // Measure policy, density and direction are pushed to the node before the modifier
                // is materialized.
                Updater.set(composer, measurePolicy, ComposeUiNodes.SetMeasurePolicy)
                Updater.set(composer, density, ComposeUiNodes.SetDensity)
                Updater.set(composer, layoutDirection, ComposeUiNodes.SetLayoutDirection)
                materializer.invoke(
                    NodeUpdates.setViewConfiguration(
                        composer,
                        viewConfiguration,
                        ComposeUiNodes.SetViewConfiguration,
                        composerImpl,
                        composer,
                    ),
                    composer,
                    0,
                )
                composerImpl.startReplaceableGroup(2058660585)
                (content.value as Function2<Any?, Any?, Any?>).invoke(composer, 0)
                ComposeHelpers.endLayoutGroups(composerImpl, false, true, false, false)
            }
            // Kind 6 calls the captured four-argument content with the painter's viewport width
            // and height, followed by the composer.
            6 -> {
                if ((changed and 11) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val content = captured as Function4<Any?, Any?, Any?, Any?, Any?>
                val painter = extra as VectorPainter
                content.invoke(painter.vector.viewportWidth, painter.vector.viewportHeight, composer, 0)
            }
            // Kind 7 does nothing beyond the skip check except hand the captured vector group and
            // the `extra` map on to another composable.
            7 -> {
                if ((changed and 11) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                com.launchdarkly.sdk.android.o0_2.I(captured as VectorGroup, extra as Map<*, *>, composer, 64, 0)
            }
            8 -> {
                if ((changed and 11) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Kind 8 reads the visibility flag from the captured state during composition, so
                // a flip recomposes this group.
                val visible = (captured as ContentVisibility).visible.value as Boolean
                val content = extra as Function2<Any?, Any?, Any?>
                val composerImpl = composer as ComposerImpl
                // Keyed on visibility like kind 2. Hidden content is deactivated instead of
                // removed, so its slots stay available for reuse.
                composerImpl.startReusableGroup(visible)
                val visibleChanged = composerImpl.changed(visible)
                if (visible) {
                    content.invoke(composer, 0)
                } else {
                    composerImpl.deactivateToEndGroup(visibleChanged)
                }
                composerImpl.endReusableGroup()
            }
            9 -> {
                if ((changed and 11) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Kind 9 builds the popup's layout node. Semantics come first, then a placement
                // callback on the captured popup layout.
                val semanticsModifier = Semantics.semantics(emptyModifier, false, PopupSemantics.DEFAULT)
                val popupLayout = captured as PopupLayout
                // Through OnPlacedModifier, the placement callback reports back to the popup
                // layout each time the node is placed.
                val positionCallback = PopupPositionCallback(popupLayout, 1)
                // The second argument is 1.0f only when the popup can already calculate its
                // position, and 0.0f otherwise.
                val popupModifier = androidx.compose.ui.draw.a_2.a(
                    semanticsModifier.then(OnPlacedModifier(positionCallback)),
                    if (popupLayout.canCalculatePosition) 1.0f else 0.0f,
                )
                // The popup content is built from the State in `extra` and composed inside the
                // node after the modifier is applied.
                val content = kotlin.jvm.internal.i_2.m(composer, 606497925, PopupContent(extra as State, 2))
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(1406149896)
                val measurePolicy = PopupMeasurePolicy
                composerImpl.startReplaceableGroup(-1323940314)
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val nodeFactory = ComposeUiNodes.Constructor
                val materializer = androidx.compose.ui.layout.a_2.m(popupModifier)
                if (composerImpl.applier !is Applier) {
                    com.launchdarkly.sdk.android.o0_2.b1()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                Updater.set(composer, measurePolicy, ComposeUiNodes.SetMeasurePolicy)
                Updater.set(composer, localMap, ComposeUiNodes.SetCompositionLocalMap)
                val setKeyHash = ComposeUiNodes.SetCompositeKeyHash
                // The composite key hash is written only on insertion or when it differs from the
                // remembered one, which avoids an update on every recomposition.
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    ComposeHelpers.applyCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                materializer.invoke(SkippableUpdater(composer), composer, 0)
                composerImpl.startReplaceableGroup(2058660585)
                content.invoke(composer, 6)
                ComposeHelpers.endLayoutGroups(composerImpl, false, true, false, false)
            }
            // Kind 10 forwards the back-stack entry in `extra` to a content function held by the
            // captured value.
            10 -> {
                if ((changed and 11) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                (captured as androidx.navigation.compose.n_2).l.invoke(extra as NavBackStackEntry, composer, 8)
            }
            11 -> {
                if ((changed and 11) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Kind 11 pulls the destination from the captured entry and invokes its content
                // with the animated scope from `extra` and the same entry.
                val entry = captured as NavBackStackEntry
                val destination = entry.destination as androidx.navigation.compose.h_2
                val scope = extra as AnimatedScope
                destination.k.invoke(scope, entry, composer, 72)
            }
            // Kind 13 composes the captured dialog destination's content for the entry in `extra`.
            13 -> {
                if ((changed and 11) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                (captured as DialogDestination).content.invoke(extra as NavBackStackEntry, composer, 8)
            }
            else -> {
                // Kind 14, and any other kind that reaches this method, draws a message banner. An
                // outer centered box gets a background color, an inner top-start box gets padding,
                // and the message inside is chosen by its type.
                if ((changed and 11) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val fillModifier = androidx.compose.foundation.layout.d_2.e(captured as Modifier)
                val colorsLocal = Banners.LocalColors
                val composerImpl = composer as ComposerImpl
                // The background color is read from the colors composition local, so a theme
                // change recolors the banner on the next composition.
                val backgroundModifier = androidx.compose.foundation.a_2.c(
                    fillModifier,
                    (composerImpl.consume(colorsLocal) as AppColors).background,
                    Shapes.Rectangle,
                )
                val center = Alignment.Center
                val message = extra as MessageState
                composerImpl.startReplaceableGroup(733328855)
                val outerPolicy = Boxes.rememberMeasurePolicy(center, false, composer)
                composerImpl.startReplaceableGroup(-1323940314)
                val outerKeyHash = composerImpl.compoundKeyHash
                val outerLocalMap = composerImpl.currentCompositionLocalMap
                val nodeFactory = ComposeUiNodes.Constructor
                val outerMaterializer = androidx.compose.ui.layout.a_2.m(backgroundModifier)
                // Checked once and reused for the inner node, since both nodes share this
                // composer.
                val hasApplier = composerImpl.applier is Applier
                if (!hasApplier) {
                    com.launchdarkly.sdk.android.o0_2.b1()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = ComposeUiNodes.SetMeasurePolicy
                Updater.set(composer, outerPolicy, setMeasurePolicy)
                val setLocalMap = ComposeUiNodes.SetCompositionLocalMap
                Updater.set(composer, outerLocalMap, setLocalMap)
                val setKeyHash = ComposeUiNodes.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != outerKeyHash) {
                    ComposeHelpers.applyCompositeKeyHash(outerKeyHash, composerImpl, outerKeyHash, setKeyHash)
                }
                outerMaterializer.invoke(SkippableUpdater(composer), composer, 0)
                composerImpl.startReplaceableGroup(2058660585)
                composerImpl.startReplaceableGroup(1369751458)
                // Spacing is read twice, each time inside its own replaceable group: horizontal
                // padding from the first read, vertical from the second.
                val spacingLocal = Spacings.LocalSpacing
                val horizontalSpacing = composerImpl.consume(spacingLocal) as Spacing
                composerImpl.end(false)
                val horizontal = horizontalSpacing.horizontal
                composerImpl.startReplaceableGroup(1369751458)
                val verticalSpacing = composerImpl.consume(spacingLocal) as Spacing
                composerImpl.end(false)
                val paddingModifier =
                    androidx.compose.foundation.layout.a_2.s(emptyModifier, horizontal, verticalSpacing.vertical)
                composerImpl.startReplaceableGroup(733328855)
                val innerPolicy = Boxes.rememberMeasurePolicy(topStart, false, composer)
                composerImpl.startReplaceableGroup(-1323940314)
                val innerKeyHash = composerImpl.compoundKeyHash
                val innerLocalMap = composerImpl.currentCompositionLocalMap
                val innerMaterializer = androidx.compose.ui.layout.a_2.m(paddingModifier)
                if (!hasApplier) {
                    com.launchdarkly.sdk.android.o0_2.b1()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                Updater.set(composer, innerPolicy, setMeasurePolicy)
                Updater.set(composer, innerLocalMap, setLocalMap)
                if (composerImpl.inserting || composerImpl.rememberedValue() != innerKeyHash) {
                    ComposeHelpers.applyCompositeKeyHash(innerKeyHash, composerImpl, innerKeyHash, setKeyHash)
                }
                innerMaterializer.invoke(SkippableUpdater(composer), composer, 0)
                composerImpl.startReplaceableGroup(2058660585)
                // Each message type gets its own group key, so switching type replaces the content
                // instead of reusing the previous type's slots. An unrecognized message leaves an
                // empty group.
                if (message is TextMessage) {
                    composerImpl.startReplaceableGroup(-882882735)
                    Banners.TextMessageContent(message, composer, 0)
                    composerImpl.end(false)
                } else if (message is IconMessage) {
                    composerImpl.startReplaceableGroup(-882882665)
                    Banners.IconMessageContent(message, composer, 0)
                    composerImpl.end(false)
                } else if (message is ActionMessage) {
                    composerImpl.startReplaceableGroup(-882882589)
                    Banners.ActionMessageContent(message, composer, 0)
                    composerImpl.end(false)
                } else {
                    composerImpl.startReplaceableGroup(-882882547)
                    composerImpl.end(false)
                }
                // Two closing calls unwind the inner box and then the outer box, matching the
                // order in which they were opened.
                ComposeHelpers.endLayoutGroups(composerImpl, false, true, false, false)
                ComposeHelpers.endLayoutGroups(composerImpl, false, true, false, false)
            }
        }
    }

    /**
     * Dispatches on `kind`. Callback kinds return Unit, while kinds 3, 12, 16, 19, 20, 21 and the
     * else branch return the value they build.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            // Kind 0 adds the pointer change to the captured velocity tracker, consumes it, and
            // stores the packed offset in the `extra` LongRef for later reads.
            val change = p1 as PointerInputChange
            val position = (p2 as Offset).packedValue
            VelocityTrackers.addPointerInputChange(captured as VelocityTracker, change)
            change.consume()
            (extra as Ref.LongRef).element = position
            Unit
        }
        // Accepts any Number and converts it to Float before the slider update.
        1, 5 -> {
            updateSliderValues((p1 as Number).toFloat(), (p2 as Number).toFloat())
            Unit
        }
        // The first argument must be the composer and the second the change flags.
        2, 4, 6, 7, 8, 9, 10, 11, 13, 14 -> {
            renderContent(p1 as Composer, (p2 as Number).toInt())
            Unit
        }
        // Kind 3 wraps the captured factory and the subcompose scope into a measure scope, rewraps
        // the packed constraints, and returns the `extra` measure function's result as a
        // MeasureResult.
        3 -> {
            val scope = p1 as SubcomposeScope
            val constraints = (p2 as Constraints).value
            val factory = captured as ItemContentFactory
            val measureScope = MeasureScopeImpl(factory, scope)
            (extra as Function2<Any?, Any?, Any?>).invoke(measureScope, Constraints(constraints)) as MeasureResult
        }
        // Kind 12 yields PayloadMissing when either the profile or the account info is missing. It
        // throws NoWhenBranchMatchedException for any state that is neither missing nor loaded or
        // available, and builds a ready payload otherwise.
        12 -> {
            val accountInfo = p1 as AccountInfoState
            val profile = p2 as ProfileState
            val isProfileMissing = profile == ProfileMissing
            var state: PayloadState = PayloadMissing
            if (!isProfileMissing) {
                if (profile !is ProfileLoaded) {
                    throw NoWhenBranchMatchedException()
                }
                val device = (extra as DeviceSourceImpl).device
                val user = profile.user
                if (accountInfo != AccountInfoMissing) {
                    if (accountInfo !is AccountInfoAvailable) {
                        throw NoWhenBranchMatchedException()
                    }
                    val details = accountInfo.details
                    val id = details.id
                    val type = details.type
                    val name = details.name
                    val number = details.number
                    val accountPayload = AccountPayload(id, name, number, type)
                    val contact = user.contact
                    val phone = contact.phone
                    val address = user.address
                    // With no address lines the first line becomes an empty string instead of
                    // null.
                    val firstLine = address.lines.firstOrNull() as String?
                    val line = firstLine ?: ""
                    // The country is taken from the user's contact, while every other address part
                    // comes from the address.
                    val addressPayload =
                        AddressPayload(line, address.city, address.state, contact.country, address.postalCode)
                    val userPayload = UserPayload(user.name, user.email, phone, addressPayload)
                    val devicePayload = DevicePayload(device.id, device.name)
                    state = PayloadReady(ProvisioningPayload(accountPayload, userPayload, devicePayload))
                }
            }
            state
        }
        // Kind 15 stores the result callback in the `extra` state before launching, so the
        // callback is in place by the time the launched activity returns.
        15 -> {
            val intent = p1 as Intent
            val callback = p2 as Function1<*, *>
            val pendingCallback = extra as MutableState
            val resultCallbackLocal = ActivityLocals.LocalResultCallback
            pendingCallback.value = callback
            (captured as ResultLauncher).launch(intent)
            Unit
        }
        16 -> buildStatementState(p1, p2)
        17, 23 -> {
            submitInputs(p1 as String, p2 as String)
            Unit
        }
        // Kind 18 reads the option index from the second argument. An out-of-range index throws
        // IndexOutOfBoundsException, and a null selected account throws NullPointerException.
        18 -> {
            val index = (p2 as Number).toInt()
            val viewModel: EventViewModel = captured as JazzPaymentViewModel
            val state = extra as PaymentSelectionState
            val amountType = (state.options[index] as PaymentOption).amountType
            val account = state.selectedAccount!!
            val balance = state.balanceInfo.balance
            viewModel.onEvent(OptionSelected(index, amountType, account, balance))
            Unit
        }
        // Kind 19 returns six account sections in a fixed order: header, tiles, full error, empty
        // state, totals and loading. `extra` is the expected account count.
        19 -> {
            val items = p1 as List<*>
            val isLoading = p2 as Boolean
            val sections = arrayOfNulls<AccountsSection>(6)
            val builder = captured as AccountsSectionsBuilder
            val maxCount = extra as Int
            var header: HeaderState? = null
            // While loading with fewer items than expected, the header shows loading. Otherwise
            // any items produce full header content, and no items leave it null. For example, with
            // 3 expected and 1 loaded the header is loading; with all 3 loaded it shows content.
            if (isLoading && items.size < maxCount) {
                header = HeaderLoading
            } else if (items.isNotEmpty()) {
                val groups = items.filterIsInstance<AccountGroup>()
                val title = resourceText(R.string.accounts_section_header_title)
                val openDescription = resourceText(R.string.account_opening_button_content_description)
                val addIcon = IconSpec(R.drawable.add_circle, contentDescription = openDescription)
                // The card flag is set by any card account. The virtual-card action needs a card
                // whose status is null or ACTIVE_PAST_DUE and which has a virtual card.
                val hasCard = groups.any { group -> group.accounts.any { it is CardAccountItem } }
                val hasVirtualCard = groups.any { group ->
                    group.accounts.any {
                        it is CardAccountItem &&
                            listOf(null, CardStatus.ACTIVE_PAST_DUE).contains(it.status) &&
                            it.hasVirtualCard
                    }
                }
                val virtualCardAction = if (hasVirtualCard) {
                    VirtualCardAction(
                        IconSpec(R.drawable.credit_card),
                        resourceText(R.string.account_tile_virtual_card_title),
                    )
                } else {
                    null
                }
                header = HeaderContent(title, hasCard, true, addIcon, virtualCardAction)
            }
            sections[0] = HeaderSection(header)
            val mapper = builder.uiMapper as AccountsUiMapperImpl
            val groups = items.filterIsInstance<AccountGroup>()
            // Tiles are keyed by their group position as a string. A group with more than one
            // account becomes an accordion, and any other group becomes a single tile of its first
            // account, so a group with no accounts throws NoSuchElementException.
            var tiles: List<*>? = groups.mapIndexed { index, group ->
                val key = index.toString()
                val accounts = group.accounts
                val tileMapper = mapper.tileMapper
                val tile = if (accounts.size > 1) {
                    val titles = tileMapper as TileMapperImpl
                    val name = group.name ?: ""
                    // The title resource is looked up by group name, and the raw name is shown
                    // when no resource matches.
                    val titleRes = titles.titles[name] as Int?
                    val titleText: TextValue = if (titleRes == null) name.toText() else ResourceText(titleRes)
                    val description = if (TileMapperImpl.isSavingsGroup(group)) {
                        resourceText(R.string.account_tile_section_description_savings)
                    } else {
                        resourceText(R.string.account_tile_description_default)
                    }
                    val total = group.totalBalance
                    val currency = group.currency ?: ""
                    val amount = titles.amountFormatter.invoke(total, currency) as FormattedAmount
                    // The drop-down text receives the group's account count as its argument.
                    val countText = ResourceText(R.string.accordion_accounts_drop_down_text, args = listOf(accounts.size))
                    val children = accounts.map { titles.toTile(it) }
                    AccordionTile(titleText, description, amount, countText, children, false)
                } else {
                    SingleTile((tileMapper as TileMapperImpl).toTile(accounts.first()))
                }
                TileItem(key, tile)
            }
            // When every item failed the tiles are dropped, and the empty list below replaces
            // them.
            if (AccountsChecks.allFailed(items)) {
                tiles = null
            }
            val none = emptyList<Any?>()
            if (tiles == null) {
                tiles = none
            }
            // Placeholders exist only while loading, and the factory receives the expected count
            // and the number of items already present.
            val placeholderFactory = if (isLoading) mapper.placeholderFactory else null
            var placeholders = if (placeholderFactory != null) {
                placeholderFactory.invoke(maxCount, items.size) as List<*>?
            } else {
                null
            }
            if (placeholders == null) {
                placeholders = none
            }
            val alertIcon = IconSpec(R.drawable.alert_circle, ErrorTint)
            val partialMessage = resourceText(R.string.accounts_partial_error_message)
            val emptyText = "".toText()
            val retryText = resourceText(R.string.accounts_partial_error_cta, LinkStyle())
            // The retry action's tag is decoded from a value mixed from OffsetSeed.
            val retrySeed = OffsetSeed.value()
            val retryTag = StringDecoder.decodeSingle(
                "",
                (((-11290).inv() and retrySeed) or (retrySeed.inv() and 0x2c19.inv())).toShort(),
            )
            val retryAction = TextAction(retryText, retryTag)
            // The partial-error banner remains only when at least one failure exists and not every
            // item failed.
            var banners: List<*>? = listOf(ErrorBanner(partialMessage, emptyText, retryAction, alertIcon))
            val failures = items.filterIsInstance<AccountFailure>()
            if (failures.isEmpty()) {
                banners = null
            }
            if (AccountsChecks.allFailed(items)) {
                banners = null
            }
            val errorBanners = banners ?: none
            sections[1] = TilesSection(tiles, placeholders, errorBanners)
            val fullMessage = resourceText(R.string.accounts_full_section_error_message)
            val fullAction = resourceText(R.string.accounts_full_section_error_cta)
            val fullError = FullError(message = fullMessage, action = fullAction)
            // The full-section error appears only when loading has finished and every item failed.
            sections[2] = FullErrorSection(if (isLoading || !AccountsChecks.allFailed(items)) null else fullError)
            val isEmpty = items.isEmpty()
            val allFailed = AccountsChecks.allFailed(items)
            // The empty state shows once loading ends if there are no items or all of them failed.
            // The retry flag follows only whether every item failed.
            val showEmpty = !isLoading and (isEmpty or allFailed)
            val showRetry = !AccountsChecks.allFailed(items)
            sections[3] = EmptySection(showEmpty, showRetry)
            val flags = (builder.flagSource as FlagSource).flags as FeatureFlags
            val flagSeed = MaskSeed.value()
            // The flag key is decoded from a MaskSeed mix, and the flag defaults to false when
            // unset.
            val flagEnabled = flags.isEnabled(
                KeyDecoder.decode("", (((-5332).inv() and flagSeed) or (flagSeed.inv() and 0x14d3.inv())).toShort()),
                false,
            )
            val allAccounts = items.filterIsInstance<AccountGroup>().flatMap { it.accounts }
            // Deposit presence counts both loaded deposit accounts and failures whose account type
            // is the deposit class.
            val hasDeposit = allAccounts.any { it is DepositAccount } ||
                items.filterIsInstance<AccountFailure>().any { it.accountType == DepositAccount::class }
            // While loading with no deposits, a totals header with empty texts is returned.
            // Otherwise savings balances are summed only across more than one savings group. For
            // example, groups of 1000 and 500 give 1500 in positive style, while a single savings
            // group gives no totals.
            val totals = if (isLoading && !hasDeposit) {
                TotalsHeader("".toText(), "".toText(), flagEnabled, true)
            } else {
                val savingsGroups = items.filterIsInstance<AccountGroup>()
                    .filter { TileMapperImpl.isSavingsGroup(it) }
                    .takeIf { it.size > 1 }
                val total = savingsGroups?.sumOf { it.totalBalance }
                if (total != null) {
                    val title = resourceText(R.string.accounts_header_total_deposits_title)
                    val amount = amountText(total, AmountStyle.STANDARD, if (total > 0L) PositiveStyle() else null)
                    TotalsHeader(title, amount, flagEnabled, false)
                } else {
                    null
                }
            }
            sections[4] = TotalsSection(totals)
            sections[5] = LoadingSection(isLoading)
            // Every slot was filled above, so the list holds six non-null sections.
            listOf(*sections)
        }
        // Kind 20 builds five offers in a fixed order: savings, card, high-yield CD, rate-bump CD
        // and no-penalty CD. Each pairs a header with a destination that depends on
        // `existingCustomer` and a tag string.
        20 -> {
            val rateState = p1 as RateState
            val showFdic = p2 as Boolean
            val existingCustomer = (extra as OpenAccountArgs).existingCustomer
            val offers = arrayOfNulls<OfferItem>(5)
            // Decodes the savings destination
            val savingsSeed = OffsetSeed.value()
            val savingsKey = (((-6616).inv() and savingsSeed) or (savingsSeed.inv() and 0x19d7.inv())).toShort().toInt()
            val savingsCodes = IntArray("".length)
            val savingsCursor = CharCursor("")
            var savingsLength = 0
            while (savingsCursor.hasMore()) {
                val point = savingsCursor.next()
                val glyph = Glyph.of(point)
                // The savings destination is built per character by adding (key + index) to each
                // code point.
                savingsCodes[savingsLength] = glyph.fromCode(savingsKey + savingsLength + glyph.toCode(point))
                savingsLength++
            }
            val savingsLink = DestinationFactory.create(String(savingsCodes, 0, savingsLength), existingCustomer)
            val savingsIcon = IconSpec(R.drawable.category_income)
            val savingsTitle = resourceText(R.string.savings_title)
            // The subtitle includes the formatted rate only when a rate is available. An unknown
            // rate state throws NoWhenBranchMatchedException.
            val savingsSubtitle = when (rateState) {
                RateUnavailable -> resourceText(R.string.savings_subtitle)
                is RateAvailable -> resourceText(R.string.savings_apy_subtitle, args = listOf(rateState.rate.formatted))
                else -> throw NoWhenBranchMatchedException()
            }
            val savingsHeader = SectionHeader(savingsIcon, savingsTitle, savingsSubtitle)
            // Decodes the savings tag
            val savingsTagKey = (ShiftSeed.value() xor 0xffff863e.toInt()).toShort().toInt()
            val savingsTagCodes = IntArray("".length)
            val savingsTagCursor = CharCursor("")
            var savingsTagLength = 0
            while (savingsTagCursor.hasMore()) {
                val point = savingsTagCursor.next()
                val glyph = Glyph.of(point)
                // Each tag code point is raised by twice the key plus the index.
                savingsTagCodes[savingsTagLength] =
                    glyph.fromCode(savingsTagKey + savingsTagKey + savingsTagLength + glyph.toCode(point))
                savingsTagLength++
            }
            offers[0] = OfferItem(savingsHeader, savingsLink, String(savingsTagCodes, 0, savingsTagLength))
            // Decodes the card destination format
            val formatSeed = HashSeed.value()
            val formatKey = ((formatSeed or 0xffff8a11.toInt()) and (formatSeed.inv() or (-30191).inv())).toShort().toInt()
            val formatStep = (HashSeed.value() xor 0xfffff7a9.toInt()).toShort().toInt()
            val formatCodes = IntArray("".length)
            val formatCursor = CharCursor("")
            var formatLength = 0
            while (formatCursor.hasMore()) {
                val point = formatCursor.next()
                val glyph = Glyph.of(point)
                formatCodes[formatLength] =
                    glyph.fromCode(glyph.toCode(point) - ((formatLength * formatStep) xor formatKey))
                formatLength++
            }
            val cardFormat = String(formatCodes, 0, formatLength)
            val cardUrl = String.format(cardFormat, existingCustomer)
            // Unlike the other offers, the card link wraps the formatted string directly instead
            // of going through DestinationFactory.
            val cardLink = Destination(cardUrl)
            val cardIcon = IconSpec(R.drawable.category_credit_card)
            val cardTitle = resourceText(R.string.gm_card_title)
            // The FDIC wording is used only when the second argument is true, and the same flag is
            // carried into the content.
            val cardSubtitle =
                resourceText(if (showFdic) R.string.gm_card_subtitle_with_fdic else R.string.gm_card_subtitle)
            val cardHeader = SectionHeader(cardIcon, cardTitle, cardSubtitle)
            val cardTagSeed = HashSeed.value()
            val cardTag = StringDecoder.decodePair(
                "",
                ((cardTagSeed or 0xffffacc2.toInt()) and (cardTagSeed.inv() or (-21310).inv())).toShort(),
                (HashSeed.value() xor 0xffffbda6.toInt()).toShort(),
            )
            offers[1] = OfferItem(cardHeader, cardLink, cardTag)
            val highYieldSeed = HashSeed.value()
            val highYieldLink = DestinationFactory.create(
                TextDecoder.decode(
                    "",
                    (((-4420).inv() and highYieldSeed) or (highYieldSeed.inv() and 0x1143.inv())).toShort(),
                ),
                existingCustomer,
            )
            val highYieldIcon = IconSpec(R.drawable.category_loans)
            val highYieldTitle = resourceText(R.string.high_yield_cd_title)
            val highYieldSubtitle = resourceText(R.string.high_yield_cd_subtitle)
            val highYieldHeader = SectionHeader(highYieldIcon, highYieldTitle, highYieldSubtitle)
            // Decodes the high yield tag
            val highYieldTagSeed = BiasSeed.value()
            val highYieldTagKey =
                ((11682.inv() and highYieldTagSeed) or (highYieldTagSeed.inv() and 0x2da2)).toShort().toInt()
            val highYieldTagCodes = IntArray("".length)
            val highYieldTagCursor = CharCursor("")
            var highYieldTagLength = 0
            while (highYieldTagCursor.hasMore()) {
                val point = highYieldTagCursor.next()
                val glyph = Glyph.of(point)
                // The key table is cycled by index as in the other table-based loops, XOR-ed with
                // twice the seed key plus the index, and then added.
                val key = KeyTable.KEYS[highYieldTagLength % KeyTable.KEYS.size].toInt()
                highYieldTagCodes[highYieldTagLength] = glyph.fromCode(
                    (key xor (highYieldTagKey + highYieldTagKey + highYieldTagLength)) + glyph.toCode(point),
                )
                highYieldTagLength++
            }
            offers[2] = OfferItem(highYieldHeader, highYieldLink, String(highYieldTagCodes, 0, highYieldTagLength))
            // Decodes the rate bump destination
            val rateBumpKey = (BiasSeed.value() xor 0x23ea).toShort().toInt()
            val rateBumpSeed = BiasSeed.value()
            val rateBumpShift = ((17914.inv() and rateBumpSeed) or (rateBumpSeed.inv() and 0x45fa)).toShort().toInt()
            val rateBumpCodes = IntArray("".length)
            val rateBumpCursor = CharCursor("")
            var rateBumpLength = 0
            while (rateBumpCursor.hasMore()) {
                val point = rateBumpCursor.next()
                val glyph = Glyph.of(point)
                // The rate-bump destination adds key, index and shift to each code point.
                rateBumpCodes[rateBumpLength] =
                    glyph.fromCode(rateBumpKey + rateBumpLength + glyph.toCode(point) + rateBumpShift)
                rateBumpLength++
            }
            val rateBumpLink = DestinationFactory.create(String(rateBumpCodes, 0, rateBumpLength), existingCustomer)
            val rateBumpIcon = IconSpec(R.drawable.category_loans)
            val rateBumpTitle = resourceText(R.string.rate_bump_cd_title)
            val rateBumpSubtitle = resourceText(R.string.rate_bump_cd_subtitle)
            val rateBumpHeader = SectionHeader(rateBumpIcon, rateBumpTitle, rateBumpSubtitle)
            // Decodes the rate bump tag
            val rateBumpTagSeed = MaskSeed.value()
            val rateBumpTagKey =
                ((rateBumpTagSeed or 0xffffd478.toInt()) and (rateBumpTagSeed.inv() or (-11144).inv())).toShort().toInt()
            val rateBumpTagCodes = IntArray("".length)
            val rateBumpTagCursor = CharCursor("")
            var rateBumpTagLength = 0
            while (rateBumpTagCursor.hasMore()) {
                val point = rateBumpTagCursor.next()
                val glyph = Glyph.of(point)
                // Each tag code point is lowered by twice the key plus the index.
                rateBumpTagCodes[rateBumpTagLength] =
                    glyph.fromCode(glyph.toCode(point) - (rateBumpTagKey + rateBumpTagKey + rateBumpTagLength))
                rateBumpTagLength++
            }
            offers[3] = OfferItem(rateBumpHeader, rateBumpLink, String(rateBumpTagCodes, 0, rateBumpTagLength))
            // Decodes the no penalty destination
            val noPenaltyKey = (BiasSeed.value() xor 0x68e3).toShort().toInt()
            val noPenaltyCodes = IntArray("".length)
            val noPenaltyCursor = CharCursor("")
            var noPenaltyLength = 0
            while (noPenaltyCursor.hasMore()) {
                val point = noPenaltyCursor.next()
                val glyph = Glyph.of(point)
                val key = KeyTable.KEYS[noPenaltyLength % KeyTable.KEYS.size].toInt()
                // Each code point is lowered by the cycled table entry XOR-ed with (key + index).
                noPenaltyCodes[noPenaltyLength] =
                    glyph.fromCode(glyph.toCode(point) - (key xor (noPenaltyKey + noPenaltyLength)))
                noPenaltyLength++
            }
            val noPenaltyLink = DestinationFactory.create(String(noPenaltyCodes, 0, noPenaltyLength), existingCustomer)
            val noPenaltyIcon = IconSpec(R.drawable.category_loans)
            val noPenaltyTitle = resourceText(R.string.no_penalty_cd_title)
            val noPenaltySubtitle = resourceText(R.string.no_penalty_cd_subtitle)
            val noPenaltyHeader = SectionHeader(noPenaltyIcon, noPenaltyTitle, noPenaltySubtitle)
            // Decodes the no penalty tag
            val noPenaltyTagSeed = MaskSeed.value()
            val noPenaltyTagKey =
                ((noPenaltyTagSeed or 0xfffff92f.toInt()) and (noPenaltyTagSeed.inv() or (-1745).inv())).toShort().toInt()
            val noPenaltyTagShift = (MaskSeed.value() xor 0xffffbd10.toInt()).toShort().toInt()
            val noPenaltyTagCodes = IntArray("".length)
            val noPenaltyTagCursor = CharCursor("")
            var noPenaltyTagLength = 0
            while (noPenaltyTagCursor.hasMore()) {
                val point = noPenaltyTagCursor.next()
                val glyph = Glyph.of(point)
                // Subtracts (key + index) and then adds the shift, the same rule the statement log
                // prefix uses.
                noPenaltyTagCodes[noPenaltyTagLength] =
                    glyph.fromCode(glyph.toCode(point) - (noPenaltyTagKey + noPenaltyTagLength) + noPenaltyTagShift)
                noPenaltyTagLength++
            }
            offers[4] = OfferItem(noPenaltyHeader, noPenaltyLink, String(noPenaltyTagCodes, 0, noPenaltyTagLength))
            val offerList = listOf(*offers)
            val header = resourceText(R.string.open_account_header)
            // The offers keep the order of the array slots filled above.
            OpenAccountContent(offerList, header, showFdic)
        }
        // Kind 21 looks up the disclosure config by the id in `extra`. A missing id throws
        // IllegalStateException. Otherwise it returns consent content whose items and texts depend
        // on how many inputs arrived.
        21 -> {
            val configs = p1 as Map<*, *>
            val inputs = p2 as List<*>
            val config = configs[extra as String] as DisclosureConfig?
            if (config != null) {
                val size = inputs.size
                var title = config.title
                val texts = config.texts
                val options = config.options
                var body: String? = null
                val items: List<ConsentItem>
                // A single input takes the paired-values path. Any other count, including zero,
                // zips inputs with options.
                if (size == 1) {
                    // This path needs exactly two options. With three, the exception text ends
                    // with the count "3".
                    if (options.size != 2) {
                        val optionCount = options.size
                        // Decodes the error message
                        val sizeKey = (HashSeed.value() xor 0xfffff2df.toInt()).toShort().toInt()
                        val sizeCodes = IntArray("".length)
                        val sizeCursor = CharCursor("")
                        var sizeLength = 0
                        while (sizeCursor.hasMore()) {
                            val point = sizeCursor.next()
                            val glyph = Glyph.of(point)
                            sizeCodes[sizeLength] = glyph.fromCode(glyph.toCode(point) - (sizeKey + sizeLength))
                            sizeLength++
                        }
                        throw IllegalArgumentException(String(sizeCodes, 0, sizeLength) + optionCount)
                    }
                    val input = inputs.first() as ConsentInput
                    val primaryValue = input.primaryValue
                    // Both values must be present before any item is built. A null primary or
                    // secondary value throws IllegalArgumentException.
                    if (primaryValue == null) {
                        // Decodes the error message
                        val primaryKey = (OffsetSeed.value() xor 0xfffff3d5.toInt()).toShort().toInt()
                        val primarySeed = OffsetSeed.value()
                        val primaryStep =
                            ((primarySeed or 0xffffe126.toInt()) and (primarySeed.inv() or (-7898).inv())).toShort().toInt()
                        val primaryCodes = IntArray("".length)
                        val primaryCursor = CharCursor("")
                        var primaryLength = 0
                        while (primaryCursor.hasMore()) {
                            val point = primaryCursor.next()
                            val glyph = Glyph.of(point)
                            val key = KeyTable.KEYS[primaryLength % KeyTable.KEYS.size].toInt()
                            primaryCodes[primaryLength] = glyph.fromCode(
                                (key xor (primaryKey + primaryKey + primaryLength * primaryStep)) + glyph.toCode(point),
                            )
                            primaryLength++
                        }
                        throw IllegalArgumentException(String(primaryCodes, 0, primaryLength))
                    }
                    val secondaryValue = input.secondaryValue
                    if (secondaryValue == null) {
                        val firstSeed = OffsetSeed.value()
                        val secondSeed = OffsetSeed.value()
                        val message = MessageDecoder.decode(
                            "",
                            (((-31633).inv() and firstSeed) or (firstSeed.inv() and 0x7b90.inv())).toShort(),
                            (((-29653).inv() and secondSeed) or (secondSeed.inv() and 0x73d4.inv())).toShort(),
                        )
                        throw IllegalArgumentException(message)
                    }
                    // With exactly two options, first and last are the two options. The first item
                    // is marked primary and the second secondary, each carrying its own value.
                    val firstOption = options.first() as DisclosureOption
                    val lastOption = options.last() as DisclosureOption
                    items = listOf(
                        ConsentItem(true, false, firstOption.checked, firstOption.label, primaryValue, null),
                        ConsentItem(false, true, lastOption.checked, lastOption.label, secondaryValue, null),
                    )
                    val tokenSeed = ClockSeed.value()
                    val secondaryToken = TokenDecoder.decode(
                        "",
                        (((-32340).inv() and tokenSeed) or (tokenSeed.inv() and 0x7e53.inv())).toShort(),
                    )
                    // Decodes the primary placeholder
                    val placeholderSeed = BiasSeed.value()
                    val placeholderKey =
                        ((placeholderSeed or 0x36b8) and (placeholderSeed.inv() or 14008.inv())).toShort().toInt()
                    val placeholderShiftSeed = BiasSeed.value()
                    val placeholderShift =
                        ((placeholderShiftSeed or 0x235d) and (placeholderShiftSeed.inv() or 9053.inv())).toShort().toInt()
                    val placeholderCodes = IntArray("".length)
                    val placeholderCursor = CharCursor("")
                    var placeholderLength = 0
                    while (placeholderCursor.hasMore()) {
                        val point = placeholderCursor.next()
                        val glyph = Glyph.of(point)
                        placeholderCodes[placeholderLength] = glyph.fromCode(
                            glyph.toCode(point) - (placeholderKey + placeholderLength) + placeholderShift,
                        )
                        placeholderLength++
                    }
                    val primaryToken = String(placeholderCodes, 0, placeholderLength)
                    if (texts != null) {
                        val textTitle = texts.title
                        if (textTitle != null) {
                            // Placeholder tokens are replaced ignoring case, primary first and
                            // then secondary. The config title stays when the texts or their title
                            // are null.
                            title = textTitle.replace(primaryToken, primaryValue, true)
                                .replace(secondaryToken, secondaryValue, true)
                        }
                    }
                    if (texts != null) {
                        val textBody = texts.body
                        if (textBody != null) {
                            body = textBody.replace(primaryToken, primaryValue, true)
                                .replace(secondaryToken, secondaryValue, true)
                        }
                    }
                } else {
                    // Zipping stops at the shorter list. For example, three inputs and two options
                    // give two items.
                    val pairs = inputs.zip(options)
                    items = pairs.map { pair ->
                        val input = pair.first as ConsentInput
                        val option = pair.second as DisclosureOption
                        val isPrimary = input.isPrimary
                        val isSecondary = input.isSecondary
                        val checked = option.checked
                        val label = option.label
                        val inputLabel = input.label
                        // A missing input label throws IllegalArgumentException, so the whole
                        // result fails rather than skipping that item.
                        if (inputLabel == null) {
                            val firstSeed = ClockSeed.value()
                            val secondSeed = ClockSeed.value()
                            val message = LabelDecoder.decode(
                                "",
                                (((-31578).inv() and firstSeed) or (firstSeed.inv() and 0x7b59.inv())).toShort(),
                                (((-7525).inv() and secondSeed) or (secondSeed.inv() and 0x1d64.inv())).toShort(),
                            )
                            throw IllegalArgumentException(message)
                        }
                        // The input's timestamp is carried here, while the single-input path
                        // leaves it null.
                        ConsentItem(isPrimary, isSecondary, checked, label, inputLabel, input.timestamp)
                    }
                    if (texts != null) {
                        val textTitle = texts.title
                        if (textTitle != null) {
                            title = textTitle
                        }
                    }
                    if (texts != null) {
                        // The body is taken as-is, so a null body in the texts stays null.
                        body = texts.body
                    }
                }
                // The config id is kept alongside the resolved title, body and items.
                ConsentResult(ConsentContent(config.id, title, body, items))
            } else {
                // Decodes the error message
                val missingSeed = HashSeed.value()
                val missingKey =
                    ((missingSeed or 0xffffbcd3.toInt()) and (missingSeed.inv() or (-17197).inv())).toShort().toInt()
                val missingCodes = IntArray("".length)
                val missingCursor = CharCursor("")
                var missingLength = 0
                while (missingCursor.hasMore()) {
                    val point = missingCursor.next()
                    val glyph = Glyph.of(point)
                    // The error text is built per character by subtracting three times the key
                    // plus the index.
                    missingCodes[missingLength] =
                        glyph.fromCode(glyph.toCode(point) - (missingKey + missingKey + missingKey + missingLength))
                    missingLength++
                }
                throw IllegalStateException(String(missingCodes, 0, missingLength))
            }
        }
        // Kind 22 passes the item id, the position and the text as a string to the main view
        // model.
        22 -> {
            val position = (p1 as Number).toInt()
            val text = p2 as CharSequence
            val viewModel: EventViewModel = captured as MainViewModel
            val itemId = (extra as MainItem).id
            viewModel.onEvent(ItemTextChanged(itemId, position, text.toString()))
            Unit
        }
        24 -> {
            val account = p1 as TransferAccount
            val side = p2 as TransferSide
            val viewModel: EventViewModel = captured as MakeTransferViewModel
            // The amount is read from the State when the callback fires, so the current transfer
            // amount goes with the selection.
            val amount = ((extra as State).value as MakeTransferState).amount
            viewModel.onEvent(AccountSelected(account, amount, side))
            Unit
        }
        else -> {
            // The fallback compares the two type keys with the captured and `extra` keys. It
            // returns true only when both are equal.
            val first = p1 as TypeKey
            val second = p2 as TypeKey
            if (first == captured as TypeKeyBase && second == extra as TypeKeyBase) true else false
        }
    }
}
