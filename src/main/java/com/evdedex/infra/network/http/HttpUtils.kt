/*
 * Helpers that turn an OkHttp response into an exception and detect expired-token failures.
 */
package com.evdedex.infra.network.http

import okhttp3.Response

import org.json.JSONObject

const val KEY_CODE = "code"
const val CODE_JWT_EXPIRED = "0005"

fun Response?.asException(): Exception? =
    if (this == null)
        Exception("On Response Error : no Response")
    else if (code !in 200..399)
        HttpException(code, body?.string())
    else
        null

fun Throwable.isTokenExpired(): Boolean =
    (this as? HttpException)?.run {
        // True only for a 401 whose JSON body has "code" equal to "0005", and an unparseable body
        // gives false.
        code == 401 && body != null && runCatching { JSONObject(body).optString(KEY_CODE) == CODE_JWT_EXPIRED }.getOrElse { false }
    } ?: false
