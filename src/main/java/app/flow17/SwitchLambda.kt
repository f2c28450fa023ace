/*
 * Shares one Function1 class among four bodies chosen by kind, with first, second and flag meaning
 * different things in each. Kind 0 records pointer changes in a PointerTracker and sends movement
 * to an EventSink. Kind 1 registers two scroll actions in a SemanticsConfig. Kind 3 turns a
 * LoginMethod into a request chain mapped by LoginResultMapper, and any other kind saves flag
 * under a preference key. The two secondary constructors fix kind 3 and kind 1 and place their
 * arguments in first and second in the order the bodies cast them.
 */
package app.flow17

import androidx.fragment.app.y_2
import app.auth.Anonymous
import app.model15.Credentials
import app.auth.LoginMethod
import app.model15.Token
import app.channels.EventSink
import app.compose.util.CoroutineScope
import app.content.Account
import app.layout4.Snapshot
import app.data.ConfigLoader
import app.dispatch6.LayoutInfo
import app.geometry.PackedOffset
import app.ui4.ActionResultHandler
import app.mapping.LoginResultMapper
import app.prefs.PreferenceStore
import app.reflect2.CharCodec
import app.reflect2.CodePointCursor
import app.reflect2.HashSeedSource
import app.reflect2.ShortTable
import annotation.values.RequestOptions
import app.rx.RequestContext
import app.scrollable.ScrollAction
import app.scrollable.ScrollHandler
import app.semantics.ActionKeys
import app.semantics.LabeledAction
import app.semantics.SemanticsConfig
import app.semantics.SemanticsReceiver
import app.virtualcard.ConfirmationResult
import app.virtualcard.ContentRef
import app.session.FlagsViewModel
import app.virtualcard.ObjectWrapper
import app.settings.SettingsModel
import app.tracking.TrackerUtils
import app.velocity.PointerTracker
import kotlin.jvm.internal.Lambda

class SwitchLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val flag: Boolean,
    @JvmField val kind: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    constructor(viewModel: FlagsViewModel, flag: Boolean, key: String) : this(viewModel, key, flag, 3)

    constructor(flag: Boolean, handler: ScrollHandler, scope: CoroutineScope) : this(handler, scope, flag, 1)

    override fun invoke(p1: Any?): Any? {
        // Several lambdas share this class; kind selects the body.
        when (kind) {
            0 -> {
                val change = p1 as LayoutInfo
                TrackerUtils.addChange(first as PointerTracker, change)
                // The delta from i_2.D(change, false) is taken, the change consumed and an Item
                // offered only when i_2.j(change) is false; either way the change was already
                // added to the tracker.
                if (!kotlin.jvm.internal.i_2.j(change)) {
                    val delta = kotlin.jvm.internal.i_2.D(change, false)
                    change.consume()
                    val sink = second as EventSink
                    // With flag set both components are negated, e.g. (3, -2) becomes (-3, 2).
                    val offset = if (flag) PackedOffset.times(-1.0F, delta) else delta
                    sink.offer(Item(offset))
                }
                return Unit
            }
            1 -> {
                val receiver = p1 as SemanticsReceiver
                // flag picks the key pair: firstKey and secondKey with ScrollAction variants 0 and
                // 1, or firstAltKey and secondAltKey with variants 2 and 3, all with a null label.
                if (flag) {
                    val handler = first as ScrollHandler
                    val scope = second as CoroutineScope
                    val action = ScrollAction(handler, scope, 0)
                    val key = ActionKeys.firstKey
                    val labeled = LabeledAction(null, action)
                    val config = receiver as SemanticsConfig
                    config.put(key, labeled)
                    val secondAction = ScrollAction(handler, scope, 1)
                    config.put(ActionKeys.secondKey, LabeledAction(null, secondAction))
                } else {
                    val handler = first as ScrollHandler
                    val scope = second as CoroutineScope
                    val action = ScrollAction(handler, scope, 2)
                    val key = ActionKeys.firstAltKey
                    val labeled = LabeledAction(null, action)
                    val config = receiver as SemanticsConfig
                    config.put(key, labeled)
                    val secondAction = ScrollAction(handler, scope, 3)
                    config.put(ActionKeys.secondAltKey, LabeledAction(null, secondAction))
                }
                return Unit
            }
            3 -> {
                val method = p1 as LoginMethod
                val viewModel = first as FlagsViewModel
                (viewModel.loader as ConfigLoader).javaClass
                val result: ConfirmationResult
                // Anonymous loads config into a Snapshot, Token builds a request address and
                // Credentials builds an Account; any other LoginMethod throws y_2(12).
                if (method == Anonymous.INSTANCE) {
                    val loaded = ConfigLoader.load()
                    val snapshot = Snapshot(loaded)
                    result = ContentRef(snapshot)
                } else if (method is Token) {
                    val seed = HashSeedSource.seed()
                    // The key derives from the runtime seed; together with ShortTable it maps each
                    // code point from the cursor into the prefix.
                    val key = ((seed or 0xffffe4a8.toInt()) and (seed.inv() or (-7000).inv())).toShort()
                    val codes = IntArray("".length)
                    val cursor = CodePointCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val codec = CharCodec.forCode(codePoint)
                        val measured = codec.measure(codePoint)
                        val mask = ShortTable.values[index % ShortTable.values.size].toInt()
                        var sum = key.toInt()
                        var carry = index
                        // Adds index to sum without '+': xor gives the carry-free sum and the
                        // shifted and gives the carry. Example: key 5 and index 3 pass through
                        // (6,2), (4,4) and (0,8) and end at 8.
                        while (carry != 0) {
                            val partial = sum xor carry
                            carry = (sum and carry) shl 1
                            sum = partial
                        }
                        // The inner expression equals sum xor mask, so each code is the measured
                        // value minus ((key + index) xor the cycled table entry), passed through
                        // the codec.
                        codes[index] = codec.transform(measured - ((sum.inv() and mask) or (mask.inv() and sum)))
                        index++
                    }
                    val prefix = String(codes, 0, index)
                    // The built prefix is joined with the token's value to form the address for
                    // RequestOptions.
                    val address = StringBuilder(prefix).append(method.value).toString()
                    val options = RequestOptions(address, false, null, 6)
                    result = ObjectWrapper(options)
                } else {
                    if (method !is Credentials) {
                        throw y_2(12)
                    }
                    val user = method.user
                    val secret = method.secret
                    val id = method.id
                    // Account takes id first, then user and secret.
                    val account = Account(id, user, secret)
                    result = ContentRef(account)
                }
                // All three results go through RequestContext.of and are mapped with a
                // LoginResultMapper. The mapper carries the method, the view model, flag and the
                // key from second, and the mapped context is returned.
                val context = RequestContext.of(result)
                val key = second as String
                val mapper = LoginResultMapper(method, viewModel, flag, key)
                val mapped = context.map(ActionResultHandler(26, mapper))
                return mapped
            }
            else -> {
                // The String argument is only cast, not used; flag is saved under the key from
                // second and the store's result is returned.
                p1 as String
                val model = first as SettingsModel
                val key = second as String
                return (model.store as PreferenceStore).save(key, flag)
            }
        }
    }
}
