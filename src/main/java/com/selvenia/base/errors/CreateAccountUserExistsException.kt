package com.selvenia.base.errors

/**
 * Thrown when an account cannot be created because the username
 * already belongs to an existing customer account.
 */
data class CreateAccountUserExistsException(
    override val message: String
) : IllegalStateException()
