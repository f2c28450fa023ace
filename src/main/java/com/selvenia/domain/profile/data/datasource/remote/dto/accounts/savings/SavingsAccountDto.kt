/*
 * Immutable data class whose only field is a string id.
 */
package com.selvenia.domain.profile.data.datasource.remote.dto.accounts.savings

import androidx.annotation.Keep
import app.annotations2.ResourceName
import app.annotations2.TypeHint

/**
 * Keep stops code shrinkers from removing or renaming this class.
 */
@Keep
@TypeHint
data class SavingsAccountDto(
    @ResourceName("id")
    val id: String
)
