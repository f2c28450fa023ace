/*
 * Exception for an HTTP response outside the accepted codes, whose message shows the code and
 * body.
 */
package com.evdedex.infra.network.http

class HttpException(
    val code: Int,
    val body: String?,
) : Exception() {

    override val message: String = buildString {
        append("On Response Error: response code: ")
        append(code)
        append(", response body: ")
        append(body ?: "no Response")
    }
}
