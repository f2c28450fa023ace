/*
 * Alias for internal account ids; interchangeable with any other String.
 */
package com.selvenia.network.ukService.model.savings

typealias InternalAccountId = String
