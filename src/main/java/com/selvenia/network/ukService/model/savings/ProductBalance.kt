package com.selvenia.network.ukService.model.savings

/** Balance of one savings product of a customer. */
class ProductBalance
