/*
 * Serves as one function object for many unrelated callbacks: card tracking, card reporting,
 * disclosures, alerts, login, prompts, the navigation shell and token refresh. The integer kind
 * set at construction picks which branch of invoke runs, and primary and secondary carry whatever
 * that branch captured. Most branches cast those two values and the argument to the types they
 * expect, so a mismatched kind and capture pair fails at the casts when the callback runs. Some
 * kinds delegate to the private builders, to renderScreen, to registerEffect or to the String
 * overload of invoke. Kinds 23 and 25 create new instances of kinds 22 and 24 as result mappers,
 * so the prompt flow chains through this same class, and branches that meet an unexpected sealed
 * variant throw instead of returning a default.
 */
package app.cards2

import accounts.Account
import accounts.Application
import accounts.CardAccount
import adapters.ResponseAdapter
import alertmapping.AlertMapperImpl
import alerts.Alert
import alertui.AlertDetails
import alertui.AlertItem
import alertui.CardAlertItem
import alertui.SavingsAlertItem
import analytics.AnalyticsTrackerImpl
import androidx.fragment.app.y_2
import androidx.lifecycle.LifecycleOwner
import async.TaskScope
import biometrics.BiometricsController
import biometrics.BiometricsControllerImpl
import cardmodel.CardDetailsFailed
import cardmodel.CardDetailsLoaded
import cardmodel.CardDetailsResult
import cardmodel.CardStatus
import cardmodel.IssueType
import cardmodel.ReportCardOutcome
import cardmodel.ReportCardRedirect
import cardmodel.ReportCardStep
import cardroutes.CardRoutes
import cardroutes.RouteArgumentSpecs
import cardscreens.CardScreenContent
import com.selvenia.android.R
import com.selvenia.core.biometrics.model.BiometricsEvent
import com.selvenia.feature.cards.ui.screens.track.JazzCardTrackViewModel
import com.selvenia.feature.mfa.ui.screens.otp.OtpViewModel
import com.selvenia.poc.feature.login.ui.screens.accountlockout.AccountLockoutViewModel
import com.selvenia.poc.feature.login.ui.screens.landing.LoginViewModel
import com.selvenia.us.app.ui.MainViewModel
import composestate.DisposeHandle
import composestate.DisposeScope
import composestate.MutableCell
import composestate.ReadableCell
import consumers.ConsumerAdapter
import controls.ControlState
import controls.SelectableItem
import dialogs.DialogSpec
import disclosures.Disclosure
import disclosures.DisclosureFailure
import disclosures.DisclosureResult
import disclosures.DisclosureSection
import disclosures.DisclosureSuccess
import disclosures.HeadingSection
import disclosures.NoticeSection
import disclosureui.DisclosureContent
import disclosureui.DisclosureEmpty
import disposers.DisposeCallback
import focusstate.FocusState
import focusstate.FocusStateImpl
import footers.FooterContent
import hosting.FragmentHost
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import lazylist.IntervalListScope
import lazylist.ListScope
import listkeys.IndexedLookup
import lockout.OptionSelected
import loginflow.LoginReducerImpl
import loginflow.LoginStateHolder
import loginscreen.BiometricsToggle
import loginscreen.BringIntoViewTask
import loginscreen.LoginFormState
import loginscreen.PasswordEdited
import loginscreen.PasswordEntered
import loginscreen.PasswordFieldState
import mainshell.ShellState
import menurows.RowContent
import navargs.StringArg
import navgraph.EventObserver
import navgraph.GraphBuilder
import navgraph.RouteController
import navigation.NavCommand
import navigation.NavHandler
import navigation.NavigateBack
import navigation.NavigateTo
import navigation.OpenLink
import navmenu.NavItem
import navmenu.NavMenu
import otp.OtpSubmitted
import otp.OtpUiState
import otpverify.CodeSubmitted
import otpverify.OtpVerifyState
import promptflow.DismissPrompt
import promptflow.FunctionAdapter
import promptflow.LoadPrompt
import promptflow.PromptIntent
import promptflow.PromptLoaded
import promptflow.PromptResolved
import promptflow.PromptScreen
import promptflow.RespondToPrompt
import promptlogic.PromptProcessor
import promptresults.LookupFound
import promptresults.LookupOutcome
import promptresults.ResponseFailed
import promptresults.ResponseResult
import promptresults.ResponseSent
import prompts.PromptApproved
import prompts.PromptContent
import prompts.PromptOutcome
import prompts.PromptRejected
import prompts.PromptResponse
import reactive.Stream
import reactive.Task
import removals.RemovalCallback
import reportcard.ReportCardArgs
import reportcardscreen.IssueTypeArgs
import reportcardscreen.IssueTypesChanged
import reportcardscreen.LockSuggestionChanged
import reportcardui.IssueTypeError
import reportcardui.IssueTypeList
import reportcardui.IssueTypeOption
import reportcardui.LockSuggestion
import reportflow.ReportFlowConfig
import reportmapping.IssueTypeMapper
import requests.TokenRequest
import screencontent.ScreenEntry
import scrolling.BringIntoViewHandle
import security.BiometricSecurity
import security.SecurityLevel
import shellmenu.MenuItemContent
import shellmenu.MenuKeySelector
import shellmenu.MenuSingletons
import shellmenu.MenuState
import stepper.Step
import stepper.Stepper
import streamops.DelayedStream
import streamops.WorkerPools
import stringcodec.BlendSeed
import stringcodec.CharMapper
import stringcodec.CodePointReader
import stringcodec.KeyTable
import stringcodec.MaskDecoder
import stringcodec.MaskSeed
import stringcodec.MixDecoder
import stringcodec.NonceSeed
import stringcodec.OffsetDecoder
import stringcodec.OffsetSeed
import stringcodec.PadDecoder
import stringcodec.PadSeed
import stringcodec.SaltSeed
import stringcodec.ShiftDecoder
import stringcodec.ShiftSeed
import stringcodec.TableDecoder
import stringcodec.TwistSeed
import taskops.TaskFromCallable
import taskops.TaskPeek
import taskops.TaskTransform
import tasksources.CallableTask
import textstyle.LinkStyle
import textstyle.TextStyleSpec
import tokens.PutReference
import tokens.TokenMappers
import tokens.TokenRefresher
import tokenstore.TokenStore
import toolkit.Extensions
import trackcard.LoadTracking
import trackcard.TrackButton
import trackcard.TrackCardArgs
import trackcard.TrackCardMapper
import trackcard.TrackCardState
import trackdata.TrackResponse
import tracking.TrackCardDependencies
import trackmodel.StepCompleted
import trackmodel.StepFailed
import trackmodel.StepPending
import trackmodel.TrackData
import trackmodel.TrackResult
import trackscreen.TrackScreenArgs
import trackscreen.TrackScreenModel
import trackui.TrackSummary
import uikit.concat
import uikit.resText
import uikit.screen
import uikit.toPlainText
import uikit.withAction
import uitext.JoinedText
import uitext.ResText
import uitext.UiText

