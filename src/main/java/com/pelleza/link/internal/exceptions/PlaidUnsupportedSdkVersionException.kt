package com.pelleza.link.internal.exceptions

/**
 * [IllegalArgumentException] when calling into Plaid Link with unsupported SDK version.
 */
internal class PlaidUnsupportedSdkVersionException(message: String) :
    IllegalArgumentException(message)
