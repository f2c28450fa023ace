/*
 * Routes one argument of any type to a behaviour chosen by caseIndex, using up to four captured
 * values whose types depend on that index. invoke casts the argument and either handles it inline
 * or hands it to a helper. buildEffect sends an encrypted PIN once a key lookup resolves.
 * createState starts an input session, registers a saved value or builds a dialog disposal.
 * onValueChanged edits amount fields, onUpdate reacts to animation frames, and onEnabledChanged
 * handles toggles with tracking. Results flow back mostly through callbacks, MutableCells and Ref
 * holders that the creator also holds, so those objects are shared state between this lambda and
 * its call site.
 */
package spring

import adapters.FunctionAdapter
import amounts.Amount
import analytics.Tracker
import analytics.TrackerImpl
import android.os.Bundle
import androidx.compose.material3.c8_2
import androidx.compose.material3.q3_2
import bridge.DisposeAction
import bridge.EditCommandHandler
import cardactions.CardToggleAction
import cardkeys.KeyLookup
import cardkeys.KeyLookupFound
import cardkeys.KeyLookupMissing
import cardstate.VirtualCardState
import com.google.android.gms.internal.measurement.f3_2
import com.selvenia.android.R
import com.selvenia.feature.cards.ui.screens.pin.confirmpin.JazzConfirmPinViewModel
import com.selvenia.feature.cards.ui.screens.virtualcard.JazzVirtualCardViewModel
import com.selvenia.us.feature.savings.ui.screens.transactions.list.SavingsTransactionsViewModel
import completion.FlowCompletion
import dialogs.DialogDisposal
import dialogs.DialogEntry
import dialogs.DialogHost
import fetch.FetchOutcome
import fetch.FetchSuccess
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import guard.SeedBank
import guard.SeedCache
import guard.SeedPool
import guard.SeedStore
import guard.SeedTable
import guard.SeedVault
import app.reflect2.ShortTable
import guard.StringArchive
import guard.StringDepot
import guard.StringLedger
import guard.StringStore
import guard.StringVault
import handlers.HandlerFunction
import handlers.ResponseHandler
import java.math.BigDecimal
import java.text.DecimalFormatSymbols
import java.util.Currency
import java.util.Locale
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import layout.ScrollTarget
import menu.MenuItem
import menu.MenuModel
import moneyparse.MoneyParser
import motion.MotionSupport
import navigation.BackStackEntry
import navigation.Destination
import navigation.NavigationHost
import numbers.NumberText
import pinapi.PinService
import pincalls.KeyedPinCall
import pincalls.PinCall
import pinconfirm.ConfirmPinAction
import pinconfirm.ConfirmPinState
import pindata.ErrorFallback
import pindata.ErrorTransformer
import pindata.PinRepositoryImpl
import pinflow.PinFlow
import pinoutcome.MissingKeyOutcome
import pinrepo.PinRepository
import pinrequests.KeyedPinRequest
import pinrequests.PinRequest
import pinrequests.RequestKind
import pinresult.MissingKeyResult
import reactive.AsyncValue
import remote.ApiClient
import requeststatus.RequestStatus
import resources.TextResolver
import saving.SaveRegistry
import saving.SaveValueProvider
import scheduling.TaskScheduling
import scopes.WorkScope
import scrolling.ScrollConsumer
import semantics.LabeledAction
import semantics.SemanticsKeys
import semantics.SemanticsProps
import semantics.SemanticsTarget
import settings.SettingToggle
import settingsmodel.SettingEntry
import settingsmodel.SettingSection
import snapshot.PolicyState
import state.DisposeResult
import state.DisposeScope
import state.MutableCell
import state.ReadCell
import state.RecomputePolicy
import state.ReferencePolicy
import state.StructurePolicy
import taskops.ChainedTask
import taskops.RecoveringTask
import tasks.MappedTask
import text.TextRanges
import textfield.FieldClick
import textfield.FieldState
import textfield.NoOpDisposal
import textfield.SelectionRanges
import textinput.InputOptions
import textinput.InputService
import textinput.InputSession
import textinput.InputValue
import textsource.TextSources
import transactionactions.TransactionsAction
import transactionfilters.TransactionFilter
import updates.FlowUpdate
import values.ValueChecks
import work.PendingWork
import workrunner.WorkRunner
import wrappers.CompletionAdapter

/**
 * One-argument lambda shared by several call sites; [caseIndex] selects the behaviour
 * and the four captures hold the values each call site closes over.
 */
