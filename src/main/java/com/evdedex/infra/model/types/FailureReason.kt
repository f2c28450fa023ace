package com.evdedex.infra.model.types

/**
 * Common type of the reasons an SDK operation failed.
 */
interface FailureReason
