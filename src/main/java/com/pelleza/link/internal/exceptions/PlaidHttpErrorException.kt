package com.pelleza.link.internal.exceptions

/**
 * [Throwable] when HTTP error was returned for Plaid SDK call.
 */
internal class PlaidHttpErrorException(message: String) :
    Throwable(message)
