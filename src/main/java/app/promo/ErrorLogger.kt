/*
 * Logs a throwable at ERROR level through the shared logger factory, acting as a one-argument
 * function; the companion exposes shared instances for variants 0, 1 and 2, which differ only in
 * what invoke returns.
 */
package app.promo

import logging.LoggerHolder
import logging2.LogLevel2

class ErrorLogger(val variant: Int) : (Any?) -> Any? {
    /**
     * Both branches are identical, and a throwable without a message is logged with an empty
     * string.
     */
    fun logError(throwable: Throwable): Unit = when (variant) {
        0 -> {
            LoggerHolder.LOG_FACTORY.getLogger().log(
                LogLevel2.ERROR,
                throwable.message ?: "",
                throwable
            )
        }
        else -> {
            LoggerHolder.LOG_FACTORY.getLogger().log(
                LogLevel2.ERROR,
                throwable.message ?: "",
                throwable
            )
        }
    }

    /**
     * Variants 0 and 1 return Unit, and a non-Throwable argument throws ClassCastException before
     * anything is logged.
     */
    override fun invoke(o: Any?): Any? = when (variant) {
        0 -> {
            logError(o as Throwable)
            Unit
        }
        1 -> {
            logError(o as Throwable)
            Unit
        }
        else -> {
            // Logs the error and falls back to a fixed result.
            val e = o as Throwable
            LoggerHolder.LOG_FACTORY.getLogger().log(LogLevel2.ERROR, e.message ?: "", e)
            ca0.w_2.b
        }
    }

    companion object {
        @JvmField
        val ERROR_LOG: ErrorLogger = ErrorLogger(0)

        @JvmField
        val ERROR_LOG_SECONDARY: ErrorLogger = ErrorLogger(1)

        @JvmField
        val ERROR_LOG_TERTIARY: ErrorLogger = ErrorLogger(2)
    }
}
