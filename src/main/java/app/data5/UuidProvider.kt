package app.data5

import app.collections.ByteCollections
import app.function.Function0
import java.nio.charset.StandardCharsets
import java.util.UUID

/**
 * Generates a random UUID and passes its bytes through [StringDecoder.SUFFIX_DECODER].
 */
object UuidProvider : Function0<Any> {

    override fun invoke(): Any {
        val hexUuid = UUID.randomUUID().toString()

        val p341 = hexUuid.toByteArray(StandardCharsets.UTF_8)
        return ByteCollections.wrap(
            p341,
            StringDecoder.SUFFIX_DECODER,
        )
    }
}
