package com.selvenia.domain.profile.data.datasource.remote.dto

/** Kind of a customer's email address. */
enum class EmailTypeDto {
    PERSONAL,
    WORK
}
