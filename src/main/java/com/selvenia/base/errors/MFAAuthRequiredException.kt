package com.selvenia.base.errors

/**
 * Thrown when an operation needs a multi-factor authentication step first;
 * carries the id of the MFA challenge.
 */
class MFAAuthRequiredException(
    val mfaId: String
) : Exception()
