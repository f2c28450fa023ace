package com.evdedex.infra.model

/**
 * Generated PKCE parameters: the code verifier and the code challenge derived from it.
 */
data class PKCEParams(val codeVerifier: String, val codeChallenge: String)
