/*
 * Supplies small mapping functions chosen by index. They wrap a Boolean in ToggleState, read flags
 * from token, analytics and session values, test strings and outcomes, negate a Boolean, return
 * fixed values, log an error or set a float property. The companion holds one shared instance per
 * index, which LambdaRouter passes through adapters and wrappers as pipeline steps. Most cases
 * cast p1 to a specific type and throw on anything else. Cases 0, 3 and 4 ignore p1, and the two
 * side-effect cases return Unit.
 */
package app.login

import logging.LoggerHolder
import logging2.LogLevel2
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.MaskSource
import app.reflect2.PadSource
import app.reflect2.ShortTable
import pu.Completed
import pu.Outcome
import app.labels2.PropertyDescriptors
import app.labels2.PropertyKeys
import app.labels2.PropertyReceiver

class ResultMapper(val index: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val unit = Unit
        return when (index) {
            0 -> {
                LambdaBridge
            }
            1 -> {
                val flag = p1 as Boolean
                ToggleState(flag)
            }
            2 -> {
                val flag = p1 as TimedFlag
                // True only when the flag is enabled and its timestamp is strictly greater than
                // DEFAULT_TIMEOUT; an equal timestamp counts as not stale.
                val stale = flag.enabled && flag.timestamp > AppComponents.DEFAULT_TIMEOUT
                stale
            }
            3 -> {
                ActiveValue
            }
            4 -> {
                EmptyValue
            }
            5 -> {
                val state = p1 as TokenState
                state.rememberMe
            }
            6 -> {
                val toggle = p1 as AnalyticsToggle
                toggle.enabled
            }
            7 -> {
                val toggle = p1 as SessionToggle
                toggle.enabled
            }
            8 -> {
                val value = p1 as String
                // An empty string yields false; a null p1 fails the cast before length is read.
                value.length > 0
            }
            9 -> {
                val condition = p1 as Boolean
                // condition || true is always true and !condition || false is just !condition, so
                // the result is the negation: true gives false and false gives true.
                val isEmpty = condition || true
                val isFull = !condition || false
                isEmpty && isFull
            }
            10 -> {
                val value = p1 as Outcome
                // Only Completed counts; any other Outcome maps to false.
                value is Completed
            }
            11 -> {
                val value = p1 as Outcome
                // Obfuscated string decoding
                val maskA = MaskSource.next()
                // key and step are each the complement of a mask value xor a constant, cut to
                // Short. Each character is lowered by tableValue xor (position * step + key),
                // since (a and b) + (a or b) equals a + b.
                val key = (((-7078).inv() and maskA) or (maskA.inv() and 0x1ba5.inv())).toShort().toInt()
                val maskB = MaskSource.next()
                val step = (((-159).inv() and maskB) or (maskB.inv() and 0x9e.inv())).toShort().toInt()
                val messageCodes = IntArray("".length)
                val messageCursor = CharCursor("")
                var messageLength = 0
                while (messageCursor.hasNext()) {
                    val ch = messageCursor.next()
                    val codec = CharCodec.forChar(ch)
                    val decoded = codec.decode(ch)
                    val tableValue = ShortTable.table[messageLength % ShortTable.table.size].toInt()
                    val offset = messageLength * step
                    messageCodes[messageLength] = codec.encode(decoded - (tableValue xor ((offset and key) + (offset or key))))
                    // The carry loop adds one to messageLength without +, advancing to the next
                    // position.
                    var carry = 1
                    while (carry != 0) {
                        val sum = messageLength xor carry
                        carry = (messageLength and carry) shl 1
                        messageLength = sum
                    }
                }
                // The built message goes into an IllegalStateException that is passed to the
                // logger, not thrown.
                val throwable = IllegalStateException(String(messageCodes, 0, messageLength))
                val logger = LoggerHolder.logger
                val level = LogLevel2.ERROR
                val padA = PadSource.next()
                val logKey = ((padA or 0xffff8a81.toInt()) and (padA.inv() or (-30079).inv())).toShort().toInt()
                val padB = PadSource.next()
                val logStep = ((padB or 0xffffcd4f.toInt()) and (padB.inv() or (-12977).inv())).toShort().toInt()
                val logCodes = IntArray("".length)
                val logCursor = CharCursor("")
                var logLength = 0
                while (logCursor.hasNext()) {
                    val ch = logCursor.next()
                    val codec = CharCodec.forChar(ch)
                    val decoded = codec.decode(ch)
                    val offset = logLength * logStep
                    // mixed is logKey xor offset, and the stored code is decoded + mixed.
                    val mixed = (logKey.inv() and offset) or (offset.inv() and logKey)
                    logCodes[logLength] = codec.encode((mixed and decoded) + (mixed or decoded))
                    logLength++
                }
                logger.log(level, String(logCodes, 0, logLength), throwable)
                // Logging is the only effect; the caller gets Unit.
                unit
            }
            else -> {
                val receiver = p1 as PropertyReceiver
                val descriptors = PropertyDescriptors.all
                // Writes -1.0f to the property behind descriptor 7 on the receiver. Index 12 and
                // any other unlisted index land here.
                PropertyKeys.floatKey.setValue(receiver, PropertyDescriptors.all[7], -1.0f)
                unit
            }
        }
    }

    // Shared instances, one per mapping
    companion object {
        @JvmField val TO_BRIDGE = ResultMapper(0)
        @JvmField val TO_TOGGLE = ResultMapper(1)
        @JvmField val IS_STALE = ResultMapper(2)
        @JvmField val TO_ACTIVE = ResultMapper(3)
        @JvmField val TO_EMPTY = ResultMapper(4)
        @JvmField val REMEMBER_ME = ResultMapper(5)
        @JvmField val ANALYTICS_ENABLED = ResultMapper(6)
        @JvmField val SESSION_ENABLED = ResultMapper(7)
        @JvmField val IS_NOT_EMPTY = ResultMapper(8)
        @JvmField val NEGATE = ResultMapper(9)
        @JvmField val IS_COMPLETED = ResultMapper(10)
        @JvmField val LOG_ERROR = ResultMapper(11)
        /**
         * SET_PROPERTY's index 12 has no case of its own and is served by the else branch.
         */
        @JvmField val SET_PROPERTY = ResultMapper(12)
    }
}
