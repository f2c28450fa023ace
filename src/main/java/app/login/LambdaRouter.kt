/*
 * Builds one of several streams, tasks, flows or actions from the services held by owner, picked
 * by the index fixed at construction, and returns it untyped from invoke. Cases 0, 3, 6, 7 and 11
 * cast p1 to the type they need (PaymentRepository, Boolean, TokenState, StatusRequest), and the
 * other cases ignore it. A wrong argument type therefore fails with a ClassCastException. Several
 * cases wrap ResultMapper instances in adapters as mapping steps. Case 4 nests a second router
 * with index 3, so each preference flag it observes becomes the Boolean that drives the toggle
 * store chain.
 */
package app.login

import app.auth.ToggleStoreCall
import app.auth.ToggleStoreImpl
import app.privacy.FunctionWrapper
import app.cards2.StatusAction
import e90.Stream
import e90.Task
import lorbenor.TrackerAction
import app.model15.NoOpHandler
import app.model15.ZipCombiner
import io.sentry.TaggedHolder
import iu.Tracker
import app.account3.StreamUtils
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.KeyCipher
import app.reflect2.MaskSource
import app.reflect2.MessageCipher
import app.reflect2.NonceSource
import app.reflect2.OffsetSource
import app.reflect2.PadSource
import app.reflect2.PathCipher
import app.reflect2.SaltSource
import app.reflect2.SeedSource
import app.reflect2.ShortTable
import app.reflect2.TextCipher
import m90.CompletableTask
import m90.TaskHandler
import o90.ConstantFlow
import o90.FlatMappedFlow
import o90.FlowStep
import o90.TaskFlow
import annotation.values.LabelSpec
import app.compose.screens.OwnerAction
import q90.MappedStream
import r90.CallableTask
import r90.MappedTask
import app.connection.StoreAction
import app.connection.StoreCallback
import app.connection.StoreReader
import app.biometric.FunctionAdapter
import app.bridge2.StoreWriteAction
import app.cards.selection.ActionAdapter
import app.mapping13.ToggleListener

/**
 * index selects the branch in invoke. Any value outside 0 to 13 takes the else branch, which
 * builds the same result as index 1.
 */
