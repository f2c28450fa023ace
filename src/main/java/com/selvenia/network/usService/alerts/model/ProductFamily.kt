package com.selvenia.network.usService.alerts.model

/** Product family an alert belongs to. */
enum class ProductFamily
