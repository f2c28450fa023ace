/*
 * Defines the contract for an outgoing API request: callers fill it through setters for endpoint,
 * key, SDK flavor, identifiers, payload, metadata and attributes, then check it with isValid or
 * serialize it with toJsonObject.
 */
package app.core

import com.braze.enums.BrazeSdkMetadata
import com.braze.enums.SdkFlavor
import java.util.EnumSet
import org.json.JSONObject

interface ApiRequest: BaseRequest {

  fun toJsonObject(): JSONObject
  fun getSdkMetadata(): EnumSet<BrazeSdkMetadata>
  fun getPayload(): DeviceInfo
  /**
   * Nullable return, so callers must handle a request without metadata.
   */
  fun getMetadata(): Detail?
  fun getUserAttributes(): UserAttributePayload?
  fun setEndpoint(endpoint: String)
  fun setApiKey(key: String)
  fun setSdkFlavor(flavor: SdkFlavor)
  fun setUserAgent(agent: String)
  fun setPayload(request: DeviceInfo)
  fun setExtras(extras: Map<String, String>)
  fun getTimestamp(): Long?
  fun setTimestamp(time: Long?)
  fun setSdkMetadata(metadata: EnumSet<BrazeSdkMetadata>)
  fun isValid(): Boolean
  fun getBatch(): UserRequest
  fun isEnabled(): Boolean
  fun setMetadata(request: Detail)
  fun setSessionToken(token: String)
  fun setUserId(id: String)
  fun setDeviceId(id: String)
  fun setAppVersion(name: String)
  fun setUserAttributes(request: UserAttributePayload)
}
