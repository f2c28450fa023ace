/*
 * Converts Event2 through the given JsonCodec: kind 0 encodes an Event2 with its serializer, and
 * any other kind decodes a String back into an Event2.
 */
package serialization

import app.json.JsonCodec
import app.progress.Event2

class AutoPayJsonMapper(
    private val kind: Int,
    private val receiver: JsonCodec,
) : (Any?) -> Any? {
    override fun invoke(v: Any?): Any? = when (kind) {
        0 -> receiver
            .encode(Event2.serializer(), v as Event2)
        else -> receiver
            .decode(Event2.serializer(), v as String) as Event2
    }
}
