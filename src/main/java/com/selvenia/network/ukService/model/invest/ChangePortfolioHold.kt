package com.selvenia.network.ukService.model.invest

/** Hold placed on changing a model portfolio. */
class ChangePortfolioHold
