package com.selvenia.network.ukService.model.invest

/** An action the customer may take on an investment account. */
enum class ActionsAllowed