class LambdaRouter(val owner: AppComponents, val index: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val activeValue = ActiveValue
        val saltA = SaltSource.next()
        val saltB = SaltSource.next()
        // The label is built on every call whatever the index, so each invocation draws two values
        // from SaltSource, though only indexes 8 and 10 use it. Each key argument equals the
        // bitwise complement of the salt xor a constant, cut to a Short.
        val label = TextCipher.reveal("",
                (((-8472).inv() and saltA) or (saltA.inv() and 0x2117.inv())).toShort(),
                ((saltB or 0xffffe679.toInt()) and (saltB.inv() or (-6535).inv())).toShort())
        return when (index) {
            0 -> {
                val repo = p1 as PaymentRepository
                val clock = owner.clock
                // Obfuscated string decoding
                val nonceA = NonceSource.next()
                // The keys take the same complement-of-xor form. They are truncated to Short
                // before widening back to Int, so they stay within -32768..32767.
                val shiftKey = ((nonceA or 0xfffff89a.toInt()) and (nonceA.inv() or (-1894).inv())).toShort().toInt()
                val nonceB = NonceSource.next()
                val maskKey = (((-30020).inv() and nonceB) or (nonceB.inv() and 0x7543.inv())).toShort().toInt()
                val keyCodes = IntArray("".length)
                val keyCursor = CharCursor("")
                var keyLength = 0
                while (keyCursor.hasNext()) {
                    val ch = keyCursor.next()
                    val codec = CharCodec.forChar(ch)
                    // Each code point is lowered by shiftKey plus its position, so successive
                    // characters use different shifts.
                    val shifted = codec.decode(ch) - (shiftKey + keyLength)
                    // (a and b) + (a or b) equals a + b, so this stores shifted + maskKey,
                    // re-encoded by the same codec.
                    keyCodes[keyLength] = codec.encode((shifted and maskKey) + (shifted or maskKey))
                    // The same identity increments keyLength by one; for example, 2 gives (2 and
                    // 1) + (2 or 1) = 0 + 3 = 3.
                    keyLength = (keyLength and 1) + (keyLength or 1)
                }
                // The resolved key is the common base for both format arguments given to
                // repo.template.
                val base = clock.resolve(String(keyCodes, 0, keyLength))
                val actions = owner.actions as ActionFactory
                val maskA = MaskSource.next()
                val prefixKey = (((-31023).inv() and maskA) or (maskA.inv() and 0x792e.inv())).toShort().toInt()
                val maskB = MaskSource.next()
                val prefixShift = (((-27357).inv() and maskB) or (maskB.inv() and 0x6adc.inv())).toShort().toInt()
                val prefixCodes = IntArray("".length)
                val prefixCursor = CharCursor("")
                var prefixLength = 0
                while (prefixCursor.hasNext()) {
                    val ch = prefixCursor.next()
                    val codec = CharCodec.forChar(ch)
                    val decoded = codec.decode(ch)
                    var sum = prefixKey
                    var carry = prefixLength
                    // Adds carry to sum using xor and shifted carries instead of +, so sum ends as
                    // prefixKey + prefixLength. For example, 5 and 3 step through 6,2 then 4,4
                    // then 0,8 and end at 8.
                    while (carry != 0) {
                        val next = sum xor carry
                        carry = (sum and carry) shl 1
                        sum = next
                    }
                    // Through the same a + b identity, this stores decoded + sum - prefixShift.
                    prefixCodes[prefixLength] = codec.encode((sum and decoded) + (sum or decoded) - prefixShift)
                    prefixLength++
                }
                // The prefix characters are appended to base rather than used alone.
                val prefixed = base + String(prefixCodes, 0, prefixLength)
                // offset and step are single values reused for every suffix character. Each is a
                // source value xor a constant, cut to Short.
                val offset = (OffsetSource.next() xor 0xffffb95e.toInt()).toShort().toInt()
                val step = (OffsetSource.next() xor 0xffffe0fa.toInt()).toShort().toInt()
                val suffixCodes = IntArray("".length)
                val suffixCursor = CharCursor("")
                var suffixLength = 0
                while (suffixCursor.hasNext()) {
                    val ch = suffixCursor.next()
                    val codec = CharCodec.forChar(ch)
                    val decoded = codec.decode(ch)
                    // The table is indexed modulo its size, so positions past its end wrap to the
                    // start.
                    val tableValue = ShortTable.table[suffixLength % ShortTable.table.size].toInt()
                    // Starting sum and carry both at offset doubles it, so sum is 2 * offset
                    // before the position term is added.
                    var sum = offset
                    var carry = offset
                    while (carry != 0) {
                        val next = sum xor carry
                        carry = (sum and carry) shl 1
                        sum = next
                    }
                    // Adds suffixLength * step, giving 2 * offset + position * step; for example,
                    // offset 4, step 3 and position 2 give 14.
                    var addend = suffixLength * step
                    while (addend != 0) {
                        val next = sum xor addend
                        addend = (sum and addend) shl 1
                        sum = next
                    }
                    // (t or s) and (t.inv() or s.inv()) equals t xor s, so the stored code is
                    // decoded + (tableValue xor sum).
                    suffixCodes[suffixLength] = codec.encode(((tableValue or sum) and (tableValue.inv() or sum.inv())) + decoded)
                    suffixLength = (suffixLength and 1) + (suffixLength or 1)
                }
                // The template receives two arguments, first the prefixed base and then the
                // suffixed base. String.format ignores surplus arguments and throws
                // MissingFormatArgumentException if the template asks for more than two.
                val formatted = String.format(repo.template, prefixed, base + String(suffixCodes, 0, suffixLength))
                RequestAction(actions.requestBuilder(formatted))
            }
            // Loads resetSource, then via andThen continues with a stream of ActiveValue and an
            // action created with a null argument. owner.actions must be an ActionFactory, or the
            // cast throws.
            1 -> owner.resetSource.load().andThen(Stream.just(activeValue, (owner.actions as ActionFactory).createAction(null)))
            2 -> {
                val prefs = owner.prefs
                val nonce = NonceSource.next()
                // The preference is observed with false as its second argument and then mapped by
                // TO_TOGGLE, which wraps the Boolean in a ToggleState.
                val flagStream = Stream.just(prefs.observe(KeyCipher.reveal("",
                        (((-13940).inv() and nonce) or (nonce.inv() and 0x3673.inv())).toShort()), false))
                val mapper = ResultMapper.TO_TOGGLE
                val adapter = FunctionAdapter(23, mapper)
                MappedStream(flagStream, adapter, 1)
            }
            3 -> {
                val enabled = p1 as Boolean
                val toggles = owner.toggles
                val tracker = toggles.tracker
                val holder = toggles.holder
                // Both branches build the same chain and differ only in arguments: call mode 1 or
                // 0, store action 3 or 4, callback 2 or 3, tracker action 0 or 1, adapter 8 or 9.
                // The enabled branch also notifies the listener, where the disabled one passes
                // NoOpHandler(13).
                if (enabled) {
                    // holder must be a TaggedHolder whose first is a ToggleStoreImpl and whose
                    // second is a ToggleListener, otherwise the casts throw.
                    val pair = holder as TaggedHolder
                    val store = pair.first as ToggleStoreImpl
                    val call = ToggleStoreCall(store, 1)
                    val source = CallableTask(call, 2)
                    val action = StoreAction(3, pair.second as ToggleListener)
                    val callback = StoreCallback(2, action)
                    val prepared = StreamUtils.prepare(MappedTask(source, callback, 1))
                    val listener = pair.second as ToggleListener
                    val notifier = com.evdedex.infra.messaging_ui.fragment.c_2(4, listener)
                    // The prepared task is wrapped in a TaskHandler and then mapped through the
                    // tracker adapter, so tracking is the outermost step.
                    val handler = TaskHandler(prepared, notifier, null, 1)
                    val trackerAction = TrackerAction(0, tracker as Tracker)
                    val adapter = ActionAdapter(8, trackerAction)
                    MappedTask(handler, adapter, 1)
                } else {
                    val pair = holder as TaggedHolder
                    val store = pair.first as ToggleStoreImpl
                    val call = ToggleStoreCall(store, 0)
                    val source = CallableTask(call, 2)
                    val action = StoreAction(4, pair.second as ToggleListener)
                    val callback = StoreCallback(3, action)
                    val prepared = StreamUtils.prepare(MappedTask(source, callback, 1))
                    val noOp = NoOpHandler(13)
                    val handler = TaskHandler(prepared, noOp, null, 1)
                    val trackerAction = TrackerAction(1, tracker as Tracker)
                    val adapter = ActionAdapter(9, trackerAction)
                    MappedTask(handler, adapter, 1)
                }
            }
            4 -> {
                val prefs = owner.prefs
                val seedA = SeedSource.next()
                val seedB = SeedSource.next()
                // The observed flag becomes a Task and is mapped through the nested index-3
                // router. It is then turned into a stream and mapped by an ActionMapper over
                // owner.actions.
                val flags = Task.from(prefs.observe(PathCipher.reveal("",
                        (((-20292).inv() and seedA) or (seedA.inv() and 0x4f43.inv())).toShort(),
                        ((seedB or 0xffff9eef.toInt()) and (seedB.inv() or (-24849).inv())).toShort()), false))
                val router = LambdaRouter(owner, 3)
                val adapter = FunctionAdapter(24, router)
                val stream = MappedTask(flags, adapter, 0).asStream()
                val actionMapper = ActionMapper(1, owner.actions)
                val mapperAdapter = FunctionAdapter(25, actionMapper)
                MappedStream(stream, mapperAdapter, 1)
            }
            5 -> owner.flagSource.load()
            6 -> {
                val state = p1 as TokenState
                val handler = owner.tokenHandler
                val token = state.token
                val store = handler.store
                val write = StoreWriteAction(16, store, token)
                // Writes the token into the handler's store and then, via andThen, emits the same
                // TokenState so later steps still receive it.
                CompletableTask(2, write).andThen(Stream.just(state))
            }
            7 -> {
                val state = p1 as TokenState
                (owner.actions as ActionFactory).forAccount(state.account)
            }
            // Indexes 8 and 10 build identical results from the label computed at the start of
            // invoke.
            8 -> LabelAction(LabelSpec(label))
            9 -> {
                val config = owner.configSource.load()
                val status = owner.statusSource.load()
                val store = owner.settings.store
                val reader = StoreReader(store, 1)
                val readTask = CallableTask(reader, 2)
                val combiner = OwnerAction(23, owner)
                // Combines configuration, status and a store read made with reader mode 1, using a
                // ZipCombiner around an OwnerAction bound to owner.
                Task.zip(config, status, readTask, ZipCombiner(combiner, 5))
            }
            10 -> LabelAction(LabelSpec(label))
            11 -> {
                val request = p1 as StatusRequest
                val status = owner.statusSource.load()
                val action = StatusAction(13, owner, request)
                val adapter = FunctionAdapter(26, action)
                // The loaded status is mapped by a StatusAction that holds both owner and the
                // incoming request.
                MappedTask(status, adapter, 1)
            }
            12 -> {
                val flags = owner.flagSource.load()
                val adapter = FunctionAdapter(27, ResultMapper.IS_NOT_EMPTY)
                // Flags are mapped by IS_NOT_EMPTY, which is true for a String longer than zero.
                // The result is then combined by FlowStep mode 2 with a ConstantFlow of false.
                val filtered = FlowStep(flags, adapter, 0)
                val initial: Boolean? = java.lang.Boolean.FALSE
                if (initial == null) {
                    throw NullPointerException(MessageCipher.reveal("", (PadSource.next() xor 0xffffb71a.toInt()).toShort()))
                }
                val constant = ConstantFlow(initial)
                val withDefault = FlowStep(filtered, constant, 2)
                val wrapper = FunctionWrapper(23, ResultMapper.NEGATE)
                // NEGATE inverts each Boolean coming out of the combined flow.
                FlatMappedFlow(withDefault, wrapper, 0)
            }
            13 -> {
                val status = owner.statusSource.load()
                val wrapper = FunctionWrapper(24, ResultMapper.IS_COMPLETED)
                // IS_COMPLETED maps each outcome to whether it is a Completed.
                TaskFlow(status, wrapper)
            }
            else -> owner.resetSource.load().andThen(Stream.just(activeValue, (owner.actions as ActionFactory).createAction(null)))
        }
    }
}
