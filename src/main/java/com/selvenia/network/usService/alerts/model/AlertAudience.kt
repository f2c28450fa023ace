package com.selvenia.network.usService.alerts.model

/** Audience an alert is meant for. */
enum class AlertAudience
