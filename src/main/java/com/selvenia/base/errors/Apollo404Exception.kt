package com.selvenia.base.errors

/**
 * Wraps an Apollo Client 404 HTTP response.
 */
internal data class Apollo404Exception(
    override val message: String,
    override val cause: Throwable? = null
) : IllegalStateException(message, cause)
