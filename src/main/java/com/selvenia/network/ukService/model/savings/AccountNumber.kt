/*
 * Names account numbers over String; any String is accepted, unchecked.
 */
package com.selvenia.network.ukService.model.savings

typealias AccountNumber = String