class DispatchLambda : Lambda<Any?>, Function1<Any?, Any?> {
    /**
     * Picks the branch in invoke and in each helper. Each helper checks only one or two explicit
     * values and treats every other value as its default branch, so a helper must be reached only
     * through its matching invoke case. For example, onUpdate runs its default branch for case 2.
     */
    @JvmField
    val caseIndex: Int
    /**
     * The captures are untyped and are cast at each use, so their meaning depends on the case. In
     * cases 8 and 9, capture0 is a PinFlow and capture1 to capture3 are the card id, customer id
     * and PIN strings. A capture of the wrong type fails with ClassCastException only when that
     * case runs.
     */
    @JvmField
    val capture0: Any?
    @JvmField
    val capture1: Any?
    @JvmField
    val capture2: Any?
    @JvmField
    val capture3: Any?

    constructor(capture0: Any?, capture1: Any?, capture2: Any?, capture3: Any?, caseIndex: Int) : super(1) {
        // Stores the captures in parameter order. Any other constructor that is used with the same
        // case must fill the slots the same way.
        this.caseIndex = caseIndex
        this.capture0 = capture0
        this.capture1 = capture1
        this.capture2 = capture2
        this.capture3 = capture3
    }

    /**
     * The parameter order differs from the storage order. The third parameter goes to capture1 and
     * the callback goes to capture2, the slot that cases such as 12, 13 and 14 invoke as a
     * Function1.
     */
    constructor(capture0: Any?, callback: Function1<*, *>?, capture1: Any?, capture3: Any?, caseIndex: Int) : super(1) {
        this.caseIndex = caseIndex
        this.capture0 = capture0
        this.capture2 = callback
        this.capture1 = capture1
        this.capture3 = capture3
    }

    /**
     * Fixes the case to 6. The slots match what invoke's case 6 reads: host in capture0,
     * destination in capture1, bundle in capture2, and the flag it sets in capture3.
     */
    constructor(navigated: Ref.BooleanRef?, host: NavigationHost?, destination: Destination?, bundle: Bundle?) : super(1) {
        this.caseIndex = 6
        this.capture3 = navigated
        this.capture0 = host
        this.capture1 = destination
        this.capture2 = bundle
    }

    /**
     * Fixes the case to 10. The dialog entry goes to capture3 and the callback to capture2,
     * matching the argument order of DialogDisposal in createState's default branch.
     */
    constructor(dialogHost: DialogHost?, entry: BackStackEntry?, dialogEntry: DialogEntry?, callback: Function1<*, *>?) : super(1) {
        this.caseIndex = 10
        this.capture0 = dialogHost
        this.capture1 = entry
        this.capture3 = dialogEntry
        this.capture2 = callback
    }

