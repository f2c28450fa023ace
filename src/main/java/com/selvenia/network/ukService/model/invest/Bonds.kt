package com.selvenia.network.ukService.model.invest

/** A bond holding of a model portfolio. */
class Bonds
