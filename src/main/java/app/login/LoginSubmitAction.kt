/*
 * Handles a login submit by caseIndex. Each branch casts target to AnalyticsTracker, which throws
 * for any other EventSender, and builds an event name by decoding a string with seed-derived keys.
 * It records that name with EventType.Default and only then dispatches to the view model. Cases 0
 * and 1 dispatch DefaultValue, and any other index dispatches authEvent. The branches differ only
 * in how the name is decoded.
 */
package app.login

import app.analytics2.AnalyticsTracker
import app.analytics2.EventSender
import app.collections.EventType
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.PcgRandom
import app.reflect2.ShortTable
import app.reflect2.SignatureUtils
import app.reflect2.SlotStore
import com.selvenia.poc.feature.login.ui.screens.landing.LoginViewModel
import kotlin.jvm.internal.Lambda

class LoginSubmitAction(
    val target: EventSender,
    val viewModel: LoginViewModel,
    val caseIndex: Int,
) : Lambda<Unit>(0), () -> Unit {

    fun dispatchAction() {
        when (caseIndex) {
            0 -> {
                val tracker = (target as AnalyticsTracker)
                val seed = SlotStore.seed()
                val key = (seed xor 0x616b).inv().toShort()
                val step = (SlotStore.seed() xor 0xfffff7ab.toInt()).toShort()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val ch = cursor.next()
                    val codec = CharCodec.forCode(ch)
                    val value = codec.toValue(ch)
                    val mask = ShortTable.table[index % ShortTable.table.size]
                    // Each character is shifted by twice the key plus index times step, XOR-ed
                    // with a mask taken cyclically from ShortTable, so with an 8-entry table index
                    // 9 reuses entry 1.
                    val offset = key + key + index * step
                    codes[index] = codec.fromValue((offset xor mask.toInt()) + value)
                    index++
                }
                tracker.track(String(codes, 0, index), EventType.Default)
                viewModel.dispatch(DefaultValue)
                Unit
            }

            1 -> {
                val tracker = (target as AnalyticsTracker)
                val key = (PcgRandom.seed() xor 0xffffaac0.toInt()).toShort()
                val shift = (PcgRandom.seed() xor 0xffffaa4e.toInt()).toShort()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val ch = cursor.next()
                    val codec = CharCodec.forCode(ch)
                    val value = codec.toValue(ch)
                    // The shift here is linear only: each character moves by key plus its index,
                    // minus shift, with no table mask.
                    codes[index] = codec.fromValue(key + index + value - shift)
                    index++
                }
                tracker.track(String(codes, 0, index), EventType.Default)
                viewModel.dispatch(DefaultValue)
                Unit
            }

            else -> {
                val tracker = (target as AnalyticsTracker)
                val key = (SlotStore.seed() xor 0xfffffe6b.toInt()).toShort()
                val seed = SlotStore.seed()
                // This branch passes both keys to SignatureUtils.decode instead of decoding
                // inline.
                tracker.track(SignatureUtils.decode("", key, (seed xor 0x6bbe).inv().toShort()), EventType.Default)
                viewModel.dispatch(authEvent)
                Unit
            }
        }
    }

    override fun invoke() {
        dispatchAction()
    }
}
