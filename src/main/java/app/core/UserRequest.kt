/*
 * Builds the user section of an outbound request as JSON, adding only the fields that are set: a
 * non-empty user id, the two respond-with flags and a nested config request object. Builder
 * collects these optional values, and build() passes them to the constructor. isEmpty serializes
 * through forJsonPut and then decides whether the payload carries anything to send, deferring to
 * the nested ConfigRequest in one case. JSON keys are produced at runtime from decoder objects and
 * seeded short keys.
 */
package app.core

import com.braze.models.IPutIntoJson
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.FlagKeyDecoder
import app.reflect2.KeyDecoder
import app.reflect2.ObjectKeyDecoder
import app.reflect2.PcgRandom
import app.reflect2.RandomSource
import app.reflect2.SeedSourceF
import app.reflect2.ShortTable
import org.json.JSONObject

/**
 * A wrapper to send additional user info with a request.
 */
class UserRequest(
  val userId: String?,
  val containsRespondWithFeed: Boolean?,
  val containsRespondWithTriggers: Boolean?,
  val outboundConfigParams: ConfigRequest?
) : IPutIntoJson<JSONObject>, OutboundPayload {

  override val isEmpty: Boolean
    get() {
      // Every read of isEmpty rebuilds the full JSON object.
      val json = forJsonPut()
      if (json.length() == 0) {
        return true
      }
      // When neither flag is set but a config request is present, the answer comes from
      // ConfigRequest.isEmpty alone. So a non-first config request counts as empty even if a user
      // id was also written.
      if (containsRespondWithFeed == null && containsRespondWithTriggers == null && outboundConfigParams != null) {
        return outboundConfigParams.isEmpty
      }
      // A single-entry object counts as empty only when its key is the one returned by KeyDecoder.
      // Any other single key, or two or more keys, makes the request non-empty.
      if (json.length() == 1) {
        val firstSeed = RandomSource.value()
        val secondSeed = RandomSource.value()
        return json.has(
          KeyDecoder.decode(
            "",
            (((-3225).inv() and firstSeed) or (firstSeed.inv() and 0xc98.inv())).toShort(),
            (((-7031).inv() and secondSeed) or (secondSeed.inv() and 0x1b76.inv())).toShort()
          )
        )
      }
      return false
    }

  override fun forJsonPut(): JSONObject {
    val json = JSONObject()
    val userId = userId
    // Null and empty user ids are both left out, matching the hasUserId check below.
    if (userId != null && userId.isNotEmpty()) {
      val firstKey = (PcgRandom.value() xor 0xffffda6e.toInt()).toShort()
      val secondKey = (PcgRandom.value() xor 0xffffe354.toInt()).toShort()
      val codePoints = IntArray("".length)
      val cursor = CharCursor("")
      var index = 0
      while (cursor.hasNext()) {
        val current = cursor.next()
        val codec = CharCodec.forChar(current)
        val value = codec.decode(current)
        val mask = ShortTable.VALUES[index % ShortTable.VALUES.size]
        val offset = index * secondKey.toInt() + firstKey.toInt()
        // (a or b) and (not a or not b) is a xor b, so each code is reduced by the table entry xor
        // (index × secondKey + firstKey).
        codePoints[index] = codec.encode(value - ((mask.toInt() or offset) and (mask.toInt().inv() or offset.inv())))
        var step = 1
        while (step != 0) {
          val sum = index xor step
          step = (index and step) shl 1
          index = sum
        }
      }
      json.put(String(codePoints, 0, index), userId)
    }
    val respondWithFeed = containsRespondWithFeed
    if (respondWithFeed != null) {
      val firstKey = (SeedSourceF.value() xor 0xffffe5ea.toInt()).toShort()
      val secondKey = (SeedSourceF.value() xor 0xffff9f2f.toInt()).toShort()
      val codePoints = IntArray("".length)
      val cursor = CharCursor("")
      var index = 0
      while (cursor.hasNext()) {
        val current = cursor.next()
        val codec = CharCodec.forChar(current)
        // Each code is raised by (index × secondKey) xor firstKey. The update below is index + 1
        // in and/or form.
        codePoints[index] = codec.encode(((index * secondKey.toInt()) xor firstKey.toInt()) + codec.decode(current))
        index = (index and 1) + (index or 1)
      }
      json.put(String(codePoints, 0, index), respondWithFeed)
    }
    val respondWithTriggers = containsRespondWithTriggers
    // Flags are written only when non-null, so an unset flag is absent from the JSON rather than
    // false.
    if (respondWithTriggers != null) {
      val seed = SeedSourceF.value()
      json.put(
        FlagKeyDecoder.decode("", (((-6352).inv() and seed) or (seed.inv() and 0x18cf.inv())).toShort()),
        respondWithTriggers
      )
    }
    // The nested config request is serialized by its own forJsonPut and stored as an object under
    // its key.
    outboundConfigParams?.let { configRequest ->
      val configJson = configRequest.forJsonPut()
      json.put(ObjectKeyDecoder.decode("", (RandomSource.value() xor 0xffffbb18.toInt()).toShort()), configJson)
    }
    return json
  }

  val hasOutboundConfig: Boolean
    get() = outboundConfigParams != null

  val hasRespondWithFeed: Boolean
    get() = containsRespondWithFeed != null

  val hasRespondWithTriggers: Boolean
    get() = containsRespondWithTriggers != null

  val hasUserId: Boolean
    get() {
      val id = userId
      return !(id == null || id.length == 0)
    }

  /**
   * Fields start null, and each fluent method sets one and returns the same Builder so calls can
   * be chained. build() may be called at any point.
   */
  class Builder(
    var userId: String? = null,
    private var containsRespondWithFeed: Boolean? = null,
    private var containsRespondWithTriggers: Boolean? = null,
    private var outboundConfigParams: ConfigRequest? = null
  ) {

    fun withUserId(userId: String?): Builder {
      this.userId = userId
      return this
    }

    /**
     * Through the Builder a flag can only become true, so it stays either null and omitted, or
     * true.
     */
    fun respondWithFeed(): Builder {
      this.containsRespondWithFeed = true
      return this
    }

    fun respondWithTriggers(): Builder {
      this.containsRespondWithTriggers = true
      return this
    }

    fun setOutboundConfig(outboundConfigParams: ConfigRequest): Builder {
      this.outboundConfigParams = outboundConfigParams
      return this
    }

    fun build(): UserRequest {
      return UserRequest(this.userId, this.containsRespondWithFeed, this.containsRespondWithTriggers, this.outboundConfigParams)
    }
  }

  companion object
}
