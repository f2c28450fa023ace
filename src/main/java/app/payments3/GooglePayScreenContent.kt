/*
 * Handles a Google Pay navigation entry in one of two modes, picked by the constructor. Kind 0
 * reads two string arguments, requires both to be non-empty, builds a route from them, and sends a
 * MapValue and then a ResponseOptions to the event sink. Kind 1 remembers one argument across
 * recompositions, reads a boolean from saved state, loads a GooglePayViewModel from the current
 * store owner, and hands them to GooglePayScreenUi.show. Argument keys, messages and the
 * saved-state key are built at run time by shifting characters.
 */
package app.payments3

import app.codec.BiasSource
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.codec.LiteralCipher
import app.codec.MaskSource
import app.codec.OffsetSource
import app.codec.PhraseCipher
import app.codec.ShiftSource
import app.reflect2.ShortTable
import app.codec.TextCipher
import app.codec.WordCipher
import app.compose.ComposeNav
import app.executor.ChangeListenerHolder
import app.googlepay.GooglePayScreenUi
import app.lifecycle.ViewModelLoader
import annotation.values.ChangeListener
import annotation.values.MapValue
import annotation.values.ResponseOptions
import app.navigation.BundleSource
import app.state11.SlotComposer
import app.state11.SlotComposerImpl
import app.state11.SlotMarkers
import app.viewmodel.StoreOwnerLookup
import com.launchdarkly.sdk.android.j_2
import com.selvenia.feature.cards.ui.screens.mobilewallet.googlepay.GooglePayViewModel
import kotlin.jvm.internal.Lambda

/**
 * Composable content for the GooglePayScreen.
 */
