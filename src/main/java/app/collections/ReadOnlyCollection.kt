/*
 * Base for read-only collections: subclasses supply size and iterator(), and this class derives
 * isEmpty, contains, containsAll, toArray and toString from them, while every mutator throws
 * UnsupportedOperationException. Each throwing method decodes its own message. It does this either
 * inline, running each source character through CharCodec with a seed-derived key, or by handing
 * the source and keys to a helper such as ByteStreams or ByteCodec. toString decodes three strings
 * the same way and passes them, with the collection, to CollectionHelpers.joinToString.
 */
package app.collections

import app.reflect2.AppBootstrap
import app.reflect2.ByteCodec
import app.reflect2.ByteStreams
import app.reflect2.CharCodec
import app.reflect2.CheckUtils
import decoding.CodePointCursor
import app.reflect2.IntegrityChecker
import app.reflect2.MersenneRandom
import app.reflect2.PcgRandom
import app.reflect2.RandomSource
import app.reflect2.SeedProvider
import app.reflect2.SlotStore
import app.codec8.LambdaDispatcher
import markers.MutableCollectionBase

abstract class ReadOnlyCollection : kotlin.collections.MutableCollection<Any?>, MutableCollectionBase {
    override fun add(element: Any?): Boolean {
        // Two separate seed reads give two keys; each mixes its seed with a constant bitwise and
        // is then truncated to Short.
        val seed = SlotStore.getIntHashSeed()
        val seed1 = SlotStore.getIntHashSeed()
        val message: String = ByteStreams.decodeStringWithKey(
            "",
            ((seed or -14952) and (seed.inv() or (-14952).inv())).toShort(),
            (((-9694).inv() and seed1) or (seed1.inv() and 0x25dd.inv())).toShort()
        )
        throw UnsupportedOperationException(message)
    }

