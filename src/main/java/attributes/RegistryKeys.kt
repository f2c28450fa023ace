/*
 * Holds the accessor for the NameHolder slot, keyed through AttributeSet2's shared key factory,
 * and uses it to read a set's NameInfo. It returns EmptyNameInfo when no NameHolder is stored.
 */
package attributes

import app.access.IndexedAccessor
import attributes.names.EmptyNameInfo
import attributes.names.NameInfo

object RegistryKeys {
    @JvmField
    val nameAccessor: IndexedAccessor =
        IndexedAccessor(NameHolder::class, AttributeSet2.keys.keyOf(NameHolder::class))

    @JvmStatic
    fun nameInfo(p: AttributeSet2): NameInfo {
        val holder = p.arrayMap.get(nameAccessor.id) as NameHolder?
        return holder?.info ?: EmptyNameInfo
    }
}
