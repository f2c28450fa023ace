/*
 * Defines a session that writes itself to JSON, is set up from a context, dispatcher, triggering
 * event and maximum age, and reports whether it has expired or contains an event.
 */
package app.core

import android.content.Context
import com.braze.models.IPutIntoJson
import org.json.JSONObject

interface SessionData: IPutIntoJson<JSONObject> {

  fun initialize(
    context: Context,
    triggerReceiver: EventDispatcher,
    event: TriggerEvent,
    maxAgeMillis: Long
  )

  fun containsEvent(event: TriggerEvent): Boolean
  fun getUser(): Owner
  fun isExpired(): Boolean
  fun getTriggerConfig(): ActionQueue?
  fun setTriggerConfig(action: ActionQueue)
  fun getId(): String
  fun setProperties(request: Map<String, String>)
  fun getEvents(): List<AssetRequest>

}
