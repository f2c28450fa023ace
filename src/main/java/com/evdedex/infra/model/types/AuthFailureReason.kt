package com.evdedex.infra.model.types

/**
 * Reasons an authentication failed.
 */
enum class AuthFailureReason : FailureReason
