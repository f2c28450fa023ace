/*
 * Maps a referred DTO to a KeyValue of its title and description, throwing ClassCastException for
 * any other input.
 */
package app.promo

import app.session15.KeyValue
import com.selvenia.domain.content.data.dto.MarcusReferredDto

class ReferredDtoMapper(private val receiver: Any?) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        val dto = o as MarcusReferredDto
        return KeyValue(dto.title, dto.description)
    }
}