class GooglePayScreenContent private constructor(
    @JvmField val kind: Int,
    @JvmField val eventSink: ChangeListener,
    @JvmField val dependency: Any,
) : Lambda<Unit>(3), (BundleSource, SlotComposer, Int) -> Unit {

    /**
     * Selects kind 1, the composing branch. The dispatcher becomes the event sink that is later
     * handed to GooglePayScreenUi.show.
     */
    constructor(dispatcher: ChangeListenerHolder, destination: GooglePayDestination) : this(1, dispatcher, destination)

    /**
     * Selects kind 0, the branch that sends navigation events instead of composing UI.
     */
    constructor(viewModel: WalletViewModel, eventSink: ChangeListener) : this(0, eventSink, viewModel)

    fun render(
        entry: BundleSource,
        composer: SlotComposer,
    ) {
        // Each source character is shifted up by the seed xor its index. For example, index 2 with
        // seed 5 adds 7. The result names the entry argument that both branches read.
        val keySeed = (MaskSource.next() xor -26762).toShort()
        val keyCodes = IntArray("".length)
        val keyCursor = CharCursor("")
        var keyLength = 0
        while (keyCursor.hasNext()) {
            val ch = keyCursor.next()
            val codec = CharCodec.of(ch)
            keyCodes[keyLength] = codec.charOf(codec.codeOf(ch) + (keySeed.toInt() xor keyLength))
            keyLength++
        }
        val argumentKey = String(keyCodes, 0, keyLength)
        when (kind) {
            0 -> {
                val firstValue = entry.arguments()?.getString(
                    TextCipher.decode("", (MaskSource.next() xor -23085).toShort()),
                )
                val secondValue = entry.arguments()?.getString(argumentKey)
                val emptyMessage = LiteralCipher.decode(
                    "",
                    (OffsetSource.next() xor 12976).toShort(),
                    (OffsetSource.next() xor 21994).toShort(),
                )
                // Both checks share one message. A null or empty value under either key throws
                // IllegalArgumentException before any event is sent.
                require(!firstValue.isNullOrEmpty()) { emptyMessage }
                require(!secondValue.isNullOrEmpty()) { emptyMessage }
                val prefix = WordCipher.decode("", (OffsetSource.next() xor 7231).toShort())
                val separatorSeed = (OffsetSource.next() xor 0xf88).toShort()
                val separatorCodes = IntArray("".length)
                val separatorCursor = CharCursor("")
                var separatorLength = 0
                // Unlike the key loop, this loop subtracts. For each character it takes away (seed
                // + index) xor a ShortTable entry, and the table index cycles as index modulo the
                // table size.
                while (separatorCursor.hasNext()) {
                    val ch = separatorCursor.next()
                    val codec = CharCodec.of(ch)
                    val tableValue = ShortTable.values[separatorLength % ShortTable.values.size]
                    separatorCodes[separatorLength] =
                        codec.charOf(codec.codeOf(ch) - ((separatorSeed + separatorLength) xor tableValue.toInt()))
                    separatorLength++
                }
                // The four strings go to j_2.j in this order: prefix, second argument, separator,
                // first argument. Its result is sent as the route.
                val route = j_2.j(prefix, secondValue, String(separatorCodes, 0, separatorLength), firstValue)
                // The MapValue is sent before the ResponseOptions that carries the route, so
                // listeners receive them in that order.
                eventSink.onChange(MapValue())
                eventSink.onChange(ResponseOptions(route, false, null, 6))
            }

            else -> {
                val composerImpl = composer as SlotComposerImpl
                // Remembers the argument read from the entry across recompositions.
                composerImpl.startGroup(-492369756)
                // SlotMarkers.EMPTY means nothing is stored yet. So the argument is read, and a
                // missing one throws, only while the slot is empty. Later recompositions reuse the
                // stored string.
                var remembered = composerImpl.rememberedValue()
                if (remembered === SlotMarkers.EMPTY) {
                    val value = entry.arguments()?.getString(argumentKey)
                        ?: throw IllegalArgumentException(
                            PhraseCipher.decode("", (OffsetSource.next() xor 0x41d3).toShort()),
                        )
                    composerImpl.updateRememberedValue(value)
                    remembered = value
                }
                composerImpl.endGroup(false)
                val argumentValue = remembered as String?
                val savedState = entry.savedState()
                // The saved-state key is built by subtracting (index * step) xor mask from each
                // character. With step 3 and mask 1, index 2 subtracts 7.
                val flagMask = (ShiftSource.next() xor -8867).toShort()
                val flagStep = (ShiftSource.next() xor 0xffffe633.toInt()).toShort()
                val flagCodes = IntArray("".length)
                val flagCursor = CharCursor("")
                var flagLength = 0
                while (flagCursor.hasNext()) {
                    val ch = flagCursor.next()
                    val codec = CharCodec.of(ch)
                    flagCodes[flagLength] =
                        codec.charOf(codec.codeOf(ch) - ((flagLength * flagStep) xor flagMask.toInt()))
                    flagLength++
                }
                val flag = savedState.get<Boolean>(String(flagCodes, 0, flagLength))
                // A missing saved-state entry counts as false.
                val enabled = flag ?: false
                composerImpl.startGroup(-550968255)
                val owner = StoreOwnerLookup.current(composerImpl)
                // Both groups opened on this path are closed before show is called. The return
                // skips the error path below.
                if (owner != null) {
                    val factory = ComposeNav.createFactory(owner, composerImpl)
                    composerImpl.startGroup(564614654)
                    val viewModel = ViewModelLoader.load(GooglePayViewModel::class.java, owner, factory, composerImpl)
                    composerImpl.endGroup(false)
                    composerImpl.endGroup(false)
                    GooglePayScreenUi.show(
                        enabled,
                        viewModel as GooglePayViewModel?,
                        eventSink,
                        argumentValue,
                        composerImpl,
                        3584,
                    )
                    return
                }
                // Without a store owner, no view model can be loaded. A message is therefore
                // built, using the per-index step (index * step + start) xor a cycling ShortTable
                // entry, and thrown as IllegalStateException.
                val messageStart = (BiasSource.next() xor 0xffffae5b.toInt()).toShort()
                val messageStep = (BiasSource.next() xor 0xffff8f7c.toInt()).toShort()
                val messageCodes = IntArray("".length)
                val messageCursor = CharCursor("")
                var messageLength = 0
                while (messageCursor.hasNext()) {
                    val ch = messageCursor.next()
                    val codec = CharCodec.of(ch)
                    val tableValue = ShortTable.values[messageLength % ShortTable.values.size]
                    val step = messageLength * messageStep + messageStart
                    messageCodes[messageLength] = codec.charOf(codec.codeOf(ch) - (tableValue.toInt() xor step))
                    messageLength++
                }
                throw IllegalStateException(String(messageCodes, 0, messageLength))
            }
        }
    }

    override fun invoke(
        p1: BundleSource,
        p2: SlotComposer,
        p3: Int,
    ) {
        // Forwards the entry and the composer to render, which picks its branch from kind.
        render(p1, p2)
    }
}
