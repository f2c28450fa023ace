package com.evdedex.messaging.wm.core.exceptions

/**
 * An exception which will be thrown in case of unsupported type.
 */
class UnsupportedTypeException(
    override val message: String,
) : Exception()
