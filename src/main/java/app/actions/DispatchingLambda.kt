/*
 * A single callable object holds three untyped slots and a kind number, and invoke uses the kind
 * to choose its work. For kinds 0 through 28 it runs perform, which casts the slots to the types
 * that kind expects. Most kinds log an analytics event through the tracker in second, then
 * dispatch an event to a view model, call a callback, navigate or unregister a network callback.
 * Many event names are rebuilt at call time by decodeString or a decoder object, using keys read
 * from source objects and masked with constants. Any other kind looks up a generic supertype of
 * the class in third, or throws ResolutionError.
 */
package app.actions

import accounts.SelectableAccount
import address.AddressOption
import address.AddressResult
import addressselection.AddressChosen
import addressselection.AddressEntered
import allpayments.PaymentOpened
import analytics.AnalyticsClient
import app.analytics2.AnalyticsTracker
import android.net.ConnectivityManager
import assistant.AssistantDismissed
import cancel.CancelConfirmed
import cancelpayment.CancelPaymentArgs
import card.CardDetails
import codec.BiasSource
import codec.CodePointCursor
import codec.Glyph
import codec.KeySource
import codec.KeyTable
import codec.LabelDecoder
import codec.MaskSource
import codec.NameDecoder
import codec.OffsetSource
import codec.PadSource
import codec.PhraseDecoder
import codec.SaltSource
import codec.ShiftSource
import codec.TextDecoder
import codec.TokenDecoder
import codec.TweakSource
import codec.WordDecoder
import collectionutils.ArraySearch
import collectionutils.EmptyParameterMap
import com.google.android.gms.internal.measurement.f3_2
import com.selvenia.feature.cards.ui.screens.payment.selectaccount.SelectAccountViewModel
import com.selvenia.feature.cards.ui.screens.reportcard.cardreported.JazzReportCardReportedViewModel
import com.selvenia.feature.cards.ui.screens.reportcard.confirmationinformation.JazzReportCardConfirmationInformationViewModel
import com.selvenia.feature.cards.ui.screens.reportcardaddressselection.JazzReportCardAddressSelectionViewModel
import com.selvenia.feature.cards.ui.screens.reportcardinformation.JazzReportCardInfoViewModel
import com.selvenia.feature.cards.ui.screens.scheduledpayments.allscheduledpayments.AllScheduledPaymentsViewModel
import com.selvenia.feature.cards.ui.screens.scheduledpayments.cancel.ScheduledPaymentCancelViewModel
import com.selvenia.feature.cards.ui.screens.scheduledpayments.details.ScheduledPaymentDetailsViewModel
import com.selvenia.feature.cards.ui.screens.track.JazzCardTrackViewModel
import com.selvenia.feature.mfa.ui.screens.otp.OtpViewModel
import com.selvenia.poc.feature.accounts.ui.screens.marketingtile.MarketingTilesViewModel
import com.selvenia.poc.feature.accounts.ui.screens.openaccount.OpenAccountViewModel
import com.selvenia.poc.feature.login.ui.screens.landing.LoginViewModel
import com.selvenia.us.app.ui.MainViewModel
import com.selvenia.us.feature.assistant.ui.screen.AssistantViewModel
import com.selvenia.us.feature.savings.ui.screens.details.SavingsDetailsViewModel
import com.selvenia.us.feature.savings.ui.screens.referred.ReferredViewModel
import com.selvenia.us.feature.savings.ui.screens.transfer.completion.TransferCompletionViewModel
import completion.CompletionEvent
import concurrency.TaskScope
import confirmation.ConfirmationDetails
import confirmationinfo.ConfirmationSubmitted
import connectivity.ConnectivityCallback
import connectivity.NetworkWatcher
import deeplink.LinkAction
import deeplink.TrackedLinkAction
import descriptors.ClassClassifier
import errors.ResolutionError
import java.lang.reflect.Type
import jobs.PendingRequestJob
import links.OpenTarget
import login.LoginOptions
import login.LoginOptionsChanged
import login.LoginUiState
import mainscreen.MainStateChanged
import mainscreen.MainUiState
import marketing.MarketingTileClicked
import navigation.Destination
import navigation.Navigator
import openaccount.OpenAccountAction
import openaccountevents.NavigateTo
import otp.OtpTarget
import otpscreen.OtpSubmitted
import otpscreen.OtpUiState
import otpverify.OtpVerifyEvent
import referral.ReferralUiState
import referral.ShareReferral
import reflection.JavaClassMapper
import reflection.ReflectedClass
import reportedcard.CardReportedActionEvent
import reportedcard.CardReportedDetailsEvent
import reportedcard.CardReportedTextEvent
import reportinfo.ReportReason
import reportinfoevents.ReasonSelected
import requests.PendingRequest
import runtime.ObservedState
import savings.SavingsAccount
import savingsdetails.ItemsOpened
import scheduled.ScheduledPaymentAction
import scheduledlist.ScheduledPaymentItem
import tileclick.TileClick
import tiles.TileEvent
import tracking.TrackingOpened
import tracking.TrackingReset
import transfer.TransferResult
import transferdetails.TransferSummary
import transferform.TransferAccount
import transferform.TransferOption
import types.TypeSource

