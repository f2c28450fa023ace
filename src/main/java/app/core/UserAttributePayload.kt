package app.core

import com.braze.models.IPutIntoJson
import org.json.JSONArray
import org.json.JSONObject

class UserAttributePayload(val userObject: JSONObject) : IPutIntoJson<JSONArray?>, OutboundPayload {

  private val userObjectArray = JSONArray().put(userObject)

  // Empty when there are no attributes, or only the single keyed entry below.
  override fun isEmpty(): Boolean {
    return userObject.length() == 0 || (userObject.length() == 1 && userObject.has(
      ""
    ))
  }

  override fun forJsonPut(): JSONArray {
    return userObjectArray
  }
}
