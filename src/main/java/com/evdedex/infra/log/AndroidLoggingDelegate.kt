/*
 * Implements the logging delegate by forwarding each level's call to the matching android.util.Log
 * method, passing the throwable only when one is given.
 */
package com.evdedex.infra.log

import android.util.Log

/**
 * Logging delegate that writes to Android's Log
 */
class AndroidLoggingDelegate : LoggingDelegate {


    override fun v(tag: String, message: String, tr: Throwable?) {
        // A null throwable selects the two-argument overload; every method below follows the same
        // pattern.
        if (null != tr)    Log.v(tag, message, tr) else Log.v(tag, message)
    }

    override fun d(tag: String, message: String, tr: Throwable?) {
        if (null != tr)    Log.d(tag, message, tr) else Log.d(tag, message)
    }

    override fun i(tag: String, message: String, tr: Throwable?) {
        if (null != tr)    Log.i(tag, message, tr) else Log.i(tag, message)
    }

    override fun w(tag: String, message: String, tr: Throwable?) {
        if (null != tr)    Log.w(tag, message, tr) else Log.w(tag, message)
    }

    override fun e(tag: String, message: String, tr: Throwable?) {
        if (null != tr)    Log.e(tag, message, tr) else Log.e(tag, message)
    }

    override fun wtf(tag: String, message: String, tr: Throwable?) {
        // Log.wtf marks a condition that should never occur, which Android may escalate beyond an
        // error entry.
        if (null != tr)    Log.wtf(tag, message, tr) else Log.wtf(tag, message)
    }

}
