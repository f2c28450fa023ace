/*
 * Presents innerList's range from prefixLen up to, but not including, suffixLen as a mutable list
 * of its own, mapping slice index i to innerList index prefixLen + i. Writes go straight through
 * to innerList. Each add or remove shifts suffixLen so the window keeps covering the same
 * elements, while prefixLen stays fixed. subList wraps this slice in another ListSlice, so an edit
 * passes down through every layer.
 */
package app.res

import app.util.Bounds

class ListSlice<T>(
    @JvmField val prefixLen: Int,
    @JvmField var suffixLen: Int,
    @JvmField val innerList: MutableList<T>,
) : MutableList<T> {
    /**
     * For example, prefixLen 2 and suffixLen 5 give a size of 3.
     */
    override val size: Int
        get() = suffixLen - prefixLen

    override fun add(index: Int, element: T) {
        val i1 = index + prefixLen
        innerList.add(i1, element)
        suffixLen += 1
    }

    /**
     * Inserting at suffixLen puts the element just after the slice's last element and shifts later
     * innerList elements right.
     */
    override fun add(element: T): Boolean {
        val i = suffixLen
        suffixLen = suffixLen + 1
        innerList.add(i, element)
        return true
    }

    override fun addAll(index: Int, elements: Collection<T>): Boolean {
        val i1 = index + prefixLen
        innerList.addAll(i1, elements)
        suffixLen = suffixLen + elements.size
        // Returns true only for a non-empty collection, since every element is inserted.
        return elements.size > 0
    }

    override fun addAll(elements: Collection<T>): Boolean {
        innerList.addAll(suffixLen, elements)
        suffixLen = suffixLen + elements.size
        return elements.size > 0
    }

    override fun clear() {
        // Removing from the end backward keeps the indices still to be visited valid.
        for (i in suffixLen - 1 downTo prefixLen)
            innerList.removeAt(i)
        suffixLen = prefixLen
    }

    override fun contains(element: T): Boolean {
        val i2 = suffixLen
        var i = prefixLen
        while (i < i2) {
            if (innerList[i] == element)
                return true
            i++
        }
        return false
    }

    override fun containsAll(elements: Collection<T>): Boolean {
        for (element in elements)
            if (!contains(element))
                return false
        return true
    }

    override fun get(index: Int): T {
        Bounds.checkIndex(index, this)
        return innerList[prefixLen + index]
    }

    override fun indexOf(element: T): Int {
        val end = suffixLen
        var i = prefixLen
        val off = i
        while (i < end) {
            if (innerList[i] == element)
                // Subtracting the offset turns the innerList position back into a slice index.
                return i - off
            i++
        }
        return -1
    }

    override fun isEmpty(): Boolean =
        suffixLen == prefixLen

    override fun iterator(): MutableIterator<T> =
        SliceIterator(this, 0)

    override fun lastIndexOf(element: T): Int {
        for (i in suffixLen - 1 downTo prefixLen)
            if (innerList[i] == element)
                return i - prefixLen
        return -1
    }

    override fun listIterator(): MutableListIterator<T> =
        SliceIterator(this, 0)

    override fun listIterator(index: Int): MutableListIterator<T> =
        SliceIterator(this, index)

    override fun removeAt(index: Int): T {
        Bounds.checkIndex(index, this)
        val r = innerList.removeAt(prefixLen + index)
        suffixLen = suffixLen - 1
        return r
    }

    override fun remove(element: T): Boolean {
        var i = prefixLen
        while (i < suffixLen) {
            if (innerList[i] == element) {
                innerList.removeAt(i)
                suffixLen = suffixLen - 1
                return true
            }
            i++
        }
        return false
    }

    override fun removeAll(elements: Collection<T>): Boolean {
        val e = suffixLen
        // remove drops only the first match, so each entry in elements removes at most one
        // occurrence; the result compares suffixLen before and after.
        elements.forEach(this::remove)
        return e != suffixLen
    }

    override fun retainAll(elements: Collection<T>): Boolean {
        // Walking backward means removeAt never shifts an element that is still to be checked.
        var i = suffixLen - 1
        val end = prefixLen
        val e = suffixLen
        while (i >= end) {
            if (!elements.contains(innerList[i])) {
                innerList.removeAt(i)
                suffixLen = suffixLen - 1
            }
            i--
        }
        return e != suffixLen
    }

    override fun set(index: Int, element: T): T {
        Bounds.checkIndex(index, this)
        return innerList.set(prefixLen + index, element)
    }

    override fun subList(fromIndex: Int, toIndex: Int): MutableList<T> {
        Bounds.checkRange(fromIndex, toIndex, this)
        // The bounds are relative to this slice, and edits through the new slice also update this
        // slice's suffixLen.
        return ListSlice(fromIndex, toIndex, this)
    }
}