/**
 * Shared callback body for many screens: [kind] selects the branch that runs,
 * [primary] and [secondary] hold the values that branch captured.
 */
@Suppress("UNCHECKED_CAST")
class CardDispatchLambda(
    val kind: Int,
    val primary: Any?,
    val secondary: Any?,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    // Rebuilds a protected string literal: each code point is mapped to a number, shifted and mapped back.
    private inline fun decodeWith(encoded: String, shift: (index: Int, code: Int) -> Int): String {
        // The array is sized by UTF-16 length, which is at least the number of code points, so
        // writes never run past its end; surrogate pairs leave unused slots at the tail.
        val codes = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var index = 0
        // The shift lambda receives the zero-based position among code points, not among chars, so
        // each caller's per-index formula counts whole characters.
        while (reader.hasNext()) {
            val point = reader.next()
            val mapper = CharMapper.of(point)
            codes[index] = mapper.fromNumber(shift(index, mapper.toNumber(point)))
            index++
        }
        // Only the first index slots hold results, so the length passed is index rather than the
        // array size.
        return String(codes, 0, index)
    }

    /**
     * Maps a report-card outcome to two effects. DONE gives no navigation and finishes; REPLACE
     * navigates to a route with the account id and issue type as string arguments and does not
     * finish; a ReportCardRedirect opens a link built from a prefix plus the redirect path and
     * finishes; any other outcome throws.
     */
    private fun resolveCardOperation(o: Any?): DelayedStream {
        val outcome = o as ReportCardOutcome
        val args = secondary as ReportCardArgs
        // Stays null for DONE, so NavigateEffect can be emitted with no command.
        var command: NavCommand? = null
        var done = false
        if (outcome != ReportCardStep.DONE) {
            if (outcome == ReportCardStep.REPLACE) {
                // The map built below pairs each StringArg with a key rebuilt by decodeWith, so
                // NavigateTo receives two named arguments: account id and issue type value.
                val accountId = args.accountId
                val saltA = (SaltSeed.value() xor -17106).toShort().toInt()
                val saltB = (SaltSeed.value() xor -32524).toShort().toInt()
                val accountIdKey = decodeWith("") { index, code ->
                    code - (KeyTable.values[index % KeyTable.values.size].toInt() xor (index * saltB + saltA))
                }
                val issueType = args.issueType
                val accountIdArg = StringArg(accountId)
                val accountIdEntry = Pair(accountIdKey, accountIdArg)
                val issueTypeArg = StringArg(issueType.value)
                val offset = (OffsetSeed.value() xor -21584).toShort().toInt()
                val issueTypeKey = decodeWith("") { index, code -> code + offset + offset + offset + index }
                val arguments = mapOf(accountIdEntry, Pair(issueTypeKey, issueTypeArg))
                val route = MixDecoder.decodeSingle("", (MaskSeed.value() xor -32730).toShort())
                command = NavigateTo(route, arguments = arguments)
            } else {
                if (outcome !is ReportCardRedirect) {
                    throw y_2(12)
                }
                val prefix = ShiftDecoder.decode(
                    "",
                    (ShiftSeed.value() xor 24992).toShort(),
                    (ShiftSeed.value() xor 32706).toShort(),
                )
                // The redirect path is appended directly after the prefix, with no separator added
                // here.
                command = OpenLink(StringBuilder(prefix).append(outcome.path).toString())
            }
        }
        // A second pass over the outcome sets done: true for DONE and for redirects, left false
        // for REPLACE.
        if (outcome != ReportCardStep.DONE) {
            if (outcome != ReportCardStep.REPLACE) {
                if (outcome !is ReportCardRedirect) {
                    throw y_2(12)
                }
                done = true
            }
        } else {
            done = true
        }
        // Both effects go into one stream, navigation first, wrapped with a one-second delay; for
        // REPLACE that is NavigateEffect(NavigateTo) followed by FinishEffect(false).
        return Stream.of(NavigateEffect(command), FinishEffect(done)).delay(1L, TimeUnit.SECONDS)
    }

    /**
     * Produces the lock suggestion for the report-card screen. Only a loaded card whose status is
     * ACTIVE or FROZEN gets one, made of an intro text and a lock link joined by a separator. A
     * failed load or any other status yields LockSuggestionChanged(null).
     */
    private fun buildReportCardState(o: Any?): LockSuggestionChanged {
        val result = o as CardDetailsResult
        val loaded = result is CardDetailsLoaded
        var suggestion: LockSuggestion? = null
        if (loaded && listOf(CardStatus.ACTIVE, CardStatus.FROZEN).contains((result as CardDetailsLoaded).status)) {
            val intro = ResText(R.string.jazz_report_card_not_sure_where_the_card_is_text)
            val linkStyle = LinkStyle()
            // The link text is styled with LinkStyle and tagged with an action identifier produced
            // by MixDecoder.
            val lockLink = withAction(
                ResText(R.string.jazz_report_card_lock_it_temporary_text, linkStyle),
                MixDecoder.decodePair(
                    "",
                    (PadSeed.value() xor 0xffffd303.toInt()).toShort(),
                    (PadSeed.value() xor 0xffffcb3d.toInt()).toShort(),
                ),
            )
            val parts = listOf<UiText>(intro, lockLink)
            val padA = (PadSeed.value() xor 0xffffd89a.toInt()).toShort().toInt()
            val padB = (PadSeed.value() xor -6934).toShort().toInt()
            val separator = decodeWith("") { index, code -> padA + index + code - padB }.toPlainText()
            suggestion = LockSuggestion(JoinedText(separator, parts))
        }
        return LockSuggestionChanged(suggestion)
    }

    /**
     * Builds the issue choices from a card-details result: a loaded card yields a list whose
     * content depends on its status ordinal, a CardDetailsFailed yields IssueTypeError, and any
     * other result type throws.
     */
    private fun buildIssueTypeState(o: Any?): IssueTypesChanged {
        val result = o as CardDetailsResult
        val loaded = result is CardDetailsLoaded
        val changed: IssueTypesChanged
        if (loaded) {
            val accountId = (secondary as IssueTypeArgs).accountId
            val card = result as CardDetailsLoaded
            val cardLabel = card.cardLabel
            val cardFlag = card.cardFlag
            val ordinal = card.status.ordinal
            val list: List<IssueTypeOption>
            // Ordinals 0 and 1 offer two options, damaged and lost or stolen; ordinals 2 and 3 get
            // one option from IssueTypeMapper.singleOption; any higher ordinal throws, so adding a
            // CardStatus constant needs a branch here.
            if (ordinal != 0 && ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        throw y_2(12)
                    }
                    list = listOf(IssueTypeMapper.singleOption(accountId, cardLabel, cardFlag))
                } else {
                    list = listOf(IssueTypeMapper.singleOption(accountId, cardLabel, cardFlag))
                }
            } else {
                val damaged = IssueType.DAMAGED
                val damagedText = ResText(R.string.jazz_report_card_issue_type_damaged_card)
                val enabled = ControlState.Enabled
                val damagedItem = SelectableItem(damagedText, enabled)
                // Each option carries its own event identifier, and the two options rebuild theirs
                // with different decoders and seeds.
                val damagedEvent = TableDecoder.decode(
                    "",
                    (BlendSeed.value() xor -32398).toShort(),
                    (BlendSeed.value() xor -13221).toShort(),
                )
                val damagedOption = IssueTypeOption(accountId, cardLabel, damaged, cardFlag, damagedItem, damagedEvent)
                val lost = IssueType.LOST_OR_STOLEN
                val lostText = ResText(R.string.jazz_report_card_issue_type_card_lost_or_stolen)
                val lostItem = SelectableItem(lostText, enabled)
                val shift = (ShiftSeed.value() xor 11446).toShort().toInt()
                val lostEvent = decodeWith("") { index, code -> code - (shift + shift + shift + index) }
                // Damaged is placed first and lost or stolen second in the IssueTypeList.
                list = listOf(damagedOption, IssueTypeOption(accountId, cardLabel, lost, cardFlag, lostItem, lostEvent))
            }
            changed = IssueTypesChanged(IssueTypeList(list))
        } else {
            if (result !is CardDetailsFailed) {
                throw y_2(12)
            }
            changed = IssueTypesChanged(IssueTypeError())
        }
        return changed
    }

    /**
     * Registers a side effect and returns its DisposeHandle. Kind 19 adds an EventObserver
     * wrapping the captured listener to the owner's lifecycle, and the RemovalCallback holds both
     * the owner and the observer. Every other kind collects the biometrics controller's event flow
     * into the listener, and its DisposeCallback holds the controller.
     */
    fun registerEffect(scope: DisposeScope): DisposeHandle {
        return when (kind) {
            19 -> {
                val listener = secondary as (Any?) -> Any?
                val observer = EventObserver(2, listener)
                val owner = primary as LifecycleOwner
                owner.lifecycle.addObserver(observer)
                RemovalCallback(9, owner, observer)
            }
            else -> {
                val controller = primary as BiometricsController
                val listener = secondary as (BiometricsEvent) -> Unit
                val impl = controller as BiometricsControllerImpl
                // The collection is launched in impl.scope rather than the scope passed in, so the
                // controller implementation's scope governs how long it runs.
                impl.events.onEach(listener).launchIn(impl.scope)
                DisposeCallback(15, controller)
            }
        }
    }

    /**
     * Adds destinations to a navigation graph builder. Kind 6 registers two screens that share the
     * captured NavHandler: a list route without arguments, and a detail route with two navigation
     * arguments whose content also receives the CardRoutes. Every other kind registers one route
     * whose content receives the NavHandler and ReportFlowConfig.
     */
    fun renderScreen(builder: GraphBuilder) {
        when (kind) {
            6 -> {
                val nonceKey = (NonceSeed.value() xor -18696).toShort().toInt()
                val listRoute = decodeWith("") { index, code -> code + (nonceKey + index) }
                val navHandler = secondary as NavHandler
                builder.screen(
                    listRoute,
                    content = kotlin.jvm.internal.i_2.n(true, -164826348, CardScreenContent(navHandler, 16)),
                )
                val routes = primary as CardRoutes
                val detailRoute = MaskDecoder.decode("", (ShiftSeed.value() xor 0x2a5a).toShort())
                val leading = RouteArgumentSpecs.leading
                val twistA = (TwistSeed.value() xor -2195).toShort().toInt()
                val twistB = (TwistSeed.value() xor -10551).toShort().toInt()
                // Each argument name is rebuilt per call and paired with its spec from
                // RouteArgumentSpecs; the list passes leading first, then trailing.
                val leadingArgument = Extensions.navArgumentOf(
                    decodeWith("") { index, code -> code - (index * twistB xor twistA) },
                    leading,
                )
                val trailing = RouteArgumentSpecs.trailing
                val maskA = (MaskSeed.value() xor -6748).toShort().toInt()
                val maskB = (MaskSeed.value() xor -26216).toShort().toInt()
                val trailingName = decodeWith("") { index, code ->
                    code - (KeyTable.values[index % KeyTable.values.size].toInt() xor (index * maskB + maskA))
                }
                builder.screen(
                    detailRoute,
                    listOf(leadingArgument, Extensions.navArgumentOf(trailingName, trailing)),
                    content = kotlin.jvm.internal.i_2.n(true, -1586174347, ScreenEntry(12, navHandler, routes)),
                )
            }
            else -> {
                val shiftKey = (ShiftSeed.value() xor 13842).toShort().toInt()
                val route = decodeWith("") { index, code -> (shiftKey xor index) + code }
                builder.screen(
                    route,
                    content = kotlin.jvm.internal.i_2.n(
                        true,
                        1426269065,
                        ScreenEntry(14, primary as NavHandler, secondary as ReportFlowConfig),
                    ),
                )
            }
        }
    }

    /**
     * Entry point for every kind; the result type depends on the branch, and branches run only for
     * side effects return Unit.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> resolveCardOperation(p1)
            1 -> buildReportCardState(p1)
            2 -> buildIssueTypeState(p1)
            // Turns a tracking result into the track-card screen state. Only TrackData whose
            // production step is not pending builds the stepper and summary; a non-TrackData
            // result or a pending production falls through to the error state below.
            3 -> {
                val result = p1 as TrackResult
                val mapper = (primary as TrackCardDependencies).mapper as TrackCardMapper
                val args = secondary as TrackCardArgs
                val accountId = args.accountId
                val cardId = args.cardId
                val data = if (result is TrackData) result else null
                if (data != null) {
                    val production = data.production
                    if (production.status !is StepPending) {
                        val shipping = data.shipping
                        val carrier = shipping.carrier
                        // A null carrier makes the receiver null, and String?.equals on null
                        // returns false, so isFedex is false; a present name is matched ignoring
                        // case.
                        val isFedex = (carrier?.name).equals("FEDEX", ignoreCase = true)
                        val delivery = data.delivery
                        val deliveryStatus = delivery.status
                        val productionStatus = production.status
                        val produced = productionStatus is StepCompleted
                        val shippingStatus = shipping.status
                        // The button is chosen as follows. Produced, shipping pending and delivery
                        // failed gives a back button. Produced and shipping completed gives
                        // activation, with accountId and cardId in the route. Every other
                        // combination gives a close button.
                        val button = if (produced && shippingStatus is StepPending && deliveryStatus is StepFailed) {
                            TrackButton(
                                resText(R.string.track_your_new_card_got_it),
                                NavigateBack(),
                                "tap_track_your_new_card_screen_gotit",
                            )
                        } else if (produced && shippingStatus is StepCompleted) {
                            TrackButton(
                                resText(R.string.track_your_new_card_activate_button),
                                NavigateTo("jazz/activateCard/$accountId/$cardId"),
                                "tap_track_your_new_card_screen_activate",
                            )
                        } else {
                            TrackButton(
                                resText(R.string.track_your_new_card_close),
                                NavigateBack(),
                                "tap_track_your_new_card_screen_close",
                            )
                        }
                        // The help label and dialog exist only once the card is produced and its
                        // shipping step completed; otherwise both are null.
                        val help: Pair<UiText?, DialogSpec?> = if (produced && shippingStatus is StepCompleted) {
                            val label = resText(R.string.track_your_new_card_didnt_receive_card_button)
                            val shippedAt = shippingStatus.date
                            val locale = Locale.getDefault()
                            // The shipping date must match this pattern with an ISO-8601 offset
                            // such as +02:00; text that cannot be parsed makes parse throw a
                            // ParseException.
                            val date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", locale).parse(shippedAt)
                            val deadline = Calendar.getInstance()
                            deadline.time = date!!
                            // The deadline is the shipping moment plus 15 days in the default
                            // calendar; a card shipped at noon on day 1 has its deadline at noon
                            // on day 16.
                            deadline.add(Calendar.DAY_OF_YEAR, 15)
                            val now = Calendar.getInstance()
                            // At or after the deadline, the dialog has the card name highlighted
                            // and a phone number tagged with the dialer action; before it, the
                            // dialog is only a short message with OK.
                            val dialog = if (!now.before(deadline)) {
                                val intro = concat(
                                    resText(R.string.track_your_new_card_passed_15_days_popup_message_part1),
                                    " ".toPlainText(),
                                )
                                val nameArgs = listOf(data.cardName)
                                val highlight = TrackCardMapper.highlightColor
                                val message = concat(
                                    concat(
                                        concat(
                                            intro,
                                            resText(
                                                R.string.track_your_new_card_passed_15_days_popup_message_part2,
                                                TextStyleSpec(colorRes = highlight),
                                                nameArgs,
                                            ),
                                        ),
                                        " ".toPlainText(),
                                    ),
                                    resText(R.string.track_your_new_card_passed_15_days_popup_message_part3),
                                )
                                val contactLines = listOf<UiText>(
                                    resText(R.string.track_your_new_card_passed_15_days_popup_message_part4),
                                    withAction(
                                        resText(R.string.track_your_new_card_passed_15_days_popup_number, LinkStyle()),
                                        "DIALER_REDIRECTION_ACTION_ID",
                                    ),
                                )
                                val separator = " ".toPlainText()
                                val contact = JoinedText(separator, contactLines)
                                val ok = resText(R.string.jazz_ok)
                                DialogSpec(message, contact, ok, dismissible = true)
                            } else {
                                val message = resText(R.string.track_your_new_card_before_15_days_popup_message)
                                val ok = resText(R.string.jazz_ok)
                                DialogSpec(message, confirm = ok, dismissible = true)
                            }
                            Pair(label, dialog)
                        } else {
                            Pair(null, null)
                        }
                        val helpLabel = help.first
                        val helpDialog = help.second
                        val buttonText = button.text
                        val buttonAction = button.action
                        val finalStatus = delivery.status
                        // Uses the same condition as the back button above, so the shipment error
                        // shows with that button.
                        val shipmentError = if (produced && shippingStatus is StepPending && finalStatus is StepFailed) {
                            resText(R.string.track_your_new_card_shipment_error)
                        } else {
                            null
                        }
                        // The tracking number is kept both raw and as plain text; both are null
                        // when there is no carrier or no number.
                        val trackingNumber = carrier?.trackingNumber
                        val trackingText = carrier?.trackingNumber?.toPlainText()
                        val summary = TrackSummary(
                            buttonText,
                            buttonAction,
                            helpLabel,
                            helpDialog,
                            shipmentError,
                            trackingNumber,
                            trackingText,
                        )
                        // Each step date is taken only from a completed status, so pending or
                        // failed steps show no date.
                        val productionDate = (if (produced) productionStatus as StepCompleted else null)?.date
                        val shippingDate = (if (shippingStatus is StepCompleted) shippingStatus else null)?.date
                        val deliveryDate = (if (finalStatus is StepCompleted) finalStatus else null)?.date
                        val first = Step(
                            TrackCardMapper.stepState(productionStatus),
                            resText(R.string.track_your_new_card_step_1_title),
                            if (productionDate != null) mapper.formatDate(productionDate).toPlainText() else null,
                        )
                        val vendor = carrier?.name
                        // The second step's title names the carrier when one exists. Its body
                        // appears only after shipping completes, and uses an empty string for the
                        // shipping days when there is no carrier.
                        val secondTitle = if (vendor != null) {
                            resText(R.string.track_your_new_card_step_2_title_vendor, args = listOf(vendor))
                        } else {
                            resText(R.string.track_your_new_card_step_2_title)
                        }
                        val secondBody = if (shippingDate != null) {
                            resText(
                                R.string.track_your_new_card_step_2_body,
                                args = listOf<Any>(
                                    if (carrier != null) carrier.shippingDays else "",
                                    mapper.formatDate(shippingDate),
                                ),
                            )
                        } else {
                            null
                        }
                        val second = Step(TrackCardMapper.stepState(shippingStatus), secondTitle, secondBody)
                        val third = Step(
                            TrackCardMapper.stepState(finalStatus),
                            resText(R.string.track_your_new_card_step_3_title),
                            if (deliveryDate != null) mapper.formatDate(deliveryDate).toPlainText() else null,
                        )
                        // The dialog slot is null on success, and the analytics event name comes
                        // from the chosen button.
                        return TrackCardState(Stepper(listOf(first, second, third)), summary, null, isFedex, button.eventName)
                    }
                }
                // Reached for non-TrackData results and for a pending production: no stepper or
                // summary, isFedex false, and a fixed event name.
                val message = resText(R.string.track_your_new_card_error_try_again_later)
                val ok = resText(R.string.jazz_ok)
                val dialog = DialogSpec(message, confirm = ok, dismissible = true)
                TrackCardState(null, null, dialog, false, "display_phys_activate_screen_pls_try_later")
            }
            4 -> {
                // Kinds 4, 7, 12, 14 and 17 hand the string to the String overload of invoke,
                // which picks its own branch by kind.
                invoke(p1 as String)
                Unit
            }
            5 -> {
                // Maps a raw tracking response with the screen model's mapper, which must be a
                // CardUiMapper, and passes the card id from the captured args.
                val response = p1 as TrackResponse
                val mapper = (primary as TrackScreenModel).mapper
                val cardId = (secondary as TrackScreenArgs).cardId
                (mapper as CardUiMapper).mapTrackState(cardId, response)
            }
            6 -> {
                // Kinds 6 and 8 both register screens; renderScreen gives kind 6 its own branch
                // and sends kind 8 through the other one.
                renderScreen(p1 as GraphBuilder)
                Unit
            }
            7 -> {
                invoke(p1 as String)
                Unit
            }
            8 -> {
                renderScreen(p1 as GraphBuilder)
                Unit
            }
            9 -> {
                // Builds disclosure content for the id held in primary. A success with a matching
                // disclosure yields DisclosureContent, a success without a match or a failure
                // yields DisclosureEmpty, and any other result throws.
                val result = p1 as DisclosureResult
                val succeeded = result is DisclosureSuccess
                val empty = DisclosureEmpty
                if (succeeded) {
                    val disclosures = (result as DisclosureSuccess).data as Iterable<*>
                    val wantedId = primary as String
                    // Compares the string form of each disclosure id with wantedId exactly; if ids
                    // repeat, the first match wins.
                    val disclosure = disclosures.firstOrNull { (it as Disclosure).id.toString() == wantedId } as Disclosure?
                    if (disclosure != null) {
                        val title = disclosure.title
                        val disclosureId = disclosure.id.toString()
                        val sections = disclosure.sections as Iterable<*>
                        // The text comes from the first section of any kind whose text is
                        // non-empty; it is null when no section has text.
                        val textSection = sections.firstOrNull { (it as DisclosureSection).text().length > 0 } as DisclosureSection?
                        val text = textSection?.text()
                        val heading = sections.filterIsInstance<HeadingSection>()
                            .firstOrNull { it.heading.length > 0 }
                            ?.heading
                        // Every NoticeSection whose uppercased kind contains NOTICE and whose body
                        // is non-empty contributes. The bodies are joined with newlines, and an
                        // empty result becomes null rather than an empty string.
                        val notices = sections.filterIsInstance<NoticeSection>()
                            .filter { it.kind.uppercase(Locale.ROOT).contains("NOTICE", false) }
                            .filter { it.body.length > 0 }
                            .map { it.body }
                            .takeIf { !it.isEmpty() }
                        val notice = notices?.joinToString("\n")
                        // This is the first non-empty body among NoticeSections whose kind,
                        // compared as written, does not contain NOTICE.
                        val other = sections.filterIsInstance<NoticeSection>()
                            .filter { !it.kind.contains("NOTICE", false) }
                            .firstOrNull { it.body.length > 0 }
                            ?.body
                        return DisclosureContent(title, disclosureId, text, heading, notice, other)
                    }
                    return empty
                }
                if (result !is DisclosureFailure) {
                    throw y_2(12)
                }
                empty
            }
            10 -> {
                // Stores in elapsed the difference from the previous value divided by 1E07, then
                // stores the new value. With a previous 10,000,000 and a new 35,000,000, elapsed
                // becomes 2.5; last must already hold a Number before the first call.
                val longValue = (p1 as Number).toLong()
                val elapsed = primary as MutableCell
                val last = secondary as MutableCell
                // The result is computed before last is overwritten; swapping these two lines
                // would always give 0.
                elapsed.value = ((longValue - (last.value as Number).toLong()) / 1E07).toFloat()
                last.value = longValue
                Unit
            }
            11 -> {
                // Merges alerts with accounts and applications into display items.
                // Application-type alerts come first, built from their matching applications,
                // followed by the other alerts in their original order. Alerts lacking the data
                // they need are dropped.
                val pair = p1 as Pair<*, *>
                val alerts = pair.first as List<Alert>
                val accounts = pair.second as List<Account>
                val regularAlerts = alerts.filter { !AlertMapperImpl.applicationAlertTypes.contains(it.type()) }
                val items = ArrayList<AlertItem>()
                for (alert in regularAlerts) {
                    val item: AlertItem?
                    if (alert.category() == "SAVINGS") {
                        // Savings alerts look up the account by the alert's own accountId, while
                        // non-savings alerts below use the accountId inside the details.
                        val account = accounts.firstOrNull { it.id() == alert.accountId() }
                        // These four types need the account for its masked number and nickname, so
                        // they are dropped when it is missing; other savings types are built from
                        // the alert details alone and always kept.
                        when (alert.type()) {
                            "RBCD_ADDITIONAL_FUNDING_ALERT",
                            "SAVINGS_CD_INGRACE_ALERT",
                            "SAVINGS_UNFUNDED_ACCOUNT_ALERT",
                            "CD_RBCD_ADDITIONAL_FUNDING_ALERT" -> {
                                item = if (account != null) {
                                    val details = alert.details()
                                    SavingsAlertItem(
                                        alert.accountId(),
                                        alert.type(),
                                        alert.category(),
                                        AlertDetails(
                                            details.message,
                                            account.maskedNumber(),
                                            details.productName,
                                            actionLabel = details.actionLabel,
                                            displayName = account.nickname(),
                                        ),
                                    )
                                } else {
                                    null
                                }
                            }
                            else -> {
                                val details = alert.details()
                                item = SavingsAlertItem(
                                    alert.accountId(),
                                    alert.type(),
                                    alert.category(),
                                    AlertDetails(
                                        details.message,
                                        productName = details.productName,
                                        timestamp = details.timestamp,
                                        actionLabel = details.actionLabel,
                                        displayName = details.displayName,
                                    ),
                                )
                            }
                        }
                    } else {
                        val match = accounts.firstOrNull { it.id() == alert.details().accountId }
                        // Non-savings alerts are kept only when the matching account is a
                        // CardAccount.
                        val cardAccount = if (match is CardAccount) match else null
                        if (cardAccount == null) {
                            item = null
                        } else if (alert.type() == "SMB_CARD_BENEFICIAL_OWNER_REFRESH_REQUESTED") {
                            // For this type the product name, account id and display name come
                            // from the card account; other card alerts copy them from the alert
                            // details.
                            val details = alert.details()
                            item = CardAlertItem(
                                alert.accountId(),
                                alert.type(),
                                alert.category(),
                                AlertDetails(
                                    maskedNumber = details.maskedNumber,
                                    productName = cardAccount.productName,
                                    timestamp = details.timestamp,
                                    accountId = cardAccount.accountId,
                                    actionLabel = details.actionLabel,
                                    displayName = cardAccount.displayName,
                                ),
                            )
                        } else {
                            val details = alert.details()
                            item = CardAlertItem(
                                alert.accountId(),
                                alert.type(),
                                alert.category(),
                                AlertDetails(
                                    maskedNumber = details.maskedNumber,
                                    productName = details.productName,
                                    timestamp = details.timestamp,
                                    accountId = details.accountId,
                                    actionLabel = details.actionLabel,
                                    displayName = details.displayName,
                                ),
                            )
                        }
                    }
                    if (item != null) {
                        items.add(item)
                    }
                }
                val applications = secondary as List<Application>
                // associateBy keeps the last application when ids repeat.
                val applicationsById = applications.associateBy { it.id }
                // Only alerts whose account id is a key of applicationsById survive, which lets
                // getValue below find an entry.
                val applicationAlerts = alerts
                    .filter { AlertMapperImpl.applicationAlertTypes.contains(it.type()) }
                    .filter { applicationsById.containsKey(it.accountId()) }
                val applicationItems = applicationAlerts.map { alert ->
                    val key = alert.accountId() ?: ""
                    val application = applicationsById.getValue(key)
                    val details = alert.details()
                    val product = application.product
                    // A missing product becomes an empty name, and the timestamp comes from the
                    // application's openedAt rather than the alert.
                    val productName = (if (product != null) product.name else null) ?: ""
                    SavingsAlertItem(
                        alert.accountId(),
                        alert.type(),
                        alert.category(),
                        AlertDetails(
                            details.message,
                            productName = productName,
                            timestamp = application.openedAt,
                            actionLabel = details.actionLabel,
                            displayName = details.displayName,
                        ),
                    )
                }
                // Application items are placed before the regular items.
                applicationItems + items
            }
            12 -> {
                invoke(p1 as String)
                Unit
            }
            13 -> {
                // The fingerprint icon and the biometric flag are set only when no password has
                // been typed and the level is BiometricSecurity; typing one character clears both.
                val level = p1 as SecurityLevel
                val password = (secondary as PasswordEntered).password
                val biometric = level is BiometricSecurity
                var icon: TrailingIcon? = null
                if (password.length == 0 && biometric) {
                    val description = resText(R.string.login_use_biometrics_button_content_desc)
                    icon = TrailingIcon(R.drawable.fingerprint, contentDescription = description)
                }
                val showBiometric = password.length == 0 && biometric
                PasswordFieldState(icon, showBiometric)
            }
            14 -> {
                invoke(p1 as String)
                Unit
            }
            15 -> {
                val focus = p1 as FocusState
                // Only a gained focus acts, handing a BringIntoViewTask for the captured handle to
                // the captured scope; losing focus does nothing.
                if ((focus as FocusStateImpl).isFocused()) {
                    val scope = primary as TaskScope
                    val handle = secondary as BringIntoViewHandle
                    com.google.android.gms.internal.measurement.f3_2.P0(scope, null, 0, BringIntoViewTask(handle, null), 3)
                }
                Unit
            }
            16 -> {
                // Forwards the toggle's enabled flag to the reducer, which must be a
                // LoginReducerImpl; the reducer's return value becomes the result.
                val reducer = (primary as LoginStateHolder).reducer
                val enabled = (secondary as BiometricsToggle).enabled
                (reducer as LoginReducerImpl).onBiometricsToggled(enabled)
            }
            17 -> {
                invoke(p1 as String)
                Unit
            }
            18 -> {
                // Returns true when the token differs from the x-auth-token header; a missing
                // header counts as empty, so any non-empty token is reported as different.
                val token = p1 as String
                val headers = secondary as Map<*, *>
                val current = headers["x-auth-token"] as String?
                (current ?: "") != token
            }
            19 -> registerEffect(p1 as DisposeScope)
            20 -> registerEffect(p1 as DisposeScope)
            21 -> {
                // The response may be null and is passed on unchanged inside RespondToPrompt; kind
                // 23 rejects a null response through requireNotNull.
                val response = p1 as PromptResponse?
                val viewModel = primary as MainViewModel
                val requestId = (secondary as PromptScreen).requestId
                viewModel.dispatch(RespondToPrompt(requestId, response))
                Unit
            }
            22 -> {
                // Maps the outcome of sending a response: ResponseSent approves and ResponseFailed
                // rejects, both keyed by the request id; any other result throws.
                val result = p1 as ResponseResult
                val requestId = (secondary as RespondToPrompt).requestId
                val outcome: PromptOutcome
                if (result is ResponseSent) {
                    outcome = PromptApproved(requestId)
                } else {
                    if (result !is ResponseFailed) {
                        throw y_2(12)
                    }
                    outcome = PromptRejected(requestId)
                }
                PromptResolved(outcome, null)
            }
            23 -> {
                // Turns a prompt intent into a Task. RespondToPrompt submits the response through
                // the function in primary and maps the result with a kind 22 instance;
                // DismissPrompt wraps a dismissal callable over the processor; any other intent
                // throws.
                val intent = p1 as PromptIntent
                val task: Task
                if (intent is RespondToPrompt) {
                    // requireNotNull throws IllegalArgumentException when the intent carries no
                    // response.
                    val response = requireNotNull(intent.response)
                    val submission = (primary as (Any?) -> Any?)(response) as Task
                    val processor = secondary as PromptProcessor
                    val mapper = CardDispatchLambda(22, processor, intent)
                    val adapter = FunctionAdapter(15, mapper)
                    task = TaskTransform(submission, adapter, 1)
                } else {
                    if (intent !is DismissPrompt) {
                        throw y_2(12)
                    }
                    val processor = secondary as PromptProcessor
                    val dismissal = com.google.firebase.messaging.h_2(15, processor, intent)
                    task = TaskFromCallable(dismissal, 2)
                }
                task
            }
            24 -> {
                // Builds the loaded prompt screen from the request in the captured LoadPrompt; the
                // stored response is set only for LookupFound and is null otherwise.
                val result = p1 as LookupOutcome
                val request = (secondary as LoadPrompt).request
                val content = PromptContent(request.title, request.subtitle, request.detail, request.body)
                val found = if (result is LookupFound) result else null
                val response = if (found != null) found.response else null
                PromptLoaded(PromptScreen(request.requestId, content, response))
            }
            25 -> {
                // Fetches through the no-argument function in primary, then maps the result with a
                // kind 24 instance bound to the same intent.
                val intent = p1 as LoadPrompt
                val fetch = (primary as () -> Any?)() as Task
                val processor = secondary as PromptProcessor
                val mapper = CardDispatchLambda(24, processor, intent)
                val adapter = FunctionAdapter(16, mapper)
                TaskTransform(fetch, adapter, 1)
            }
            26 -> {
                // Navigates first, then rewrites the shell state so that each NavItem is marked
                // selected when the new route starts with its own route; entries of other types
                // are kept as they are.
                val selected = p1 as NavItem
                val controller = primary as RouteController
                val route = selected.route
                controller.navigate(route)
                val state = secondary as MutableCell
                val bar = (state.value as ShellState).bar
                // Prefix matching is case-sensitive and can select several items: for route
                // cards/detail, items with routes cards and cards/detail are both selected.
                val updated = bar.menu.items.map { entry ->
                    if (entry is NavItem) entry.copy(selected = route.startsWith(entry.route, false)) else entry
                }
                val newBar = bar.copy(menu = NavMenu(updated))
                // A new ShellState is built from the updated bar alone and assigned to the cell.
                state.value = ShellState(newBar)
                Unit
            }
            27 -> {
                // Fills the menu list in a fixed order. First comes a header row bound to the
                // state cell, then a static header. Next are the menu items, with keys and types
                // from IndexedLookup, then the links, with types but no keys, and finally a footer
                // banner when present.
                val scope = p1 as ListScope
                val state = primary as MutableCell
                scope.item(content = kotlin.jvm.internal.i_2.n(true, -1219961035, MenuItemContent(state, 0)))
                scope.item(content = MenuSingletons.header)
                val menuItems = (state.value as MenuState).items
                val keySelector = MenuKeySelector.primaryKey
                val navHandler = secondary as NavHandler
                val typeSelector = MenuKeySelector.primaryType
                val size = menuItems.size
                val keys = IndexedLookup(keySelector, menuItems, 14)
                val types = IndexedLookup(typeSelector, menuItems, 15)
                val content = kotlin.jvm.internal.i_2.n(
                    true,
                    -632812321,
                    androidx.navigation.compose.v_2(2, menuItems, navHandler),
                )
                val intervals = scope as IntervalListScope
                intervals.items(size, keys, types, content)
                // Links and the banner are read from the cell again, each at the moment its
                // section is added.
                val links = (state.value as MenuState).links
                val linkType = MenuKeySelector.secondaryType
                intervals.items(
                    links.size,
                    null,
                    IndexedLookup(linkType, links, 16),
                    kotlin.jvm.internal.i_2.n(true, -632812321, RowContent(links, 7)),
                )
                val banner = (state.value as MenuState).banner
                if (banner != null) {
                    scope.item(content = kotlin.jvm.internal.i_2.n(true, 1461128795, FooterContent(28, banner)))
                }
                Unit
            }
            28 -> {
                // Refreshes the auth token. It builds a TokenRequest from the API config's app id
                // and the captured token, then maps the response with TokenMappers.responseMapper.
                // It pairs the mapped task with a consumer bound to the store's put and runs the
                // resulting stream on the io worker pool.
                val refresher = primary as TokenRefresher
                val api = refresher.api
                val token = secondary as String
                val appId = api.config.appId
                val request = TokenRequest(21, appId, token)
                val call = CallableTask(1, request)
                val responseAdapter = ResponseAdapter(16, TokenMappers.responseMapper)
                val mapped = TaskTransform(call, responseAdapter, 1)
                val store = refresher.store
                val put = PutReference(1, store, TokenStore::class.java, "put", "put(Ljava/lang/Object;)V", 0)
                val consumer = ConsumerAdapter(29, put)
                val stream = TaskPeek(mapped, consumer, 1).toStream()
                Extensions.adapt(stream).runOn(WorkerPools.io)
            }
            else -> {
                // Handles every kind not matched above, passing the hosted fragment to a
                // transaction on the fragment manager held in primary, behind a check on that
                // manager.
                val fragmentManager = primary as androidx.fragment.app.t0_2
                if (!fragmentManager.F()) {
                    val transaction = androidx.fragment.app.a_2(fragmentManager)
                    transaction.h((secondary as FragmentHost).fragment)
                    if (transaction.g) {
                        // Throws with this message when the transaction is already flagged for the
                        // back stack.
                        throw IllegalStateException("This transaction is already being added to the back stack")
                    }
                    transaction.h = false
                    transaction.q.u(transaction, false)
                }
                Unit
            }
        }
    }

    /**
     * String handler reached from kinds 4, 7, 12, 14 and 17. Kind 4 ignores the input and loads
     * tracking for the captured id. Kind 7 and the default branch submit the input as an OTP code
     * with the factor id from the current UI state. Kind 12 selects a lockout option and logs it,
     * and kind 14 edits and then enters the password.
     */
    fun invoke(input: String) {
        when (kind) {
            4 -> {
                val viewModel = primary as JazzCardTrackViewModel
                val trackingId = secondary as String
                viewModel.dispatch(LoadTracking(trackingId))
            }
            7 -> {
                val viewModel = primary as OtpViewModel
                // The factor id is read from the cell at call time, so the current challenge is
                // used.
                val factorId = ((secondary as ReadableCell).value as OtpUiState).challenge.factor.id
                viewModel.dispatch(OtpSubmitted(factorId, input))
            }
            12 -> {
                (primary as AccountLockoutViewModel).dispatch(OptionSelected(input))
                // The analytics event carries two parameters: a fixed value under the first key
                // and the selected option under the second.
                val tracker = secondary as AnalyticsTrackerImpl
                val twistA = (TwistSeed.value() xor 0xffff9574.toInt()).toShort().toInt()
                val twistB = (TwistSeed.value() xor -27868).toShort().toInt()
                val firstKey = decodeWith("") { index, code -> code + twistA + index + twistB }
                val firstValue = PadDecoder.decode("", (OffsetSeed.value() xor -11873).toShort())
                val secondKey = OffsetDecoder.decode("", (BlendSeed.value() xor -21558).toShort())
                val params = mapOf(Pair(firstKey, firstValue), Pair(secondKey, input))
                tracker.trackEvent(
                    MixDecoder.decodePair(
                        "",
                        (BlendSeed.value() xor 0xffffd4a8.toInt()).toShort(),
                        (BlendSeed.value() xor -13015).toShort(),
                    ),
                    params,
                )
            }
            14 -> {
                val viewModel = primary as LoginViewModel
                // Dispatches the edit first, then the entered event with the form's current
                // biometrics flag; both carry the same input.
                viewModel.dispatch(PasswordEdited(input))
                val biometricsEnabled = (secondary as LoginFormState).biometricsEnabled
                viewModel.dispatch(PasswordEntered(input, biometricsEnabled))
            }
            else -> {
                // The default branch, reached from kind 17, mirrors kind 7 but uses the other OTP
                // screen's view model and state types.
                val viewModel = primary as com.selvenia.poc.feature.login.ui.screens.otpverify.OtpViewModel
                val factorId = ((secondary as ReadableCell).value as OtpVerifyState).challenge.factor.id
                viewModel.dispatch(CodeSubmitted(factorId, input))
            }
        }
    }
}
