package app.core

import com.braze.models.IPutIntoJson
import org.json.JSONObject

interface PayloadModel : IPutIntoJson<JSONObject> {
  /**
   * Associates a SessionId class with this payload.
   */
  fun setParams(sessionId: SessionId)

  /**
   * Overwrites the identifier of this payload.
   */
  fun setId(id: String)

  fun isValid(): Boolean

  val type: ContentType2

  val config: SessionId?

  val name: String?

  /**
   * Converts this payload into a JSON string.
   */
  fun toJsonString(): String {
    return forJsonPut().toString()
  }

  fun toJsonObject(): JSONObject

  companion object
}
