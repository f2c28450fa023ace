package com.selvenia.base.errors

/**
 * Thrown when a user tries to authenticate an existing account
 * and the password is incorrectly entered.
 */
data class IncorrectPasswordException(
    val attemptsRemaining: Int,
    override val message: String,
    override val cause: Throwable? = null
) : IllegalStateException()
