package com.selvenia.network.ukService.model.savings

/** A Marcus savings account of a customer. */
class MarcusAccount
