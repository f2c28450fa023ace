/*
 * Serializes a config request into a JSON object with one entry, the last config timestamp in
 * seconds, under a key produced at call time by ArchiveUtils.decode from two short keys derived
 * from PcgRandom values.
 */
package app.core

import com.braze.models.IPutIntoJson
import app.reflect2.ArchiveUtils
import app.reflect2.PcgRandom
import org.json.JSONObject

class ConfigRequest(
  val lastConfigUnixTimestampSeconds: Long,
  val isFirstTimeConfigRequest: Boolean
) : IPutIntoJson<JSONObject>, OutboundPayload {

  /**
   * A request that is not the first one always reports empty, whatever its timestamp.
   */
  override val isEmpty: Boolean
    get() = !isFirstTimeConfigRequest

  override fun forJsonPut(): JSONObject {
    val json = JSONObject()
    val firstKey = (PcgRandom.value() xor 0xffff9d06.toInt()).toShort()
    val seed = PcgRandom.value()
    json.put(
      ArchiveUtils.decode(
        "",
        firstKey,
        (((-6491).inv() and seed) or (seed.inv() and 0x195a.inv())).toShort()
      ),
      lastConfigUnixTimestampSeconds
    )
    return json
  }

  companion object
}
