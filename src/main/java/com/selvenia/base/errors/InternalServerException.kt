package com.selvenia.base.errors

/**
 * Wraps a generic internal server error.
 */
internal data class InternalServerException(
    override val message: String,
    override val cause: Throwable? = null
) : IllegalStateException()
