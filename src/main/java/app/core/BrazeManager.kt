/*
 * Defines what a session manager exposes: opening, closing and resuming sessions tied to an
 * Activity, recording events and errors, flushing queued data, and switching sessions and flushing
 * on or off.
 */
package app.core

import android.app.Activity
import com.braze.models.IBrazeLocation

interface BrazeManager {
  fun openSession(activity: Activity)
  fun refreshFeatureFlags()
  fun setLocation(location: IBrazeLocation)
  fun getSessionId(): String
  fun closeSession(activity: Activity)
  fun addEvent(event: TriggerEvent)
  fun flush()
  fun setSessionEnabled(enabled: Boolean)
  fun setFlushEnabled(enabled: Boolean)
  /**
   * count defaults to 0, so callers may pass only duration and value.
   */
  fun updateSessionTimes(duration: Long, value: Long, count: Int = 0)
  fun addTriggeredEvent(action: TriggeredAction, event: TriggerEvent)
  fun flushData()
  fun setRequest(request: ApiRequest)
  fun logException(throwable: Throwable)
  fun logError(throwable: Throwable)
  fun isOpen(): Boolean
  fun logEvent(event: InAppMessageFailureEvent): Boolean
  fun setSubscriber(builder: UserRequest.Builder)
  fun resume()
}
