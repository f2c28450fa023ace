/*
 * Maps a Base marker to Source2: PRIMARY wraps a new MapValue and SECONDARY wraps null.
 */
package app.milarel

import annotation.values.MapValue

object MilaRelStateMapper : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? {
        val marker = state as Base
        return when (marker) {
            Marker.PRIMARY -> Source2(MapValue())
            Marker.SECONDARY -> Source2(null)
        }
    }
}
