/*
 * Wraps another SessionStorageManager so that reads, saves and deletes never pass exceptions to
 * the caller: each failure is logged, then published as an error event through the
 * EventDispatcher. getSession returns null when the wrapped call throws, so callers cannot tell a
 * failed read from an absent session.
 */
package app.core

import com.braze.support.BrazeLogger

class SafeSessionStorage(
  private val sessionStorageManager: SessionStorageManager,
  private val eventPublisher: EventDispatcher,
) : SessionStorageManager {
  override fun getSession(): SessionRecord? {
    // Starts as null so that a failed read falls through to returning null.
    var result: SessionRecord? = null
    try {
      result = sessionStorageManager.getSession()
    } catch (e: Exception) {
      BrazeLogger.brazelog(this, BrazeLogger.Priority.E, e, GetSessionFailed)
      publishError(eventPublisher, e)
    }
    return result
  }

  override fun saveSession(session: SessionRecord) {
    try {
      // If this throws, the session is not stored and the caller gets no signal beyond the
      // published error event.
      sessionStorageManager.saveSession(session)
    } catch (e: Exception) {
      BrazeLogger.brazelog(this, BrazeLogger.Priority.E, e, SaveSessionFailed)
      publishError(eventPublisher, e)
    }
  }

  // Reports a storage failure to the given publisher as an error event.
  fun publishError(publisher: EventDispatcher, throwable: Throwable) {
    val s = ""
    try {
      // Publishing is guarded too: if the dispatcher throws, that failure is only logged, so a
      // storage error never reaches the caller as an exception.
      publisher.publish(BannerStore(s, throwable), BannerStore::class.java)
    } catch (e: Exception) {
      BrazeLogger.brazelog(this, BrazeLogger.Priority.E, e, PublishErrorFailed)
    }
  }

  override fun deleteSession(sessionId: String) {
    try {
      sessionStorageManager.deleteSession(sessionId)
    } catch (e: Exception) {
      BrazeLogger.brazelog(this, BrazeLogger.Priority.E, e, SetStringFailed)
      publishError(eventPublisher, e)
    }
  }

  private object GetSessionFailed : Function0<String> {
    override fun invoke(): String {
      return ""
    }
  }

  private object SaveSessionFailed : Function0<String> {
    override fun invoke(): String {
      return ""
    }
  }

  private object SetStringFailed : Function0<String> {
    override fun invoke(): String {
      return ""
    }
  }

  private object PublishErrorFailed : Function0<String> {
    override fun invoke(): String {
      return ""
    }
  }
}
