/*
 * Routes each value collected from a flow to one of many handlers chosen by caseIndex, a number
 * fixed at construction. Two untyped references, owner and target, come with it, and their
 * expected types depend on the case. Most cases cast owner to a FlowCollector and emit a derived
 * screen state, header or signal to it. Other cases change owner directly (an overlay layer's
 * active events and alpha, a view's offset, a month picker) and pass follow-up work to target.
 * Index 2 and any unmatched index go through dispatchIndexed, which branches on caseIndex again.
 */
package app.dispatch4

import androidx.compose.material3.c8_2
import chatdata.ChatAvailable
import chatdata.ChatLookup
import chatdata.ChatUnavailable
import chatui.ChatEntry
import chatui.ChatError
import chatui.ChatInfo
import chatui.ChatReady
import chatui.ChatScreenState
import codes.CodeEvent
import com.google.android.gms.internal.measurement.f3_2
import com.selvenia.android.R
import configs.Config
import decoding.BiasKey
import app.reflect2.CharCursor
import decoding.CharShift
import decoding.KeyedDecoder
import decoding.MaskKey
import decoding.MixedDecoder
import decoding.PadKey
import decoding.PairDecoder
import decoding.XorKey
import errors.ErrorMessage
import flagstates.FlagState
import app.cards.preferences.FlagValue
import app.geometry.PackedOffset
import images.ImageSource
import interactions.BeginEvent
import interactions.CancelEvent
import interactions.CloseEvent
import interactions.DismissEvent
import interactions.EndEvent
import interactions.EnterEvent
import interactions.Event
import interactions.ExitEvent
import interactions.GainEvent
import interactions.LossEvent
import interactions.OpenEvent
import intro.IntroContent
import intro.IntroEvent
import intro.IntroEventKinds
import java.time.LocalDate
import app.cache3.CacheKey
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import layers.AlphaLevels
import layers.EventHost
import layers.FadeInJob
import layers.FadeOutJob
import layers.LayerSpecs
import listutil.ListSelection
import lists.ListFactory
import loginguide.GuidePage
import loginguide.LoginGuideContent
import mapping.ScreenInput
import mapping.ScreenMapper
import motion.EasingCurves
import motion.TimedSpec
import motion.ViewState
import observable.StateCell
import outro.OutroContent
import outro.OutroEvent
import outro.OutroEventKinds
import overview.OverviewContent
import overview.OverviewHeader
import scopes.LaunchScope
import scrolling.ScrollTracker
import signals.ActionSignal
import signals.PrimarySignal
import signals.SecondarySignal
import summary.SummaryContent
import summary.SummaryHeader
import switchitems.SwitchItem
import switchoptions.SwitchOption
import switchstates.SwitchState
import textfactory.Texts
import app.profile5.ToggleItem
import app.documents.screen.ToggleOption
import topbar.BarIcon
import topbar.TopBarModel
import transactiondetails.TransactionDetailsHeader
import transactions.DetailedTransaction
import transactions.SimpleTransaction
import transactions.TransactionItem
import app.flow.TransactionsMapper
import app.flow.TransactionsStore
import uitext.ResText

/**
 * The role of owner and target depends on caseIndex, and each case casts them to the types it
 * needs. A value or reference of the wrong type for its case fails with a ClassCastException at
 * the cast.
 */
