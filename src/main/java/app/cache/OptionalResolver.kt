/*
 * Wraps two Optional operations as reusable functions: IS_PRESENT reports presence, and GET_VALUE
 * unwraps the value as a ContentCard and throws on an empty Optional, so check presence first.
 */
package app.cache

import app.auth3.ContentCard
import java.util.Optional

class OptionalResolver(val type : Int) : (Any?) -> Any? {

    companion object {
        @JvmField val IS_PRESENT = OptionalResolver(0)
        @JvmField val GET_VALUE = OptionalResolver(1)
    }

    override fun invoke(optional: Any?): Any? {
        return when(type) {
            0 -> (optional as Optional<*>).isPresent
            else -> (optional as Optional<*>).get() as ContentCard
        }
    }

}
