/*
 * Wraps one OkHttp interceptor step in a Sentry transaction named by the caller. The transaction
 * opens before the request proceeds and takes its status from the response code. It is then passed
 * a response header value with its decoded name, and it finishes before the response is returned
 * unchanged.
 */
package app.http3

import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.RandomSource
import app.reflect2.SaltSource
import app.reflect2.SeedSourceD
import app.reflect2.StringDecoder
import io.sentry.Sentry
import io.sentry.SpanStatus
import io.sentry.TransactionContext
import io.sentry.TransactionOptions
import io.sentry.protocol.TransactionNameSource
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

object RequestTracer {
    @JvmStatic
    fun logRequest(
        chain: Interceptor.Chain,
        request: Request,
        name: String
    ): Response {
        val hub = Sentry.getCurrentHub()
        val options = TransactionOptions()
        // Started on the current hub with the CUSTOM name source; the third context value is
        // decoded with a key of the SaltSource seed XOR 0xffff9b7a, cut to a short.
        val transaction = hub.startTransaction(
            TransactionContext(
                name,
                TransactionNameSource.CUSTOM,
                StringDecoder.decode("", (SaltSource.seed() xor 0xffff9b7a.toInt()).toShort())
            ),
            options
        )

        // The transaction stays open across this call, so it spans the rest of the chain and the
        // network exchange.
        val response = chain.proceed(request)
        // Sentry maps the HTTP code to a span status, so 404 becomes a not-found status.
        transaction.setStatus(SpanStatus.fromHttpStatusCode(response.code))

        // Decodes the name of the response header recorded on the transaction
        val headerSeed = RandomSource.seed()
        // XOR of the seed with -12753, truncated to 16 bits.
        val headerKey = ((headerSeed or 0xffffce2f.toInt()) and (headerSeed.inv() or (-12753).inv())).toShort().toInt()
        val headerChars = IntArray("".length)
        val headerCursor = CharCursor("")
        var headerLength = 0
        while (headerCursor.hasNext()) {
            val code = headerCursor.nextChar()
            val codec = CharCodec.forCode(code)
            val measured = codec.measure(code)
            // (a and a) + (a or a) is 2a, so doubled is twice the key and tripled is three times
            // it.
            val doubled = (headerKey and headerKey) + (headerKey or headerKey)
            val tripled = (doubled and headerKey) + (doubled or headerKey)
            // Subtracts 3*key plus position; with key 2 at position 1 that is 7.
            headerChars[headerLength] = codec.transform(measured - ((tripled and headerLength) + (tripled or headerLength)))
            var carry = 1
            while (carry != 0) {
                val sum = headerLength xor carry
                carry = (headerLength and carry) shl 1
                headerLength = sum
            }
        }
        val headerName = String(headerChars, 0, headerLength)

        var headerValue = response.header(headerName)
        // A missing header is replaced by a decoded fallback, so a non-null value always reaches
        // the transaction.
        if (headerValue == null) {
            // Decodes the fallback value used when the header is missing
            val fallbackSeed = SeedSourceD.seed()
            // This mask form is the bitwise inverse of seed XOR 28392, then truncated to a short.
            val fallbackKey = (((-28393).inv() and fallbackSeed) or (fallbackSeed.inv() and 0x6ee8.inv())).toShort().toInt()
            val fallbackChars = IntArray("".length)
            val fallbackCursor = CharCursor("")
            var fallbackLength = 0
            while (fallbackCursor.hasNext()) {
                val code = fallbackCursor.nextChar()
                val codec = CharCodec.forCode(code)
                // Unlike the header name, the key is mixed with position by plain XOR before
                // subtracting.
                fallbackChars[fallbackLength] = codec.transform(codec.measure(code) - (fallbackKey xor fallbackLength))
                var carry = 1
                while (carry != 0) {
                    val sum = fallbackLength xor carry
                    carry = (fallbackLength and carry) shl 1
                    fallbackLength = sum
                }
            }
            headerValue = String(fallbackChars, 0, fallbackLength)
        }

        transaction.r(headerValue, headerName)
        // Finishing last means the status and header value set above are in place before the
        // transaction closes.
        transaction.finish()
        return response
    }
}
