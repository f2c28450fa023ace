package com.selvenia.network.usService.alerts.model

/** Type of a customer alert. */
enum class AlertType
