package com.evdedex.messaging.wm.core.exceptions

/**
 * Throws [UnsupportedTypeException] in case of unsupported type
 *
 * @param message - A message describing the unsupported type.
 */
internal fun throwTypeError(message: String): Nothing = throw UnsupportedTypeException(message)

/**
 * Throws [UnsupportedTypeException] in case of unsupported type.
 *
 * @param classInstance - An unsupported type class instance.
 */
internal fun throwTypeErrorOf(classInstance: Any?): Nothing =
    throw UnsupportedTypeException("Type of ${classInstance?.javaClass} is not supported")
