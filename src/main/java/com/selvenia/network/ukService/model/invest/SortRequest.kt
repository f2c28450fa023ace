package com.selvenia.network.ukService.model.invest

/** Sort order asked for in a transactions request. */
class SortRequest
