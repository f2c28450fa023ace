/*
 * Packs several response-handling steps into one function object chosen by kind, and the companion
 * holds a preset instance for each kind. Kinds 0, 4 and any unlisted kind cast the input to
 * ServerResponse and return its ConnectionIdResponseDto; kind 1 checks an ApiResponse for success,
 * and kinds 2 and 3 read ToggleOption.enabled. An input of the wrong type for the chosen kind
 * throws ClassCastException.
 */
package app.auth

import com.selvenia.domain.authentication.data.source.dto.ConnectionIdResponseDto
import com.selvenia.domain.authentication.data.source.http.ServerResponse
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import decoder.KeySeed
import decoder.LabelDecoder
import decoder.ShiftSeed
import kotlin.jvm.internal.Lambda
import network.ApiResponse
import app.session14.ToggleOption

class ResponseFunctions(
    @JvmField val kind: Int
) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> toConnectionId(p1 as ServerResponse<*>)
            1 -> {
                val response = p1 as ApiResponse<*>
                // A failed raw response stops here with IllegalStateException from error(),
                // carrying the text built below; a successful one yields Unit.
                if (!response.raw.isSuccessful) {
                    // decode the failure message
                    val key = (ShiftSeed.value() xor 0x78d2).toShort()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val ch = cursor.next()
                        val codec = CharCodec.of(ch)
                        // Each code is raised by twice the key plus the position: key 2 at index 1
                        // adds 5.
                        codes[index] = codec.encode(key + key + index + codec.decode(ch))
                        index++
                    }
                    val msg = String(codes, 0, index)
                    error(msg)
                }
                Unit
            }
            2, 3 -> (p1 as ToggleOption).enabled
            else -> toConnectionId(p1 as ServerResponse<*>)
        }
    }

    fun toConnectionId(response: ServerResponse<*>): ConnectionIdResponseDto {
        val msg = LabelDecoder.decode("", (KeySeed.value() xor 0xffffb271.toInt()).toShort())
        return when (kind) {
            // A null response fails with IllegalStateException carrying msg, and a non-null value
            // of another type throws ClassCastException at the cast; both kind branches behave the
            // same.
            0 -> response.response as ConnectionIdResponseDto? ?: error(msg)
            else -> response.response as ConnectionIdResponseDto? ?: error(msg)
        }
    }

    companion object {
        /**
         * Each preset fixes kind once; booleanReaderAlt and connectionIdMapperAlt behave exactly
         * like booleanReader and connectionIdMapper.
         */
        @JvmField val connectionIdMapper = ResponseFunctions(0)
        @JvmField val responseChecker = ResponseFunctions(1)
        @JvmField val booleanReader = ResponseFunctions(2)
        @JvmField val booleanReaderAlt = ResponseFunctions(3)
        @JvmField val connectionIdMapperAlt = ResponseFunctions(4)
    }
}
