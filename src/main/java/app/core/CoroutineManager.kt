/*
 * Provides one shared coroutine scope whose work runs on a single background thread and whose
 * uncaught exceptions are logged and then forwarded to an optional listener.
 */
package app.core

import com.braze.support.BrazeLogger
import java.util.concurrent.Executors
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher

object CoroutineManager : CoroutineScope {

  private class LoggingExceptionHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
      try {
        BrazeLogger.brazelog(CoroutineManager, BrazeLogger.Priority.E, exception, ExceptionLogMessage(exception))
        // When listener is null, only the log entry is made; any exception thrown while logging or
        // reporting is swallowed, so the handler itself never throws.
        listener?.reportError(exception, Throwable::class.java)
      } catch (_: Exception) {
      }
    }

  }

  /**
   * Supplies the log message as a function that returns the exception's string form.
   */
  private class ExceptionLogMessage(private val exception: Throwable) : Function0<String> {

    override fun invoke(): String {
      return "" + exception
    }

  }

  var listener: CacheManager? = null
  private val exceptionHandler: LoggingExceptionHandler = LoggingExceptionHandler(CoroutineExceptionHandler.Key)
  /**
   * One executor thread means code dispatched through this scope never runs on two threads at
   * once.
   */
  private val dispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()
  override val coroutineContext: CoroutineContext = dispatcher + exceptionHandler + ua0.h0_2.c0()

}
