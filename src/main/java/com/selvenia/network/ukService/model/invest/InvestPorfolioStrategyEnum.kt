package com.selvenia.network.ukService.model.invest

/** Investment strategy of a model portfolio. */
enum class InvestPorfolioStrategyEnum
