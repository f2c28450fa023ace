/*
 * Maps an Alert to an AlertResponse that carries only its account and application ids, leaving the
 * last two fields null.
 */
package com.selvenia.network.ukService.model.profile.mapper

import shared.Alert
import shared.AlertResponse

fun Alert.toAlertResponse() = AlertResponse(
    accountId = accountId,
    applicationId = applicationId,
    null,
    null
)