    /**
     * Turns a key lookup into an AsyncValue. Case 8 sends a keyed PIN request. The default branch
     * (case 9) sends a plain request with supplied headers. Both branches encrypt the PIN with the
     * looked-up public key and finish by mapping the result onto the captured PinFlow.
     */
    fun buildEffect(lookup: KeyLookup): AsyncValue {
        when (caseIndex) {
            8 -> {
                val effect: AsyncValue
                // A missing key short-circuits to an already completed value holding
                // MissingKeyOutcome. No encryption or network call happens on this path.
                if (lookup == KeyLookupMissing.INSTANCE) {
                    effect = AsyncValue.of(MissingKeyOutcome.INSTANCE)
                } else {
                    // Only the missing and found lookups are handled. Any other KeyLookup ends in
                    // a thrown exception instead of an AsyncValue.
                    if (lookup !is KeyLookupFound) {
                        throw androidx.fragment.app.y_2(12)
                    }
                    val flow = capture0 as PinFlow
                    val repository = flow.repository as PinRepository
                    val cardId = capture1 as String
                    val customerId = capture2 as String
                    val pin = capture3 as String
                    val key = lookup.key
                    val publicKey = key.publicKey
                    val repositoryImpl = repository as PinRepositoryImpl
                    val keyId = key.keyId
                    // The plain PIN from capture3 is encrypted with the key's public key. Only the
                    // encrypted form is placed into the request.
                    val encryptedPin = repositoryImpl.encryptor.encrypt(publicKey, pin)
                    val api = repositoryImpl.api as androidx.appcompat.widget.x_2
                    val service = api.c as PinService
                    // Unlike the default branch, this request carries the key's id next to the
                    // encrypted PIN and takes no extra headers.
                    val request = KeyedPinRequest(cardId, customerId, encryptedPin, keyId)
                    val call = KeyedPinCall(request)
                    val response = (service.client as ApiClient).execute(call)
                    val responseHandler = ResponseHandler(api, 0)
                    val handlerFunction = HandlerFunction(7, responseHandler)
                    // The call's response is mapped through a ResponseHandler bound to the same
                    // api object.
                    val mapped = MappedTask(response, handlerFunction, 0)
                    val errorHandler = repositoryImpl.errorHandler
                    val transformer = ErrorTransformer(0, errorHandler)
                    val transformerFunction = FunctionAdapter(22, transformer)
                    // Failures are passed through the ErrorTransformer before the chain is moved
                    // to the background. Recovery with ErrorFallback is attached afterwards, so it
                    // also covers errors raised by the background step.
                    val scheduled = TaskScheduling.onBackground(MappedTask(mapped, transformerFunction, 1))
                    val fallback = ErrorFallback(errorHandler, 6)
                    val recovering = RecoveringTask(scheduled, fallback, null, 1)
                    val completion = FlowCompletion(20, flow)
                    val completionAdapter = CompletionAdapter(16, completion)
                    // The last mapping hands the recovered result to FlowCompletion, which is
                    // bound to the captured flow.
                    effect = MappedTask(recovering, completionAdapter, 1)
                }
                return effect
            }
            else -> {
                val effect: AsyncValue
                if (lookup == KeyLookupMissing.INSTANCE) {
                    // Same short-circuit as case 8, but it yields MissingKeyResult.
                    effect = AsyncValue.of(MissingKeyResult.INSTANCE)
                } else {
                    if (lookup !is KeyLookupFound) {
                        throw androidx.fragment.app.y_2(12)
                    }
                    val flow = capture0 as PinFlow
                    val repository = flow.repository as PinRepository
                    val cardId = capture1 as String
                    val customerId = capture2 as String
                    val pin = capture3 as String
                    val key = lookup.key
                    val publicKey = key.publicKey
                    val repositoryImpl = repository as PinRepositoryImpl
                    val encryptedPin = repositoryImpl.encryptor.encrypt(publicKey, pin)
                    val api = repositoryImpl.api as androidx.appcompat.widget.x_2
                    val service = api.c as PinService
                    RequestKind.PRIMARY
                    val request = PinRequest(cardId, customerId, encryptedPin)
                    // The call also carries headers produced by the service's headerSupplier at
                    // the moment the call is built, passed through ValueChecks.checked.
                    val call = PinCall(request, ValueChecks.checked(service.headerSupplier.invoke()))
                    val response = (service.client as ApiClient).execute(call)
                    val responseHandler = ResponseHandler(api, 8)
                    val handlerFunction = HandlerFunction(10, responseHandler)
                    val chained = ChainedTask(5, response, handlerFunction)
                    val fallbackMapper = com.launchdarkly.sdk.android.g_2(6)
                    // In this branch a first recovery step runs before background scheduling, and
                    // the ErrorFallback recovery runs after it. This gives two layers of error
                    // handling.
                    val scheduled = TaskScheduling.onBackground(RecoveringTask(chained, fallbackMapper, null, 0))
                    val fallback = ErrorFallback(repositoryImpl.errorHandler, 7)
                    val recovering = RecoveringTask(scheduled, fallback, null, 1)
                    // FlowUpdate receives both the flow and the card id, so the final step knows
                    // which card the response belongs to.
                    val update = FlowUpdate(29, flow, cardId)
                    val updateAdapter = CompletionAdapter(25, update)
                    effect = MappedTask(recovering, updateAdapter, 1)
                }
                return effect
            }
        }
    }

