/*
 * Converts one value according to kind: 0 maps a Response's errors to Header2 objects, 1 turns
 * Keyed headers into a map, and any other kind fingerprints a Request2.
 */
package app.fetch

import app.api.Keyed
import app.api.Response
import app.http2.Request2
import app.model.Header2
import java.security.MessageDigest
import okio.Buffer

class ResultConverter(private val kind: Int, private val receiver: Any) : Function1<Any?, Any?> {
  @OptIn(ExperimentalStdlibApi::class)
  override fun invoke(p1: Any?): Any? =
    when (kind) {
      0 -> {
        val response = p1 as Response
        val headers = response.errors
        headers?.map { item -> Header2(item.message, item.extensions ?: emptyMap()) }
        ?: emptyList()
      }
      1 -> {
        val value = p1 as Keyed
        val entries = value.headers
        // associate keeps the last value when a nativeKey repeats.
        entries?.associate { entry -> entry.nativeKey to entry.nativeValue }
        ?: emptyMap()
      }
      else -> {
        val rawRequest = p1 as Request2
        val requestBody = rawRequest.body
        val sha1 = MessageDigest.getInstance("SHA-1")
        // Hashes the URL bytes followed by the body bytes. A null body leaves the digest over the
        // URL alone, and the result is 40 lowercase hex characters.
        val digestObject = sha1.digest(rawRequest.url.toByteArray(Charsets.UTF_8) +
          Buffer().apply { requestBody?.writeTo(this) }.readByteArray())
        digestObject.toHexString()
      }
    }
}