/** Narrows a key to 16 bits and widens it back with its sign. */
private fun shortKey(value: Int): Int = value.toShort().toInt()

/** Rebuilds a string code point by code point, mapping each decoded value with [transform]. */
private inline fun decodeString(encoded: String, transform: (value: Int, index: Int) -> Int): String {
    // Sized by UTF-16 length, which is never smaller than the code point count, so the array
    // always has room; only the first index entries are filled.
    val points = IntArray(encoded.length)
    val cursor = CodePointCursor(encoded)
    var index = 0
    while (cursor.hasNext()) {
        val point = cursor.next()
        val glyph = Glyph.of(point)
        // Each code point is decoded by its Glyph, shifted by transform using its position, and
        // re-encoded by the same Glyph; the index counts code points, not chars.
        points[index] = glyph.encode(transform(glyph.decode(point), index))
        index++
    }
    // Builds the string from only the filled prefix of points, so unused trailing slots are
    // dropped.
    return String(points, 0, index)
}

/** Lambda whose work depends on [kind]: kinds 0 to 28 run [perform], any other
 * resolves the generic supertype of a reflected class.
 */
class DispatchingLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int,
) : () -> Any {

    /**
     * Lets a caller pass the tracker third; it is stored in second, which is where perform reads
     * the tracker.
     */
    constructor(first: Any?, third: Any?, tracker: AnalyticsTracker?, kind: Int) : this(first, tracker, third, kind)

    /**
     * Same reordering for a caller that passes the tracker first: first, tracker and third end up
     * in the first, second and third slots.
     */
    constructor(tracker: AnalyticsTracker?, first: Any?, third: Any?, kind: Int) : this(first, tracker, third, kind)

    /**
     * Each branch expects specific types in the three slots for its kind, and a slot of another
     * type fails with ClassCastException at its cast; kind 28 reaches the else branch when called
     * from invoke.
     */
    fun perform() {
        when (kind) {
            // Passes the account's id and the option's name, in that order, to the two-argument
            // function held in first.
            27 -> (first as (Any?, Any?) -> Any?).invoke((second as TransferAccount).id, (third as TransferOption).name)
            26 -> {
                // The completion event combines the summary from third with the amount and status
                // taken from this result.
                val transferResult = second as TransferResult
                (first as TransferCompletionViewModel).dispatch(
                    CompletionEvent(third as TransferSummary, transferResult.amount, transferResult.status)
                )
            }
            25 -> {
                val tracker = second as AnalyticsTracker
                // Both salts come from separate SaltSource reads, each masked with its own
                // constant and narrowed by shortKey.
                val saltA = shortKey(SaltSource.value() xor 0xffffd371.toInt())
                val saltB = shortKey(SaltSource.value() xor 0xffffc28b.toInt())
                // Per code point the lambda subtracts saltA plus the position and adds saltB; with
                // saltA 3, saltB 10, index 1 and value 50 it yields 50 - 4 + 10 = 56.
                val eventName = decodeString("") { value, index -> value - (saltA + index) + saltB }
                (tracker as AnalyticsClient).logEvent(eventName, EmptyParameterMap.INSTANCE)
                (first as ReferredViewModel).dispatch(
                    ShareReferral(((third as ObservedState<*>).value as ReferralUiState).code)
                )
            }
            // Logs an event whose second argument carries the account label, then opens the
            // account's items in the details view model.
            24 -> {
                val tracker = second as AnalyticsTracker
                (first as SavingsAccount).let { savings ->
                    val label = savings.label
                    // Both shifts come from separate ShiftSource reads with different masks; the
                    // lambda adds shiftA and the position to each value and subtracts shiftB.
                    val shiftA = shortKey(ShiftSource.value() xor 0xffff8b3c.toInt())
                    val shiftB = shortKey(ShiftSource.value() xor 0x9d0.inv())
                    // The result of b_2.t with the decoded text and the label is passed as the
                    // second argument to logEvent below.
                    val params = androidx.activity.b_2.t(
                        decodeString("") { value, index -> shiftA + index + value - shiftB },
                        label,
                    )
                    // Two separate OffsetSource reads, each masked and cut to 16 bits by toShort,
                    // are passed as the two keys to TextDecoder.decodePair.
                    val offsetA = OffsetSource.value()
                    val offsetB = OffsetSource.value()
                    (tracker as AnalyticsClient).logEvent(
                        TextDecoder.decodePair(
                            "",
                            (offsetA xor 0xffffb91e.toInt()).toShort(),
                            (offsetB xor 0xfffff341.toInt()).toShort(),
                        ),
                        params,
                    )
                    (third as SavingsDetailsViewModel).dispatch(
                        ItemsOpened(savings.items)
                    )
                }
            }
            // Passes second and third, both cast to String, to the two-argument function held in
            // first.
            23 -> (first as (Any?, Any?) -> Any?).invoke(second as String, third as String)
            // The navigation request is issued before the assistant is told it was dismissed.
            22 -> {
                (first as Navigator).navigate(second as Destination)
                (third as AssistantViewModel).dispatch(
                    AssistantDismissed.INSTANCE
                )
            }
            // The event is logged only while the observed main state is enabled, but
            // MainStateChanged is dispatched in both cases.
            21 -> {
                val mainState = third as ObservedState<*>
                if ((mainState.value as MainUiState).enabled) {
                    val tracker = second as AnalyticsTracker
                    // One TweakSource read, masked and narrowed, is subtracted together with the
                    // position from each value: tweak 5 at index 2 turns 100 into 93.
                    val tweak = shortKey(TweakSource.value() xor 0xd7)
                    val eventName = decodeString("") { value, index -> value - (tweak + index) }
                    (tracker as AnalyticsClient).logEvent(eventName, EmptyParameterMap.INSTANCE)
                }
                (first as MainViewModel).dispatch(
                    MainStateChanged(
                        (mainState.value as MainUiState).enabled
                    )
                )
            }
            // Tears down network watching: the listener is cleared first, then the callback is
            // unregistered from the ConnectivityManager.
            20 -> {
                val holder = (first as NetworkWatcher).listenerHolder
                // The listener is cleared while holding the holder's monitor, so other code that
                // synchronizes on the same holder never sees a half-finished change.
                synchronized(holder) {
                    holder.listener = null
                }
                (second as ConnectivityManager).unregisterNetworkCallback(
                    third as ConnectivityCallback
                )
            }
            // A missing event name skips only the log call; the link target is always opened
            // through the callback in third.
            19 -> {
                (first as LinkAction).let { action ->
                    action.eventName?.let {
                        val tracker = second as AnalyticsTracker
                        (tracker as AnalyticsClient).logEvent(
                            it,
                            EmptyParameterMap.INSTANCE,
                        )
                    }
                    (third as (Any?) -> Any?).invoke(
                        OpenTarget(action.target)
                    )
                }
            }
            // Like kind 19, but the logged event carries one parameter, and both its key and value
            // are rebuilt from encoded literals.
            18 -> {
                (first as TrackedLinkAction).let { action ->
                    action.eventName?.let {
                        val tracker = second as AnalyticsTracker
                        // Two ShiftSource reads, each masked and cut by toShort, are passed as the
                        // two keys to TokenDecoder.decodePair.
                        val paramKey = TokenDecoder.decodePair(
                            "",
                            (ShiftSource.value() xor 0xffffd24f.toInt()).toShort(),
                            (ShiftSource.value() xor 0xffffb8a7.toInt()).toShort(),
                        )
                        // The salt is added three times plus the position, so salt 4 at index 1
                        // subtracts 13 from the value.
                        val salt = shortKey(SaltSource.value() xor 0xffffb616.toInt())
                        val paramValue = decodeString("") { value, index -> value - (salt + salt + salt + index) }
                        (tracker as AnalyticsClient).logEvent(
                            it,
                            androidx.activity.b_2.t(paramKey, paramValue),
                        )
                    }
                    (third as (Any?) -> Any?).invoke(
                        OpenTarget(action.target)
                    )
                }
            }
            // The confirmation is dispatched first, then the callbacks in second and third run in
            // that order.
            17 -> {
                (first as com.selvenia.poc.feature.login.ui.screens.otpverify.OtpViewModel).dispatch(
                    OtpVerifyEvent.CONFIRMED
                )
                (second as () -> Any?).invoke()
                (third as () -> Any?).invoke()
            }
            // After the first cast, second is smart-cast to LoginOptions, so both enabled and
            // visible come from it; loading is read from the state when this runs.
            16 -> (first as LoginViewModel).dispatch(
                LoginOptionsChanged(
                    (second as LoginOptions).enabled,
                    second.visible,
                    ((third as ObservedState<*>).value as LoginUiState).loading,
                )
            )
            // The event is logged only when the action has a name; the navigation to the action's
            // destination is always dispatched.
            15 -> {
                (first as OpenAccountAction).let { action ->
                    action.eventName?.let {
                        val tracker = second as AnalyticsTracker
                        (tracker as AnalyticsClient).logEvent(it, EmptyParameterMap.INSTANCE)
                    }
                    (third as OpenAccountViewModel).dispatch(
                        NavigateTo(action.destination)
                    )
                }
            }
            // Forwards the two strings in second and third, in that order, as the clicked tile's
            // fields.
            14 -> (first as MarketingTilesViewModel).dispatch(
                MarketingTileClicked(
                    second as String,
                    third as String,
                )
            )
            // A tile without analytics logs nothing; one with analytics logs its own name and
            // params, and the tile event for its destination is always sent to the callback.
            13 -> {
                (first as TileClick).let { click ->
                    click.analytics?.let {
                        ((second as AnalyticsTracker) as AnalyticsClient).logEvent(
                            it.name,
                            it.params,
                        )
                    }
                    (third as (Any?) -> Any?).invoke(
                        TileEvent(click.destination)
                    )
                }
            }
            // Logs a fixed event, then passes the OTP form's target text from the current state to
            // the function in first.
            12 -> {
                val tracker = second as AnalyticsTracker
                val bias = shortKey(BiasSource.value() xor 0xffffa943.toInt())
                // The position is XORed with bias before the value is added: bias 6 at index 3
                // gives 3 xor 6 = 5, so 40 becomes 45.
                val eventName = decodeString("") { value, index -> (index xor bias) + value }
                (tracker as AnalyticsClient).logEvent(
                    eventName,
                    EmptyParameterMap.INSTANCE,
                )
                (first as (Any?) -> Any?).invoke(
                    ((third as ObservedState<*>).value as OtpUiState).form.target.text
                )
            }
            // The channel and destination come from the OtpTarget in second, and the entered code
            // comes from third.
            11 -> (first as OtpViewModel).dispatch(
                OtpSubmitted(
                    (second as OtpTarget).channel,
                    second.destination,
                    third as String,
                )
            )
            // Two events go to the same view model: the reset comes before the new tracking
            // request built from the two strings.
            10 -> {
                (first as JazzCardTrackViewModel).dispatch(
                    TrackingReset.INSTANCE
                )
                (first as JazzCardTrackViewModel).dispatch(
                    TrackingOpened(
                        second as String,
                        third as String,
                    )
                )
            }
            // The details' event name is logged even when there is no event; the view model is
            // dispatched only when an event exists.
            9 -> {
                ((second as AnalyticsTracker) as AnalyticsClient).logEvent(
                    (first as ScheduledPaymentAction).details.eventName,
                    EmptyParameterMap.INSTANCE,
                )
                (first as ScheduledPaymentAction).details.event?.let {
                    (third as ScheduledPaymentDetailsViewModel).dispatch(
                        it
                    )
                }
            }
            // Two KeySource reads, each masked and cut by toShort, feed PhraseDecoder.decodePair
            // for the event name.
            8 -> {
                val tracker = second as AnalyticsTracker
                val keyA = KeySource.value()
                val keyB = KeySource.value()
                val eventName = PhraseDecoder.decodePair(
                    "",
                    (keyA xor 0xffffec38.toInt()).toShort(),
                    (keyB xor 0x1d59.inv()).toShort(),
                )
                (tracker as AnalyticsClient).logEvent(
                    eventName,
                    EmptyParameterMap.INSTANCE,
                )
                (first as ScheduledPaymentCancelViewModel).dispatch(
                    CancelConfirmed(
                        (third as CancelPaymentArgs).reference,
                        third.label,
                    )
                )
            }
            // Logs through AnalyticsTracker.log with a decoded prefix joined to the item's own
            // event name, then opens the item's payment.
            7 -> {
                val tracker = second as AnalyticsTracker
                (first as ScheduledPaymentItem).let {
                    val eventName = it.eventName
                    // The bias is doubled and added to the position, then XORed with a KeyTable
                    // entry chosen cyclically by index % size, so index 5 with a 4-entry table
                    // uses entry 1.
                    val bias = shortKey(BiasSource.value() xor 0x6ecc.inv())
                    val prefix = decodeString("") { value, index ->
                        (KeyTable.table[index % KeyTable.table.size].toInt() xor (bias + bias + index)) + value
                    }
                    AnalyticsTracker.log(tracker, prefix + eventName)
                    (third as AllScheduledPaymentsViewModel).dispatch(
                        PaymentOpened(
                            it.payment
                        )
                    )
                }
            }
            // The mask is doubled and the position added before subtracting: mask 2 at index 3
            // subtracts 7 from each value.
            6 -> {
                val tracker = second as AnalyticsTracker
                val mask = shortKey(MaskSource.value() xor 0x4e33.inv())
                val eventName = decodeString("") { value, index -> value - ((mask + mask) + index) }
                (tracker as AnalyticsClient).logEvent(
                    eventName,
                    EmptyParameterMap.INSTANCE,
                )
                (first as JazzReportCardInfoViewModel).dispatch(
                    ReasonSelected(
                        third as ReportReason
                    )
                )
            }
            // Two SaltSource reads, each masked and cut by toShort, feed NameDecoder.decodePair
            // for the logged event name.
            5 -> {
                val tracker = second as AnalyticsTracker
                val saltA = SaltSource.value()
                val saltB = SaltSource.value()
                val eventName = NameDecoder.decodePair(
                    "",
                    (saltA xor 0xffff86df.toInt()).toShort(),
                    (saltB xor 0xfffff693.toInt()).toShort(),
                )
                (tracker as AnalyticsClient).logEvent(
                    eventName,
                    EmptyParameterMap.INSTANCE,
                )
                (first as JazzReportCardAddressSelectionViewModel).dispatch(
                    AddressEntered(
                        (third as AddressResult).text
                    )
                )
            }
            // The option supplies its own event name for the log call, and the whole option is
            // then passed in AddressChosen.
            4 -> {
                val tracker = second as AnalyticsTracker
                (first as AddressOption).let { option ->
                    (tracker as AnalyticsClient).logEvent(
                        option.eventName,
                        EmptyParameterMap.INSTANCE,
                    )
                    (third as JazzReportCardAddressSelectionViewModel).dispatch(
                        AddressChosen(
                            option
                        )
                    )
                }
            }
            // Subtracts keyA plus the position and then keyB; keyA 2 and keyB 5 at index 1 turn 60
            // into 52.
            3 -> {
                val tracker = second as AnalyticsTracker
                val keyA = shortKey(KeySource.value() xor 0x13d1.inv())
                val keyB = shortKey(KeySource.value() xor 0xffffb7a8.toInt())
                val eventName = decodeString("") { value, index -> value - (keyA + index) - keyB }
                (tracker as AnalyticsClient).logEvent(
                    eventName,
                    EmptyParameterMap.INSTANCE,
                )
                (first as JazzReportCardConfirmationInformationViewModel).let { viewModel ->
                    (third as ConfirmationDetails).let {
                        // The submission copies the card details, both texts and the summary's
                        // text out of the ConfirmationDetails in third.
                        viewModel.dispatch(
                            ConfirmationSubmitted(
                                it.cardDetails,
                                it.primaryText,
                                it.secondaryText,
                                it.summary.text,
                            )
                        )
                    }
                }
            }
            // The mask is XORed with the position before subtracting: mask 1 at index 2 subtracts
            // 3.
            2 -> {
                val tracker = second as AnalyticsTracker
                val mask = shortKey(MaskSource.value() xor 0xffffa2e6.toInt())
                val eventName = decodeString("") { value, index -> value - (index xor mask) }
                (tracker as AnalyticsClient).logEvent(
                    eventName,
                    EmptyParameterMap.INSTANCE,
                )
                (first as JazzReportCardReportedViewModel).dispatch(
                    CardReportedActionEvent(third as String)
                )
            }
            // The details event is dispatched before the text event on the same view model.
            1 -> {
                (first as JazzReportCardReportedViewModel).dispatch(
                    CardReportedDetailsEvent(second as CardDetails)
                )
                (first as JazzReportCardReportedViewModel).dispatch(
                    CardReportedTextEvent(third as String)
                )
            }
            // With no selected index nothing is logged or dispatched; an index outside accounts
            // throws when the list is read.
            0 -> {
                val selection = first as AccountSelection
                val selectedIndex = selection.selectedIndex
                if (selectedIndex != null) {
                    val tracker = second as AnalyticsTracker
                    val reference = (selection.accounts[selectedIndex] as SelectableAccount).reference
                    // The selected account's reference is paired with a key decoded by
                    // LabelDecoder from one PadSource read, and the result is passed as logEvent's
                    // second argument.
                    val params = androidx.activity.b_2.t(
                        LabelDecoder.decode("", (PadSource.value() xor 0xffffa1ef.toInt()).toShort()),
                        reference,
                    )
                    val maskA = shortKey(MaskSource.value() xor 0xffffb6da.toInt())
                    val maskB = shortKey(MaskSource.value() xor 0xffff9713.toInt())
                    // The position is multiplied by maskB and then XORed with maskA: index 2,
                    // maskB 3 and maskA 1 give 6 xor 1 = 7 to subtract.
                    val eventName = decodeString("") { value, index -> value - ((index * maskB) xor maskA) }
                    (tracker as AnalyticsClient).logEvent(eventName, params)
                    (third as SelectAccountViewModel).dispatch(
                        AccountSelectionEvent(selectedIndex, selection.accounts)
                    )
                }
            }
            else -> {
                // Reached for kind 28 from invoke: logs a decoded event, then hands the TaskScope
                // in first and a PendingRequestJob wrapping the request in third to f3_2.P0.
                val tracker = second as AnalyticsTracker
                val tweak = shortKey(TweakSource.value() xor 0x17cf)
                // Subtracts the position plus tweak, XORed with the cyclic KeyTable entry for that
                // position.
                val eventName = decodeString("") { value, index ->
                    value - (KeyTable.table[index % KeyTable.table.size].toInt() xor (tweak + index))
                }
                (tracker as AnalyticsClient).logEvent(
                    eventName,
                    EmptyParameterMap.INSTANCE,
                )
                f3_2.P0(
                    first as TaskScope, null, 0, PendingRequestJob(third as PendingRequest, null), 3
                )
            }
        }
    }

    /**
     * Always returns Unit for kinds 0 to 28, otherwise returns the resolved supertype or throws.
     */
    override fun invoke(): Any {
        if (kind in 0..28) {
            perform()
            return Unit
        }
        // The type from first is resolved and only its classifier is used; a classifier that is
        // not a class goes to the error at the end.
        val classifier = (first as TypeSource).resolveType().classifier()
        if (classifier is ClassClassifier) {
            // When the erasure cannot be mapped to a Java class the code falls through to the
            // second error message.
            val erasure = JavaClassMapper.toJavaClass(classifier)
            if (erasure != null) {
                val owner = third as ReflectedClass
                // A direct superclass match uses genericSuperclass so that its type arguments are
                // kept; otherwise the erasure is looked for among the implemented interfaces.
                val inheritsDirectly = owner.jvmClass.superclass == erasure
                val jvmClass = owner.jvmClass
                val genericSuperclass: Type
                if (inheritsDirectly) {
                    genericSuperclass = jvmClass.genericSuperclass
                } else {
                    val interfaces = jvmClass.interfaces
                    // Java reflection lists getInterfaces and getGenericInterfaces in the same
                    // declaration order, so the index found here selects the matching generic
                    // interface.
                    val index = ArraySearch.indexOf(erasure, interfaces)
                    // The erasure is neither the superclass nor an implemented interface; the
                    // message combines a decoded prefix, second, a decoded middle part and the
                    // classifier.
                    if (index < 0) {
                        val salt = SaltSource.value()
                        val prefix = NameDecoder.decode("", (salt xor 0xffff8c5a.toInt()).toShort())
                        val message = StringBuilder(prefix).append(second)
                        val saltA = SaltSource.value()
                        val saltB = SaltSource.value()
                        val text = message.append(
                            WordDecoder.decodePair(
                                "",
                                (saltA xor 0xffffe3c3.toInt()).toShort(),
                                (saltB xor 0xffff9e56.toInt()).toShort(),
                            )
                        ).append(classifier).toString()
                        throw ResolutionError(text, 2)
                    }
                    genericSuperclass = jvmClass.genericInterfaces[index]
                }
                return genericSuperclass
            }
            // Built when the classifier has no Java class: a decoded prefix, second, a decoded
            // suffix and the classifier.
            val offset = shortKey(OffsetSource.value() xor 0xfffffca4.toInt())
            val prefix = decodeString("") { value, index -> value - ((offset + offset) + index) }
            val message = StringBuilder(prefix).append(second)
            val salt = shortKey(SaltSource.value() xor 0x720b.inv())
            val suffix = decodeString("") { value, index ->
                value - ((salt + index) xor KeyTable.table[index % KeyTable.table.size].toInt())
            }
            throw ResolutionError(message.append(suffix).append(classifier).toString(), 2)
        }
        // Two PadSource reads feed NameDecoder.decodePair for the message prefix, which is
        // followed by the classifier.
        val padA = PadSource.value()
        val padB = PadSource.value()
        val prefix = NameDecoder.decodePair(
            "",
            (padA xor 0x13d.inv()).toShort(),
            (padB xor 0x2a6c.inv()).toShort(),
        )
        throw ResolutionError(StringBuilder(prefix).append(classifier).toString(), 2)
    }
}
