package com.selvenia.domain.profile.data.datasource.remote.dto

import androidx.annotation.Keep
import app.annotations2.ResourceName
import app.annotations2.TypeHint

/** Wraps the base details of a customer's profile. */
@TypeHint
@Keep
data class ProfileBaseDetailsDto(
    @property:ResourceName("profileDetails") val profileDetails: BaseProfileDto
)
