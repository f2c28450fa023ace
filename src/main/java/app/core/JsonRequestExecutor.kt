package app.core

import android.net.TrafficStats
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.OffsetDecoder
import app.reflect2.PairDecoder
import app.reflect2.RandomSource
import app.reflect2.SeedProvider
import app.reflect2.SeedSource
import app.reflect2.SeedSourceD
import app.reflect2.SeedSourceF
import app.reflect2.ShiftDecoder
import app.reflect2.ShortTable
import app.reflect2.SlotStore
import app.reflect2.TextDecoder
import com.braze.support.BrazeLogger
import com.braze.support.BrazeLogger.brazelog
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.nio.charset.Charset
import java.util.concurrent.TimeUnit
import java.util.zip.GZIPInputStream
import org.json.JSONException
import org.json.JSONObject

// String constants are kept encoded and decoded one character at a time before use
class JsonRequestExecutor(
    private val readTimeoutMs: Int
) : RequestExecutor {

    /**
     * Serializes the payload, opens a connection, applies headers and settings, and then writes
     * the body. The caller gets back a connection whose request body is already sent, and it must
     * read the response from that connection. Settings have to be applied before the output stream
     * is opened, because HttpURLConnection rejects changes once it is connected.
     */
    @Throws(IOException::class)
    private fun sendPayload(target: URL, payload: JSONObject, headers: Map<String, String>): HttpURLConnection {
        val payloadString = payload.toString()
        val charsetSeed = RandomSource.seed()
        // toShort truncates the key to 16 bits, and it is then sign-extended back into an Int
        // before the loop uses it.
        val charsetKey = ((17238.inv() and charsetSeed) or (charsetSeed.inv() and 0x4356)).toShort().toInt()
        val charsetCodes = IntArray("".length)
        val charsetCursor = CharCursor("")
        var charsetLength = 0
        // Each character is mapped to a code, shifted up by three times the key plus its position,
        // and mapped back. charsetLength ends equal to the number of characters read, so the
        // String constructor below takes only the filled slots.
        while (charsetCursor.hasNext()) {
            val code = charsetCursor.nextChar()
            val codec = CharCodec.forChar(code)
            val decoded = codec.toCode(code)
            charsetCodes[charsetLength] = codec.fromCode(charsetKey + charsetKey + charsetKey + charsetLength + decoded)
            charsetLength++
        }
        // The body is encoded before the connection opens so that its exact byte count is known
        // for fixed-length streaming further down.
        val rawBytes = payloadString.toByteArray(Charset.forName(String(charsetCodes, 0, charsetLength)))

        val connection = ConnectionFactory.openConnection(target)
        // Headers are applied in map iteration order, and setRequestProperty replaces any earlier
        // value for the same key.
        for ((key, value) in headers) {
            connection.setRequestProperty(key, value)
        }
        // The connect timeout is shared by every instance; only the read timeout comes from the
        // constructor.
        connection.connectTimeout = connectTimeoutMs
        connection.readTimeout = readTimeoutMs
        connection.useCaches = false
        // Redirects are not followed, so a 3xx status reaches openResponseStream and is raised
        // there as a non-2xx failure.
        connection.instanceFollowRedirects = false
        val methodKey = (SeedProvider.seed() xor 0xffffb686.toInt()).toShort().toInt()
        val methodCodes = IntArray("".length)
        val methodCursor = CharCursor("")
        var methodLength = 0
        // The method name is decoded the same way as the charset, except that each code is shifted
        // down by twice the key plus its position.
        while (methodCursor.hasNext()) {
            val code = methodCursor.nextChar()
            val codec = CharCodec.forChar(code)
            val decoded = codec.toCode(code)
            methodCodes[methodLength] = codec.fromCode(decoded - (methodKey + methodKey + methodLength))
            methodLength++
        }
        connection.requestMethod = String(methodCodes, 0, methodLength)
        connection.doOutput = true
        // Fixed-length streaming sends rawBytes.size as the content length and streams the body
        // without buffering it; writing any other number of bytes makes the request fail.
        connection.setFixedLengthStreamingMode(rawBytes.size)

        // use closes the output stream, which completes the body before the response is requested.
        connection.outputStream.use { it.write(rawBytes) }
        return connection
    }

    /**
     * Sends the payload, reads the whole response as UTF-8, parses it as a JSON object, and
     * returns it together with the response headers. Transport failures are rethrown as
     * NetworkException carrying the URL and the cause. A body that cannot be parsed is logged at
     * error and warning level and then rethrown as RuntimeException.
     */
    override fun execute(
        requestTarget: ResourceLocator,
        requestHeaders: Map<String, String>,
        payload: JSONObject
    ): Pair<JSONObject, Map<String, String>> {
        // The tag stays on the calling thread after this method returns, so later traffic from the
        // same thread is attributed to it too.
        TrafficStats.setThreadStatsTag(1337)
        val destination = requestTarget.url

        try {
            val connection = sendPayload(destination, payload, requestHeaders)
            // A non-2xx status is rejected inside openResponseStream before any body is read.
            val stream = openResponseStream(connection)
            // readText holds the entire body in memory. An empty or non-object body fails in the
            // JSONObject constructor with JSONException.
            val responseText = stream.bufferedReader(Charsets.UTF_8).use { it.readText() }
            val jsonBody = JSONObject(responseText)
            val responseHeaders = connection.headerFields
            val headers = HeaderUtils.toSingleValueMap(responseHeaders)
            return Pair(jsonBody, headers)
        } catch (e: IOException) {
            val firstSeed = SeedProvider.seed()
            // Two keys are drawn separately; each code is shifted down by the first key plus its
            // position, and then by the second key.
            val firstKey = (((-8581).inv() and firstSeed) or (firstSeed.inv() and 0x2184.inv())).toShort().toInt()
            val secondSeed = SeedProvider.seed()
            val secondKey = (((-12102).inv() and secondSeed) or (secondSeed.inv() and 0x2f45.inv())).toShort().toInt()
            val prefixCodes = IntArray("".length)
            val prefixCursor = CharCursor("")
            var prefixLength = 0
            while (prefixCursor.hasNext()) {
                val code = prefixCursor.nextChar()
                val codec = CharCodec.forChar(code)
                val decoded = codec.toCode(code)
                prefixCodes[prefixLength] = codec.fromCode(decoded - (firstKey + prefixLength) - secondKey)
                prefixLength++
            }
            val prefix = String(prefixCodes, 0, prefixLength)
            val separator = ShiftDecoder.decode("", (SeedProvider.seed() xor 0xffffccfb.toInt()).toShort())
            throw NetworkException("$prefix$destination$separator${e.message}]", e)
        } catch (e: JSONException) {
            // The error entry is the decoded text followed by the exception and a closing bracket.
            brazelog(BrazeLogger.Priority.E) {
                val seed = SeedSource.seed()
                val key = ((seed or 0xffffabf8.toInt()) and (seed.inv() or (-21512).inv())).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var length = 0
                while (cursor.hasNext()) {
                    val code = cursor.nextChar()
                    val codec = CharCodec.forChar(code)
                    val decoded = codec.toCode(code)
                    codes[length] = codec.fromCode(decoded - (key + key + length))
                    length++
                }
                "${String(codes, 0, length)}$e]"
            }
            brazelog(BrazeLogger.Priority.W) {
                val prefixSeed = SeedSourceD.seed()
                val prefixKey = (((-1885).inv() and prefixSeed) or (prefixSeed.inv() and 0x75c.inv())).toShort().toInt()
                val prefixCodes = IntArray("".length)
                val prefixCursor = CharCursor("")
                var prefixLength = 0
                while (prefixCursor.hasNext()) {
                    val code = prefixCursor.nextChar()
                    val codec = CharCodec.forChar(code)
                    val decoded = codec.toCode(code)
                    // TABLE is cycled by position with modulo; with a table of four entries,
                    // position 5 would use entry 1.
                    val tableValue = ShortTable.TABLE[prefixLength % ShortTable.TABLE.size].toInt()
                    prefixCodes[prefixLength] = codec.fromCode(((prefixKey + prefixKey + prefixLength) xor tableValue) + decoded)
                    prefixLength++
                }
                val prefix = String(prefixCodes, 0, prefixLength)
                val firstSeed = SeedProvider.seed()
                val firstKey = (((-9704).inv() and firstSeed) or (firstSeed.inv() and 0x25e7.inv())).toShort().toInt()
                val secondSeed = SeedProvider.seed()
                val secondKey = ((secondSeed or 0xffff819a.toInt()) and (secondSeed.inv() or (-32358).inv())).toShort().toInt()
                val suffixCodes = IntArray("".length)
                val suffixCursor = CharCursor("")
                var suffixLength = 0
                while (suffixCursor.hasNext()) {
                    val code = suffixCursor.nextChar()
                    val codec = CharCodec.forChar(code)
                    // Unlike the prefix loop, this one adds both keys and the position to each
                    // code.
                    suffixCodes[suffixLength] = codec.fromCode(firstKey + suffixLength + codec.toCode(code) + secondKey)
                    suffixLength++
                }
                "$prefix$destination${String(suffixCodes, 0, suffixLength)}"
            }
            val key = (SeedSourceF.seed() xor 0xffffe77c.toInt()).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val code = cursor.nextChar()
                val codec = CharCodec.forChar(code)
                codes[length] = codec.fromCode(codec.toCode(code) - (key + length))
                length++
            }
            // Rethrown as an unchecked exception that names the destination but does not attach
            // the JSONException as its cause.
            throw RuntimeException("${String(codes, 0, length)}$destination]")
        }
    }

    companion object {
        /**
         * Fifteen seconds, converted to milliseconds and stored as an Int because connectTimeout
         * takes an Int.
         */
        private val connectTimeoutMs = TimeUnit.SECONDS.toMillis(15).toInt()

        @Throws(IOException::class)
        private fun openResponseStream(connection: HttpURLConnection): InputStream {
            connection.connect()

            val responseCode = connection.responseCode
            // Integer division groups statuses by their hundreds digit: 204 / 100 is 2 and passes,
            // while 304 / 100 is 3 and 404 / 100 is 4, so both throw.
            if (responseCode / 100 != 2) {
                val prefixSeed = RandomSource.seed()
                val prefix = OffsetDecoder.decode("", ((22370.inv() and prefixSeed) or (prefixSeed.inv() and 0x5762)).toShort())
                val suffixSeed = SeedSourceF.seed()
                val suffix = TextDecoder.decode("", ((suffixSeed or 0xffffdbac.toInt()) and (suffixSeed.inv() or (-9300).inv())).toShort())
                // Joins a decoded prefix, the status code, a decoded suffix and the connection
                // URL; no cause is attached.
                throw NetworkException("$prefix$responseCode$suffix${connection.url}")
            }

            val contentEncoding = connection.contentEncoding
            val firstKey = (SlotStore.seed() xor 0xffffa414.toInt()).toShort()
            val secondSeed = SlotStore.seed()
            val secondKey = (((-3752).inv() and secondSeed) or (secondSeed.inv() and 0xea7.inv())).toShort()
            // The comparison ignores case, and equals returns false for a null argument, so a
            // missing Content-Encoding header takes the buffered branch.
            val isGzip = PairDecoder.decode("", firstKey, secondKey).equals(contentEncoding, ignoreCase = true)

            return if (isGzip) {
                // GZIPInputStream reads the gzip header in its constructor, so a malformed
                // compressed body fails right here with an IOException.
                GZIPInputStream(connection.inputStream)
            } else {
                connection.inputStream.buffered()
            }
        }
    }
}
