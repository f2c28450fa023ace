/*
 * Pairs a PKCE generation failure reason with its causing exception, if any.
 */
package com.evdedex.infra.model.errors

import com.evdedex.infra.model.types.PkceGenerateFailureReason

data class PkceGenerateError(
    val failureReason: PkceGenerateFailureReason,
    val exception: Exception?
)
