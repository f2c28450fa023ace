/*
 * Builds an attribute array from a list, starting from EmptyArrayMap, moving to a OneElementMap
 * for the first key and to a full ArrayMapImpl once a second key appears. The key comes from
 * NameHolder::class rather than from the element. So when keyOf returns the same key each time,
 * each element replaces the previous one and only the last is kept.
 */
package attributes

import attributes.arrays.ArrayMapImpl
import attributes.arrays.AttributeArray
import attributes.arrays.EmptyArrayMap
import attributes.arrays.OneElementMap

class AttributeSet2(list: List<Attribute>) : AttributeArray() {
    init {
        arrayMap = EmptyArrayMap
        for (el in list) {
            // Every element must be a NameHolder, or this cast throws ClassCastException.
            el as NameHolder
            val key = keys.keyOf(NameHolder::class)
            val size = arrayMap.size()
            if (size == 0) {
                arrayMap = OneElementMap(key, el)
                continue
            }
            if (size == 1) {
                val single = arrayMap as OneElementMap<*>
                val oldKey = single.index
                if (oldKey == key) {
                    arrayMap = OneElementMap(key, el)
                    continue
                }
                // a second key turns the single-element map into a full array map
                val map = ArrayMapImpl<Any>()
                // The new map starts with 20 slots and a count of 0, and the old single entry is
                // copied in before the new element is set below.
                map.data = arrayOfNulls<Any>(20)
                map.count = 0
                arrayMap = map
                map.set(oldKey, single.value)
            }
            arrayMap.set(key, el)
        }
    }

    companion object {
        @JvmField
        val keys: AttributeKeyFactory = AttributeKeyFactory()

        /**
         * EMPTY is built from an empty list, so its storage stays EmptyArrayMap.
         */
        @JvmField
        val EMPTY: AttributeSet2 = AttributeSet2(emptyList())
    }
}
