/*
 * Lists the FailureReason values that a PKCE generation error can carry.
 */
package com.evdedex.infra.model.types

enum class PkceGenerateFailureReason : FailureReason {
    LP_JWKS,
    GENERATE_JWE,
    CSDS_DOMAIN,
    UNKNOWN
}