    override fun addAll(elements: Collection<Any?>): Boolean {
        val seed = SlotStore.getIntHashSeed()
        val s = (((-17306).inv() and seed) or (seed.inv() and 0x4399.inv())).toShort()
        val codes = IntArray("".length)
        val cursor = CodePointCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val charCode = cursor.nextChar()
            val state = CharCodec.forCode(charCode)
            val measured = state.measure(charCode)
            // (s and index) + (s or index) equals s + index, so the character at index 4 is
            // shifted down by s + 4.
            codes[index] = state.transform(
                measured - ((s.toInt() and index) + (s.toInt() or index))
            )
            // This carry loop increments index by one, leaving it equal to the number of code
            // points written.
            var carry = 1
            while (carry != 0) {
                val i = index xor carry
                carry = (index and carry) shl 1
                index = i
            }
        }
        val message = String(codes, 0, index)
        throw UnsupportedOperationException(message)
    }

    override fun clear() {
        val seed = SeedProvider.getSeedInt()
        val s = ((5526 or seed) and (seed.inv() or 0x1596.inv())).toShort()
        val seed1 = SeedProvider.getSeedInt()
        val message = ByteCodec.decodeString(
            "",
            s,
            (((25748).inv() and seed1) or (seed1.inv() and 0x6494)).toShort()
        )
        throw UnsupportedOperationException(message)
    }

    override fun contains(element: Any?): Boolean {
        // A linear scan using Kotlin's != (equals-based and null-safe), so a null argument matches
        // a null entry; the isEmpty check avoids creating an iterator when size is 0.
        val empty = isEmpty()
        var found = false
        if (!empty) {
            val iterator: Iterator<*> = this.iterator()
            while (true) {
                if (!iterator.hasNext()) {
                    break
                }
                if (iterator.next() != element) continue
                found = true
                break
            }
        }
        return found
    }

    /**
     * Goes through this.contains, so a subclass that overrides contains with a faster lookup
     * speeds this up too; an empty argument yields true.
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
                if (this.contains(iterator.next())) continue
                result = false
                break
            }
        }
        return result
    }

    abstract override val size: Int

    /**
     * Depends entirely on the subclass's size.
     */
    override fun isEmpty(): Boolean = this.size == 0

    override fun remove(element: Any?): Boolean {
        val seed = MersenneRandom.nextInt()
        val s = (((-7910).inv() and seed) or (seed.inv() and 0x1ee5.inv())).toShort()
        val codes = IntArray("".length)
        val cursor = CodePointCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val charCode = cursor.nextChar()
            val state = CharCodec.forCode(charCode)
            val measured = state.measure(charCode)
            codes[index] = state.transform(
                measured - (index xor s.toInt())
            )
            val next = (index and 1) + (index or 1)
            index = next
        }
        val message = String(codes, 0, index)
        throw UnsupportedOperationException(message)
    }

    override fun removeAll(elements: Collection<Any?>): Boolean {
        val seed = PcgRandom.getInt()
        val s = (((-18581).inv() and seed) or (seed.inv() and 0x4894.inv())).toShort()
        val codes = IntArray("".length)
        val cursor = CodePointCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val charCode = cursor.nextChar()
            val state = CharCodec.forCode(charCode)
            val measured = state.measure(charCode)
            // (s or index) and (s.inv() or index.inv()) is s xor index, and the carry loop then
            // adds measured to it.
            var sum = (s.toInt() or index) and (s.toInt().inv() or index.inv())
            var carry = measured
            while (carry != 0) {
                val i = sum xor carry
                carry = (sum and carry) shl 1
                sum = i
            }
            codes[index] = state.transform(sum)
            val next = (index and 1) + (index or 1)
            index = next
        }
        val message = String(codes, 0, index)
        throw UnsupportedOperationException(message)
    }

    override fun retainAll(elements: Collection<Any?>): Boolean {
        val s = (PcgRandom.getInt() xor 0xffff9e82.toInt()).toShort()
        val codes = IntArray("".length)
        val cursor = CodePointCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val charCode = cursor.nextChar()
            val state = CharCodec.forCode(charCode)
            val measured = state.measure(charCode)
            // (a and b) + (b or a) equals a + b, so the result is measured + index + s; with
            // measured 100, index 2 and s 7 that gives 109.
            codes[index] = state.transform(
                (measured and (index + s.toInt())) +
                    (index + s.toInt() or measured)
            )
            val next = (index and 1) + (index or 1)
            index = next
        }
        val message = String(codes, 0, index)
        throw UnsupportedOperationException(message)
    }

    fun toArray(): Array<Any?> = kotlin.jvm.internal.i_2.J(this)

    @Suppress("UNCHECKED_CAST")
    fun <T> toArray(array: Array<T>): Array<T> = kotlin.jvm.internal.i_2.K(this, array) as Array<T>

    /**
     * Separator, prefix and postfix are each decoded with keys from a different source, and all
     * three are rebuilt on every call.
     */
    override fun toString(): String {
        val s = (RandomSource.nextInt2() xor 0xfffff323.toInt()).toShort()
        val seed = RandomSource.nextInt2()
        val separator = IntegrityChecker.decodeString(
            "",
            s,
            (((-2389).inv() and seed) or (seed.inv() and 0x954.inv())).toShort()
        )
        val s2 = (PcgRandom.getInt() xor 0xfffff746.toInt()).toShort()
        val seed1 = PcgRandom.getInt()
        val prefix = AppBootstrap.decodeStringTable(
            "",
            s2,
            (((-23193).inv() and seed1) or (seed1.inv() and 0x5a98.inv())).toShort()
        )
        val seed2 = MersenneRandom.nextInt()
        val s3 = (((-15695).inv() and seed2) or (seed2.inv() and 0x3d4e.inv())).toShort()
        val seed3 = MersenneRandom.nextInt()
        val postfix = CheckUtils.decodeWithKeys(
            "",
            s3,
            ((seed3 or -9) and (seed3.inv() or (-9).inv())).toShort()
        )
        // The result of CollectionHelpers.joinToString is returned unchanged, with a
        // LambdaDispatcher bound to this collection passed alongside the decoded strings.
        return CollectionHelpers.joinToString(this, separator, prefix, postfix, LambdaDispatcher(2, this), 24)
    }
}