    /**
     * Builds the disposal result for a DisposeScope. Case 3 starts a text input session, case 5
     * registers a value provider with a SaveRegistry, and every other case (10) wraps the dialog
     * captures in a DialogDisposal.
     */
    fun createState(scope: DisposeScope): DisposeResult {
        when (caseIndex) {
            3 -> {
                val service = capture0 as InputService?
                if (service != null) {
                    val state = capture1 as FieldState
                    // A session starts only while the field reports focus. An unfocused field
                    // leaves its inputSession untouched.
                    if (state.hasFocus()) {
                        val value = capture2 as InputValue
                        val options = capture3 as InputOptions
                        val buffer = state.buffer
                        val onValueChange = state.onValueChange
                        val onImeAction = state.onImeAction
                        // The edit handler has to be built before platform.start, yet it needs the
                        // session created afterwards. It therefore gets this empty reference,
                        // which is filled in once the session exists.
                        val sessionRef = Ref.ObjectRef<Any?>()
                        val handler = EditCommandHandler(buffer, onValueChange, sessionRef, 12)
                        val platform = service.platform
                        platform.start(value, options, handler, onImeAction)
                        val session = InputSession(service, platform)
                        // The new session is recorded in three places: as the service's active
                        // session, in the handler's reference and on the field state. This
                        // ordering keeps all three pointing to the same session.
                        service.activeSession.set(session)
                        sessionRef.element = session
                        state.inputSession = session
                    }
                }
                return NoOpDisposal()
            }
            5 -> {
                val valueSource = capture2 as ReadCell
                val inputsSource = capture3 as ReadCell
                val registry = capture0 as SaveRegistry
                val provider = SaveValueProvider(valueSource, inputsSource, registry)
                // The provider is invoked once up front, so an unsaveable value is rejected before
                // anything is registered.
                val saved = provider.invoke()
                // A null value passes this check. For a PolicyState, the exception message
                // includes the value only when its policy is one of the three known policies. Any
                // other value uses its toString.
                if (saved != null && !registry.canSave(saved)) {
                    val message: String
                    if (saved is PolicyState) {
                        message = if (saved.policy() !== RecomputePolicy.INSTANCE &&
                            saved.policy() !== StructurePolicy.INSTANCE &&
                            saved.policy() !== ReferencePolicy.INSTANCE
                        ) "" else "" + saved.value + ""
                    } else {
                        message = saved.toString() + ""
                    }
                    throw IllegalArgumentException(message)
                }
                // The key comes from capture1 and may be null by its cast. The returned
                // DisposeAction wraps the registry entry.
                val entry = registry.register(capture1 as String?, provider)
                return DisposeAction(6, entry)
            }
            else -> {
                // Argument order is capture0, capture1, capture3, capture2. This mirrors how the
                // four-argument dialog constructor fills the slots.
                return DialogDisposal(
                    capture0 as DialogHost,
                    capture1 as BackStackEntry,
                    capture3 as DialogEntry,
                    capture2 as Function1<*, *>
                )
            }
        }
    }

