package com.selvenia.network.ukService.model.invest

/** Result of the query behind a model portfolio. */
class QueryResult
