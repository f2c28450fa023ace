/*
 * Returns the only product of a list, or null when the list is empty. It throws
 * IllegalStateException when two or more items are present. The message starts with the item
 * count, followed by a suffix decoded one character at a time.
 */
package app.profile.flow

import app.auth8.Product
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.ShortTable
import app.reflect2.SlotStore

internal object SingleItemRequirer : (List<Product>) -> Product? {

    override fun invoke(items: List<Product>): Product? {
        if (items.size <= 1) {
            return items.firstOrNull()
        }
        val size = items.size
        val builder = StringBuilder().append(size)
        val first = (SlotStore.current() xor -15310).toShort()
        val second = (SlotStore.current() xor -21234).toShort()
        // Decode the message suffix.
        val encoded = ""
        val codes = IntArray(encoded.length)
        val cursor = CharCursor(encoded)
        var count = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val codec = CharCodec.forChar(ch)
            val code = codec.toInt(ch)
            // Each character's key mixes two values from SlotStore, its position and a ShortTable
            // entry cycled by index.
            val key = (first + first + count * second) xor
                ShortTable.values[count % ShortTable.values.size].toInt()
            codes[count] = codec.fromInt(key + code)
            count++
        }
        throw IllegalStateException(builder.append(String(codes, 0, count)).toString())
    }
}