    /**
     * Handles an edited InputValue. Case 12 treats the text as a plain whole number. The default
     * branch (case 13) keeps a currency-symbol-prefixed amount valid before publishing it.
     */
    fun onValueChanged(input: InputValue) {
        when (caseIndex) {
            // The raw input is stored and the touched flag in capture0 is set before parsing, so
            // both change even for non-numeric text. For example, "1250" produces Amount(1250,
            // currency of capture1). Text such as "12a" returns without calling the callback.
            12 -> {
                (capture3 as MutableCell).value = input
                (capture0 as MutableCell).value = true
                val minorUnits: Long
                try {
                    minorUnits = NumberText.parseLong(input.content.text)
                } catch (e: NumberFormatException) {
                    return
                }
                (capture2 as Function1<Any?, Any?>).invoke(Amount(minorUnits, (capture1 as Amount).currency))
                return
            }
            else -> {
                // Starts from the new input, normalises the symbol and cursor, validates the
                // result, and falls back to the previous value held in capture3 when validation
                // fails.
                var updated = input
                val cell = capture3 as MutableCell
                val previous = cell.value as InputValue
                val currency = capture0 as Currency
                val locale = capture1 as Locale
                val symbol = currency.getSymbol(locale)
                val fractionDigits = currency.defaultFractionDigits
                val content = input.content
                // Empty text, or text equal to just the symbol, resets the field to an empty value
                // instead of being validated.
                if (content.text.length == 0 || content.text == symbol) {
                    updated = InputValue("", 0L, 6)
                } else {
                    val separator = DecimalFormatSymbols.getInstance(locale).monetaryDecimalSeparator
                    val selection = input.selection
                    // Collapse a range selection to its start.
                    if (TextRanges.length(selection) > 0) {
                        // The selection start is read from the upper 32 bits of the packed
                        // selection value.
                        val start = (selection shr 32).toInt()
                        updated = InputValue.withContent(input, null, SelectionRanges.of(start, start), 5)
                    }
                    // Keep the cursor behind the currency symbol.
                    val cursor = (updated.selection shr 32).toInt()
                    // For example, with "€" (length 1) and the cursor at 0, the cursor is moved to
                    // 1 so typing cannot land before the symbol.
                    if (cursor < symbol.length) {
                        val text = updated.content.text
                        val copy = text.subSequence(0, text.length).toString()
                        updated = InputValue.withText(updated, copy, SelectionRanges.of(symbol.length, symbol.length), 4)
                    }
                    // If the edit removed the symbol, it is prefixed again and the cursor is
                    // shifted one place right to make up for the added character.
                    if (!updated.content.text.startsWith(symbol)) {
                        val prefixed = symbol + updated.content.text
                        val position = (updated.selection shr 32).toInt() + 1
                        updated = InputValue.withText(updated, prefixed, SelectionRanges.of(position, position), 4)
                    }
                    val current = updated.content.text
                    // A separator right after the symbol gets a string inserted before it.
                    if (current.length > 1 && current[1] == separator) {
                        // The inserted string is produced character by character. Each code from
                        // the cursor is turned into an index by its codec, offset by a mask built
                        // from ShortTable and two keys derived from SeedBank, then converted back.
                        // The cursor is then placed at symbol length plus 2.
                        val baseKey = (SeedBank.current() xor -20643).toShort()
                        val stepKey = (SeedBank.current() xor -1179).toShort()
                        val codes = IntArray("".length)
                        val reader = CharCursor("")
                        var index = 0
                        while (reader.hasMore()) {
                            val code = reader.nextCode()
                            val codec = CharCodec.of(code)
                            val decoded = codec.toIndex(code)
                            val mask = ShortTable.VALUES[index % ShortTable.VALUES.size].toInt() xor
                                (baseKey + baseKey + index * stepKey)
                            codes[index] = codec.fromIndex(mask + decoded)
                            index++
                        }
                        val padded = current[0].toString() + String(codes, 0, index) + current.takeLast(current.length - 1)
                        val position = symbol.length + 2
                        updated = InputValue.withText(updated, padded, SelectionRanges.of(position, position), 4)
                    }
                    val formatted = updated.content
                    val text = formatted.text
                    // Counts monetary decimal separators for the locale returned by
                    // DecimalFormatSymbols. More than one makes the input invalid.
                    var separatorCount = 0
                    for (i in 0 until text.length) {
                        if (text[i] == separator) {
                            separatorCount++
                        }
                    }
                    // Accept only digits with at most one separator, no more fraction digits
                    // than the currency allows, and an amount that still fits into a Long.
                    var accepted = false
                    if (separatorCount <= 1) {
                        val separatorIndex = text.indexOf(separator)
                        // For example, with '.' as separator and two fraction digits, "€12.345"
                        // has the separator at index 3. That leaves 7 - 3 - 1 = 3 fraction digits,
                        // which exceeds 2, so the input is rejected.
                        if (separatorIndex == -1 || text.length - separatorIndex - 1 <= fractionDigits) {
                            // Everything after the symbol may contain only digits and the
                            // separator. Any other character rejects the edit.
                            val digits = text.takeLast(text.length - symbol.length)
                            var allowed = true
                            for (ch in digits) {
                                if (ch != separator && !Character.isDigit(ch)) {
                                    allowed = false
                                    break
                                }
                            }
                            if (allowed) {
                                val plain = formatted.text.replace(symbol, "", false)
                                val scale = Math.pow(10.0, fractionDigits.toDouble())
                                accepted = BigDecimal(plain).multiply(BigDecimal(scale.toString()))
                                    .compareTo(BigDecimal.valueOf(Long.MAX_VALUE / scale)) <= 0
                            }
                        }
                    }
                    // Rejected input restores the previous value with the cursor kept in range.
                    if (!accepted) {
                        // The cursor goes one place left of where the edit left it, then is
                        // clamped into the previous text. For example, previous "€12" with the new
                        // cursor at 5 gives 4, which is clamped to 3.
                        val position = (updated.selection shr 32).toInt() - 1
                        val previousText = previous.content.text
                        val coerced = position.coerceIn(minOf(symbol.length, previousText.length), previousText.length)
                        updated = InputValue.withContent(previous, null, SelectionRanges.of(coerced, coerced), 5)
                    }
                }
                // Parsing and the callback run only when the value differs from the stored one. On
                // a NumberFormatException the callback receives null, and the finally block stores
                // the value even if that callback throws. Any other throwable stores the value and
                // is rethrown. On success the value is stored before the callback sees the amount.
                if (updated != cell.value) {
                    val amount: Amount
                    try {
                        val text = updated.content.text
                        val currentSymbol = (capture0 as Currency).getSymbol(capture1 as Locale)
                        val currencyCode = (capture0 as Currency).currencyCode
                        amount = MoneyParser.parse(text, (capture0 as Currency).defaultFractionDigits, currentSymbol, currencyCode)
                    } catch (e: NumberFormatException) {
                        try {
                            (capture2 as Function1<Any?, Any?>).invoke(null)
                        } finally {
                            cell.value = updated
                        }
                        return
                    } catch (e: Throwable) {
                        cell.value = updated
                        throw e
                    }
                    cell.value = updated
                    (capture2 as Function1<Any?, Any?>).invoke(amount)
                }
                return
            }
        }
    }

