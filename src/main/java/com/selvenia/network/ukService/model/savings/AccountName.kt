/*
 * Names account names over String; a typealias adds no checking, so any String fits.
 */
package com.selvenia.network.ukService.model.savings

typealias AccountName = String
