package com.selvenia.base.errors

/**
 * Carries an error body together with the number of attempts
 * the customer has remaining.
 */
class AttemptsRemainingException(
    val body: MarcusErrorBody,
    val code: Int,
    override val message: String? = null,
    val attemptsRemaining: Int
) : Exception()