    /**
     * Reacts to one animation frame. Case 0 clamps an animated value to its bounds. The default
     * branch (case 2) feeds frame-to-frame deltas to a ScrollConsumer.
     */
    fun onUpdate(step: AnimationStep) {
        when (caseIndex) {
            0 -> {
                val animated = capture0 as AnimatedValue
                // The animated value's internal state is synced from the step first, so clamping
                // works on the latest frame.
                MotionSupport.syncState(step, animated.internalState)
                val valueState = step.valueState
                val clamped = AnimatedValue.clamp(animated, valueState.value)
                // When clamping changes the value, both value states take the clamped value and
                // the block is notified. The step is then cancelled and capture3 records that the
                // animation was cut short.
                if (clamped != valueState.value) {
                    animated.internalState.valueState.value = clamped
                    (capture1 as AnimatedState).valueState.value = clamped
                    val block = capture2 as Function1<Any?, Any?>?
                    block?.invoke(animated)
                    step.cancel()
                    (capture3 as Ref.BooleanRef).element = true
                } else {
                    // An unclamped frame still notifies the block but does not cancel anything.
                    val block = capture2 as Function1<Any?, Any?>?
                    block?.invoke(animated)
                }
                return
            }
            else -> {
                val valueState = step.valueState
                val current = (valueState.value as Number).toFloat()
                val previous = capture0 as Ref.FloatRef
                // The delta is taken against the value seen on the previous frame. For example,
                // previous 100 and current 112.5 give a delta of 12.5.
                val delta = current - previous.element
                val consumed = (capture1 as ScrollConsumer).consume(delta)
                // Stores this frame's value for the next delta and writes the current velocity,
                // converted through the step's converter, into capture2.
                previous.element = (valueState.value as Number).toFloat()
                (capture2 as Ref.FloatRef).element = (step.converter.fromVector.invoke(step.velocityVector) as Number).toFloat()
                // If the consumer leaves more than half a unit unused, the step is cancelled. For
                // example, a delta of 12.5 with 4 consumed leaves 8.5, which triggers
                // cancellation.
                if (Math.abs(delta - consumed) > 0.5f) {
                    step.cancel()
                }
                return
            }
        }
    }

    /**
     * Handles a toggled switch. Case 14 tracks an event and reports a SettingToggle. The default
     * branch (case 16) sends a CardToggleAction to the card view model and then tracks an event.
     */
    fun onEnabledChanged(enabled: Boolean) {
        when (caseIndex) {
            14 -> {
                val tracker = capture0 as Tracker
                val eventName: String
                // The event name depends on the new state. When enabled, it is built by a
                // per-character loop using keys derived from SeedCache and ShortTable. When
                // disabled, it comes from StringVault.reveal with keys from SeedTable.
                if (enabled) {
                    val baseKey = (SeedCache.current() xor -24265).toShort()
                    val stepKey = (SeedCache.current() xor -25292).toShort()
                    val codes = IntArray("".length)
                    val reader = CharCursor("")
                    var index = 0
                    while (reader.hasMore()) {
                        val code = reader.nextCode()
                        val codec = CharCodec.of(code)
                        val decoded = codec.toIndex(code)
                        val mask = ShortTable.VALUES[index % ShortTable.VALUES.size].toInt() xor (index * stepKey + baseKey)
                        codes[index] = codec.fromIndex(decoded - mask)
                        index++
                    }
                    eventName = String(codes, 0, index)
                } else {
                    eventName = StringVault.reveal(
                        "",
                        (SeedTable.current() xor -29568).toShort(),
                        (SeedTable.current() xor -7717).toShort()
                    )
                }
                (tracker as TrackerImpl).track(eventName, emptyMap())
                (capture2 as Function1<Any?, Any?>).invoke(
                    SettingToggle((capture1 as SettingSection).id, (capture3 as SettingEntry).id, enabled)
                )
                return
            }
            else -> {
                // The view model action is sent before tracking, so a failure while building the
                // event name cannot block the toggle itself.
                val cardState = capture2 as VirtualCardState
                (capture0 as JazzVirtualCardViewModel).onAction(
                    CardToggleAction(
                        enabled,
                        capture1 as String?,
                        cardState.cardId,
                        cardState.productType,
                        cardState.accountType,
                        cardState.cardStatus,
                        cardState.entryPoint
                    )
                )
                val tracker = capture3 as Tracker
                val eventSuffix: String
                if (enabled) {
                    val baseKey = (SeedVault.current() xor -9900).toShort()
                    val codes = IntArray("".length)
                    val reader = CharCursor("")
                    var index = 0
                    while (reader.hasMore()) {
                        val code = reader.nextCode()
                        val codec = CharCodec.of(code)
                        // Each code is shifted by the SeedVault-derived key plus its position in
                        // the string.
                        codes[index] = codec.fromIndex(baseKey + index + codec.toIndex(code))
                        index++
                    }
                    eventSuffix = String(codes, 0, index)
                } else {
                    eventSuffix = StringStore.reveal("", (SeedStore.current() xor 0x5f9e).toShort())
                }
                // The tracked name is a prefix from StringDepot followed by the suffix chosen by
                // the enabled state.
                Tracker.trackDefault(
                    tracker,
                    StringDepot.reveal(
                        "",
                        (SeedTable.current() xor -1963).toShort(),
                        (SeedTable.current() xor -3765).toShort()
                    ) + eventSuffix
                )
                return
            }
        }
    }

