package com.selvenia.domain.authentication.data.source.dto

import moshi.Json
import moshi.JsonClass

/**
 * Response containing a connection identifier.
 *
 * @property connectionId Identifier of the connection.
 */
@JsonClass(generateAdapter = true)
data class ConnectionIdResponseDto(
    @Json(name = "connectionId")
    val connectionId: String
)
