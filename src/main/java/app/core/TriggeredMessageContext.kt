/*
 * Holds the trigger event, triggered action, in-app message and user id that together describe one
 * triggered message. Equality and hashing cover all four fields, so contexts that are equal also
 * hash alike. toString places the pretty-printed message JSON, the action id, the trigger event
 * and the user id between labels decoded at runtime, then passes the result through
 * TextUtil.normalize.
 */
package app.core

import com.braze.models.inappmessage.IInAppMessage
import com.braze.support.JsonUtils
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.MersenneRandom
import app.reflect2.PcgRandom
import app.reflect2.SeedProvider
import app.reflect2.SeedSourceF
import app.reflect2.ShortTable
import app.reflect2.SlotStore
import textguard.TextDecoder
import textguard.TextRestorer
import textutil.TextUtil

/**
 * Rebuilds a protected string by passing every decoded code point and its index through [transform].
 */
private inline fun unscramble(encoded: String, transform: (decoded: Int, index: Int) -> Int): String {
    // Sized by char count, and trimmed to the number of values the cursor actually produced.
    val codePoints = IntArray(encoded.length)
    val cursor = CharCursor(encoded)
    var index = 0
    while (cursor.hasNext()) {
        val codePoint = cursor.next()
        val codec = CharCodec.of(codePoint)
        // Each value is decoded, changed by the transform with its position, and re-encoded by the
        // same codec.
        codePoints[index] = codec.encode(transform(codec.decode(codePoint), index))
        index++
    }
    return String(codePoints, 0, index)
}

/**
 * Wraps the position modulo the table size, so positions past the end cycle back to the start.
 */
private fun tableAt(index: Int): Int = ShortTable.values[index % ShortTable.values.size].toInt()

internal class TriggeredMessageContext(
    val triggerEvent: TriggerEvent3,
    val triggeredAction: SessionData,
    val inAppMessage: IInAppMessage,
    val userId: String?
) {
    // Fields are checked in the same order hashCode combines them, stopping at the first one that
    // differs.
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TriggeredMessageContext) {
            return false
        }
        val otherEvent: TriggeredMessageContext = other
        if (this.triggerEvent != otherEvent.triggerEvent) {
            return false
        }
        if (this.triggeredAction != otherEvent.triggeredAction) {
            return false
        }
        // userId is compared with ==, so two null ids count as equal.
        return if (this.inAppMessage != otherEvent.inAppMessage) {
            false
        } else this.userId == otherEvent.userId
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 before adding the next hash; for field hashes a, b, c and a
        // null id the result is ((a*31 + b)*31 + c)*31.
        var result: Int = this.triggerEvent.hashCode()
        result = 31 * result + this.triggeredAction.hashCode()
        result = 31 * result + this.inAppMessage.hashCode()
        return 31 * result + (this.userId?.hashCode() ?: 0)
    }

    override fun toString(): String {
        // Starts with a decoded label, then appends the message's JSON form, pretty-printed.
        val builder = StringBuilder(TextRestorer.decode("", (SlotStore.seed() xor 0xffffb469.toInt()).toShort()))
            .append(JsonUtils.getPrettyPrintedString(this.inAppMessage.forJsonPut()))
        val actionSeed1 = (MersenneRandom.seed() xor 0xffffa426.toInt()).toShort().toInt()
        val actionSeed2 = (MersenneRandom.seed() xor 0xffffe09f.toInt()).toShort().toInt()
        // Here the offset is the position times one seed, XORed with the other seed, before the
        // action id is appended.
        builder.append(unscramble("") { decoded, index -> decoded - ((index * actionSeed2) xor actionSeed1) })
            .append(this.triggeredAction.id)
        val triggerSeed1 = (PcgRandom.seed() xor 0xffffd539.toInt()).toShort().toInt()
        val triggerSeed2 = (PcgRandom.seed() xor 0xffffce20.toInt()).toShort().toInt()
        // Here the offset mixes a table entry with the position-scaled seed, before the trigger
        // event's own string form is appended.
        builder.append(unscramble("") { decoded, index ->
            decoded - (tableAt(index) xor (index * triggerSeed2 + triggerSeed1))
        }).append(this.triggerEvent)
        val userSeed1 = (SeedProvider.seed() xor 0xffffee59.toInt()).toShort().toInt()
        val userSeed2 = (SeedProvider.seed() xor 0xffff93e8.toInt()).toShort().toInt()
        // A null userId is appended as the text "null" by StringBuilder.
        builder.append(unscramble("") { decoded, index -> (userSeed1 xor (index * userSeed2)) + decoded })
            .append(this.userId)
            .append(TextDecoder.decode("", (SeedSourceF.seed() xor 0xffff8f62.toInt()).toShort()))
        // The whole assembled text is normalized once at the end, rather than piece by piece.
        return TextUtil.normalize(builder.toString())
    }
}
