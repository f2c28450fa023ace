package com.selvenia.network.ukService.model.invest

/** Date range of a portfolio milestone. */
class DateRange
