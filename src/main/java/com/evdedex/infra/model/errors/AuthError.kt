/*
 * Bundles why an authentication attempt failed with an optional exception and HTTP status code,
 * and any of these may be null.
 */
package com.evdedex.infra.model.errors

import com.evdedex.infra.model.types.AuthFailureReason

class AuthError(val failureReason: AuthFailureReason?, val exception: Exception?, val statusCode: Int?) {
    override fun toString(): String {
        return "\nfailureReason: $failureReason, \nexception: $exception, \nstatusCode: $statusCode"
    }
}
