package com.selvenia.poc.domain.accounts.data.source.dto

/** Status of an account as the accounts service returns it. */
enum class AccountStatusDto {
    ACTIVE,
    CLOSED,
    CLOSING,
    DELETED,
    DORMANT,
    DRAFT,
    ESCHEAT,
    FAILED_VALIDATION,
    INACTIVE,
    IN_PROGRESS,
    LOCKED,
    NOT_REGISTERED,
    OPEN,
    PENDING_CLOSURE,
    REGISTERED,
    RESTRICTED,
    SUSPENDED
}
