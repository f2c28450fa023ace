/*
 * Carries one email address and its EmailTypeDto kind, each bound to an explicit remote field
 * name.
 */
package com.selvenia.domain.profile.data.datasource.remote.dto

import androidx.annotation.Keep
import app.annotations2.FieldName
import app.annotations2.TypeHint

@TypeHint
@Keep
data class EmailDto(
    @property:FieldName("address")
    val address: String,
    @property:FieldName("type")
    @param:TypeHint(type = EmailTypeDto::class)
    val type: EmailTypeDto
)
