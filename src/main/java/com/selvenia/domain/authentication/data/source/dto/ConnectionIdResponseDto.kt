package com.selvenia.domain.authentication.data.source.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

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