class `SuspendDispatcher`(
    @JvmField val `caseIndex`: Int,
    @JvmField val `owner`: Any?,
    @JvmField val `target`: Any?,
) : FlowCollector<Any?> {
    /**
     * Every branch returns after at most one emit or state change, so a single collected value
     * never reaches more than one handler.
     */
    override suspend fun emit(value: Any?) {
        // Read on every call, although only the header cases 14, 17 and 20 put it into a
        // TopBarModel.
        val barIcon = BarIcon.defaultIcon
        when (caseIndex) {
            0 -> {
                val `it`: PackedOffset = value as PackedOffset

                val n = `owner` as ViewState
                val p = `it`.packedValue
                val l = (n.currentValue() as PackedOffset).packedValue
                // The change is passed to f3_2.P0 as an OffsetAnimationJob with the target scope
                // only when both packed values pass the i_2.z check and their y parts differ. In
                // every other case, including an unchanged y, the view state takes the new offset
                // at once.
                if (kotlin.jvm.internal.i_2.z(l) && kotlin.jvm.internal.i_2.z(p)
                    && PackedOffset.getY((n.currentValue() as PackedOffset).packedValue) != PackedOffset.getY(p)
                ) {
                    f3_2.P0(`target` as LaunchScope, null, 0, OffsetAnimationJob(n, p, null), 3)
                } else {
                    n.updateValue(PackedOffset(p))
                }

                return
            }
            1 -> {
                // Keeps layer.activeEvents as the list of still-open interactions. Enter, Gain and
                // Begin are added, and their closing partners remove the opening event they carry.
                // A close whose opening event is absent leaves the list unchanged.
                val `it`: Event = value as Event

                val property = `it`
                // Open, Close and Dismiss events go straight to the host and never touch the
                // active list, the current event or any fade.
                if (property is OpenEvent) {
                    (`owner` as EventHost).handleOpen(property, `target` as LaunchScope)
                    return
                }
                if (property is CloseEvent) {
                    (`owner` as EventHost).handleClose(property.value)
                    return
                }
                if (property is DismissEvent) {
                    (`owner` as EventHost).handleClose(property.source)
                    return
                }
                val signature = `owner` as EventHost
                val coroutineScope = `target` as LaunchScope
                val layer = signature.layer
                val isEnter = property is EnterEvent
                val entries = layer.activeEvents
                if (isEnter) {
                    (entries as MutableList<Any?>).add(property)
                } else if (property is ExitEvent) {
                    (entries as MutableList<Any?>).remove(property.enter)
                } else if (property is GainEvent) {
                    (entries as MutableList<Any?>).add(property)
                } else if (property is LossEvent) {
                    (entries as MutableList<Any?>).remove(property.gain)
                } else if (property is BeginEvent) {
                    (entries as MutableList<Any?>).add(property)
                } else if (property is EndEvent) {
                    (entries as MutableList<Any?>).remove(property.begin)
                } else {
                    // Any other event type returns here, before the list, currentEvent or alpha
                    // are touched.
                    if (property !is CancelEvent) {
                        return
                    }
                    (entries as MutableList<Any?>).remove(property.origin)
                }
                // The selected event is recomputed after each change. Nothing is started when it
                // equals layer.currentEvent, so an event that leaves the selection unchanged does
                // not restart a fade.
                val newest = ListSelection.selectCurrent(entries as List<Any?>) as Event?
                if (layer.currentEvent as Event? != newest) {
                    if (newest != null) {
                        // When the incoming event closed something but another event is still
                        // active, targetAlpha falls to 0.0f even though newest is non-null.
                        val alphaSource = layer.alphaSource
                        // the target alpha follows the incoming event, the spec follows the newest one
                        val targetAlpha = if (isEnter) ((alphaSource as StateCell).value as AlphaLevels).enterAlpha
                        else if (property is GainEvent) ((alphaSource as StateCell).value as AlphaLevels).gainAlpha
                        else if (property is BeginEvent) ((alphaSource as StateCell).value as AlphaLevels).beginAlpha
                        else 0.0f
                        var spec = LayerSpecs.defaultSpec
                        // Gain and Begin both get the same 45-unit TimedSpec. Enter and any other
                        // newest event keep LayerSpecs.defaultSpec.
                        if (newest !is EnterEvent) {
                            if (newest is GainEvent) {
                                spec = TimedSpec(45, EasingCurves.defaultCurve, 2)
                            } else if (newest is BeginEvent) {
                                spec = TimedSpec(45, EasingCurves.defaultCurve, 2)
                            }
                        }
                        f3_2.P0(coroutineScope, null, 0, FadeInJob(layer, targetAlpha, spec, null), 3)
                    } else {
                        // Reached when no active events remain. The fade-out uses a 150-unit spec
                        // only when the event being replaced is a BeginEvent that is neither an
                        // Enter nor a Gain; otherwise it uses the default spec.
                        val previous = layer.currentEvent as Event?
                        var spec = LayerSpecs.defaultSpec
                        if (previous !is EnterEvent && previous !is GainEvent && previous is BeginEvent) {
                            spec = TimedSpec(150, EasingCurves.defaultCurve, 2)
                        }
                        f3_2.P0(coroutineScope, null, 0, FadeOutJob(layer, spec, null), 3)
                    }
                    // Set after the job is handed off, whether fading in or out, so the next emit
                    // compares against this selection.
                    layer.currentEvent = newest
                }

                return
            }
            2 -> {
                // The value must be a Number. Its Int form is ignored by the caseIndex 2 branch of
                // dispatchIndexed, which reads the scroll position instead.
                dispatchIndexed((value as Number).toInt())
                return
            }
            3 -> {
                val `it`: CodeEvent = value as CodeEvent

                val h = `owner` as FlowCollector<Any?>
                // Forwards the event unchanged only when its id is null or equals the target
                // config's id as a string; every other id is dropped silently.
                if (!(`it`.id == (`target` as Config).id.toString() || `it`.id == null)) {
                    return
                }
                h.emit(value)

                return
            }
            4 -> {
                val h = `owner` as FlowCollector<Any?>
                // Cases 4 to 10 ignore the collected value and always emit the same
                // false-initialised state, one type per case.
                h.emit(FlagValue(false))

                return
            }
            5 -> {
                val h = `owner` as FlowCollector<Any?>
                h.emit(ToggleOption(false))

                return
            }
            6 -> {
                val h = `owner` as FlowCollector<Any?>
                h.emit(SwitchOption(false))

                return
            }
            7 -> {
                val h = `owner` as FlowCollector<Any?>
                h.emit(ToggleItem(false))

                return
            }
            8 -> {
                val h = `owner` as FlowCollector<Any?>
                h.emit(FlagState(false))

                return
            }
            9 -> {
                val h = `owner` as FlowCollector<Any?>
                h.emit(SwitchItem(false))

                return
            }
            10 -> {
                val h = `owner` as FlowCollector<Any?>
                h.emit(SwitchState(false))

                return
            }
            11 -> {
                val h = `owner` as FlowCollector<Any?>
                // Compares the cache key against two strings rebuilt character by character. It
                // emits the primary signal on the first match, the secondary signal on the second,
                // and nothing otherwise.
                val `it`: CacheKey = value as CacheKey
                val key = `it`.key
                val bias = BiasKey.current()
                // The form (a or c) and (a.inv() or c.inv()) equals a xor c, so firstKey is the
                // current bias xored with a fixed constant and truncated to 16 bits.
                val firstKey = ((bias or 0xffffb788.toInt()) and (bias.inv() or (-18552).inv())).toShort()
                // Sized to the source string's length, one code per character, so every index
                // written by the loop fits.
                val firstCodes = IntArray("".length)
                val firstCursor = CharCursor("")
                var firstIndex = 0
                while (firstCursor.hasNext()) {
                    val code = firstCursor.next()
                    val shift = CharShift.forChar(code)
                    val decoded = shift.decode(code)
                    // adds the key twice through carry-propagating loops
                    var sum = firstKey.toInt()
                    var carry = firstKey.toInt()
                    while (carry != 0) {
                        val partial = sum xor carry
                        carry = (sum and carry) shl 1
                        sum = partial
                    }
                    var secondCarry = firstKey.toInt()
                    while (secondCarry != 0) {
                        val partial = sum xor secondCarry
                        secondCarry = (sum and secondCarry) shl 1
                        sum = partial
                    }
                    // sum ends at three times firstKey. For example, firstKey 4 at index 2 gives
                    // an offset of 14. Int arithmetic wraps on overflow.
                    val offset = sum + firstIndex
                    // (x and y) + (x or y) equals x + y, so decoded plus offset is handed back to
                    // the same CharShift for encoding.
                    firstCodes[firstIndex] = shift.encode((offset and decoded) + (offset or decoded))
                    // Same identity with 1, so the index advances by exactly one per character.
                    firstIndex = (firstIndex and 1) + (firstIndex or 1)
                }
                var signal: ActionSignal? = null
                // Only the firstIndex entries written by the loop form the compared string.
                if (key == String(firstCodes, 0, firstIndex)) {
                    signal = PrimarySignal.primaryInstance
                } else {
                    val mask = MaskKey.current()
                    // Checked only when the first comparison fails. The second key is derived from
                    // the mask key in the same xor-equivalent form.
                    if (key == KeyedDecoder.decodeOne(
                            "",
                            ((mask or 0xfffff31c.toInt()) and (mask.inv() or (-3300).inv())).toShort()
                        )
                    ) {
                        signal = SecondarySignal.secondaryInstance
                    }
                }
                // A key matching neither string produces no emission at all, not a null.
                if (signal != null) {
                    h.emit(signal)
                }

                return
            }
            12 -> {
                val h = `owner` as FlowCollector<Any?>
                val lookup = value as ChatLookup
                val state: ChatScreenState
                // Copies the chat details into a ChatInfo and wraps it with the lookup id, so the
                // ready state carries both ids, the name, the description and the label.
                if (lookup is ChatAvailable) {
                    val details = lookup.details
                    val primaryId = details.primaryId
                    val secondaryId = details.secondaryId
                    val name = details.name
                    val description = details.description
                    val label = details.label
                    val info = ChatInfo(name, description, primaryId, secondaryId, label)
                    val chatId = lookup.id
                    val entry = ChatEntry(chatId, info)
                    state = ChatReady(entry)
                } else {
                    // Any ChatLookup subtype other than the two handled here throws instead of
                    // emitting.
                    if (lookup !is ChatUnavailable) {
                        throw androidx.fragment.app.y_2(12)
                    }
                    // An unavailable chat becomes an error state built from a string resource,
                    // with no second part.
                    val text = Texts.fromResource(R.string.chat_not_available, null, null, false, 14)
                    val error = ErrorMessage(text, null)
                    state = ChatError(error)
                }
                h.emit(state)

                return
            }
            13 -> {
                val h = `owner` as FlowCollector<Any?>
                h.emit(OverviewContent(null))

                return
            }
            14 -> {
                val h = `owner` as FlowCollector<Any?>
                // Cases 14 and 17 build the same top bar shape with a back-style flag of true.
                // They differ only in the wrapper type, and both ignore the collected value.
                val title = Texts.fromString("", null, false, 3)
                h.emit(OverviewHeader(TopBarModel(title, barIcon, true)))

                return
            }
            15 -> {
                val h = `owner` as FlowCollector<Any?>
                val `it`: IntroEvent = value as IntroEvent
                // Only the single known intro kind is accepted; any other value throws before
                // anything is emitted. Case 19 does the same for the outro.
                if (`it` != IntroEventKinds.introKind) {
                    throw androidx.fragment.app.y_2(12)
                }
                h.emit(IntroContent(null))

                return
            }
            16 -> {
                val `it`: ScreenInput = value as ScreenInput

                val h = `owner` as FlowCollector<Any?>
                // Emits whatever the target mapper returns for the input, with no filtering here.
                h.emit((`target` as ScreenMapper).map(`it`))

                return
            }
            17 -> {
                val h = `owner` as FlowCollector<Any?>
                val title = Texts.fromString("", null, false, 3)
                h.emit(SummaryHeader(TopBarModel(title, barIcon, true)))

                return
            }
            18 -> {
                val h = `owner` as FlowCollector<Any?>
                h.emit(SummaryContent(null))

                return
            }
            19 -> {
                val h = `owner` as FlowCollector<Any?>
                val `it`: OutroEvent = value as OutroEvent
                if (`it` != OutroEventKinds.outroKind) {
                    throw androidx.fragment.app.y_2(12)
                }
                h.emit(OutroContent(null))

                return
            }
            20 -> {
                val h = `owner` as FlowCollector<Any?>
                // Unlike the other headers, the title comes from a string resource rather than a
                // literal.
                val title = ResText(R.string.transaction_details_top_navigation_title, null, null, false, 14)
                h.emit(TransactionDetailsHeader(TopBarModel(title, barIcon, true)))

                return
            }
            21 -> {
                val `it`: TransactionItem = value as TransactionItem

                val h = `owner` as FlowCollector<Any?>
                val type = `it`.type
                val mask = MaskKey.current()
                // The key is derived from the current mask key and a fixed constant, and the loop
                // below rebuilds the type string that marks detailed transactions.
                val typeKey = (((-22124).inv() and mask) or (mask.inv() and 0x566b.inv())).toShort()
                val typeCodes = IntArray("".length)
                val typeCursor = CharCursor("")
                var typeIndex = 0
                while (typeCursor.hasNext()) {
                    val code = typeCursor.next()
                    val shift = CharShift.forChar(code)
                    val decoded = shift.decode(code)
                    // Offset is typeKey plus the character index, so each position is shifted by a
                    // different amount.
                    val offset = (typeKey.toInt() and typeIndex) + (typeKey.toInt() or typeIndex)
                    typeCodes[typeIndex] = shift.encode((offset and decoded) + (offset or decoded))
                    typeIndex = (typeIndex and 1) + (typeIndex or 1)
                }
                val isDetailed = type == String(typeCodes, 0, typeIndex)
                val info = `it`.details
                val reference = `it`.reference
                val row: Any?
                if (isDetailed) {
                    val mapper = (`target` as TransactionsStore).mapper
                    val title = info.title
                    val subtitle = info.subtitle
                    row = (mapper as TransactionsMapper).map(DetailedTransaction(reference, title, subtitle))
                } else {
                    val pad = PadKey.current()
                    // Key for the second rebuilt type string, derived from the pad key.
                    val padKey = ((pad or 0xee9) and (pad.inv() or 3817.inv())).toShort()
                    val otherCodes = IntArray("".length)
                    val otherCursor = CharCursor("")
                    var otherIndex = 0
                    while (otherCursor.hasNext()) {
                        val code = otherCursor.next()
                        val shift = CharShift.forChar(code)
                        val decoded = shift.decode(code)
                        val doubled = padKey + padKey
                        // Offset is twice padKey plus the index. For example, padKey 3 at index 1
                        // gives 7.
                        val offset = (doubled and otherIndex) + (doubled or otherIndex)
                        otherCodes[otherIndex] = shift.encode((offset and decoded) + (offset or decoded))
                        // increments the index through a carry-propagating loop
                        var step = 1
                        while (step != 0) {
                            val next = otherIndex xor step
                            step = (otherIndex and step) shl 1
                            otherIndex = next
                        }
                    }
                    // A type matching neither rebuilt string throws IllegalArgumentException, and
                    // no row is emitted. The message wraps the actual type between two rebuilt
                    // text parts passed to androidx.activity.b_2.n.
                    if (type != String(otherCodes, 0, otherIndex)) {
                        val xorKey = XorKey.current()
                        val prefix = PairDecoder.decode(
                            "",
                            ((xorKey or 0xffffd790.toInt()) and (xorKey.inv() or (-10352).inv())).toShort(),
                            (XorKey.current() xor 0xffffd4bf.toInt()).toShort()
                        )
                        val builder = StringBuilder(prefix)
                        val actualType = `it`.type
                        val firstBias = BiasKey.current()
                        val secondBias = BiasKey.current()
                        val message = androidx.activity.b_2.n(
                            builder, actualType,
                            MixedDecoder.decode(
                                "",
                                (((-1129).inv() and firstBias) or (firstBias.inv() and 0x468.inv())).toShort(),
                                (((-18591).inv() and secondBias) or (secondBias.inv() and 0x489e.inv())).toShort()
                            )
                        )
                        throw IllegalArgumentException(message)
                    }
                    // Reached only after the type matched the second string.
                    val mapper = (`target` as TransactionsStore).mapper
                    val title = info.title
                    row = (mapper as TransactionsMapper).map(SimpleTransaction(reference, title))
                }
                // The mapper's result is emitted as it is for both row kinds.
                h.emit(row)

                return
            }
            22 -> {
                // Only the Boolean varies between calls. It becomes the last LoginGuideContent
                // argument, and every text and image is fixed.
                val `it`: Boolean = value as Boolean

                val h = `owner` as FlowCollector<Any?>
                val logo = ImageSource(R.drawable.ic_marcus_logo_light, null, null, 6)
                val actionText = Texts.fromResource(R.string.login_guide_action_button_text, null, null, false, 14)
                val illustration = ImageSource(2131231028, null, null, 6)
                // All three slots are filled in page order before listOfItems, so no null reaches
                // the page list.
                val pages = arrayOfNulls<GuidePage>(3)
                val firstTitle = Texts.fromResource(R.string.login_guide_page_1_title, null, null, false, 14)
                val firstDescription = Texts.fromResource(R.string.login_guide_page_1_description, null, null, false, 14)
                pages[0] = GuidePage(firstTitle, firstDescription)
                val secondTitle = Texts.fromResource(R.string.login_guide_page_2_title, null, null, false, 14)
                val secondDescription = Texts.fromResource(R.string.login_guide_page_2_description, null, null, false, 14)
                pages[1] = GuidePage(secondTitle, secondDescription)
                val thirdTitle = Texts.fromResource(R.string.login_guide_page_3_title, null, null, false, 14)
                val thirdDescription = Texts.fromResource(R.string.login_guide_page_3_description, null, null, false, 14)
                pages[2] = GuidePage(thirdTitle, thirdDescription)
                val pageList = ListFactory.listOfItems(*pages)
                val primaryText = Texts.fromResource(R.string.login_guide_primary_button_text, null, null, false, 14)
                val secondaryText = Texts.fromResource(R.string.login_guide_secondary_button_text, null, null, false, 14)
                h.emit(LoginGuideContent(logo, actionText, illustration, pageList, primaryText, secondaryText, `it`))

                return
            }
            else -> {
                // Any caseIndex above 22 or below 0 ends here and takes the else branch of
                // dispatchIndexed.
                dispatchIndexed((value as Number).toInt())
                return
            }
        }
    }

    /**
     * Branches on caseIndex a second time. Index 2 syncs a month picker to a scroll position, and
     * every other index treats the argument as a count that triggers a single sharing start.
     */
    suspend fun dispatchIndexed(`it`: Int): Unit {
        when (caseIndex) {
            2 -> {
                val d = `owner` as ScrollTracker
                // Each block of 12 scroll positions is one year. Position 27 gives r = 2 and g1 =
                // 3, so the month is 4 of the third year after the start.
                val r = d.position.firstIndex() / 12
                val g1 = d.position.firstIndex() % 12
                // (g1 and 1) + (g1 or 1) is g1 + 1, so month stays in 1..12 for a non-negative
                // index.
                val month = (g1 and 1) + (g1 or 1)
                val picker = `target` as c8_2
                val shownMonth = picker.a().b
                val yearSpan = picker.a
                // Returns without writing picker.e when shownMonth equals month and shownYear
                // equals start + r, so scrolling within the shown month causes no update.
                if (shownMonth == month) {
                    val shownYear = picker.a().a
                    val start = yearSpan.start
                    if (shownYear == (start and r) + (start or r)) {
                        return
                    }
                }
                val year = yearSpan.start + r
                val calendar = picker.b
                // Always the first day of the month. LocalDate.of throws DateTimeException if
                // start + r falls outside the supported year range.
                val date = LocalDate.of(year, month, 1)
                val monthModel = calendar.b(date)
                // Writing the new model here is this branch's only effect; nothing is emitted.
                picker.e.value = monthModel

                return
            }
            else -> {
                // Zero or negative counts do nothing. The first positive count sets d.b before
                // emitting START, so later positive counts skip the emit while d.b stays true.
                if (`it` > 0) {
                    val d = `owner` as kotlin.jvm.internal.t_2
                    if (!d.b) {
                        d.b = true
                        val h = `target` as FlowCollector<Any?>
                        h.emit(SharingCommand.START)
                    }
                }

                return
            }
        }
    }
}