    /**
     * Dispatches on caseIndex. Most cases return Unit. Case 7 returns a Boolean, cases 3, 5 and 10
     * return a disposal, cases 8 and 9 return an AsyncValue, and the default returns null.
     */
    override fun invoke(o: Any?): Any? {
        when (caseIndex) {
            0 -> {
                onUpdate(o as AnimationStep)
                return Unit
            }
            1 -> {
                // Case 1 runs once per frame for a LoopingTransition. The argument is the frame
                // time.
                val frameTime = (o as Number).toLong()
                val override = (capture0 as MutableCell).value as ReadCell?
                val playTime = if (override != null) (override.value as Number).toLong() else frameTime
                val transition = capture1 as LoopingTransition
                val startTime = transition.startTime
                val animations = transition.animations
                // Restart all animations when starting or when the duration scale changed.
                if (startTime == Long.MIN_VALUE ||
                    (capture2 as Ref.FloatRef).element != MotionSupport.durationScale((capture3 as WorkScope).coroutineContext)
                ) {
                    // The start time uses the frame time, not an overridden play time.
                    transition.startTime = frameTime
                    val count = animations.count
                    if (count > 0) {
                        val items = animations.items
                        var index = 0
                        do {
                            (items[index] as LoopingAnimation).restartPending = true
                            index++
                        } while (index < count)
                    }
                    (capture2 as Ref.FloatRef).element = MotionSupport.durationScale((capture3 as WorkScope).coroutineContext)
                }
                val scale = (capture2 as Ref.FloatRef).element
                if (scale == 0.0f) {
                    // Animations are disabled: jump straight to the target values.
                    val count = animations.count
                    if (count > 0) {
                        val items = animations.items
                        var index = 0
                        do {
                            val entry = items[index] as LoopingAnimation
                            val target = entry.animation.target
                            entry.valueState.value = target
                            // Marking entries for restart means each one starts from its beginning
                            // once the duration scale becomes non-zero again.
                            entry.restartPending = true
                        } while (++index < count)
                    }
                } else {
                    // For example, a play time of 1600, a start time of 1000 and a scale of 2.0
                    // give a scaled time of 300.
                    val scaledTime = ((playTime - transition.startTime) / scale).toLong()
                    var allFinished = true
                    val count = animations.count
                    if (count > 0) {
                        val items = animations.items
                        var index = 0
                        do {
                            val entry = items[index] as LoopingAnimation
                            if (!entry.finished) {
                                entry.transition.refreshNeeded.value = false
                                if (entry.restartPending) {
                                    entry.restartPending = false
                                    // The time offset makes a restarted entry play from its own
                                    // time zero on this frame.
                                    entry.timeOffset = scaledTime
                                }
                                val playedTime = scaledTime - entry.timeOffset
                                val value = entry.animation.valueAt(playedTime)
                                entry.valueState.value = value
                                // Finished entries are skipped on later frames until a restart
                                // clears the flag.
                                entry.finished = entry.animation.finishedAt(playedTime)
                            }
                            if (!entry.finished) {
                                allFinished = false
                            }
                            index++
                        } while (index < count)
                    }
                    // The transition counts as running while at least one entry is unfinished.
                    transition.running.value = !allFinished
                }
                return Unit
            }
            2 -> {
                onUpdate(o as AnimationStep)
                return Unit
            }
            3 -> return createState(o as DisposeScope)
            4 -> {
                // Case 4 flips the expanded flag before the page is passed on, together with the
                // captured scope, capture2 and capture3.
                val page = (o as Number).toInt()
                val expanded = capture1 as MutableCell
                q3_2.a
                expanded.value = !(expanded.value as Boolean)
                f3_2.P0(
                    capture0 as WorkScope,
                    null,
                    0,
                    androidx.compose.material3.f2_2(capture2 as c8_2, capture3 as ScrollTarget, page, null),
                    3
                )
                return Unit
            }
            5 -> return createState(o as DisposeScope)
            6 -> {
                // Case 6 sets the flag before addEntry, so the flag is true even if adding the
                // entry throws.
                val entry = o as BackStackEntry
                (capture3 as Ref.BooleanRef).element = true
                (capture0 as NavigationHost).addEntry(capture1 as Destination, capture2 as Bundle?, entry, emptyList())
                return Unit
            }
            7 -> {
                // Case 7 accepts only FetchSuccess and returns whether its items contain the
                // string in capture3. That string may be null.
                val outcome = o as FetchOutcome
                if (outcome !is FetchSuccess) {
                    throw androidx.fragment.app.y_2(12)
                }
                return (outcome.items as Iterable<Any?>).contains(capture3 as String?)
            }
            8 -> return buildEffect(o as KeyLookup)
            9 -> return buildEffect(o as KeyLookup)
            10 -> return createState(o as DisposeScope)
            11 -> {
                // Case 11 sets the target's description from a string resource. It then adds one
                // labelled action per menu item, each bound to its index and the click callback,
                // plus a final collapse action that calls capture3.
                val target = o as SemanticsTarget
                val resolver = capture0 as TextResolver
                SemanticsProps.setDescription(
                    target,
                    resolver.resolve(TextSources.fromResource(R.string.content_desc_popup_menu, null, null, false, 14)).text
                )
                val items = (capture1 as MenuModel).items as Iterable<Any?>
                val onItemClick = capture2 as Function1<*, *>
                val actions = items.mapIndexed { index, item ->
                    LabeledAction(
                        resolver.resolve((item as MenuItem).label).text,
                        androidx.compose.material3.f3_2(index, 4, onItemClick)
                    )
                }
                // The collapse action is appended last, so three menu items produce four actions.
                val allActions = actions + LabeledAction(
                    resolver.resolve(TextSources.fromResource(R.string.content_desc_action_collapse, null, null, false, 14)).text,
                    FieldClick(capture3 as Function0<*>, 9)
                )
                SemanticsKeys.actions.assign(target, SemanticsProps.PROPERTIES[19], allActions)
                return Unit
            }
            12 -> {
                onValueChanged(o as InputValue)
                return Unit
            }
            13 -> {
                onValueChanged(o as InputValue)
                return Unit
            }
            14 -> {
                onEnabledChanged(o as Boolean)
                return Unit
            }
            15 -> {
                // Case 15 reads the current confirm-PIN state from capture3 on every call. It
                // sends the PIN together with the capture1 and capture2 strings only when the
                // submission status is not SUCCESS.
                val pin = o as String
                // Submit only while the confirmation has not succeeded yet.
                if (((capture3 as ReadCell).value as ConfirmPinState).submission.status != RequestStatus.SUCCESS) {
                    (capture0 as JazzConfirmPinViewModel).onAction(
                        ConfirmPinAction(capture1 as String?, pin, capture2 as String?)
                    )
                }
                return Unit
            }
            16 -> {
                onEnabledChanged(o as Boolean)
                return Unit
            }
            17 -> {
                // Case 17 tracks an event whose single property holds the account id, then sends
                // the filter with capture3 and the account id to the transactions view model.
                val filter = o as TransactionFilter
                val tracker = capture0 as Tracker
                val accountId = capture1 as String?
                val properties = mapOf(StringArchive.reveal("", (SeedPool.current() xor -19833).toShort()) to accountId)
                (tracker as TrackerImpl).track(StringLedger.reveal("", (SeedStore.current() xor 0x40bb).toShort()), properties)
                (capture2 as SavingsTransactionsViewModel).onAction(TransactionsAction(capture3 as String?, accountId, filter))
                return Unit
            }
            else -> {
                // The default case runs the pending work only when it is present. It returns null
                // rather than Unit.
                val work = capture0 as PendingWork?
                if (work != null) {
                    WorkRunner.run(work)
                }
                return null
            }
        }
    }
}
