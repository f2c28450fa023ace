package com.selvenia.network.ukService.model.invest

/** Target allocation of a model portfolio. */
class TargetAllocation
