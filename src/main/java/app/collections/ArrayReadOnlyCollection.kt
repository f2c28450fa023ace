/*
 * Wraps a caller-supplied array as a MutableCollection whose read operations answer from that
 * array and whose mutating operations all throw UnsupportedOperationException. The array is stored
 * by reference, so later writes to it by the caller show through size, contains and iteration.
 * Each throwing method first builds its exception message by running every character of a source
 * string through CharCodec with a key mixed from a seed source, and nothing is kept between calls.
 * The allowsSharing flag matters only to toArray, where it decides whether the backing array
 * itself may be returned.
 */
package app.collections

import com.launchdarkly.sdk.android.o0_2
import app.reflect2.ByteCodec
import app.reflect2.CharCodec
import decoding.CodePointCursor
import app.reflect2.ProbeUtil
import app.reflect2.RandomSource2
import app.reflect2.SeedProvider
import app.reflect2.SeedSourceF
import app.reflect2.ShortTable
import java.util.Arrays
import markers.MutableCollectionBase

/**
 * Neither constructor argument is checked or copied, and both stay fixed for the object's
 * lifetime.
 */
class ArrayReadOnlyCollection(elements: Array<Any?>, allowsSharing: Boolean) :
    MutableCollection<Any?>,
    MutableCollectionBase {
    val allowsSharing: Boolean
    val elements: Array<Any?>

    init {
        this.elements = elements
        this.allowsSharing = allowsSharing
    }

    override fun add(element: Any?): Boolean {
        // The message key is the seed xor a constant, truncated to 16 bits.
        val s = (SeedSourceF.getSeed() xor 0xffffad1e.toInt()).toShort()
        val codes = IntArray("".length)
        val cursor = CodePointCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val charCode = cursor.nextChar()
            val state = CharCodec.forCode(charCode)
            val measured = state.measure(charCode)
            // (doubled and index) + (doubled or index) equals doubled + index, so each character
            // is shifted down by 2*s + index; for s = 5 at index 3 that is 13.
            val doubled = s.toInt() + s.toInt()
            codes[index] = state.transform(
                measured - ((doubled and index) + (doubled or index))
            )
            // This carry loop adds 1 to index without using +, so index ends as the count of
            // characters written.
            var i = 1
            while (i != 0) {
                val sum = index xor i
                i = (index and i) shl 1
                index = sum
            }
        }
        // index equals the number of filled slots in codes, so the string is built from exactly
        // those code points.
        val message = String(codes, 0, index)
        throw UnsupportedOperationException(message)
    }

    override fun addAll(elements: Collection<Any?>): Boolean = throw UnsupportedOperationException(
        ProbeUtil.decodeString("", (SeedSourceF.getSeed() xor 0xffffbda8.toInt()).toShort())
    )

    override fun clear() {
        val seed = SeedSourceF.getSeed()
        // (seed or k) and (seed.inv() or k.inv()) is seed xor k, the same mixing used elsewhere
        // but with another constant.
        val s = ((seed or -26118) and (seed.inv() or (-26118).inv())).toShort()
        val s1 = (SeedSourceF.getSeed() xor 0xffffdf4f.toInt()).toShort()
        val codes = IntArray("".length)
        val cursor = CodePointCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val charCode = cursor.nextChar()
            val state = CharCodec.forCode(charCode)
            val measured = state.measure(charCode)
            // Subtracts index + s, then the inner carry loop adds s1, so the net shift for each
            // character is s1 - s - index.
            var value = measured - (index + s.toInt())
            var addend = s1.toInt()
            while (addend != 0) {
                val i = value xor addend
                addend = (value and addend) shl 1
                value = i
            }
            codes[index] = state.transform(value)
            val next = (index and 1) + (index or 1)
            index = next
        }
        val message = String(codes, 0, index)
        throw UnsupportedOperationException(message)
    }

    override fun contains(element: Any?): Boolean = ArrayHelpers.containsElement(element, this.elements)

    /**
     * Returns true for an empty argument and stops at the first element that containsElement does
     * not find in the array.
     */
    override fun containsAll(elements: Collection<Any?>): Boolean {
        val empty = elements.isEmpty()
        var result = true
        if (!empty) {
            val iterator: Iterator<*> = elements.iterator()
            while (true) {
                if (!iterator.hasNext()) {
                    break
                }
                if (ArrayHelpers.containsElement(iterator.next(), this.elements)) continue
                result = false
                break
            }
        }
        return result
    }

    override val size: Int
        get() = this.elements.size

    override fun isEmpty(): Boolean = this.elements.size == 0

    override fun iterator(): MutableIterator<Any?> = o0_2.e1(this.elements)

    override fun remove(element: Any?): Boolean {
        val s = (SeedProvider.getSeedInt() xor 0x53ca).toShort()
        val s1 = (SeedProvider.getSeedInt() xor 0x79df).toShort()
        val codes = IntArray("".length)
        val cursor = CodePointCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val charCode = cursor.nextChar()
            val state = CharCodec.forCode(charCode)
            val measured = state.measure(charCode)
            // Taking index modulo the table size keeps the lookup in bounds as index grows; an
            // empty table would make % throw ArithmeticException.
            val tableValue = ShortTable.table[index % ShortTable.table.size]
            val doubled = s.toInt() + s.toInt()
            codes[index] = state.transform(
                (tableValue.toInt() xor (doubled + index * s1.toInt())) +
                    measured
            )
            val next = (index and 1) + (index or 1)
            index = next
        }
        val message = String(codes, 0, index)
        throw UnsupportedOperationException(message)
    }

    override fun removeAll(elements: Collection<Any?>): Boolean {
        val s = (RandomSource2.nextInt() xor 0xffffb966.toInt()).toShort()
        val codes = IntArray("".length)
        val cursor = CodePointCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val charCode = cursor.nextChar()
            val state = CharCodec.forCode(charCode)
            val measured = state.measure(charCode)
            // The carry loop computes s + index, and that sum is subtracted from the measured
            // value.
            var sum = s.toInt()
            var carry = index
            while (carry != 0) {
                val i = sum xor carry
                carry = (sum and carry) shl 1
                sum = i
            }
            codes[index] = state.transform(measured - sum)
            var step = 1
            while (step != 0) {
                val i = index xor step
                step = (index and step) shl 1
                index = i
            }
        }
        val message = String(codes, 0, index)
        throw UnsupportedOperationException(message)
    }

    override fun retainAll(elements: Collection<Any?>): Boolean {
        val seed = SeedProvider.getSeedInt()
        val s = (((29221).inv() and seed) or (seed.inv() and 0x7225)).toShort()
        val s1 = (SeedProvider.getSeedInt() xor 0x5394).toShort()
        // Here the whole decode is handed to ByteCodec with two keys instead of looping in place.
        val message = ByteCodec.decodeString("", s, s1)
        throw UnsupportedOperationException(message)
    }

    /**
     * With allowsSharing false the caller always gets a fresh Object[] copy. With it true, a
     * backing array of a narrower runtime type, such as a String[], is still copied so the result
     * can hold any object, while an exact Object[] is returned as is and writes to it change this
     * collection.
     */
    fun toArray(): Array<out Any?> {
        val values = this.elements
        // Only an exact Object[] may be handed out without copying.
        return if (this.allowsSharing) {
            if (values.javaClass == Array<Any?>::class.java)
                values
            else
                Arrays.copyOf(values, values.size, Array<Any?>::class.java)
        } else
            Arrays.copyOf(values, values.size, Array<Any?>::class.java)
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> toArray(array: Array<T>): Array<T> = kotlin.jvm.internal.i_2.K(this, array) as Array<T>
}
