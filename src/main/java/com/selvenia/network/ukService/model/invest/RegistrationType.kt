package com.selvenia.network.ukService.model.invest

/** Registration type of an investment account. */
enum class RegistrationType
