package com.evdedex.infra.log

import com.evdedex.infra.Infra
import com.evdedex.infra.errors.ErrorCode

/**
 * Saves logs in a queue and forwards them to a logging delegate. When an error is logged and Infra
 * is initialized, its occurrence is reported to Loggos.
 */

object LPLog {
    const val TAG = "EvdeDex"

    // First line of the log history
    const val START_OF_LOGS = "== Start of EvdeDex Logs =="

    @Suppress("MemberVisibilityCanBePrivate")
    const val MAX_LOG_HISTORY = 100
    val history: LoggingQueue = LoggingQueue(MAX_LOG_HISTORY)

    // Default log level is INFO
    var loggingLevel: LogLevel = LogLevel.INFO

    // Masking sensitive data - default set to true
    var dataMaskingEnabled:Boolean = true

    // Add first line to queue stating that this is the start of the log
    // and in case of another start of logs we can understand that new session started
    init {
        // The start line marks a new session in the history. clearHistory adds it back, so the
        // history always begins with it.
        history.add(LogLine( LogLevel.INFO, TAG, START_OF_LOGS, null) )
    }

    // Delegate to be used in order to process logs
    private var loggingDelegate: LoggingDelegate = AndroidLoggingDelegate()

    fun setLoggingDelegate(loggingDelegate: LoggingDelegate) {
        this.loggingDelegate = loggingDelegate
    }

    // Whether a line of this level should go to the delegate
    private fun shouldLog( level: LogLevel ) = level <= loggingLevel

    /**
     * Clear all logged events
     */
    fun clearHistory() {
        history.clear()
        history.add( LogLine( LogLevel.INFO, TAG,  START_OF_LOGS, null) )
    }

    /**
     * Get a specific view of the history queue, containing all logs higher than the input level.
     */
    fun getLogSnapshot( level: LogLevel ) = history.getLogSnapshot( level )

    /**
     * Get a view of the history queue, containing all logs higher than the input level, and return them as a block of text.
     */
    fun getLogSnapshotStringBlock(level: LogLevel ): String = history.getLogSnapshotStringBlock( level )

    /**
     * Get a view of the history queue, containing all logs higher than the input level, and return them as a list of strings.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    fun getLogSnapshotStrings(level: LogLevel ) : List<String> = history.getLogSnapshotStrings(level)

    /**
     * Mask PII data in logs
     * Return ******** if PII should be masked else return PII.toString() - will be null if pii was null
     */
    fun mask(pii: Any?): String? =
        when (dataMaskingEnabled) {
            // With masking on, any non-empty value becomes eight asterisks. An empty string stays
            // empty and null stays null.
            true -> pii?.toString()?.let { if (it != "") "********" else it }
            false -> pii?.toString()
        }

    /**
     * Verbose
     */
    fun v( tag: String, message: String, exception: Throwable? ) {
        val level = LogLevel.VERBOSE

        // History keeps the caller's tag. The delegate always gets TAG with the caller's tag in
        // brackets, for example "[[EventManagerService]]  message".
        history.add( LogLine(level, tag, message, exception) )

        if ( shouldLog( level ) )
            loggingDelegate.v( TAG, "[[$tag]]  $message", exception )
    }

    fun v( tag: String, message: String )  = v( tag, message, null )

    fun v( tag: String, flowTag: FlowTags, message: String ) = v( "$tag::${flowTag.apiName}", message, null )

    fun v( tag: String, flowTag: FlowTags, message: String, exception: Throwable?) = v( "$tag::${flowTag.apiName}", message, exception )

    /**
     * Debug
     */
    fun d( tag: String, message: String, exception: Throwable? ) {
        val level = LogLevel.DEBUG

        history.add( LogLine(level, tag, message, exception) )

        if ( shouldLog( level ) )
            loggingDelegate.d( TAG, "[[$tag]]  $message", exception )
    }

    fun d( tag: String, message: String ) = d( tag, message, null )

    fun d( tag: String, flowTag: FlowTags, message: String ) = d( "$tag::${flowTag.apiName}", message, null )

    fun d( tag: String, flowTag: FlowTags, message: String, exception: Throwable ) = d( "$tag::${flowTag.apiName}", message, exception )

    /**
     * Info
     */
    fun i( tag: String, message: String, exception: Throwable? ) {
        val level = LogLevel.INFO

        history.add( LogLine(level, tag, message, exception) )

        if ( shouldLog( level ) )
            loggingDelegate.i( TAG, "[[$tag]]  $message", exception )
    }

    fun i( tag: String, message: String) = i( tag, message, null )

    fun i( tag: String, flowTag: FlowTags, message: String ) = i( "$tag::${flowTag.apiName}", message, null )

    fun i( tag: String, flowTag: FlowTags, message: String, exception: Throwable ) = i( "$tag::${flowTag.apiName}", message, exception )

    /**
     * Warning
     */

    fun w( tag: String, message: String, exception: Throwable? ) {
        val level = LogLevel.WARNING

        history.add( LogLine(level, tag, message, exception) )

        if ( shouldLog( level ) )
            loggingDelegate.w( TAG, "[[$tag]]  $message", exception )
    }

    fun w( tag: String, message: String ) = w( tag, message, null )

    fun w( tag: String, flowTag: FlowTags, message: String ) = w( "$tag::${flowTag.apiName}", message, null )

    fun w( tag: String, flowTag: FlowTags, message: String, exception: Throwable ) = w( "$tag::${flowTag.apiName}", message, exception )

    /**
     * Error
     */
    fun e(tag: String, errCode: ErrorCode, message: String, exception: Throwable?) {

        val level = LogLevel.ERROR

        // The error code name prefixes the message in both history and the delegate, for example
        // "[ERR_0000015B] message".
        history.add(LogLine(level, tag, "[${errCode.name}] $message", exception))
        // Pass to the logging delegate if the level allows it
        if ( shouldLog(level) ) {
            loggingDelegate.e(TAG, "[[$tag]]  [${errCode.name}] $message", exception)
        }
        // Report error if infra is initialized
        val infraInstance = Infra.instance
        if (infraInstance.isInitialized) {
            infraInstance.loggos.reportError()
        }
    }

    fun e( tag: String, errCode: ErrorCode, message: String ) = e( tag, errCode, message,  null )

    fun e( tag: String, flowTag: FlowTags , errCode: ErrorCode, message: String ) = e( "$tag::${flowTag.apiName}", errCode, message, null )

    fun e( tag: String, flowTag: FlowTags, errCode: ErrorCode, message: String, exception: Throwable ) = e( "$tag::${flowTag.apiName}", errCode, message, exception )
}
