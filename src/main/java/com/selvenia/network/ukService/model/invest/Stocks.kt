package com.selvenia.network.ukService.model.invest

/** A stock holding of a model portfolio. */
class Stocks
