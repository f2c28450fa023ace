/*
 * Wraps a non-empty list of Item in a MutableList that allows reading and refuses changing. Reads
 * such as size, get, contains, indexOf, iterators and subList go straight to the live source list.
 * The add, remove, set, clear, sort and replace overrides throw UnsupportedOperationException.
 * Each builds its message when called, from a seed value XORed with a constant and passed through
 * a decoder helper or a per-character loop. Equality, hashing and toString use a snapshot copied
 * at construction, not source.
 */
package app.collect

import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.CharShifter
import app.reflect2.CodeMapper
import app.reflect2.KeySeed
import app.reflect2.MaskSeed
import app.reflect2.MixSeed
import app.reflect2.OffsetSeed
import app.reflect2.SaltSeed
import app.reflect2.ShiftSeed
import app.reflect2.StringCipher
import app.reflect2.StringDecoder
import app.reflect2.TextCipher
import app.reflect2.TextDecoder
import java.util.function.UnaryOperator

/**
 * Holds source by reference, so changes made to that list through another reference show up in
 * size, get and iteration here, though not in copy.
 */
class Tab(@JvmField val source: MutableList<Item>) :
    ComponentHost(), MutableList<Item> {

    init {
        // An empty source makes construction fail with IllegalStateException; the message block
        // runs only in that case.
        check(source.isNotEmpty()) {
            TextCipher.decode("", (KeySeed.value() xor 0xffffc2ed.toInt()).toShort())
        }
    }

    /**
     * Copied once after the emptiness check, so later changes to source never reach it.
     */
    @JvmField
    val copy: ArrayList<Item> = ArrayList(source)

    // Operaciones que NO se permiten
    override fun add(index: Int, element: Item) {
        // The key is derived from MaskSeed each time the method is called, so the message depends
        // on that seed's current value.
        val key = (MaskSeed.value() xor 0x61fe).toShort()
        // Descifra el mensaje de la excepción carácter a carácter
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var count = 0
        // Each character is decoded by its own CharCodec, shifted by twice the key plus its
        // position, and encoded again; count serves as both the array index and the final length.
        while (cursor.hasNext()) {
            val code = cursor.next()
            val codec = CharCodec.of(code)
            codes[count] = codec.encode(codec.decode(code) + key + key + count)
            count++
        }
        throw UnsupportedOperationException(String(codes, 0, count))
    }

    override fun add(element: Item): Boolean {
        val mask = (ShiftSeed.value() xor 0xffff9f8e.toInt()).toShort()
        val step = (ShiftSeed.value() xor 0x5971).inv().toShort()
        // Descifra el mensaje de la excepción carácter a carácter
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var count = 0
        while (cursor.hasNext()) {
            val code = cursor.next()
            val codec = CharCodec.of(code)
            // The amount subtracted changes with position: the position times step, XORed with
            // mask.
            codes[count] = codec.encode(codec.decode(code) - ((count * step) xor mask.toInt()))
            count++
        }
        throw UnsupportedOperationException(String(codes, 0, count))
    }

    /**
     * These decoders take the text plus two shorts, each derived from the same seed with a
     * different constant.
     */
    override fun addAll(index: Int, elements: Collection<Item>): Boolean =
        throw UnsupportedOperationException(
            TextDecoder.decode(
                "",
                (SaltSeed.value() xor 0x2b7a).inv().toShort(),
                (SaltSeed.value() xor 0xffffbba1.toInt()).toShort()
            )
        )
    override fun addAll(elements: Collection<Item>): Boolean =
        throw UnsupportedOperationException(
            StringCipher.decode(
                "",
                (KeySeed.value() xor 0xffffd557.toInt()).toShort(),
                (KeySeed.value() xor 0xffffb25b.toInt()).toShort()
            )
        )
    override fun clear() = throw UnsupportedOperationException(
        StringDecoder.decode("", (SaltSeed.value() xor 0xffffdd91.toInt()).toShort())
    )
    /**
     * Iterators come straight from source, so the throwing overrides in this class do not apply to
     * them.
     */
    override fun iterator(): MutableIterator<Item> = source.iterator()
    override fun listIterator(): MutableListIterator<Item> = source.listIterator()
    override fun listIterator(index: Int): MutableListIterator<Item> = source.listIterator(index)

    override fun removeAt(index: Int): Item {
        val offset = (MaskSeed.value() xor 0x6bcd).toShort()
        val shift = (MaskSeed.value() xor 0x5efe).toShort()
        // Descifra el mensaje de la excepción carácter a carácter
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var count = 0
        while (cursor.hasNext()) {
            val code = cursor.next()
            val codec = CharCodec.of(code)
            // Unlike the add loops, this first removes offset plus position and then adds shift,
            // as two separate steps.
            val value = codec.decode(code) - (offset + count)
            codes[count] = codec.encode(value + shift)
            count++
        }
        throw UnsupportedOperationException(String(codes, 0, count))
    }

    override fun remove(element: Item): Boolean = throw UnsupportedOperationException(
        CharShifter.decode(
            "",
            (MaskSeed.value() xor 0x675a).toShort(),
            (MaskSeed.value() xor 0x3cd7).toShort()
        )
    )
    override fun removeAll(elements: Collection<Item>): Boolean =
        throw UnsupportedOperationException(
            TextCipher.decode(
                "",
                (SaltSeed.value() xor 0xffffadcd.toInt()).toShort(),
                (SaltSeed.value() xor 0xfa1).inv().toShort()
            )
        )
    override fun retainAll(elements: Collection<Item>): Boolean =
        throw UnsupportedOperationException(
            CodeMapper.decode(
                "",
                (MixSeed.value() xor 0x34d8).inv().toShort(),
                (MixSeed.value() xor 0xffffce0c.toInt()).toShort()
            )
        )
    override operator fun set(index: Int, element: Item): Item =
        throw UnsupportedOperationException(
            StringCipher.decode("", (MixSeed.value() xor 0xffffeb4a.toInt()).toShort())
        )

    // Operaciones que SÍ se permiten
    override val size: Int get() = source.size

    override fun isEmpty(): Boolean = source.isEmpty()

    override fun contains(element: Item): Boolean {
        return source.contains(element)
    }

    override fun containsAll(elements: Collection<Item>): Boolean {
        return source.containsAll(elements)
    }

    override fun get(index: Int): Item = source[index]

    override fun indexOf(element: Item): Int {
        return source.indexOf(element)
    }

    override fun lastIndexOf(element: Item): Int {
        return source.lastIndexOf(element)
    }

    /**
     * The returned view is backed by source, not by copy.
     */
    override fun subList(fromIndex: Int, toIndex: Int): MutableList<Item> =
        source.subList(fromIndex, toIndex)

    /**
     * Taken from copy so that it agrees with equals.
     */
    override fun hashCode(): Int = copy.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only another Tab can be equal; a plain List holding the same items is not, even though
        // Tab is itself a List.
        if (other !is Tab) return false
        if (copy != other.copy) return false
        return true
    }

    override fun sort(comparator: Comparator<in Item>) {
        val key = (SaltSeed.value() xor 0xffffabeb.toInt()).toShort()
        // Descifra el mensaje de la excepción carácter a carácter
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var count = 0
        while (cursor.hasNext()) {
            val code = cursor.next()
            val codec = CharCodec.of(code)
            // Here the position is XORed with the key before it is subtracted.
            codes[count] = codec.encode(codec.decode(code) - (count xor key.toInt()))
            count++
        }
        throw UnsupportedOperationException(String(codes, 0, count))
    }

    override fun replaceAll(operator: UnaryOperator<Item>) =
        throw UnsupportedOperationException(
            TextDecoder.decode("", (ShiftSeed.value() xor 0xffff98ac.toInt()).toShort())
        )

    /**
     * Builds the decoded prefix, then the snapshot's own string form, then a closing parenthesis.
     */
    override fun toString(): String {
        val key = (OffsetSeed.value() xor 0xffffac51.toInt()).toShort()
        // Descifra el prefijo del texto carácter a carácter
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var count = 0
        while (cursor.hasNext()) {
            val code = cursor.next()
            val codec = CharCodec.of(code)
            // The key and the position are added to the decoded character before it is encoded
            // again.
            codes[count] = codec.encode(key + count + codec.decode(code))
            count++
        }
        return StringBuilder(String(codes, 0, count)).append(copy).append(')')
            .toString()
    }
}
